package app.content;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Tag with required id and title and an optional slug. Only slug is null-tested in equals and
 * hashCode.
 */
public class Tag {
    /**
     * FIELDS[1] is the ID-typed entry. It is written with b, and read with c and cast to String,
     * rather than going through d and e like the others.
     */
    public static final y4.k_2[] FIELDS = new y4.k_2[]{y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.e("id", "id", null, false, qg.CustomType.ID, Collections.emptyList()), y4.k_2.k("title", "title", null, false, Collections.emptyList()), y4.k_2.k("slug", "slug", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Tag"}));
    public volatile String cachedToString;
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;
    public final String typename;
    public final String id;
    public final String title;
    public final String slug;

    public Tag(String __typename, String id, String title, String slug) {
        this.typename = a5.g_2.b(__typename, "__typename == null");
        this.id = a5.g_2.b(id, "id == null");
        this.title = a5.g_2.b(title, "title == null");
        this.slug = slug;
    }

    public String getId() {
        return this.id;
    }

    public y4.m_2 marshaller() {
        return new y4.m_2() {
            public void a(y4.o_2 writer) {
                writer.d(Tag.FIELDS[0], Tag.this.typename);
                writer.b((y4.k_2.c_2) Tag.FIELDS[1], Tag.this.id);
                writer.d(Tag.FIELDS[2], Tag.this.title);
                writer.d(Tag.FIELDS[3], Tag.this.slug);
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
        // Any mismatch among the three required fields ends the comparison before slug is checked.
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

    /**
     * Example with slug null, a, b and c being the typename, id and title hashes: h = (((((1000003
     * ^ a) * 1000003) ^ b) * 1000003) ^ c) * 1000003.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= (this.slug == null) ? 0 : this.slug.hashCode();
            // Concurrent first calls may each compute this, but they get the same value because
            // all fields are final. The flag is written after the value.
            this.cachedHashCode = h;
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

    public static final class Mapper implements y4.l_2<Tag> {
        public Tag a(y4.n_2 reader) {
            // Arguments are positional, in FIELDS order: typename, id, title, slug.
            return new Tag(reader.e(Tag.FIELDS[0]), (String) reader.c((y4.k_2.c_2) Tag.FIELDS[1]), reader.e(Tag.FIELDS[2]), reader.e(Tag.FIELDS[3]));
        }
    }
}
