package app.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GraphQL query CheckDrm. It takes one required stream id and returns a single nullable Boolean
 * field.
 */
public final class CheckDrmQuery implements y4.h_2<CheckDrmQuery.CheckDrmData, CheckDrmQuery.CheckDrmData, CheckDrmQuery.CheckDrmVariables> {
  public static final String OPERATION_ID = "20b8291c132bb53bcf62aa2888ebc932e33aac5436f7f17f23a6753784fc733c";

  public static final String QUERY_DOCUMENT = "query CheckDrm($streamId: ID!) {\n"
      + "  checkDrm(streamId: $streamId)\n"
      + "}";

  public static final y4.g_2 operationName = new y4.g_2() {
    @Override public String name() {
      return "CheckDrm";
    }
  };

  public final CheckDrmVariables variables;

  public CheckDrmQuery(String streamId) {
    // Rejects a null id up front, matching the non-null ID! type declared in the query document.
    a5.g_2.b(streamId, "streamId == null");
    variables = new CheckDrmVariables(streamId);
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
  public CheckDrmVariables e() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public y4.l_2<CheckDrmData> a() {
    return new CheckDrmData.CheckDrmDataMapper();
  }

  // Wraps the response data.
  @Override
  public CheckDrmData b(CheckDrmData data) {
    return data;
  }

  @Override
  public y4.g_2 name() {
    return operationName;
  }

  public static CheckDrmBuilder builder() {
    return new CheckDrmBuilder();
  }

  public static final class CheckDrmBuilder {
    public String streamId;

    public CheckDrmBuilder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public CheckDrmQuery build() {
      // Checked here too, so building without calling setStreamId fails with the same message as
      // the constructor.
      a5.g_2.b(streamId, "streamId == null");
      return new CheckDrmQuery(streamId);
    }
  }

  public static final class CheckDrmVariables extends y4.f_2.b_2 {
    public final String streamId;

    /**
     * Transient keeps the map out of Java serialization. Insertion order keeps the variables in
     * declaration order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public CheckDrmVariables(String streamId) {
      this.streamId = streamId;
      this.valueMap.put("streamId", streamId);
    }

    // Variable values by name.
    @Override
    public Map<String, Object> b() {
      // Read-only view, so callers cannot change the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables as input fields.
    @Override
    public y4.b_2 a() {
      return new y4.b_2() {
        @Override
        public void a(y4.c_2 writer) {
          writer.b("streamId", streamId);
        }
      };
    }
  }

  public static class CheckDrmData implements y4.f_2.a_2 {
    /**
     * The streamId argument is bound to the operation variable of the same name rather than to a
     * literal.
     */
    public static final y4.k_2[] RESPONSE_FIELDS = {
        y4.k_2.d("checkDrm", "checkDrm", new a5.f_2<String, Object>(1)
          .b("streamId", new a5.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "streamId")
          .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    public final Boolean checkDrm;

    /**
     * Lazily filled caches. Threads that race may both compute them, which gives equal results
     * because checkDrm is final.
     */
    public volatile String cachedString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public CheckDrmData(Boolean checkDrm) {
      this.checkDrm = checkDrm;
    }

    public Boolean getCheckDrm() {
      return checkDrm;
    }

    // Writes the response data.
    @Override
    public y4.m_2 a() {
      return new y4.m_2() {
        @Override
        public void a(y4.o_2 writer) {
          writer.a(RESPONSE_FIELDS[0], checkDrm);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "checkDrm=" + checkDrm
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckDrmData) {
        CheckDrmData that = (CheckDrmData) o;
        return ((this.checkDrm == null) ? (that.checkDrm == null) : this.checkDrm.equals(that.checkDrm));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Null gives 1000003. TRUE (hash 1231) gives 1000003 ^ 1231 = 1001100, and FALSE (1237)
        // gives 1001110.
        h *= 1000003;
        h ^= (checkDrm == null) ? 0 : checkDrm.hashCode();
        // The value is written before the flag. A thread that reads the volatile flag as true
        // therefore also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CheckDrmDataMapper implements y4.l_2<CheckDrmData> {
      @Override
      public CheckDrmData a(y4.n_2 reader) {
        final Boolean checkDrm = reader.b(RESPONSE_FIELDS[0]);
        return new CheckDrmData(checkDrm);
      }
    }
  }
}
