package app.graphql;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.content.TStreamUrlResponse;
import app.type.Protocol;

/**
 * Query for one live stream URL. The query text, Data.FIELDS and Variables must all name the same
 * arguments, so a rename has to touch all three.
 */
public final class GetLiveStreamUrlQuery implements y4.h_2<GetLiveStreamUrlQuery.Data, GetLiveStreamUrlQuery.Data, GetLiveStreamUrlQuery.Variables> {
  public static final String OPERATION_ID = "7d57f22dcf9cf944ff7cb05f7e7071114ee63711fd371dbe230c87905791dcb9";

  /**
   * The version argument is the literal v10 in this text, not a variable. Data.FIELDS repeats that
   * literal, so the two must change together.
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

  public static final y4.g_2 OPERATION_NAME = new y4.g_2() {
    @Override public String name() {
      return "GetLiveStreamUrl";
    }
  };

  public final GetLiveStreamUrlQuery.Variables variables;

  public GetLiveStreamUrlQuery(String streamId, Protocol protocol) {
    a5.g_2.b(streamId, "streamId == null");
    a5.g_2.b(protocol, "protocol == null");
    variables = new GetLiveStreamUrlQuery.Variables(streamId, protocol);
  }

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveStreamUrlQuery.Data b(GetLiveStreamUrlQuery.Data data) {
    return data;
  }

  @Override
  public GetLiveStreamUrlQuery.Variables e() {
    return variables;
  }

  @Override
  public y4.l_2<GetLiveStreamUrlQuery.Data> a() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public y4.g_2 name() {
    return OPERATION_NAME;
  }

  /**
   * The setters only store the value and return the builder for chaining. Nothing reads the fields
   * until build, and unset fields stay null.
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
      a5.g_2.b(streamId, "streamId == null");
      a5.g_2.b(protocol, "protocol == null");
      return new GetLiveStreamUrlQuery(streamId, protocol);
    }
  }

  public static final class Variables extends y4.f_2.b_2 {
    public final String streamId;

    public final Protocol protocol;

    /**
     * LinkedHashMap keeps insertion order, so streamId comes before protocol. transient leaves the
     * map out of Java serialization, while the two final fields stay in. The keys must match
     * $streamId and $protocol in the query text.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String streamId, Protocol protocol) {
      this.streamId = streamId;
      this.protocol = protocol;
      this.valueMap.put("streamId", streamId);
      this.valueMap.put("protocol", protocol);
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view, so only the constructor ever fills the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public y4.b_2 a() {
      return new y4.b_2() {
        @Override
        public void a(y4.c_2 writer) {
          writer.b("streamId", streamId);
          // The server receives the enum constant's name, so Protocol's constant names are the
          // wire values. A Variables built directly with a null protocol throws
          // NullPointerException here.
          writer.b("protocol", protocol.name());
        }
      };
    }
  }

  public static class Data implements y4.f_2.a_2 {
    /**
     * This argument map mirrors the getLiveStreamUrl arguments in the query text. streamId and
     * protocol refer to variables by name, and version is the same literal v10.
     */
    public static final y4.k_2[] FIELDS = {
      y4.k_2.j("getLiveStreamUrl", "getLiveStreamUrl", new a5.f_2<String, Object>(3)
        .b("protocol", new a5.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "protocol")
          .a())
        .b("streamId", new a5.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "streamId")
          .a())
        .b("version", "v10")
        .a(), true, Collections.emptyList())
    };

    /**
     * This may be null, and equals, hashCode and the marshaller all allow for that.
     */
    public final LiveStreamUrl liveStreamUrl;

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
    public y4.m_2 a() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          // A null result is written as null instead of asking it for a marshaller.
          writer.f(FIELDS[0], liveStreamUrl != null ? liveStreamUrl.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The fields are final, so the string built on the first call stays correct. Two threads may
      // both build it, but they get the same result.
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
      // Worked example: with a null liveStreamUrl, h = (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (liveStreamUrl == null) ? 0 : liveStreamUrl.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that sees
        // the flag as true also sees the stored hash, never the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One LiveStreamUrl.Mapper is created per Data.Mapper and reused for every read.
     */
    public static final class Mapper implements y4.l_2<Data> {
      public final LiveStreamUrl.Mapper liveStreamUrlFieldMapper = new LiveStreamUrl.Mapper();

      @Override
      public Data a(y4.n_2 reader) {
        final LiveStreamUrl liveStreamUrl = reader.d(FIELDS[0], new y4.n_2.d_2<LiveStreamUrl>() {
          @Override
          public LiveStreamUrl a(y4.n_2 reader) {
            return liveStreamUrlFieldMapper.a(reader);
          }
        });
        return new Data(liveStreamUrl);
      }
    }
  }

  public static class LiveStreamUrl {
    /**
     * Both entries use the response name __typename. The first reads it as a string. The second
     * hands that typename to the fragment mapper, and StreamUrlResponse is the only type it lists.
     */
    public static final y4.k_2[] FIELDS = {
      y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      y4.k_2.f("__typename", "__typename", Arrays.<String>asList("StreamUrlResponse"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public LiveStreamUrl(String __typename, Fragments fragments) {
      this.__typename = a5.g_2.b(__typename, "__typename == null");
      this.fragments = a5.g_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public y4.m_2 marshaller() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          // __typename is written first, and the fragment's fields go into the same writer. They
          // therefore sit flat on this object, not nested under a fragment key.
          writer.d(FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is the response field name, not the class name.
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked form: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with the int
        // multiply wrapping on overflow.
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
      public final TStreamUrlResponse tStreamUrlResponse;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TStreamUrlResponse tStreamUrlResponse) {
        this.tStreamUrlResponse = a5.g_2.b(tStreamUrlResponse, "tStreamUrlResponse == null");
      }

      public TStreamUrlResponse tStreamUrlResponse() {
        return this.tStreamUrlResponse;
      }

      public y4.m_2 marshaller() {
        return new y4.m_2() {
          @Override
          public void a(y4.o_2 writer) {
            final TStreamUrlResponse $tStreamUrlResponse = tStreamUrlResponse;
            if ($tStreamUrlResponse != null) { $tStreamUrlResponse.marshaller().a(writer); }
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
        public final TStreamUrlResponse.Mapper tStreamUrlResponseFieldMapper = new TStreamUrlResponse.Mapper();

        /**
         * If conditionalType is not in POSSIBLE_TYPES, the fragment mapper is skipped and null is
         * passed on with the message below.
         */
        public Fragments map(y4.n_2 reader, String conditionalType) {
          // The fragment is only read when the typename is one of its possible types.
          TStreamUrlResponse tStreamUrlResponse = TStreamUrlResponse.POSSIBLE_TYPES.contains(conditionalType)
              ? tStreamUrlResponseFieldMapper.a(reader) : null;
          return new Fragments(a5.g_2.b(tStreamUrlResponse, "tStreamUrlResponse == null"));
        }
      }
    }

    public static final class Mapper implements y4.l_2<LiveStreamUrl> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public LiveStreamUrl a(y4.n_2 reader) {
        final String __typename = reader.e(FIELDS[0]);
        // The callback receives the typename as conditionalType, and that value decides whether
        // the fragment is read.
        final Fragments fragments = reader.g(FIELDS[1], new y4.n_2.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, y4.n_2 reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new LiveStreamUrl(__typename, fragments);
      }
    }
  }
}
