/*
 * Defines a GraphQL query that fetches one circuit by a required ID and parses it into nested
 * immutable values. The query text carries the TCircuit fragment and also the TImage and
 * TCircuitEvent fragments that TCircuit selects through. Parsing runs from the top down:
 * FindF1CircuitDataMapper reads the nullable findF1Circuit object, and CircuitMapper reads its
 * __typename and then a conditional fragment keyed on that name. CircuitFragmentsMapper then hands
 * the reader to the TCircuit mapper. Writing runs back along the same path, with each level's
 * marshaller calling the marshaller of the level below.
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
import java.util.Map;
import fragment.TCircuit;

public final class FindF1CircuitQuery implements Query<FindF1CircuitQuery.FindF1CircuitData, FindF1CircuitQuery.FindF1CircuitData, FindF1CircuitQuery.FindF1CircuitVariables> {
  public static final String OPERATION_ID = "f6ba55a2094ad65c7147d39f22207929fb695a79ecacfaf50a4a4ba0a41dd4fb";

  /**
   * Each nested selection, such as image and events, asks for __typename again, so every object
   * reports its concrete type alongside its fragment fields.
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

  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "FindF1Circuit";
    }
  };

  /**
   * Set once in the constructor; it holds the ID the query sends.
   */
  public final FindF1CircuitVariables variables;

  /**
   * A null ID is rejected with the message "id == null", which matches the ID! declaration in the
   * document.
   */
  public FindF1CircuitQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindF1CircuitVariables(id);
  }

  // Operation id.
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Variables of the operation.
  @Override
  public FindF1CircuitVariables variables() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper<FindF1CircuitData> responseFieldMapper() {
    return new FindF1CircuitData.FindF1CircuitDataMapper();
  }

  // Wraps the response data.
  @Override
  public FindF1CircuitData wrapData(FindF1CircuitData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static FindF1CircuitBuilder builder() {
    return new FindF1CircuitBuilder();
  }

  public static final class FindF1CircuitBuilder {
    /**
     * Stays null until setId is called, and build() fails rather than creating a query with no ID.
     */
    public String id;

    public FindF1CircuitBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public FindF1CircuitQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FindF1CircuitQuery(id);
    }
  }

  public static final class FindF1CircuitVariables extends Operation.Variables {
    public final String id;

    /**
     * An insertion-ordered map that mirrors the id field, so valueMap() and marshaller() report
     * the same value.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public FindF1CircuitVariables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    // Variable values by name.
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables as input fields.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key has to match the $id variable name in QUERY_DOCUMENT.
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class FindF1CircuitData implements Operation.Data {
    /**
     * Declares findF1Circuit as an optional object whose id argument is bound to the $id variable.
     * Because the field is optional, a null findF1Circuit is accepted.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("findF1Circuit", "findF1Circuit", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null circuit is written as a null object, so marshaller() is never called on null.
          writer.writeObject(RESPONSE_FIELDS[0], findF1Circuit != null ? findF1Circuit.marshaller() : null);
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
        // Example: when there is no circuit, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (findF1Circuit == null) ? 0 : findF1Circuit.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FindF1CircuitDataMapper implements ResponseFieldMapper<FindF1CircuitData> {
      /**
       * Created once for each data mapper and reused for every response that mapper handles.
       */
      public final Circuit.CircuitMapper circuitFieldMapper = new Circuit.CircuitMapper();

      @Override
      public FindF1CircuitData map(ResponseReader reader) {
        // Passes the nested object to circuitFieldMapper, which returns a Circuit whose fragments
        // are already parsed.
        final Circuit findF1Circuit = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Circuit>() {
          @Override
          public Circuit read(ResponseReader reader) {
            return circuitFieldMapper.map(reader);
          }
        });
        return new FindF1CircuitData(findF1Circuit);
      }
    }
  }

  public static class Circuit {
    /**
     * Index 0 reads the concrete __typename as a required string. Index 1 is a fragment condition
     * on __typename limited to the "Circuit" type, and CircuitMapper reads it with
     * readConditional.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
          "Circuit"
        }))
    };

    public final String typename;

    public final CircuitFragments fragments;

    public volatile String cachedString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Circuit(String typename, CircuitFragments fragments) {
      // Both values must be non-null, which lets equals and hashCode use them without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CircuitFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment fields go into the same writer right after __typename, so they sit flat
          // in this object and are not nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The text is labelled with the response field name, not with the class name.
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
        int h = 1;
        // Example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode().
        // Because of the multiply between the two steps, swapping the two hashes gives a different
        // result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CircuitMapper implements ResponseFieldMapper<Circuit> {
      public final CircuitFragments.CircuitFragmentsMapper circuitFragmentsFieldMapper = new CircuitFragments.CircuitFragmentsMapper();

      @Override
      public Circuit map(ResponseReader reader) {
        // Read first, because the conditional read below uses this type name to decide which
        // fragments to parse.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Fragments are read depending on the concrete __typename.
        final CircuitFragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<CircuitFragments>() {
          @Override
          public CircuitFragments read(String conditionalType, ResponseReader reader) {
            // conditionalType is the concrete type name of the object, passed on so the fragments
            // mapper can pick the matching fragments.
            return circuitFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Circuit(typename, fragments);
      }
    }

    public static class CircuitFragments {
      public final TCircuit tCircuit;

      public volatile String cachedString;

      public volatile int cachedHashCode;

      public volatile boolean hashCodeComputed;

      public CircuitFragments(TCircuit tCircuit) {
        // A CircuitFragments value always holds a parsed TCircuit, and a null here fails at
        // construction.
        this.tCircuit = Utils.checkNotNull(tCircuit, "tCircuit == null");
      }

      public TCircuit getTCircuit() {
        return tCircuit;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCircuit != null) {
              tCircuit.marshaller().marshal(writer);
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
          // Calls equals on tCircuit directly, which relies on the non-null check in the
          // constructor.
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
        /**
         * Reused for every mapping that this mapper instance performs.
         */
        public final TCircuit.TCircuitMapper tCircuitFieldMapper = new TCircuit.TCircuitMapper();

        public CircuitFragments map(ResponseReader reader, String conditionalType) {
          TCircuit tCircuit = null;
          // TCircuit is parsed only when the object's type is in the fragment's POSSIBLE_TYPES;
          // otherwise tCircuit stays null.
          if (TCircuit.POSSIBLE_TYPES.contains(conditionalType)) {
            tCircuit = tCircuitFieldMapper.map(reader);
          }
          // For a type outside that set, checkNotNull fails with "tCircuit == null", and the
          // exception propagates out of CircuitMapper.map instead of producing a circuit without
          // fragment data.
          return new CircuitFragments(Utils.checkNotNull(tCircuit, "tCircuit == null"));
        }
      }
    }
  }
}
