/*
 * Holds stream URL data from a GraphQL response: a required type name and three optional strings
 * for the stream, the DRM certificate and the DRM proxy. Mapper reads the four FIELDS entries by
 * index into the constructor, and the marshaller writes them back in that same order, so
 * reordering FIELDS breaks both. Equality covers all four values, and hashCode and toString are
 * cached after first use since every data field is final.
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

public class StreamUrlResponse {
    /**
     * Response names here are snake_case while the Java fields are camelCase, and reader and
     * writer only see these names. All entries but __typename are optional, so any of the three
     * URLs may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("drm_cert_url", "drm_cert_url", null, true, Collections.emptyList()), ResponseField.forString("drm_proxy_url", "drm_proxy_url", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"StreamUrlResponse"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final String url;
    public final String drmCertUrl;
    public final String drmProxyUrl;
    public StreamUrlResponse(String __typename, String url, String drm_cert_url, String drm_proxy_url) {
        // Only the type name is checked; any URL may be null and is stored unchanged.
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.url = url;
        this.drmCertUrl = drm_cert_url;
        this.drmProxyUrl = drm_proxy_url;
    }

    public String getDrmCertUrl() {
        return this.drmCertUrl;
    }

    public String getDrmProxyUrl() {
        return this.drmProxyUrl;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                // Null URLs are passed to the writer as they are, matching their optional flags in
                // FIELDS.
                writer.writeString(StreamUrlResponse.FIELDS[0], StreamUrlResponse.this.typename);
                writer.writeString(StreamUrlResponse.FIELDS[1], StreamUrlResponse.this.url);
                writer.writeString(StreamUrlResponse.FIELDS[2], StreamUrlResponse.this.drmCertUrl);
                writer.writeString(StreamUrlResponse.FIELDS[3], StreamUrlResponse.this.drmProxyUrl);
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
        if (!(that instanceof StreamUrlResponse)) {
            return false;
        }
        StreamUrlResponse streamUrlResponse = (StreamUrlResponse) that;
        if (this.typename.equals(streamUrlResponse.typename)) {
            // Each optional URL is equal when both sides are null or both are equal strings, and
            // the first mismatch returns false.
            if (this.url == null ? streamUrlResponse.url != null : !this.url.equals(streamUrlResponse.url)) {
                return false;
            }
            if (this.drmCertUrl == null ? streamUrlResponse.drmCertUrl != null : !this.drmCertUrl.equals(streamUrlResponse.drmCertUrl)) {
                return false;
            }
            if (this.drmProxyUrl == null ? streamUrlResponse.drmProxyUrl != null : !this.drmProxyUrl.equals(streamUrlResponse.drmProxyUrl)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // With all three URLs null the XOR steps add 0, so the result is (1000003 ^ typename
            // hash) multiplied by 1000003 three more times, wrapping on int overflow.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.url == null) ? 0 : this.url.hashCode();
            h *= 1000003;
            h ^= (this.drmCertUrl == null) ? 0 : this.drmCertUrl.hashCode();
            h *= 1000003;
            h ^= (this.drmProxyUrl == null) ? 0 : this.drmProxyUrl.hashCode();
            this.cachedHashCode = h;
            // Set after the value; with both volatile, a reader that sees true also sees the
            // stored hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedToString == null) {
            // A null URL prints as the text null.
            this.cachedToString = "TStreamUrlResponse{__typename=" + this.typename + ", url=" + this.url + ", drm_cert_url=" + this.drmCertUrl + ", drm_proxy_url=" + this.drmProxyUrl + "}";
        }
        return this.cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<StreamUrlResponse> {
        public StreamUrlResponse map(ResponseReader reader) {
            // Arguments follow FIELDS order, and nothing is checked here beyond the constructor's
            // type name check.
            return new StreamUrlResponse(reader.readString(StreamUrlResponse.FIELDS[0]), reader.readString(StreamUrlResponse.FIELDS[1]), reader.readString(StreamUrlResponse.FIELDS[2]), reader.readString(StreamUrlResponse.FIELDS[3]));
        }
    }
}
