/*
 * Defines a GraphQL query that sends one required stream ID to the server field checkDrm and reads
 * back a single nullable boolean as a CheckDrmData value. A caller creates the query directly or
 * through the builder, and either way the ID is captured in a CheckDrmVariables object. The Apollo
 * client then takes the operation id, the document and the variables from the query and parses the
 * reply with the mapper from responseFieldMapper. That mapper reads the one field declared in
 * RESPONSE_FIELDS, and the data's marshaller reuses the same descriptor to write the value back
 * out.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CheckDrmQuery implements Query<CheckDrmQuery.CheckDrmData, CheckDrmQuery.CheckDrmData, CheckDrmQuery.CheckDrmVariables> {
  /**
   * Fixed identifier that operationId() returns unchanged; it is a constant and is not computed
   * from QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "20b8291c132bb53bcf62aa2888ebc932e33aac5436f7f17f23a6753784fc733c";

  /**
   * The $streamId variable is declared ID!, which means non-null, and the constructor and the
   * builder both match this by rejecting a null ID.
   */
  public static final String QUERY_DOCUMENT = "query CheckDrm($streamId: ID!) {\n"
      + "  checkDrm(streamId: $streamId)\n"
      + "}";

  /**
   * A single shared instance that name() returns for every query object.
   */
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "CheckDrm";
    }
  };

  public final CheckDrmVariables variables;

  /**
   * A null ID fails here through Utils.checkNotNull with the message "streamId == null", so every
   * query carries a non-null variable.
   */
  public CheckDrmQuery(String streamId) {
    Utils.checkNotNull(streamId, "streamId == null");
    variables = new CheckDrmVariables(streamId);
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
  public CheckDrmVariables variables() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper<CheckDrmData> responseFieldMapper() {
    // A new mapper is made on each call, but it holds no state, so any instance parses a response
    // the same way.
    return new CheckDrmData.CheckDrmDataMapper();
  }

  // Wraps the response data.
  @Override
  public CheckDrmData wrapData(CheckDrmData data) {
    // The data and the wrapped result are the same type here, so the data is passed through as it
    // is.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static CheckDrmBuilder builder() {
    return new CheckDrmBuilder();
  }

  public static final class CheckDrmBuilder {
    /**
     * Public and directly settable; the setter does not check for null, and build() is where a
     * missing ID is caught.
     */
    public String streamId;

    public CheckDrmBuilder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public CheckDrmQuery build() {
      Utils.checkNotNull(streamId, "streamId == null");
      return new CheckDrmQuery(streamId);
    }
  }

  public static final class CheckDrmVariables extends Operation.Variables {
    public final String streamId;

    /**
     * LinkedHashMap keeps entries in insertion order, and transient leaves the map out of Java
     * serialization of the variables.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public CheckDrmVariables(String streamId) {
      this.streamId = streamId;
      this.valueMap.put("streamId", streamId);
    }

    // Variable values by name.
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables as input fields.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key has to match the $streamId variable name in QUERY_DOCUMENT.
          writer.writeString("streamId", streamId);
        }
      };
    }
  }

  public static class CheckDrmData implements Operation.Data {
    /**
     * A single boolean field whose streamId argument is bound to the operation variable of the
     * same name rather than to a literal value. The true flag marks the field optional, so a null
     * value is accepted.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forBoolean("checkDrm", "checkDrm", new UnmodifiableMapBuilder<String, Object>(1)
          .put("streamId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "streamId")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final Boolean checkDrm;

    /**
     * Lazily filled caches for toString and hashCode. Because checkDrm is final, two threads
     * racing here can only compute the same result.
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(RESPONSE_FIELDS[0], checkDrm);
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
        // A null-safe comparison: two null results count as equal, while a null and a non-null
        // result do not.
        return ((this.checkDrm == null) ? (that.checkDrm == null) : this.checkDrm.equals(that.checkDrm));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example: for checkDrm = TRUE, h = 1000003 ^ 1231 = 1001100, and for a null value h stays
        // at 1000003.
        h *= 1000003;
        h ^= (checkDrm == null) ? 0 : checkDrm.hashCode();
        cachedHashCode = h;
        // The flag is set after cachedHashCode. A thread that reads the volatile flag as true
        // therefore also sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CheckDrmDataMapper implements ResponseFieldMapper<CheckDrmData> {
      @Override
      public CheckDrmData map(ResponseReader reader) {
        // Yields null when the response holds null for checkDrm, which the optional field allows.
        final Boolean checkDrm = reader.readBoolean(RESPONSE_FIELDS[0]);
        return new CheckDrmData(checkDrm);
      }
    }
  }
}
