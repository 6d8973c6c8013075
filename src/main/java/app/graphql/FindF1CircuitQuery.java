package app.graphql;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches one circuit by id. Its fields arrive through the TCircuit fragment, which spreads TImage
 * and TCircuitEvent.
 */
public final class FindF1CircuitQuery implements y4.h_2<FindF1CircuitQuery.FindF1CircuitData, FindF1CircuitQuery.FindF1CircuitData, FindF1CircuitQuery.FindF1CircuitVariables> {
  public static final String OPERATION_ID = "f6ba55a2094ad65c7147d39f22207929fb695a79ecacfaf50a4a4ba0a41dd4fb";

  /**
   * The fragment definitions travel in the same document as the query that spreads them. Every
   * selection asks for __typename so the fragments can be matched.
   */
  public static final String QUERY_DOCUMENT = "query FindF1Circuit($id: ID!) {\n"
      + "  findF1Circuit(id: $id) {\n"
      + "    __typename\n"
      + "    ...TCircuit\n"
      + "  }\n"
      + "}\n"
      + "fragment TImage on Image {\n"
      + "  __typename\n"
      + "  type\n"
      + "  url\n"
      + "  description\n"
      + "}\n"
      + "fragment TCircuitEvent on CircuitEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  start\n"
      + "  end\n"
      + "}\n"
      + "fragment TCircuit on Circuit {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  city\n"
      + "  country\n"
      + "  date\n"
      + "  start\n"
      + "  end\n"
      + "  length\n"
      + "  laps\n"
      + "  totalDistance\n"
      + "  events {\n"
      + "    __typename\n"
      + "    ...TCircuitEvent\n"
      + "  }\n"
      + "}";

  public static final y4.g_2 operationName = new y4.g_2() {
    @Override public String name() {
      return "FindF1Circuit";
    }
  };

  public final FindF1CircuitVariables variables;

  public FindF1CircuitQuery(String id) {
    // Rejects a null id, matching the non-null ID! type in the document.
    a5.g_2.b(id, "id == null");
    variables = new FindF1CircuitVariables(id);
  }

  // Operation id.
  @Override
  public String d() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Variables of the operation.
  @Override
  public FindF1CircuitVariables e() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public y4.l_2<FindF1CircuitData> a() {
    return new FindF1CircuitData.FindF1CircuitDataMapper();
  }

  // Wraps the response data.
  @Override
  public FindF1CircuitData b(FindF1CircuitData data) {
    return data;
  }

  @Override
  public y4.g_2 name() {
    return operationName;
  }

  public static FindF1CircuitBuilder builder() {
    return new FindF1CircuitBuilder();
  }

  public static final class FindF1CircuitBuilder {
    public String id;

    public FindF1CircuitBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public FindF1CircuitQuery build() {
      // Checked here too, so a builder without setId fails with the same message.
      a5.g_2.b(id, "id == null");
      return new FindF1CircuitQuery(id);
    }
  }

  public static final class FindF1CircuitVariables extends y4.f_2.b_2 {
    public final String id;

    /**
     * Transient keeps the map out of Java serialization. Insertion order keeps the variables in
     * declaration order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public FindF1CircuitVariables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    // Variable values by name.
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables as input fields.
    @Override
    public y4.b_2 a() {
      return new y4.b_2() {
        @Override
        public void a(y4.c_2 writer) {
          writer.b("id", id);
        }
      };
    }
  }

  public static class FindF1CircuitData implements y4.f_2.a_2 {
    /**
     * The id argument is bound to the operation variable of the same name rather than to a
     * literal.
     */
    public static final y4.k_2[] RESPONSE_FIELDS = {
        y4.k_2.j("findF1Circuit", "findF1Circuit", new a5.f_2<String, Object>(1)
          .b("id", new a5.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "id")
          .a())
        .a(), true, Collections.emptyList())
    };

    public final Circuit findF1Circuit;

    public volatile String cachedString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public FindF1CircuitData(Circuit findF1Circuit) {
      this.findF1Circuit = findF1Circuit;
    }

    public Circuit getFindF1Circuit() {
      return findF1Circuit;
    }

