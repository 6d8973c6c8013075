/*
 * Holds one subtitle entry from a GraphQL response: a required type name, an optional language and
 * a required identifier of the ID custom type. Mapper reads the FIELDS entries by index and the
 * marshaller writes them back in the same order, with the identifier going through the custom-type
 * read and write calls instead of plain strings. equals, hashCode and toString depend on all three
 * fields, and the last two are cached after first use.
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

public class Subtitle {
    /**
     * Entry 2 is a custom-type field, which is why marshaller and Mapper cast it to
     * ResponseField.CustomTypeField; changing its kind or position breaks those casts.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("lang", "lang", null, true, Collections.emptyList()), ResponseField.forCustomType("srtIdentifier", "srtIdentifier", null, false, type.CustomType.ID, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Subtitle"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final String lang;
    public final String srtIdentifier;
    public Subtitle(String __typename, String lang, String srtIdentifier) {
        // Only lang may be null; the identifier is rejected when absent, like the type name.
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.lang = lang;
        this.srtIdentifier = Utils.checkNotNull(srtIdentifier, "srtIdentifier == null");
    }

    public String getLang() {
        return this.lang;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(Subtitle.FIELDS[0], Subtitle.this.typename);
                writer.writeString(Subtitle.FIELDS[1], Subtitle.this.lang);
                // Goes through writeCustom so the ID custom type is applied on the way out,
                // mirroring readCustomType in Mapper.
                writer.writeCustom((ResponseField.CustomTypeField) Subtitle.FIELDS[2], Subtitle.this.srtIdentifier);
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
        // A language mismatch, including null against non-null, yields false without checking the
        // identifier.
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
            // A null language contributes 0 to the XOR; type name and identifier cannot be null
            // here, so their hashCode calls never hit null.
            h ^= (this.lang == null) ? 0 : this.lang.hashCode();
            h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<Subtitle> {
        public Subtitle map(ResponseReader reader) {
            // The cast to String assumes the ID custom type reads back as a String; any other
            // runtime type fails with ClassCastException before construction.
            return new Subtitle(reader.readString(Subtitle.FIELDS[0]), reader.readString(Subtitle.FIELDS[1]), (String) reader.readCustomType((ResponseField.CustomTypeField) Subtitle.FIELDS[2]));
        }
    }
}
