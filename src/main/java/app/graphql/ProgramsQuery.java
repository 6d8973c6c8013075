package app.graphql;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.ProgramItem;

/**
 * Query [getPrograms]
 * PARAMETERS:
 * - channelId (TYPE: ID required)
 * - date (TYPE: AWSDate required)
 * TYPE: [PROGRAM]
 */
@SuppressWarnings("all")
public final class ProgramsQuery implements y4.h_2<ProgramsQuery.ProgramsData, ProgramsQuery.ProgramsData, ProgramsQuery.ProgramsVariables> {
  public static final y4.g_2 OPERATION_NAME = new y4.g_2() {
    @Override
    public String name() {
      return "GetPrograms";
    }
  };

  public final ProgramsQuery.ProgramsVariables variables;

  /**
   * @param channelId -> required
   * @param date -> required
   */
  public ProgramsQuery(String channelId, String date) {
    // Both variables are declared with '!' in the document, so they are checked here before the
    // variables object is built. The values these calls return are not used.
    a5.g_2.b(channelId, "channelId == null");
    a5.g_2.b(date, "date == null");
    variables = new ProgramsVariables(channelId, date);
  }

  // Fixed identifier of the query document.
  @Override
  public String d() {
    // This value is returned separately from the text in c(). Editing the document leaves this
    // string as it is.
    return "8a6a96d784857d8c2f9281e9e3a27c8e86e47855d92fcace20fe10e173108a12";
  }

  // GraphQL query document.
  @Override
  public String c() {
    // The date is sent as the string given; nothing in this class checks that it has the AWSDate
    // format. The TProgramItem and TGemius fragments also appear in PaginatedItemsQuery, so a
    // field change may be needed in both documents.
    return "query GetPrograms($channelId: ID!, $date: AWSDate!) {\n"
        + "  getPrograms(channelId: $channelId, date: $date) {\n"
        + "    __typename\n"
        + "    ...TProgramItem\n"
        + "  }\n"
        + "}\n"
        + "fragment TGemius on Gemius {\n"
        + "  __typename\n"
        + "  seriesScs\n"
        + "  tipologyScty\n"
        + "  titleSct\n"
        + "}\n"
        + "fragment TProgramItem on Program {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  subtitle\n"
        + "  description\n"
        + "  startTime\n"
        + "  endTime\n"
        + "  length\n"
        + "  pgRating\n"
        + "  preRoll\n"
        + "  postRoll\n"
        + "  bumperVideo {\n"
        + "    __typename\n"
        + "    id\n"
        + "    redirectorGuid\n"
        + "    hasDrm\n"
        + "  }\n"
        + "  relatedVideo {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  gemius {\n"
        + "    __typename\n"
        + "    ...TGemius\n"
        + "  }\n"
        + "}";
  }

  @Override
  public y4.g_2 name() {
    return OPERATION_NAME;
  }

  // Variables of this query.
  @Override
  public ProgramsQuery.ProgramsVariables e() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public y4.l_2<ProgramsQuery.ProgramsData> a() {
    return new ProgramsQuery.ProgramsData.ProgramsDataMapper();
  }

  public static ProgramsBuilder builder() {
    return new ProgramsBuilder();
  }

  // Returns the response data unchanged.
  @Override
  public ProgramsData b(ProgramsData data) {
    return data;
  }

  @SuppressWarnings("all")
  public static final class ProgramsBuilder {
    public String channelId;

    public String date;

    public ProgramsBuilder() {
    }

    /**
     * <p>
     *
     * <p> parameter channelId of query [programs]
     *
     */
    public ProgramsBuilder setChannelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * <p>
     *
     * <p> parameter date of query [programs]
     *
     */
    public ProgramsBuilder setDate(String date) {
      this.date = date;
      return this;
    }

    /**
     * Both fields are checked here because the setters accept null; the constructor then repeats
     * the same checks.
     */
    public ProgramsQuery build() {
      a5.g_2.b(channelId, "channelId == null");
      a5.g_2.b(date, "date == null");
      return new ProgramsQuery(channelId, date);
    }
  }

  public static final class ProgramsVariables extends y4.f_2.b_2 {
    public final String channelId;

    public final String date;

    /**
     * Key order follows insertion: channelId, then date. Being transient, the map is left out of
     * Java serialization.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    public ProgramsVariables(String channelId, String date) {
      this.channelId = channelId;
      this.date = date;
      this.variableValues.put("channelId", channelId);
      this.variableValues.put("date", date);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(variableValues);
    }

    // Writes the variables to the request.
    @Override
    public y4.b_2 a() {
      return new y4.b_2() {
        @Override
        public void a(y4.c_2 writer) {
          // Both values, date included, go through the same call as the plain strings held. The
          // names must match the $-variables in c().
          writer.b("channelId", channelId);
          writer.b("date", date);
        }
      };
    }
  }

  @SuppressWarnings("all")
  public static class ProgramsData implements y4.f_2.a_2 {
    /**
     * Arguments are bound by name to the request variables. Renaming a variable means changing it
     * here, in c() and in ProgramsVariables.
     */
    public static final y4.k_2[] FIELDS = new y4.k_2[] {
      y4.k_2.i("getPrograms", "getPrograms", new a5.f_2<String, Object>(2).b("date", new a5.f_2<String, Object>(2).b("kind", "Variable").b("variableName", "date").a()).b("channelId", new a5.f_2<String, Object>(2).b("kind", "Variable").b("variableName", "channelId").a()).a(), true, Collections.emptyList())
    };

