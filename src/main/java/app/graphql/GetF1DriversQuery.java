/*
 * Describes the GetF1Teams GraphQL query, which has no variables, for the Apollo runtime and turns
 * its reply into immutable value objects. A caller gets a query from builder(). The runtime sends
 * queryDocument() or operationId() and decodes the reply with responseFieldMapper(). Decoding
 * reads the getF1Drivers list, then for each item its __typename, then the Driver2 and DriverTeam
 * fragments chosen by that type name. Marshallers write the same tree back out in the same order,
 * and each value class caches its hash code and string form on first use.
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
import app.content.Driver2;
import app.content.DriverTeam;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetF1DriversQuery implements Query<GetF1DriversQuery.Data, GetF1DriversQuery.Data, Operation.Variables> {

  /**
   * One shared instance, returned by name(), so every query object reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetF1Drivers";
    }
  };

  /**
   * The query document declares no variables, so the library's shared empty set is used.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Constant identifier for this operation, returned unchanged on every call; nothing here
    // derives it from the document text, so editing queryDocument() does not update it.
    return "b04e440ed886fb1638c63c57c92560188002aae1148ec82c267e25b80765dcd0";
  }

  @Override
  public String queryDocument() {
    // Full text sent to the server. GraphQL rejects a spread of a fragment that is not defined in
    // the same document, so TImage and TCategory, which are used only inside TF1Driver and
    // TF1Team, are included too. TF1Team reads the server's id under the alias intId and spreads
    // TF1Driver again for its drivers. The top-level getF1Drivers and __typename names match the
    // ResponseField entries read below.
    return "query GetF1Drivers {\n"
        + "  getF1Drivers {\n"
        + "    __typename\n"
        + "    ...TF1Driver\n"
        + "    ...TF1DriverTeam\n"
        + "  }\n"
        + "}\n"
        + "fragment TImage on Image {\n"
        + "  __typename\n"
        + "  type\n"
        + "  url\n"
        + "  description\n"
        + "}\n"
        + "fragment TCategory on Category {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  color\n"
        + "  technicalName\n"
        + "}\n"
        + "fragment TF1Driver on F1Driver {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  dateOfBirth\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  nationality\n"
        + "  nationalityFlag\n"
        + "  points\n"
        + "  position\n"
        + "  relatedCategory {\n"
        + "    __typename\n"
        + "    ...TCategory\n"
        + "  }\n"
        + "}\n"
        + "fragment TF1DriverTeam on F1Driver {\n"
        + "  __typename\n"
        + "  team {\n"
        + "    __typename\n"
        + "    ...TF1Team\n"
        + "  }\n"
        + "}\n"
        + "fragment TF1Team on F1Team {\n"
        + "  __typename\n"
        + "  intId: id\n"
        + "  title\n"
        + "  base\n"
        + "  boss\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  points\n"
        + "  position\n"
        + "  relatedCategory {\n"
        + "    __typename\n"
        + "    ...TCategory\n"
        + "  }\n"
        + "  drivers {\n"
        + "    __typename\n"
        + "    ...TF1Driver\n"
        + "  }\n"
        + "}";
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the operation's data type and its result type, so the result is returned
    // unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Creates a new mapper on each call; it builds its own nested mappers, and none of them keeps
    // per-response state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // With no variables to set, build() only creates a new query, and every instance behaves the
    // same.
    return new Builder();
  }

  public static final class Builder {
    public GetF1DriversQuery build() {
      return new GetF1DriversQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The fourth argument marks the list as optional, so a null list is allowed, and equals,
     * hashCode and toString all handle it.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forList("getF1Drivers", "getF1Drivers", null, true, Collections.emptyList())
    };

    public final List<F1Driver> f1Drivers;

    /**
     * Filled lazily by toString(); volatile so that a value written by one thread is seen by other
     * threads.
     */
    public volatile String stringCache;

    /**
     * Once hashCodeCalculated is set, this value is returned without rehashing, so later changes
     * to the list's contents are not reflected.
     */
    public volatile int hashCode;

    public volatile boolean hashCodeCalculated;

    /**
     * Stores the list reference as given, with no null check; null means the reply had no list.
     */
    public Data(List<F1Driver> f1Drivers) {
      this.f1Drivers = f1Drivers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under getF1Drivers. Each element is cast to F1Driver and written as a
          // nested object by that element's own marshaller.
          writer.writeList(FIELDS[0], f1Drivers, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((F1Driver) value).marshaller());
            }
          });
        }
      };
    }

    public List<F1Driver> getF1Drivers() {
      return this.f1Drivers;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null lists are equal, and a null list never equals a non-null one; otherwise
        // List.equals compares the lists element by element.
        return ((this.f1Drivers == null) ? (that.f1Drivers == null) : this.f1Drivers.equals(that.f1Drivers));
      }

      return false;
    }

    @Override
    public int hashCode() {
      // Concurrent first calls may each compute h, but both get the same value from the same list.
      // Example: with a null list, h = (1 * 1000003) ^ 0 = 1000003.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (f1Drivers == null) ? 0 : f1Drivers.hashCode();
        hashCode = h;
        hashCodeCalculated = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      // Built once and then reused; it embeds the list's toString as it was at the first call.
      if (stringCache == null) {
        stringCache = "Data{"
            + "getF1Drivers=" + f1Drivers
            + "}";
      }
      return stringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance serves every item in the list.
       */
      public final F1Driver.F1DriverMapper f1DriverFieldMapper = new F1Driver.F1DriverMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per element. Each element is read as a nested object and
        // passed to the shared driver mapper.
        final List<F1Driver> f1Drivers = reader.readList(FIELDS[0], new ResponseReader.ListReader<F1Driver>() {
          @Override
          public F1Driver read(ResponseReader.ListItemReader readContext) {
            return readContext.readObject(new ResponseReader.ObjectReader<F1Driver>() {
              @Override
              public F1Driver read(ResponseReader reader) {
                return f1DriverFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(f1Drivers);
      }
    }
  }

  public static class F1Driver {
    /**
     * FIELDS[0] reads the plain __typename string. FIELDS[1] is a fragment entry on the same key,
     * and its type conditions decide which fragments are read.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("F1Driver","F1Driver"))
    };

    public final String typename;

    public final Fragments fragments;

    public volatile String stringCache;

    public volatile int hashCode;

    public volatile boolean hashCodeCalculated;

    public F1Driver(String typename, Fragments fragments) {
      // Both parts are required: Utils.checkNotNull rejects null with the given message, so a list
      // item missing __typename or fragments cannot become an F1Driver.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields go into the same writer as __typename, so they appear flat on this
          // object instead of nested under it.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof F1Driver) {
        F1Driver that = (F1Driver) o;
        // The constructor forbids nulls, so both fields are compared directly without null guards.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }

      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = (((1 * 1000003) ^ typename hash) * 1000003) ^ fragments hash, where int
      // multiplication wraps on overflow.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeCalculated = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "GetF1Driver{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static class Fragments {
      /**
       * Driver fields read through the TF1Driver fragment.
       */
      public final Driver2 f1DriverFragment;

      /**
       * The driver's team, read through the TF1DriverTeam fragment.
       */
      public final DriverTeam f1DriverTeamFragment;

      public volatile String stringCache;

      public volatile int hashCode;

      public volatile boolean hashCodeCalculated;

      public Fragments(Driver2 f1DriverFragment, DriverTeam f1DriverTeamFragment) {
        // A Fragments object always holds both parts.
        this.f1DriverFragment = Utils.checkNotNull(f1DriverFragment, "tF1Driver == null");
        this.f1DriverTeamFragment = Utils.checkNotNull(f1DriverTeamFragment, "tF1DriverTeam == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final Driver2 $f1DriverFragment = f1DriverFragment;
            if ($f1DriverFragment != null) {
              $f1DriverFragment.marshaller().marshal(writer);
            }
            final DriverTeam $f1DriverTeamFragment = f1DriverTeamFragment;
            if ($f1DriverTeamFragment != null) {
              $f1DriverTeamFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public Driver2 getF1DriverFragment() {
        return this.f1DriverFragment;
      }

      public DriverTeam getF1DriverTeamFragment() {
        return this.f1DriverTeamFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }

        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.f1DriverFragment.equals(that.f1DriverFragment)
           && this.f1DriverTeamFragment.equals(that.f1DriverTeamFragment);
        }

        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= f1DriverFragment.hashCode();
          h *= 1000003;
          h ^= f1DriverTeamFragment.hashCode();
          hashCode = h;
          hashCodeCalculated = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "tF1Driver=" + f1DriverFragment + ", "
            + "tF1DriverTeam=" + f1DriverTeamFragment
            + "}";
        }
        return stringCache;
      }

      public static final class FragmentsMapper {
        public final Driver2.DriverMapper f1DriverFragmentMapper = new Driver2.DriverMapper();

        public final DriverTeam.DriverTeamMapper f1DriverTeamFragmentMapper = new DriverTeam.DriverTeamMapper();

        /**
         * conditionalType is the object's type name, supplied by readConditional. Both fragments
         * are read from the same reader because their fields sit on the same object.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          Driver2 f1DriverFragment = null;
          DriverTeam f1DriverTeamFragment = null;
          // Each fragment is read only when the object's type is one it applies to.
          if (Driver2.POSSIBLE_TYPES.contains(conditionalType)) {
            f1DriverFragment = f1DriverFragmentMapper.map(reader);
          }
          if (DriverTeam.POSSIBLE_TYPES.contains(conditionalType)) {
            f1DriverTeamFragment = f1DriverTeamFragmentMapper.map(reader);
          }
          // If conditionalType is outside either fragment's POSSIBLE_TYPES, that fragment stays
          // null and this check throws, so an item is accepted only when its type is covered by
          // both fragments.
          return new Fragments(
              Utils.checkNotNull(f1DriverFragment, "tF1Driver == null"),
              Utils.checkNotNull(f1DriverTeamFragment, "tF1DriverTeam == null")
          );
        }
      }
    }

    public static final class F1DriverMapper implements ResponseFieldMapper<F1Driver> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public F1Driver map(ResponseReader reader) {
        // __typename is read first, following FIELDS order. readConditional then passes the
        // object's type name to fragmentsMapper as conditionalType.
        final String $__typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new F1Driver($__typename, fragments);
      }
    }
  }
}
