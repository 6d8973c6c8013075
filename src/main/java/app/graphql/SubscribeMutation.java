/*
 * Builds and decodes a GraphQL mutation that registers a subscription for an application,
 * platform, topic and token. All four arguments are required: the constructor and the Builder both
 * reject null. Variables keeps them both as typed fields and in a map, and its marshaller writes
 * the three enums by their constant names. The response flows through DataMapper, which reads the
 * "subscribe" object, and SubscribeResultMapper, which reads three string fields. The result
 * objects are immutable and cache their hashCode and toString.
 */
package app.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import type.Application;
import type.Platform;
import type.Topic;

public final class SubscribeMutation implements Mutation<SubscribeMutation.Data, SubscribeMutation.Data, SubscribeMutation.Variables> {
  /**
   * One instance is shared by every mutation object and returned by name().
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Subscribe";
    }
  };

  public final Variables variables;

  /**
   * Each argument matches a non-null variable in the mutation document, so any null is rejected
   * before Variables is built.
   */
  public SubscribeMutation(Application application, Platform platform, Topic topic,
      String token) {
    Utils.checkNotNull(application, "application == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(topic, "topic == null");
    Utils.checkNotNull(token, "token == null");
    variables = new Variables(application, platform, topic, token);
  }

  /**
   * The mutation asks for a type name and two optional strings; SubscribeResult.$fields must list
   * the same fields for decoding to line up.
   */
  @Override
  public String queryDocument() {
    return "mutation Subscribe($application: Application!, $platform: Platform!, $topic: Topic!, $token: String!) {\n"
        + "  subscribe(application: $application, platform: $platform, topic: $topic, token: $token) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    subscriptionIdentifier\n"
        + "  }\n"
        + "}";
  }

  @Override
  public String operationId() {
    // Returns a fixed string that is not derived from queryDocument here.
    return "d9ca7f5663cde59f2b59ce7fdb18d55426d3851aede0e7fb55f7d62fb36fc21d";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Values may be set in any order and left null until build(), which checks all four.
   */
  public static final class Builder {
    public Application application;

    public Platform platform;

    public Topic topic;

    public String token;

    public Builder setApplication(Application application) {
      this.application = application;
      return this;
    }

    public Builder setPlatform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder setTopic(Topic topic) {
      this.topic = topic;
      return this;
    }

    public Builder setToken(String token) {
      this.token = token;
      return this;
    }

    public SubscribeMutation build() {
      Utils.checkNotNull(application, "application == null");
      Utils.checkNotNull(platform, "platform == null");
      Utils.checkNotNull(topic, "topic == null");
      Utils.checkNotNull(token, "token == null");
      return new SubscribeMutation(application, platform, topic, token);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Application application;

    public final Platform platform;

    public final Topic topic;

    public final String token;

    /**
     * Insertion-ordered and transient; its keys follow the order of the puts in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Application application, Platform platform, Topic topic, String token) {
      this.application = application;
      this.platform = platform;
      this.topic = topic;
      this.token = token;
      this.valueMap.put("application", application);
      this.valueMap.put("platform", platform);
      this.valueMap.put("topic", topic);
      this.valueMap.put("token", token);
    }

    /**
     * Enums are sent as their constant names, while token is sent as given. The name() calls rely
     * on the non-null checks in SubscribeMutation's constructor.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("application", application.name());
          writer.writeString("platform", platform.name());
          writer.writeString("topic", topic.name());
          writer.writeString("token", token);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single "subscribe" field is optional (true), and each of its four arguments is a
     * reference of kind Variable that names an entry in Variables.
     */
    public static final ResponseField[] $fields = {
      ResponseField.forObject("subscribe", "subscribe", new UnmodifiableMapBuilder<String, Object>(4)
          .put("application", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "application")
          .build())
          .put("topic", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "topic")
          .build())
          .put("platform", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "platform")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "token")
          .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries no subscribe object; the Data methods all check for that
     * case.
     */
    public final SubscribeResult subscribe;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public Data(SubscribeResult subscribe) {
      this.subscribe = subscribe;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling its marshaller.
          writer.writeObject($fields[0], subscribe != null ? subscribe.marshaller() : null);
        }
      };
    }

    public SubscribeResult getSubscribe() {
      return subscribe;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.subscribe == null) ? (that.subscribe == null) : this.subscribe.equals(that.subscribe));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null subscribe the hash is 1 * 1000003 ^ 0 = 1000003; the value is stored, and the
      // flag is set so later calls reuse it.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (subscribe == null) ? 0 : subscribe.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the wrapped field is final, so the text
      // never changes.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "subscribe=" + subscribe
          + "}";
      }
      return toStringValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for each map call.
       */
      public final SubscribeResult.SubscribeResultMapper subscribeResultMapper = new SubscribeResult.SubscribeResultMapper();

      @Override
      public Data map(ResponseReader reader) {
        final SubscribeResult subscribe = reader.readObject($fields[0], new ResponseReader.ObjectReader<SubscribeResult>() {
          @Override
          public SubscribeResult read(ResponseReader reader) {
            return subscribeResultMapper.map(reader);
          }
        });
        return new Data(subscribe);
      }
    }
  }

  public static class SubscribeResult {
    /**
     * The type name is required (false), while message and subscriptionIdentifier are optional
     * (true) and may be null.
     */
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
      ResponseField.forString("subscriptionIdentifier", "subscriptionIdentifier", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String message;

    public final String subscriptionIdentifier;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Only the type name is checked; message and subscriptionIdentifier keep null when the server
     * leaves them out.
     */
    public SubscribeResult(String typename, String message, String subscriptionIdentifier) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = message;
      this.subscriptionIdentifier = subscriptionIdentifier;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the order of $fields, the same order in which the mapper reads them.
          writer.writeString($fields[0], typename);
          writer.writeString($fields[1], message);
          writer.writeString($fields[2], subscriptionIdentifier);
        }
      };
    }

    public String getSubscriptionIdentifier() {
      return subscriptionIdentifier;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeResult) {
        SubscribeResult that = (SubscribeResult) o;
        // The type name is compared directly because it is never null, while the two optional
        // strings use null-aware comparison.
        return (this.typename.equals(that.typename))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.subscriptionIdentifier == null) ? (that.subscriptionIdentifier == null) : this.subscriptionIdentifier.equals(that.subscriptionIdentifier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields are folded in: each step multiplies h by 1000003 and XORs in the next hash,
      // with a null optional field adding 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (subscriptionIdentifier == null) ? 0 : subscriptionIdentifier.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Subscribe{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "subscriptionIdentifier=" + subscriptionIdentifier
          + "}";
      }
      return toStringValue;
    }

    public static final class SubscribeResultMapper implements ResponseFieldMapper<SubscribeResult> {
      @Override
      public SubscribeResult map(ResponseReader reader) {
        // The reads follow the order of $fields, and a missing type name makes the constructor
        // below throw.
        final String __typename = reader.readString($fields[0]);
        final String message = reader.readString($fields[1]);
        final String subscriptionIdentifier = reader.readString($fields[2]);
        return new SubscribeResult(__typename, message, subscriptionIdentifier);
      }
    }
  }
}