    /**
     * The list may be null; equals and hashCode treat a null list as a value of its own.
     */
    public final List<ProgramsQuery.Program> programs;

    public ProgramsData(List<ProgramsQuery.Program> programs) {
      this.programs = programs;
    }

    // Writes the response data.
    @Override
    public y4.m_2 a() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          // Each item is cast to Program while writing. A null element or an element of any other
          // type in the list would throw here.
          writer.e(FIELDS[0], programs, new y4.o_2.b_2() {
            @Override
            public void a(Object item, y4.o_2.a_2 listItemWriter) {
              listItemWriter.a(((ProgramsQuery.Program) item).marshaller());
            }
          });
        }
      };
    }

    public List<ProgramsQuery.Program> getPrograms() {
      return this.programs;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "getPrograms=" + programs
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramsQuery.ProgramsData) {
        ProgramsQuery.ProgramsData that = (ProgramsQuery.ProgramsData) o;
        return ((this.programs == null) ? (that.programs == null) : this.programs.equals(that.programs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is memoized: h = 1000003 XOR the list's hash, or 1000003 for a null list. The
      // constructor stores the list as given, so a later change to that list leaves the cached
      // hash stale.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (programs == null) ? 0 : programs.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class ProgramsDataMapper implements y4.l_2<ProgramsQuery.ProgramsData> {
      public final Program.ProgramMapper programMapper = new Program.ProgramMapper();

      @Override
      public ProgramsData a(y4.n_2 reader) {
        // Each element is read by its own nested reader and mapped through the shared
        // programMapper.
        List<ProgramsQuery.Program> programs = reader.f(FIELDS[0], new y4.n_2.c_2<ProgramsQuery.Program>() {
          @Override
          public ProgramsQuery.Program a(y4.n_2.b_2 listItemReader) {
            return listItemReader.a(new y4.n_2.d_2<ProgramsQuery.Program>() {
              @Override
              public ProgramsQuery.Program a(y4.n_2 reader) {
                return programMapper.a(reader);
              }
            });
          }
        });
        return new ProgramsData(programs);
      }
    }

    public volatile String $toString;

    public volatile int $hash;

    public volatile boolean $hashCodeMemoized;
  }

  @SuppressWarnings("all")
  public static class Program {
    public static final y4.k_2[] FIELDS = new y4.k_2[] {
      y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      y4.k_2.f("__typename", "__typename", Arrays.asList("Program"))
    };

    public final String typename; // __typename

    public final ProgramsQuery.Program.ProgramFragments fragments;

    public Program(String typename, ProgramsQuery.Program.ProgramFragments fragments) {
      // Both must be non-null, because equals and hashCode use these fields without checks.
      this.typename = a5.g_2.b(typename, "__typename == null");
      this.fragments = a5.g_2.b(fragments, "fragments == null");
    }

    public ProgramsQuery.Program.ProgramFragments getFragments() {
      return fragments;
    }

    public y4.m_2 marshaller() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          // Fragment fields are written flat in the same object, after __typename.
          writer.d(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "GetProgram{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramsQuery.Program) {
        ProgramsQuery.Program that = (ProgramsQuery.Program) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag never reads an
        // unset 0.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class ProgramMapper implements y4.l_2<ProgramsQuery.Program> {
      public final ProgramFragments.ProgramFragmentsMapper programFragmentsMapper = new ProgramFragments.ProgramFragmentsMapper();

      @Override
      public ProgramsQuery.Program a(y4.n_2 reader) {
        final String typename = reader.e(FIELDS[0]);
        final ProgramsQuery.Program.ProgramFragments fragments = reader.g(FIELDS[1], new y4.n_2.a_2<ProgramFragments>() {
          @Override
          public ProgramFragments a(String typename, y4.n_2 reader) {
            return programFragmentsMapper.read(reader, typename);
          }
        });
        return new ProgramsQuery.Program(typename, fragments);
      }
    }

    @SuppressWarnings("all")
    public static class ProgramFragments {
      public final ProgramItem programItem;

      public ProgramFragments(ProgramItem programItem) {
        this.programItem = a5.g_2.b(programItem, "tProgramItem == null");
      }

      public y4.m_2 marshaller() {
        return new y4.m_2() {
          @Override
          public void a(y4.o_2 writer) {
            if (programItem != null) {
              programItem.marshaller().a(writer);
            }
          }
        };
      }

      public ProgramItem getProgramItem() {
        return programItem;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "tProgramItem=" + programItem
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProgramsQuery.Program.ProgramFragments) {
          ProgramsQuery.Program.ProgramFragments that = (ProgramsQuery.Program.ProgramFragments) o;
          return this.programItem.equals(that.programItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= programItem.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      public static final class ProgramFragmentsMapper {
        public final ProgramItem.ProgramItemMapper programItemMapper = new ProgramItem.ProgramItemMapper();

        public ProgramsQuery.Program.ProgramFragments read(y4.n_2 reader, String typename) {
          ProgramItem programItem = null;
          // ProgramItem is read only for a typename in ProgramItem.POSSIBLE_TYPES. Otherwise it
          // stays null and reaches the null check below.
          if (ProgramItem.POSSIBLE_TYPES.contains(typename)) {
            programItem = programItemMapper.a(reader);
          }

          return new ProgramFragments(
            a5.g_2.b(programItem, "tProgramItem == null")
          );
        }
      }

      public volatile String $toString;

      public volatile int $hash;

      public volatile boolean $hashCodeMemoized;
    }

    public volatile String $toString;

    public volatile int $hash;

    public volatile boolean $hashCodeMemoized;
  }
}
