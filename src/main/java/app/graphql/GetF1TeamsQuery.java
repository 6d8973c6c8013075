/*
 * Describes the GetF1Teams GraphQL query, which has no variables, for the Apollo runtime and turns
 * its reply into immutable value objects. A caller gets a query from builder(). The runtime sends
 * queryDocument() or operationId() and decodes the reply with responseFieldMapper(), which reads
 * the getF1Teams list, then for each item its __typename and the single TF1Team fragment.
 * Marshallers write the same structure back in the same order, and each value class caches its
 * hash code and string form on first use.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetF1TeamsQuery implements Query<GetF1TeamsQuery.Data, GetF1TeamsQuery.Data, Operation.Variables> {

  /**
   * One shared instance, returned by name(), so every query object reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetF1Teams";
    }
  };

  /**
   * The document declares no variables, so the library's shared empty set is used.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Constant identifier for this operation, returned unchanged; nothing here derives it from the
    // document text, so editing queryDocument() does not update it.
    return "3014a9afd25cdd489076c766bbacdb27f7a76721794e2af15278bcc5c772527d";
  }

  @Override
  public String queryDocument() {
    // Full text sent to the server. Every spread fragment is defined in the same document as
    // GraphQL requires: TF1Team spreads TImage, TCategory and TF1Driver, so all three are
    // included. id is read under the alias intId. The top-level getF1Teams and __typename names
    // match the ResponseField entries below.
    return "query GetF1Teams {\n"
        + "  getF1Teams {\n"
        + "    __typename\n"
        + "    ...TF1Team\n"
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
    // Creates a new mapper on each call; its nested mappers keep no per-response state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * With no variables to set, this only creates a new query, and every instance behaves the
     * same.
     */
    public GetF1TeamsQuery build() {
      return new GetF1TeamsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The fourth argument marks the list as optional, so the list may be null, and equals,
     * hashCode and toString all allow for that.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forList("getF1Teams", "getF1Teams", null, true, Collections.emptyList())
    };

    public final List<F1Team> f1Teams;

    /**
     * Filled lazily by toString(); volatile so that a value written by one thread is seen by other
     * threads.
     */
    public volatile String stringCache;

    /**
     * Once hashCodeCalculated is set, this value is reused, so later changes to the list's
     * contents are not reflected.
     */
    public volatile int hashCode;

    public volatile boolean hashCodeCalculated;

    public Data(List<F1Team> f1Teams) {
      // Stores the reference as given, with no null check; null means the reply had no list.
      this.f1Teams = f1Teams;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to F1Team, the nested class below, and written as a nested object
          // by its own marshaller.
          writer.writeList(FIELDS[0], f1Teams, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((F1Team) value).marshaller());
            }
          });
        }
      };
    }

    public List<F1Team> getF1Teams() {
      return this.f1Teams;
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
        return ((this.f1Teams == null) ? (that.f1Teams == null) : this.f1Teams.equals(that.f1Teams));
      }

      return false;
    }

    @Override
    public int hashCode() {
      // Concurrent first calls compute the same value. Example: with a null list, h = (1 *
      // 1000003) ^ 0 = 1000003.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (f1Teams == null) ? 0 : f1Teams.hashCode();
        hashCode = h;
        hashCodeCalculated = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      // Built once; it shows the list as it was at the first call.
      if (stringCache == null) {
        stringCache = "Data{"
            + "getF1Teams=" + f1Teams
            + "}";
      }
      return stringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance serves every list item.
       */
      public final F1Team.F1TeamMapper f1TeamFieldMapper = new F1Team.F1TeamMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per element, and each element is read as a nested object
        // by the shared team mapper.
        final List<F1Team> f1Teams = reader.readList(FIELDS[0], new ResponseReader.ListReader<F1Team>() {
          @Override
          public F1Team read(ResponseReader.ListItemReader readContext) {
            return readContext.readObject(new ResponseReader.ObjectReader<F1Team>() {
              @Override
              public F1Team read(ResponseReader reader) {
                return f1TeamFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(f1Teams);
      }
    }
  }

  /**
   * This nested class shadows app.content.F1Team, so the fragment type has to be written with its
   * package qualifier everywhere in this file.
   */
  public static class F1Team {
    /**
     * Unlike the driver query, the fragment entry lists only F1Team as its type condition.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("F1Team"))
    };

    public final String typename;

    public final Fragments fragments;

    public volatile String stringCache;

    public volatile int hashCode;

    public volatile boolean hashCodeCalculated;

    public F1Team(String typename, Fragments fragments) {
      // Utils.checkNotNull rejects null with the given message, so a list item missing __typename
      // or fragments cannot become an F1Team.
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
          // Fragment fields are written into the same writer after __typename, so they appear flat
          // on the team object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof F1Team) {
        F1Team that = (F1Team) o;
        // Neither field can be null after construction, so both are compared directly.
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
        stringCache = "GetF1Team{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static class Fragments {
      /**
       * Team fields read through the TF1Team fragment; the type is written with its package
       * because the enclosing class has the same simple name.
       */
      public final app.content.F1Team f1TeamFragment;

      public volatile String stringCache;

      public volatile int hashCode;

      public volatile boolean hashCodeCalculated;

      public Fragments(app.content.F1Team f1TeamFragment) {
        // The fragment is required, so a Fragments object always holds a team.
        this.f1TeamFragment = Utils.checkNotNull(f1TeamFragment, "tF1Team == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final app.content.F1Team $f1TeamFragment = f1TeamFragment;
            if ($f1TeamFragment != null) {
              $f1TeamFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public app.content.F1Team getF1TeamFragment() {
        return this.f1TeamFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }

        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // f1TeamFragment is never null here, so equality delegates straight to the fragment's
          // equals.
          return this.f1TeamFragment.equals(that.f1TeamFragment);
        }

        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // Example: h = (1 * 1000003) ^ fragment hash.
          h ^= f1TeamFragment.hashCode();
          hashCode = h;
          hashCodeCalculated = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "tF1Team=" + f1TeamFragment
            + "}";
        }
        return stringCache;
      }

      public static final class FragmentsMapper {
        public final app.content.F1Team.F1TeamMapper f1TeamFragmentMapper = new app.content.F1Team.F1TeamMapper();

        /**
         * conditionalType is the object's type name, supplied by readConditional.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          app.content.F1Team f1TeamFragment = null;
          // The fragment is read only when the object's type is one it applies to.
          if (app.content.F1Team.POSSIBLE_TYPES.contains(conditionalType)) {
            f1TeamFragment = f1TeamFragmentMapper.map(reader);
          }
          // If the type is not in POSSIBLE_TYPES, the fragment stays null and this check throws,
          // so only team types are accepted.
          return new Fragments(
              Utils.checkNotNull(f1TeamFragment, "tF1Team == null")
          );
        }
      }
    }

    public static final class F1TeamMapper implements ResponseFieldMapper<F1Team> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public F1Team map(ResponseReader reader) {
        // __typename is read first, following FIELDS order. readConditional then passes the
        // object's type name to fragmentsMapper.
        final String $__typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new F1Team($__typename, fragments);
      }
    }
  }
}
