/*
 * Defines the Version query for Apollo. Three required variables (application, platform, version)
 * go in through the constructor or the Builder. Variables keeps them in a name-ordered map and
 * writes the enums by name. On the response side, Data.Mapper reads the optional version object,
 * and Version.Mapper reads its __typename and then the TAppVersion fragment through
 * Fragments.Mapper. Data is returned unwrapped, and each marshaller writes back the same shape it
 * reads.
 */
package app.graphql;

import app.content.AppVersion;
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
import type.Application;
import type.Platform;

/**
 * GraphQL query Version: the update action (and message) for an application version on a
 * platform, as the TAppVersion fragment.
 */
public final class VersionQuery implements Query<VersionQuery.Data, VersionQuery.Data, VersionQuery.Variables> {
  /**
   * Returned by operationId() to identify this operation alongside the query document.
   */
  public static final String OPERATION_ID = "b730aa561d7655b4a13289d3f68690e72dd6b62d58ae9921d82d1339345c42df";

  /**
   * All three variables are non-null in GraphQL, matching the checks in the constructor. The
   * fragment selects action and message.
   */
  public static final String QUERY_DOCUMENT = "query Version($application: Application!, $platform: Platform!, $version: String!) {\n"
      + "  version(application: $application, platform: $platform, version: $version) {\n"
      + "    __typename\n"
      + "    ...TAppVersion\n"
      + "  }\n"
      + "}\n"
      + "fragment TAppVersion on AppVersion {\n"
      + "  __typename\n"
      + "  action\n"
      + "  message\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Version";
    }
  };

  public final Variables variables;

  /**
   * All three values are required. A Builder missing any of them throws here, in build().
   */
  public VersionQuery(Application application, Platform platform, String version) {
    Utils.checkNotNull(application, "application == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(version, "version == null");
    variables = new Variables(application, platform, version);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters do no checking; nulls surface only when build() calls the constructor.
   */
  public static final class Builder {
    private Application application;

    private Platform platform;

    private String version;

    Builder() {
    }

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder platform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public VersionQuery build() {
      return new VersionQuery(application, platform, version);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Application application;

    private final Platform platform;

    private final String version;

    /**
     * LinkedHashMap keeps application, platform, version in insertion order. Being transient, it
     * is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Application application, Platform platform, String version) {
      this.application = application;
      this.platform = platform;
      this.version = version;
      this.valueMap.put("application", application);
      this.valueMap.put("platform", platform);
      this.valueMap.put("version", version);
    }

    public Application application() {
      return application;
    }

    public Platform platform() {
      return platform;
    }

    public String version() {
      return version;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view is read-only, so callers cannot change the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enums go out as their constant names.
          writer.writeString("application", application.name());
          writer.writeString("platform", platform.name());
          writer.writeString("version", version);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single field "version" whose three arguments are bound to the variables of the same names.
     * It is marked optional, so the response may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("version", "version", new UnmodifiableMapBuilder<String, Object>(3)
        .put("application", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "application")
          .build())
        .put("platform", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "platform")
          .build())
        .put("version", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "version")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Version version;

    public Data(Version version) {
      this.version = version;
    }

    public Version version() {
      return this.version;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null version is written as a null object.
          writer.writeObject($responseFields[0], version != null ? version.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Version.Mapper versionFieldMapper = new Version.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Version version = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Version>() {
          @Override
          public Version read(ResponseReader reader) {
            return versionFieldMapper.map(reader);
          }
        });
        // version stays null when the response's version is null.
        return new Data(version);
      }
    }
  }

  public static class Version {
    /**
     * Index 0 is __typename, and index 1 is the fragment spread conditioned on AppVersion.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("AppVersion"))
    };

    final String __typename;

    private final Fragments fragments;

    public Version(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both are required, so a Version always carries its fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name and then the fragment's fields go into the same object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final AppVersion tAppVersion;

      public Fragments(AppVersion tAppVersion) {
        this.tAppVersion = Utils.checkNotNull(tAppVersion, "tAppVersion == null");
      }

      public AppVersion tAppVersion() {
        return this.tAppVersion;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            tAppVersion.marshaller().marshal(writer);
          }
        };
      }

      public static final class Mapper {
        final AppVersion.Mapper tAppVersionFieldMapper = new AppVersion.Mapper();

        /**
         * If conditionalType is not in AppVersion.POSSIBLE_TYPES, tAppVersion stays null and
         * checkNotNull throws. A version object of any other type therefore fails the whole
         * mapping.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          AppVersion tAppVersion = null;
          if (AppVersion.POSSIBLE_TYPES.contains(conditionalType)) {
            tAppVersion = tAppVersionFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tAppVersion, "tAppVersion == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Version> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Version map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the concrete type to fragmentsFieldMapper, which picks the
        // fragments to read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Version(__typename, fragments);
      }
    }
  }
}
