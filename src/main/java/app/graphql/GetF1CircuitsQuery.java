/*
 * Defines the parameterless GetF1Circuits GraphQL query for the Apollo runtime, with its query
 * text, empty variables, and typed models for the response. DataMapper reads the getF1Circuits
 * list and maps each element through CircuitMapper. CircuitMapper reads __typename and passes the
 * same reader to FragmentsMapper, which builds the shared TCircuit fragment model. Marshallers
 * write the tree back in the same order, and Data, Circuit and Fragments each cache their toString
 * and hashCode after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import fragment.TCircuit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Requête pour récupérer les informations des circuits F1.
 */
public final class GetF1CircuitsQuery implements Query<GetF1CircuitsQuery.Data, GetF1CircuitsQuery.Data, Operation.Variables> {
  /**
   * Shared constant returned by name(); its value matches the operation name declared in
   * queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetF1Circuits";
    }
  };

  /**
   * The query declares no variables, so variables() always returns the library's shared empty
   * instance.
   */
  public final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  public GetF1CircuitsQuery() {
  }

  /**
   * Builder holds no settings; build() has the same effect as calling the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    // Includes TImage and TCircuitEvent because TCircuit spreads them, and GraphQL requires every
    // spread fragment to be defined in the same request.
    return "query GetF1Circuits {\n"
        + "  getF1Circuits {\n"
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
  }

  @Override
  public String operationId() {
    return "99a088018b2d4855e0ab3a3f5eabad150208ae0c1373267692315a1a03a8f9fc";
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped data types are both Data, so the response is returned as is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    public Builder() {
    }

    public GetF1CircuitsQuery build() {
      return new GetF1CircuitsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field with no arguments, marked optional, so the whole list may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("getF1Circuits", "getF1Circuits", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no list; the marshaller, equals and hashCode handle that
     * case.
     */
    public final List<Circuit> getF1Circuits;


    public volatile String toStringCache;

    public volatile int hashCode;

    public volatile boolean hashCodeMemoized;

    public Data(List<Circuit> getF1Circuits) {
      this.getF1Circuits = getF1Circuits;
    }

    public List<Circuit> getF1Circuits() {
      return this.getF1Circuits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through that Circuit's own marshaller.
          writer.writeList(FIELDS[0], getF1Circuits, new ResponseWriter.ListWriter() {
            @Override
            public void write( Object value,  ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Circuit) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "getF1Circuits=" + getF1Circuits
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals( Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe list comparison. Non-null lists compare element by element through
        // Circuit.equals, so order matters.
        return (this.getF1Circuits == null) ? (that.getF1Circuits == null) : this.getF1Circuits.equals(that.getF1Circuits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // With a null list, h = 1 × 1000003 ^ 0 = 1000003; otherwise the list's own hash, built
        // from each Circuit.hashCode, is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= (getF1Circuits == null) ? 0 : getF1Circuits.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every element and every response this DataMapper maps.
       */
      public final Circuit.CircuitMapper circuitMapper = new Circuit.CircuitMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per element. Each element is read as an object and
        // handed to CircuitMapper with a reader positioned on that element.
        final List<Circuit> getF1Circuits = reader.readList(FIELDS[0], new ResponseReader.ListReader<Circuit>() {
          @Override
          public Circuit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Circuit>() {
              @Override
              public Circuit read(ResponseReader reader) {
                return circuitMapper.map(reader);
              }
            });
          }
        });

        return new Data(getF1Circuits);
      }
    }
  }

  public static class Circuit {
    /**
     * FIELDS[0] reads the required __typename. FIELDS[1] is the fragment entry conditioned on the
     * type name Circuit, used to read the TCircuit fields from the same object.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Circuit"))
    };


    public final String typename;
    public final Fragments fragments;
    public volatile String toStringCache;
    public volatile int hashCode;
    public volatile boolean hashCodeMemoized;

    public Circuit(String typename, Fragments fragments) {
      // Both values are required, so an element missing __typename or its fragment fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into the same writer, flat beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetF1Circuit{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals( Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Circuit) {
        Circuit that = (Circuit) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Uses the same mixing as the other models: h = ((1000003 ^ typename hash) × 1000003) ^
        // fragments hash, with int overflow wrapping.
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static class Fragments {
      public final TCircuit tCircuit;


      public volatile String toStringCache;
      public volatile int hashCode;
      public volatile boolean hashCodeMemoized;

      public Fragments(TCircuit tCircuit) {
        this.tCircuit = Utils.checkNotNull(tCircuit, "tCircuit == null");
      }

      public TCircuit tCircuit() {
        return this.tCircuit;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TCircuit $tCircuit = tCircuit;
            if ($tCircuit != null) { $tCircuit.marshaller().marshal(writer); }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "tCircuit=" + tCircuit
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals( Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tCircuit.equals(that.tCircuit);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCircuit.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class FragmentsMapper {
        public final TCircuit.TCircuitMapper tCircuitFragmentMapper = new TCircuit.TCircuitMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TCircuit tCircuit = null;
          // Maps the fragment only when the element's reported type name is in
          // TCircuit.POSSIBLE_TYPES. Otherwise tCircuit stays null and the check below throws, so
          // an unexpected type stops the parse.
          if (TCircuit.POSSIBLE_TYPES.contains(conditionalType)) {
            tCircuit = this.tCircuitFragmentMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCircuit, "tCircuit == null"));
        }
      }
    }

    public static final class CircuitMapper implements ResponseFieldMapper<Circuit> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Circuit map(ResponseReader reader) {
        // __typename is read before the conditional fragment, matching the order in FIELDS and in
        // the marshaller.
        final String __typename = reader.readString(FIELDS[0]);
        // The reader supplies the element's type name as conditionalType along with the same
        // reader, so FragmentsMapper reads from this element.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override  public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Circuit(__typename, fragments);
      }
    }
  }
}
