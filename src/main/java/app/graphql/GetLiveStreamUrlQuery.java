/*
 * Describes one GraphQL query that asks for a live stream's playback URL and maps the reply into
 * immutable value objects. A caller builds the query from a stream id and a protocol, either
 * directly or through Builder. Both values are copied into Variables, whose marshaller writes them
 * as the request inputs. On the reply side, responseFieldMapper hands out Data.Mapper, which reads
 * the nullable getLiveStreamUrl object through LiveStreamUrl.Mapper; that mapper reads __typename
 * and uses it to pick the StreamUrlResponse fragment through Fragments.Mapper. The marshallers on
 * Data, LiveStreamUrl and Fragments walk the same tree to write a reply back out.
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

import app.content.StreamUrlResponse;
import type.Protocol;

public final class GetLiveStreamUrlQuery implements Query<GetLiveStreamUrlQuery.Data, GetLiveStreamUrlQuery.Data, GetLiveStreamUrlQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document text does not update it.
   */
  public static final String OPERATION_ID = "7d57f22dcf9cf944ff7cb05f7e7071114ee63711fd371dbe230c87905791dcb9";

  /**
   * The arguments written here (streamId, protocol and the literal version v10) must stay in step
   * with the argument map in Data.FIELDS, since the mapper reads the reply by that field
   * description.
   */
  public static final String QUERY_DOCUMENT = "query GetLiveStreamUrl($streamId: ID!, $protocol: StreamingProtocol!) {\n"
      + "  getLiveStreamUrl(streamId: $streamId, protocol: $protocol, version: v10) {\n"
      + "    __typename\n"
      + "    ...TStreamUrlResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment TStreamUrlResponse on StreamUrlResponse {\n"
      + "  __typename\n"
      + "  url\n"
      + "  drm_cert_url\n"
      + "  drm_proxy_url\n"
      + "}";

  /**
   * Single shared instance returned by name(); its text matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetLiveStreamUrl";
    }
  };

  public final GetLiveStreamUrlQuery.Variables variables;

  /**
   * Rejects a null stream id or protocol before building Variables, which lets the Variables
   * marshaller call protocol.name() without a null guard.
   */
  public GetLiveStreamUrlQuery(String streamId, Protocol protocol) {
    Utils.checkNotNull(streamId, "streamId == null");
    Utils.checkNotNull(protocol, "protocol == null");
    variables = new GetLiveStreamUrlQuery.Variables(streamId, protocol);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveStreamUrlQuery.Data wrapData(GetLiveStreamUrlQuery.Data data) {
    return data;
  }

  @Override
  public GetLiveStreamUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLiveStreamUrlQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable, chainable alternative to the constructor; fields stay null until set, and build()
   * fails if either one is still null when it is called.
   */
  public static final class Builder {
    public String streamId;

    public Protocol protocol;

    public GetLiveStreamUrlQuery.Builder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public GetLiveStreamUrlQuery.Builder setProtocol(Protocol protocol) {
      this.protocol = protocol;
      return this;
    }

    public GetLiveStreamUrlQuery build() {
      Utils.checkNotNull(streamId, "streamId == null");
      Utils.checkNotNull(protocol, "protocol == null");
      return new GetLiveStreamUrlQuery(streamId, protocol);
    }
  }

  /**
   * Keeps the request inputs twice: as final fields for the marshaller, and in valueMap under the
   * GraphQL variable names, in insertion order streamId then protocol.
   */
  public static final class Variables extends Operation.Variables {
    public final String streamId;

    public final Protocol protocol;

    /**
     * transient keeps the map out of Java serialization; only the constructor fills it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String streamId, Protocol protocol) {
      this.streamId = streamId;
      this.protocol = protocol;
      this.valueMap.put("streamId", streamId);
      this.valueMap.put("protocol", protocol);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("streamId", streamId);
          // The protocol is sent as the string from its name(), so that text has to equal a value
          // of the StreamingProtocol enum declared for $protocol in the query.
          writer.writeString("protocol", protocol.name());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single reply field getLiveStreamUrl: its argument map binds protocol and streamId to the
     * query variables and fixes version to v10, and the true flag marks the field optional, which
     * is why Data accepts a null liveStreamUrl.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("getLiveStreamUrl", "getLiveStreamUrl", new UnmodifiableMapBuilder<String, Object>(3)
        .put("protocol", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "protocol")
          .build())
        .put("streamId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "streamId")
          .build())
        .put("version", "v10")
        .build(), true, Collections.emptyList())
    };

    public final LiveStreamUrl liveStreamUrl;

    /**
     * Caches for toString and hashCode; volatile so a value stored on one thread is seen on
     * others. Two threads may both compute on first use, but they store the same result.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(LiveStreamUrl liveStreamUrl) {
      this.liveStreamUrl = liveStreamUrl;
    }

    public LiveStreamUrl getLiveStreamUrl() {
      return this.liveStreamUrl;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null liveStreamUrl is written as a null object instead of being left out.
          writer.writeObject(FIELDS[0], liveStreamUrl != null ? liveStreamUrl.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getLiveStreamUrl=" + liveStreamUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.liveStreamUrl == null) ? (that.liveStreamUrl == null) : this.liveStreamUrl.equals(that.liveStreamUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null liveStreamUrl, h becomes 1 * 1000003 ^ 0 = 1000003. The flag is set after
      // $hashCode, so a thread that reads the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (liveStreamUrl == null) ? 0 : liveStreamUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final LiveStreamUrl.Mapper liveStreamUrlFieldMapper = new LiveStreamUrl.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper builds the object; a null field in the reply gives a null
        // liveStreamUrl.
        final LiveStreamUrl liveStreamUrl = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LiveStreamUrl>() {
          @Override
          public LiveStreamUrl read(ResponseReader reader) {
            return liveStreamUrlFieldMapper.map(reader);
          }
        });
        return new Data(liveStreamUrl);
      }
    }
  }

  /**
   * Reply object for getLiveStreamUrl: its __typename and, under Fragments, the StreamUrlResponse
   * fragment data. The constructor requires both to be non-null.
   */
  public static class LiveStreamUrl {
    /**
     * Both entries use the __typename key: the first reads it as a plain string, and the second
     * lets readConditional hand that same typename to Fragments.Mapper, limited to the
     * StreamUrlResponse type condition.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("StreamUrlResponse"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public LiveStreamUrl(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's fields go into the same writer, so they sit beside __typename instead
          // of inside a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetLiveStreamUrl{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LiveStreamUrl) {
        LiveStreamUrl that = (LiveStreamUrl) o;
        // No null guards are needed here because the constructor rejects a null __typename and
        // null fragments.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields are folded in order, each step multiplying by 1000003 and then XOR-ing, so
      // swapping the hashes of __typename and fragments changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      public final StreamUrlResponse tStreamUrlResponse;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(StreamUrlResponse tStreamUrlResponse) {
        this.tStreamUrlResponse = Utils.checkNotNull(tStreamUrlResponse, "tStreamUrlResponse == null");
      }

      public StreamUrlResponse tStreamUrlResponse() {
        return this.tStreamUrlResponse;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final StreamUrlResponse $tStreamUrlResponse = tStreamUrlResponse;
            if ($tStreamUrlResponse != null) { $tStreamUrlResponse.marshaller().marshal(writer); }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tStreamUrlResponse=" + tStreamUrlResponse
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tStreamUrlResponse.equals(that.tStreamUrlResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tStreamUrlResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        public final StreamUrlResponse.Mapper tStreamUrlResponseFieldMapper = new StreamUrlResponse.Mapper();

        /**
         * If conditionalType is not in StreamUrlResponse.POSSIBLE_TYPES, the fragment stays null
         * and checkNotNull below throws, so a reply of an unexpected type fails mapping instead of
         * producing an empty Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment is only read when the typename is one of its possible types.
          StreamUrlResponse tStreamUrlResponse = StreamUrlResponse.POSSIBLE_TYPES.contains(conditionalType)
              ? tStreamUrlResponseFieldMapper.map(reader) : null;
          return new Fragments(Utils.checkNotNull(tStreamUrlResponse, "tStreamUrlResponse == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LiveStreamUrl> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public LiveStreamUrl map(ResponseReader reader) {
        // __typename is read first; readConditional on FIELDS[1] then passes the typename as
        // conditionalType to the fragments mapper.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new LiveStreamUrl(__typename, fragments);
      }
    }
  }
}
