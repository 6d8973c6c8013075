package app.content;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Subtitle track entry. lang may be null; srtIdentifier is compared and hashed without a null
 * test.
 */
public class Subtitle {
    /**
     * FIELDS[2] is the ID-typed entry, so it is written with b and read with c instead of the
     * plain string calls d and e.
     */
    public static final y4.k_2[] FIELDS = new y4.k_2[]{y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.k("lang", "lang", null, true, Collections.emptyList()), y4.k_2.e("srtIdentifier", "srtIdentifier", null, false, qg.CustomType.ID, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Subtitle"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final String lang;
    public final String srtIdentifier;
    public Subtitle(String __typename, String lang, String srtIdentifier) {
        this.typename = a5.g_2.b(__typename, "__typename == null");
        this.lang = lang;
        this.srtIdentifier = a5.g_2.b(srtIdentifier, "srtIdentifier == null");
    }

    public String getLang() {
        return this.lang;
    }

    public y4.m_2 marshaller() {
        return new y4.m_2() {
            public void a(y4.o_2 writer) {
                writer.d(Subtitle.FIELDS[0], Subtitle.this.typename);
                writer.d(Subtitle.FIELDS[1], Subtitle.this.lang);
                writer.b((y4.k_2.c_2) Subtitle.FIELDS[2], Subtitle.this.srtIdentifier);
            }
        };
    }

    public String getSrtIdentifier() {
        return this.srtIdentifier;
    }

    public boolean equals(Object that) {
        boolean z = true;
        if (that == this) {
            return true;
        }
        if (!(that instanceof Subtitle)) {
            return false;
        }
        Subtitle subtitle = (Subtitle) that;
        if (!this.typename.equals(subtitle.typename)) {
            return false;
        }
        // A lang mismatch returns false through z; otherwise srtIdentifier decides.
        if (this.lang == null ? subtitle.lang != null : !this.lang.equals(subtitle.lang)) {
            z = false;
        } else if (!this.srtIdentifier.equals(subtitle.srtIdentifier)) {
            return false;
        }
        return z;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.lang == null) ? 0 : this.lang.hashCode();
            h *= 1000003;
            // Example with lang null, T and S being the typename and srtIdentifier hashes: h =
            // ((1000003 ^ T) * 1000003 * 1000003) ^ S.
            h ^= this.srtIdentifier.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "TSubtitle{__typename=" + this.typename + ", lang=" + this.lang + ", srtIdentifier=" + this.srtIdentifier + "}";
        }
        return this.cachedToString;
    }

    public static final class Mapper implements y4.l_2<Subtitle> {
        public Subtitle a(y4.n_2 reader) {
            // Arguments follow FIELDS and constructor order. The ID value comes back from c and is
            // cast to String.
            return new Subtitle(reader.e(Subtitle.FIELDS[0]), reader.e(Subtitle.FIELDS[1]), (String) reader.c((y4.k_2.c_2) Subtitle.FIELDS[2]));
        }
    }
}
