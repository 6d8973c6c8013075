package app.content;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Subtitle file location. url may be null; typename is used without a null test in equals and
 * hashCode.
 */
public class SubtitleResponse {
    public static final y4.k_2[] FIELDS = new y4.k_2[]{y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.k("url", "url", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"SubtitleResponse"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final String url;
    public SubtitleResponse(String __typename, String url) {
        this.typename = a5.g_2.b(__typename, "__typename == null");
        this.url = url;
    }

    public y4.m_2 marshaller() {
        return new y4.m_2() {
            public void a(y4.o_2 writer) {
                writer.d(SubtitleResponse.FIELDS[0], SubtitleResponse.this.typename);
                writer.d(SubtitleResponse.FIELDS[1], SubtitleResponse.this.url);
            }
        };
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Equal when the typenames match and the urls are both null or equal.
     */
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

    /**
     * Example with url null, t being typename.hashCode(): h = (1000003 ^ t) * 1000003, with int
     * overflow wrapping.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.url == null) ? 0 : this.url.hashCode();
            // Concurrent first calls may each compute this, but the result is the same since both
            // fields are final. The flag is set after the value.
            this.cachedHashCode = h;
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

    public static final class Mapper implements y4.l_2<SubtitleResponse> {
        public SubtitleResponse a(y4.n_2 reader) {
            // Arguments are positional: FIELDS[0] is typename and FIELDS[1] is url, matching the
            // constructor.
            return new SubtitleResponse(reader.e(SubtitleResponse.FIELDS[0]), reader.e(SubtitleResponse.FIELDS[1]));
        }
    }
}
