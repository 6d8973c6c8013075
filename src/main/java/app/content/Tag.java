/*
 * Holds one tag from a GraphQL response: required type name, ID and title plus an optional slug.
 * Mapper reads the FIELDS entries by index, converting the ID through the custom-type reader, and
 * the marshaller writes them back in the same order. equals and hashCode cover all four fields,
 * and hashCode and toString are cached after first use because the fields are final.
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

public class Tag {
    /**
     * Positions 0 to 3 are type name, id, title and slug. Entry 1 is the ID custom type and is
     * cast to ResponseField.CustomTypeField wherever it is read or written.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, type.CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("slug", "slug", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Tag"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final String id;
    public final String title;
    public final String slug;

    public Tag(String __typename, String id, String title, String slug) {
        // The three required values fail checkNotNull when null, and slug alone is optional.
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.slug = slug;
    }

    public String getId() {
        return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(Tag.FIELDS[0], Tag.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) Tag.FIELDS[1], Tag.this.id);
                writer.writeString(Tag.FIELDS[2], Tag.this.title);
                writer.writeString(Tag.FIELDS[3], Tag.this.slug);
            }
        };
    }

    public String getSlug() {
        return this.slug;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean equals(Object that) {
        boolean z = true;
        if (that == this) {
            return true;
        }
        if (!(that instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) that;
        // The required fields are compared first, and any mismatch returns false; slug is then
        // equal when both are null or both match.
        if (!this.typename.equals(tag.typename) || !this.id.equals(tag.id) || !this.title.equals(tag.title)) {
            return false;
        }
        if (this.slug == null) {
            if (tag.slug != null) {
                z = false;
            }
            return z;
        } else if (this.slug.equals(tag.slug)) {
            return z;
        } else {
            return false;
        }
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            // Four rounds of multiply-then-XOR in field order with wrapping int arithmetic, where
            // a null slug contributes 0 in the last round.
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= (this.slug == null) ? 0 : this.slug.hashCode();
            this.cachedHashCode = h;
            // Set after the value, and both are volatile, so the cached hash is visible to any
            // thread that sees the flag.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "TTag{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", slug=" + this.slug + "}";
        }
        return this.cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
        public Tag map(ResponseReader reader) {
            // The id cast to String assumes the ID custom type reads as a String, and a null id,
            // title or type name fails in the constructor.
            return new Tag(reader.readString(Tag.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) Tag.FIELDS[1]), reader.readString(Tag.FIELDS[2]), reader.readString(Tag.FIELDS[3]));
        }
    }
}
