package app.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import type.Application2;
import type.Platform;
import type.Topic;

/**
 * Operation "Subscribe": sends application, platform, topic and token to the subscribe field and
 * reads back message and subscriptionIdentifier. All four variables are declared non-null in the
 * document and are checked here and in Builder.build().
 */
public final class SubscribeMutation implements y4.e_2<SubscribeMutation.Data, SubscribeMutation.Data, SubscribeMutation.Variables> {
  public static final y4.g_2 operationName = new y4.g_2() {
    @Override
    public String name() {
      return "Subscribe";
    }
  };

  public final Variables variables;

  public SubscribeMutation(Application2 application, Platform platform, Topic topic,
      String token) {
    a5.g_2.b(application, "application == null");
    a5.g_2.b(platform, "platform == null");
    a5.g_2.b(topic, "topic == null");
    a5.g_2.b(token, "token == null");
    variables = new Variables(application, platform, topic, token);
  }

  @Override
  public String c() {
    return "mutation Subscribe($application: Application!, $platform: Platform!, $topic: Topic!, $token: String!) {\n"
        + "  subscribe(application: $application, platform: $platform, topic: $topic, token: $token) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    subscriptionIdentifier\n"
        + "  }\n"
        + "}";
  }

  @Override
  public String d() {
    return "d9ca7f5663cde59f2b59ce7fdb18d55426d3851aede0e7fb55f7d62fb36fc21d";
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public y4.l_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public Data b(Data data) {
    return data;
  }

  @Override
  public y4.g_2 name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters accept any value, including null. Missing values are only caught in build().
   */
  public static final class Builder {
    public Application2 application;

    public Platform platform;

    public Topic topic;

    public String token;

    public Builder setApplication(Application2 application) {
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
      a5.g_2.b(application, "application == null");
      a5.g_2.b(platform, "platform == null");
      a5.g_2.b(topic, "topic == null");
      a5.g_2.b(token, "token == null");
      return new SubscribeMutation(application, platform, topic, token);
    }
  }

  public static final class Variables extends y4.f_2.b_2 {
    public final Application2 application;

    public final Platform platform;

    public final Topic topic;

    public final String token;

    /**
     * Insertion order gives b() the declaration order: application, platform, topic, token.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * There are no null checks here. application, platform and topic must be non-null because a()
     * calls name() on each of them.
     */
    public Variables(Application2 application, Platform platform, Topic topic, String token) {
      this.application = application;
      this.platform = platform;
      this.topic = topic;
      this.token = token;
      this.valueMap.put("application", application);
      this.valueMap.put("platform", platform);
      this.valueMap.put("topic", topic);
      this.valueMap.put("token", token);
    }

    @Override
    public y4.b_2 a() {
      return new y4.b_2() {
        @Override
        public void a(y4.c_2 writer) {
          // These three are written as their name() strings. token is already a String and is
          // written as it is.
          writer.b("application", application.name());
          writer.b("platform", platform.name());
          writer.b("topic", topic.name());
          writer.b("token", token);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements y4.f_2.a_2 {
    /**
     * The single field subscribe. Each argument refers to the variable of the same name, and the
     * four entries match the four declared variables.
     */
    public static final y4.k_2[] $fields = {
      y4.k_2.j("subscribe", "subscribe", new a5.f_2<String, Object>(4)
          .b("application", new a5.f_2<String, Object>(2)
             .b("kind", "Variable")
             .b("variableName", "application")
          .a())
          .b("topic", new a5.f_2<String, Object>(2)
             .b("kind", "Variable")
             .b("variableName", "topic")
          .a())
          .b("platform", new a5.f_2<String, Object>(2)
             .b("kind", "Variable")
             .b("variableName", "platform")
          .a())
          .b("token", new a5.f_2<String, Object>(2)
             .b("kind", "Variable")
             .b("variableName", "token")
          .a())
          .a(), true, Collections.emptyList())
    };

    /**
     * May be null. equals, hashCode and the marshaller all check for it.
     */
    public final SubscribeResult subscribe;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public Data(SubscribeResult subscribe) {
      this.subscribe = subscribe;
    }

    @Override
    public y4.m_2 a() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          writer.f($fields[0], subscribe != null ? subscribe.marshaller() : null);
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
      // Cached as in SearchQuery.Data: subscribe is final and the flag is set after the value, so
      // concurrent callers agree. With subscribe null the result is 1000003.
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
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "subscribe=" + subscribe
          + "}";
      }
      return toStringValue;
    }

    public static final class DataMapper implements y4.l_2<Data> {
      public final SubscribeResult.SubscribeResultMapper subscribeResultMapper = new SubscribeResult.SubscribeResultMapper();

      @Override
      public Data a(y4.n_2 reader) {
        final SubscribeResult subscribe = reader.d($fields[0], new y4.n_2.d_2<SubscribeResult>() {
          @Override
          public SubscribeResult a(y4.n_2 reader) {
            return subscribeResultMapper.a(reader);
          }
        });
        return new Data(subscribe);
      }
    }
  }

  public static class SubscribeResult {
    /**
     * Index order is shared by the mapper and the marshaller: [0] __typename, [1] message, [2]
     * subscriptionIdentifier.
     */
    public static final y4.k_2[] $fields = {
      y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      y4.k_2.k("message", "message", null, true, Collections.emptyList()),
      y4.k_2.k("subscriptionIdentifier", "subscriptionIdentifier", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String message;

    public final String subscriptionIdentifier;

    public volatile String toStringValue;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public SubscribeResult(String typename, String message, String subscriptionIdentifier) {
      // Only __typename is checked. message and subscriptionIdentifier may be null, and equals,
      // hashCode and toString allow for that.
      this.typename = a5.g_2.b(typename, "__typename == null");
      this.message = message;
      this.subscriptionIdentifier = subscriptionIdentifier;
    }

    public y4.m_2 marshaller() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          writer.d($fields[0], typename);
          writer.d($fields[1], message);
          writer.d($fields[2], subscriptionIdentifier);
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
        return (this.typename.equals(that.typename))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.subscriptionIdentifier == null) ? (that.subscriptionIdentifier == null) : this.subscriptionIdentifier.equals(that.subscriptionIdentifier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Three-field version of the same scheme. h starts at 1, and for each field it is
        // multiplied by 1000003 and then XORed with that field's hash, or with 0 when the field is
        // null.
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
        // Computed once. All three fields are final Strings, so the cached text always matches the
        // object.
        toStringValue = "Subscribe{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "subscriptionIdentifier=" + subscriptionIdentifier
          + "}";
      }
      return toStringValue;
    }

    public static final class SubscribeResultMapper implements y4.l_2<SubscribeResult> {
      @Override
      public SubscribeResult a(y4.n_2 reader) {
        final String __typename = reader.e($fields[0]);
        final String message = reader.e($fields[1]);
        final String subscriptionIdentifier = reader.e($fields[2]);
        return new SubscribeResult(__typename, message, subscriptionIdentifier);
      }
    }
  }
}
