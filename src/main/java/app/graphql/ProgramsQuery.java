/*
 * Defines the GetPrograms GraphQL query. A required channel identifier and a required date select
 * a list of program entries, and each entry is read through the TProgramItem fragment. The
 * constructor and ProgramsBuilder.build both reject null variables before a query is created. On
 * the response side, ProgramsDataMapper reads the nullable getPrograms list and calls one shared
 * ProgramMapper for each element. That mapper reads __typename and passes the reader on to
 * ProgramFragmentsMapper and then ProgramItem.ProgramItemMapper. Each response class can write
 * itself back through a marshaller and caches toString and hashCode in volatile fields.
 */
package app.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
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
public final class ProgramsQuery implements Query<ProgramsQuery.ProgramsData, ProgramsQuery.ProgramsData, ProgramsQuery.ProgramsVariables> {
  /**
   * Returned by name(); matches the operation name at the top of queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPrograms";
    }
  };

  /**
   * Set once in the constructor; after the checks below, both values in it are non-null.
   */
  public final ProgramsQuery.ProgramsVariables variables;

  /**
   * @param channelId -> required
   * @param date -> required
   */
  public ProgramsQuery(String channelId, String date) {
    // Both checks run before the variables object exists, so a query with a null channelId or date
    // cannot be created. This mirrors ID! and AWSDate! in the document.
    Utils.checkNotNull(channelId, "channelId == null");
    Utils.checkNotNull(date, "date == null");
    variables = new ProgramsVariables(channelId, date);
  }

  // Fixed identifier of the query document.
  @Override
  public String operationId() {
    return "8a6a96d784857d8c2f9281e9e3a27c8e86e47855d92fcace20fe10e173108a12";
  }

