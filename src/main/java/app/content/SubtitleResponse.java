/*
 * Holds a GraphQL response object with a required type name and an optional url. Mapper reads the
 * two FIELDS entries by index into the constructor and the marshaller writes them back in that
 * order; equals and hashCode use both values, and hashCode and toString are cached on first use.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubtitleResponse {
    /**
     * Index 0 is the type name and index 1 the url, and only the url is optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"SubtitleResponse"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final String url;
    public SubtitleResponse(String __typename, String url) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        // A missing url stays null, and getUrl returns it as is, so callers must handle null.
        this.url = url;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(SubtitleResponse.FIELDS[0], SubtitleResponse.this.typename);
                writer.writeString(SubtitleResponse.FIELDS[1], SubtitleResponse.this.url);
            }
        };
    }

    public String getUrl() {
        return this.url;
    }

    public boolean equals(Object that) {
        boolean z = true;
        if (that == this) {
            return true;
        }
        if (!(that instanceof SubtitleResponse)) {
            return false;
        }
        SubtitleResponse subtitleResponse = (SubtitleResponse) that;
        if (!this.typename.equals(subtitleResponse.typename)) {
            return false;
        }
        // With this url null, the result is true only when the other url is also null.
        if (this.url == null) {
            if (subtitleResponse.url != null) {
                z = false;
            }
            return z;
        } else if (this.url.equals(subtitleResponse.url)) {
            return z;
        } else {
            return false;
        }
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Two steps of multiply-then-XOR: h becomes 1000003 ^ typename hash, is multiplied by
            // 1000003 again with int wraparound, and then has the url hash XORed in, or 0 for a
            // null url.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.url == null) ? 0 : this.url.hashCode();
            this.cachedHashCode = h;
            // The flag follows the value and both are volatile, so a thread seeing true reads the
            // finished hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "TSubtitleResponse{__typename=" + this.typename + ", url=" + this.url + "}";
        }
        return this.cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<SubtitleResponse> {
        public SubtitleResponse map(ResponseReader reader) {
            return new SubtitleResponse(reader.readString(SubtitleResponse.FIELDS[0]), reader.readString(SubtitleResponse.FIELDS[1]));
        }
    }
}