    // Writes the response data.
    @Override
    public y4.m_2 a() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          // A null circuit is written as null instead of dereferencing it for a marshaller.
          writer.f(RESPONSE_FIELDS[0], findF1Circuit != null ? findF1Circuit.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "findF1Circuit=" + findF1Circuit
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindF1CircuitData) {
        FindF1CircuitData that = (FindF1CircuitData) o;
        return ((this.findF1Circuit == null) ? (that.findF1Circuit == null) : this.findF1Circuit.equals(that.findF1Circuit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (findF1Circuit == null) ? 0 : findF1Circuit.hashCode();
        // The value is written before the flag. A thread that sees the volatile flag as true also
        // sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FindF1CircuitDataMapper implements y4.l_2<FindF1CircuitData> {
      /**
       * Created once per data mapper and reused for every response it reads.
       */
      public final Circuit.CircuitMapper circuitFieldMapper = new Circuit.CircuitMapper();

      @Override
      public FindF1CircuitData a(y4.n_2 reader) {
        final Circuit findF1Circuit = reader.d(RESPONSE_FIELDS[0], new y4.n_2.d_2<Circuit>() {
          @Override
          public Circuit a(y4.n_2 reader) {
            return circuitFieldMapper.a(reader);
          }
        });
        return new FindF1CircuitData(findF1Circuit);
      }
    }
  }

  public static class Circuit {
    public static final y4.k_2[] RESPONSE_FIELDS = {
        y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        y4.k_2.f("__typename", "__typename", Arrays.asList(new String[] {
          "Circuit"
        }))
    };

    public final String typename;

    public final CircuitFragments fragments;

    public volatile String cachedString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Circuit(String typename, CircuitFragments fragments) {
      // Both values are required here, so equals and hashCode below can use them without null
      // checks.
      this.typename = a5.g_2.b(typename, "__typename == null");
      this.fragments = a5.g_2.b(fragments, "fragments == null");
    }

    public CircuitFragments getFragments() {
      return fragments;
    }

    public y4.m_2 marshaller() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          // __typename is written first, then the fragment writes its own fields into the same
          // object, so they sit beside it.
          writer.d(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "FindF1Circuit{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Circuit) {
        Circuit that = (Circuit) o;
        return ((this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash. Overflow wraps silently
        // in int arithmetic, which is acceptable for a hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CircuitMapper implements y4.l_2<Circuit> {
      public final CircuitFragments.CircuitFragmentsMapper circuitFragmentsFieldMapper = new CircuitFragments.CircuitFragmentsMapper();

      @Override
      public Circuit a(y4.n_2 reader) {
        final String typename = reader.e(RESPONSE_FIELDS[0]);
        // Fragments are read depending on the concrete __typename.
        final CircuitFragments fragments = reader.g(RESPONSE_FIELDS[1], new y4.n_2.a_2<CircuitFragments>() {
          @Override
          public CircuitFragments a(String conditionalType, y4.n_2 reader) {
            // conditionalType is the concrete __typename read from the response.
            return circuitFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Circuit(typename, fragments);
      }
    }

    public static class CircuitFragments {
      public final app.content.Circuit tCircuit;

      public volatile String cachedString;

      public volatile int cachedHashCode;

      public volatile boolean hashCodeComputed;

      public CircuitFragments(app.content.Circuit tCircuit) {
        this.tCircuit = a5.g_2.b(tCircuit, "tCircuit == null");
      }

      public app.content.Circuit getTCircuit() {
        return tCircuit;
      }

      public y4.m_2 marshaller() {
        return new y4.m_2() {
          @Override
          public void a(y4.o_2 writer) {
            if (tCircuit != null) {
              tCircuit.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
              + "tCircuit=" + tCircuit
              + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CircuitFragments) {
          CircuitFragments that = (CircuitFragments) o;
          return this.tCircuit.equals(that.tCircuit);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tCircuit.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class CircuitFragmentsMapper {
        public final app.content.Circuit.CircuitMapper tCircuitFieldMapper = new app.content.Circuit.CircuitMapper();

        public CircuitFragments map(y4.n_2 reader, String conditionalType) {
          app.content.Circuit tCircuit = null;
          // Only a type listed in POSSIBLE_TYPES is mapped. Any other type leaves tCircuit null.
          if (app.content.Circuit.POSSIBLE_TYPES.contains(conditionalType)) {
            tCircuit = tCircuitFieldMapper.a(reader);
          }
          // A __typename that is not a possible Circuit type therefore makes mapping fail with
          // "tCircuit == null" instead of yielding empty fragments.
          return new CircuitFragments(a5.g_2.b(tCircuit, "tCircuit == null"));
        }
      }
    }
  }
}