  // GraphQL query document.
  @Override
  public String queryDocument() {
    // Only TProgramItem and the TGemius fragment it spreads are needed, and both are defined here.
    // The date variable is sent as the plain String the caller passed in.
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
  public OperationName name() {
    // Returns the shared constant rather than a new object.
    return OPERATION_NAME;
  }

  // Variables of this query.
  @Override
  public ProgramsQuery.ProgramsVariables variables() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<ProgramsQuery.ProgramsData> responseFieldMapper() {
    // A new mapper on each call, each with its own Program.ProgramMapper chain.
    return new ProgramsQuery.ProgramsData.ProgramsDataMapper();
  }

  public static ProgramsBuilder builder() {
    return new ProgramsBuilder();
  }

  // Returns the response data unchanged.
  @Override
  public ProgramsData wrapData(ProgramsData data) {
    // The data type and the wrapped type of this Query are both ProgramsData, so the response is
    // returned as is.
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
     * These checks run before the constructor checks again. A missing setter call therefore fails
     * here with a message naming the variable.
     */
    public ProgramsQuery build() {
      Utils.checkNotNull(channelId, "channelId == null");
      Utils.checkNotNull(date, "date == null");
      return new ProgramsQuery(channelId, date);
    }
  }

  /**
   * Keeps the variables as final fields for marshaller() and as a map for valueMap(), and fills
   * both in the constructor.
   */
  public static final class ProgramsVariables extends Operation.Variables {
    public final String channelId;

    public final String date;

    /**
     * Insertion order puts channelId before date. Because the field is transient, Java
     * serialization skips it.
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
    public Map<String, Object> valueMap() {
      // An unmodifiable view of variableValues, not a copy.
      return Collections.unmodifiableMap(variableValues);
    }

    // Writes the variables to the request.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // date goes through writeString, so no date parsing or formatting happens in this class;
          // the caller's string is sent unchanged.
          writer.writeString("channelId", channelId);
          writer.writeString("date", date);
        }
      };
    }
  }

  @SuppressWarnings("all")
  public static class ProgramsData implements Operation.Data {
    /**
     * getPrograms is read as a list. Its two arguments come from the channelId and date variables,
     * and true marks the list as nullable, so programs may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("getPrograms", "getPrograms", new UnmodifiableMapBuilder<String, Object>(2).put("date", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "date").build()).put("channelId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channelId").build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns null for the list.
     */
    public final List<ProgramsQuery.Program> programs;

    public ProgramsData(List<ProgramsQuery.Program> programs) {
      this.programs = programs;
    }

    // Writes the response data.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList receives the whole list and walks it in order, and each element is cast to
          // Program and written through its own marshaller.
          writer.writeList(FIELDS[0], programs, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ProgramsQuery.Program) item).marshaller());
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
        // Null-safe; a non-null list is compared with List.equals, which compares element by
        // element in order.
        return ((this.programs == null) ? (that.programs == null) : this.programs.equals(that.programs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list, h = 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 ^
        // programs.hashCode(), which depends on element order.
        h ^= (programs == null) ? 0 : programs.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class ProgramsDataMapper implements ResponseFieldMapper<ProgramsQuery.ProgramsData> {
      /**
       * One ProgramMapper serves every element of the list; it keeps only its nested fragments
       * mapper.
       */
      public final Program.ProgramMapper programMapper = new Program.ProgramMapper();

      @Override
      public ProgramsData map(ResponseReader reader) {
        // readList calls this ListReader once per element, and each element is read as an object
        // and handed to programMapper.
        List<ProgramsQuery.Program> programs = reader.readList(FIELDS[0], new ResponseReader.ListReader<ProgramsQuery.Program>() {
          @Override
          public ProgramsQuery.Program read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ProgramsQuery.Program>() {
              @Override
              public ProgramsQuery.Program read(ResponseReader reader) {
                return programMapper.map(reader);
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
    /**
     * FIELDS[0] reads __typename as a non-nullable string. FIELDS[1] is the fragment entry keyed
     * on __typename with the type condition Program.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Program"))
    };

    public final String typename; // __typename

    public final ProgramsQuery.Program.ProgramFragments fragments;

    public Program(String typename, ProgramsQuery.Program.ProgramFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ProgramsQuery.Program.ProgramFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written into the same writer after __typename, so they sit at the
          // element's own level.
          fragments.marshaller().marshal(writer);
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
      // The hash is h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
      // with wrapping int arithmetic, and it is computed once and then returned from $hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class ProgramMapper implements ResponseFieldMapper<ProgramsQuery.Program> {
      public final ProgramFragments.ProgramFragmentsMapper programFragmentsMapper = new ProgramFragments.ProgramFragmentsMapper();

      @Override
      public ProgramsQuery.Program map(ResponseReader reader) {
        // The typename is read first, and readConditional then passes it together with the same
        // reader to the fragments mapper.
        final String typename = reader.readString(FIELDS[0]);
        final ProgramsQuery.Program.ProgramFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ProgramFragments>() {
          @Override
          public ProgramFragments read(String typename, ResponseReader reader) {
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
        this.programItem = Utils.checkNotNull(programItem, "tProgramItem == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (programItem != null) {
              programItem.marshaller().marshal(writer);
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

        public ProgramsQuery.Program.ProgramFragments read(ResponseReader reader, String typename) {
          ProgramItem programItem = null;
          // Maps the fragment only when the typename is in ProgramItem.POSSIBLE_TYPES. Otherwise
          // programItem stays null and checkNotNull throws, which fails the mapping of the whole
          // list.
          if (ProgramItem.POSSIBLE_TYPES.contains(typename)) {
            programItem = programItemMapper.map(reader);
          }

          return new ProgramFragments(
            Utils.checkNotNull(programItem, "tProgramItem == null")
          );
        }
      }

      public volatile String $toString;

      public volatile int $hash;

      /**
       * A separate flag, because a computed hash of 0 is valid and cannot mark "not computed".
       */
      public volatile boolean $hashCodeMemoized;
    }

    public volatile String $toString;

    public volatile int $hash;

    /**
     * Same memoization flag for Program; $hash is written before it is set.
     */
    public volatile boolean $hashCodeMemoized;
  }
}
