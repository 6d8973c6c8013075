/*
 * Holds one gallery result of a GraphQL query and converts it in both directions between Apollo's
 * ResponseReader/ResponseWriter and plain Java objects. GalleryMapper reads the fourteen entries
 * of fields in order and hands the values to the constructor, which rejects a null typename or id.
 * It passes the nested image, categories, tags and items to their own mappers. marshaller() walks
 * the same array with the same indices to write the object back, asking each nested object for its
 * own marshaller. Each nested wrapper keeps its typename plus a fragments object, filled by a
 * conditional read keyed on that typename, and every value class caches toString and hashCode in
 * volatile fields on first use.
 */
package app.content;

import type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All data fields are public and final, and the getters return the stored references, so lists
 * handed to the constructor are shared with the caller rather than copied.
 */
public class Gallery {

    /**
     * Order is part of the contract: marshaller() and GalleryMapper.map address these entries by
     * index 0 to 13, so inserting or reordering an entry shifts every later read and write onto
     * the wrong field. The fourth argument marks a field optional; only __typename and id pass
     * false, matching the two constructor parameters that checkNotNull guards. id is declared with
     * CustomType.ID, which is why it is read and written through the custom-type calls instead of
     * as a plain string.
     */
    public final static ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("publicationDate", "publicationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("editDate", "editDate", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("lead", "lead", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("branding", "branding", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Type names this selection applies to; with the single entry, only a response typed Gallery
     * matches. The unmodifiable wrapper keeps callers from altering this shared static list
     * through it.
     */
    public final static List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(
            "Gallery"
    ));

    /**
     * Response __typename; the constructor guarantees it is non-null, which equals and hashCode
     * rely on.
     */
    public final String typename;

    /**
     * Required like typename; equals and hashCode dereference it without a null check.
     */
    public final String id;

    @Nullable
    public final String publicationDate;

    @Nullable
    public final String editDate;

    @Nullable
    public final String title;

    @Nullable
    public final String coverTitle;

    @Nullable
    public final String lead;

    /**
     * A nested wrapper rather than the image data itself; the data sits in image.fragments.image.
     */
    @Nullable
    public final Image image;

    /**
     * Each element wraps an app.content.Category fragment; null means the list itself was absent,
     * which equals and hashCode treat differently from an empty list.
     */
    @Nullable
    public final List<Category> categories;

    /**
     * Each element wraps an app.content.Tag fragment; null and empty are distinct as for
     * categories.
     */
    @Nullable
    public final List<Tag> tags;

    /**
     * Each element is a Gallery.Item whose fragments carry ImageData.
     */
    @Nullable
    public final List<Item> items;

    /**
     * Boxed so that an absent value (null) stays distinct from false.
     */
    @Nullable
    public final Boolean ageRestriction;

    @Nullable
    public final String branding;

    @Nullable
    public final String url;

    /**
     * Filled lazily by toString; null means the string has not been built yet.
     */
    public volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true; before that it holds the default 0.
     */
    public volatile int cachedHashCode;

    /**
     * Written after cachedHashCode; because both fields are volatile, a thread that reads this as
     * true also sees the stored hash.
     */
    public volatile boolean hashCodeComputed;

    /**
     * Only typename and id are checked; every other argument is stored as given. If a caller later
     * mutates a list it passed in, this object changes with it, and any toString or hashCode
     * already cached keeps the old value.
     */
    public Gallery(@NotNull String typename, @NotNull String id, @Nullable String publicationDate, @Nullable String editDate, @Nullable String title, @Nullable String coverTitle, @Nullable String lead, @Nullable Image image, @Nullable List<Category> categories, @Nullable List<Tag> tags, @Nullable List<Item> items, @Nullable Boolean ageRestriction, @Nullable String branding, @Nullable String url) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.publicationDate = publicationDate;
        this.editDate = editDate;
        this.title = title;
        this.coverTitle = coverTitle;
        this.lead = lead;
        this.image = image;
        this.categories = categories;
        this.tags = tags;
        this.items = items;
        this.ageRestriction = ageRestriction;
        this.branding = branding;
        this.url = url;
    }

    @NotNull
    public String getId() {
        return this.id;
    }

    @Nullable
    public String getPublicationDate() {
        return this.publicationDate;
    }

    @Nullable
    public String getEditDate() {
        return this.editDate;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public String getCoverTitle() {
        return this.coverTitle;
    }

    @Nullable
    public String getLead() {
        return this.lead;
    }

    @Nullable
    public Image getImage() {
        return this.image;
    }

    @Nullable
    public List<Category> getCategories() {
        return this.categories;
    }

    @Nullable
    public List<Tag> getTags() {
        return this.tags;
    }

    @Nullable
    public List<Item> getItems() {
        return this.items;
    }

    @Nullable
    public Boolean getAgeRestriction() {
        return this.ageRestriction;
    }

    @Nullable
    public String getBranding() {
        return this.branding;
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    /**
     * Returns a callback instead of writing at once; nothing is serialized until Apollo invokes
     * marshal with a ResponseWriter. Each write uses the same fields index that GalleryMapper
     * reads from, so the two must be changed together.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(fields[0], Gallery.this.typename);
                // The cast holds because fields[1] was built with forCustomType; moving that entry
                // would turn this into a ClassCastException.
                writer.writeCustom((ResponseField.CustomTypeField) fields[1], Gallery.this.id);
                writer.writeString(fields[2], Gallery.this.publicationDate);
                writer.writeString(fields[3], Gallery.this.editDate);
                writer.writeString(fields[4], Gallery.this.title);
                writer.writeString(fields[5], Gallery.this.coverTitle);
                writer.writeString(fields[6], Gallery.this.lead);
                // A null image is written as a null object; otherwise the nested Image supplies a
                // marshaller that writes its typename and then its fragment's fields.
                writer.writeObject(fields[7], Gallery.this.image != null ? Gallery.this.image.marshaller() : null);
                // The ListWriter runs once per element, casting it back to Category and writing
                // its marshaller, so a list of three categories makes three nested writeObject
                // calls; the tags and items lists below work the same way.
                writer.writeList(fields[8], Gallery.this.categories, new ResponseWriter.ListWriter() {
                    public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                        listItemWriter.writeObject(((Category) value).marshaller());
                    }
                });
                writer.writeList(fields[9], Gallery.this.tags, new ResponseWriter.ListWriter() {
                    public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                        listItemWriter.writeObject(((Tag) value).marshaller());
                    }
                });
                writer.writeList(fields[10], Gallery.this.items, new ResponseWriter.ListWriter() {
                    public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                        listItemWriter.writeObject(((Item) value).marshaller());
                    }
                });
                // Passes the boxed value through, so a null ageRestriction is written as null, not
                // false.
                writer.writeBoolean(fields[11], Gallery.this.ageRestriction);
                writer.writeString(fields[12], Gallery.this.branding);
                writer.writeString(fields[13], Gallery.this.url);
            }
        };
    }

    /**
     * Built once and reused. Two threads calling this for the first time may each build the
     * string; from the same field values they get the same text, and the volatile field publishes
     * whichever is written last. Nested objects contribute their own cached toString output.
     */
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "TGallery{__typename=" + this.typename + ", id=" + this.id + ", publicationDate=" + this.publicationDate + ", editDate=" + this.editDate + ", title=" + this.title + ", coverTitle=" + this.coverTitle + ", lead=" + this.lead + ", image=" + this.image + ", categories=" + this.categories + ", tags=" + this.tags + ", items=" + this.items + ", ageRestriction=" + this.ageRestriction + ", branding=" + this.branding + ", url=" + this.url + "}";
        }
        return this.cachedToString;
    }

    /**
     * Only another Gallery can be equal. typename and id are compared directly because the
     * constructor keeps them non-null, while every other field treats two nulls as equal and a
     * null against a value as unequal. Lists compare with List.equals, so element order matters.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Gallery) {
            Gallery that = (Gallery) o;
            return (this.typename.equals(that.typename)) && (this.id.equals(that.id)) && ((this.publicationDate == null) ? (that.publicationDate == null) : this.publicationDate.equals(that.publicationDate)) && ((this.editDate == null) ? (that.editDate == null) : this.editDate.equals(that.editDate)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this.coverTitle == null) ? (that.coverTitle == null) : this.coverTitle.equals(that.coverTitle)) && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead)) && ((this.image == null) ? (that.image == null) : this.image.equals(that.image)) && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories)) && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags)) && ((this.items == null) ? (that.items == null) : this.items.equals(that.items)) && ((this.ageRestriction == null) ? (that.ageRestriction == null) : this.ageRestriction.equals(that.ageRestriction)) && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding)) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
     * the field's hash, with null contributing 0; int overflow just wraps. With all twelve
     * nullable fields null, the result is (((1000003 ^ typename.hashCode()) * 1000003) ^
     * id.hashCode()) multiplied by 1000003 twelve more times. Objects that equals accepts produce
     * equal hashes, as the contract requires.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (this.publicationDate == null) ? 0 : this.publicationDate.hashCode();
            h *= 1000003;
            h ^= (this.editDate == null) ? 0 : this.editDate.hashCode();
            h *= 1000003;
            h ^= (this.title == null) ? 0 : this.title.hashCode();
            h *= 1000003;
            h ^= (this.coverTitle == null) ? 0 : this.coverTitle.hashCode();
            h *= 1000003;
            h ^= (this.lead == null) ? 0 : this.lead.hashCode();
            h *= 1000003;
            h ^= (this.image == null) ? 0 : this.image.hashCode();
            h *= 1000003;
            h ^= (this.categories == null) ? 0 : this.categories.hashCode();
            h *= 1000003;
            h ^= (this.tags == null) ? 0 : this.tags.hashCode();
            h *= 1000003;
            h ^= (this.items == null) ? 0 : this.items.hashCode();
            h *= 1000003;
            h ^= (this.ageRestriction == null) ? 0 : this.ageRestriction.hashCode();
            h *= 1000003;
            h ^= (this.branding == null) ? 0 : this.branding.hashCode();
            h *= 1000003;
            h ^= (this.url == null) ? 0 : this.url.hashCode();
            this.cachedHashCode = h;
            // Setting the flag last is what makes this unlocked cache hold: with the two lines
            // swapped, another thread could see the flag and return the default 0.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Its only state is the child mappers, created once per GalleryMapper and reused for every
     * nested object and list element it reads.
     */
    public static final class GalleryMapper implements ResponseFieldMapper<Gallery> {
        public final Image.ImageMapper imageMapper = new Image.ImageMapper();

        public final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();

        public final Tag.TagMapper tagMapper = new Tag.TagMapper();

        public final Item.ItemMapper itemMapper = new Item.ItemMapper();

        /**
         * Reads the fields in the order of Gallery.fields and passes them straight to the
         * constructor, so a response lacking __typename or id is rejected there by checkNotNull.
         */
        public Gallery map(ResponseReader reader) {
            final String __typename = reader.readString(Gallery.fields[0]);
            // The ID scalar comes through the custom-type path and is cast to String; the cast
            // only succeeds if that scalar's adapter yields a String.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Gallery.fields[1]);
            final String publicationDate = reader.readString(Gallery.fields[2]);
            final String editDate = reader.readString(Gallery.fields[3]);
            final String title = reader.readString(Gallery.fields[4]);
            final String coverTitle = reader.readString(Gallery.fields[5]);
            final String lead = reader.readString(Gallery.fields[6]);
            // Nested selections are read through callbacks: the reader positions on the image
            // object and hands a sub-reader to imageMapper.
            final Image image = reader.readObject(Gallery.fields[7], new ResponseReader.ObjectReader<Image>() {
                public Gallery.Image read(ResponseReader reader) {
                    return GalleryMapper.this.imageMapper.map(reader);
                }
            });
            // The ListReader is called once per element, and each element is read as an object
            // through categoryMapper; tags and items below use the same two-level pattern with
            // their own mappers.
            final List<Category> categories = reader.readList(Gallery.fields[8], new ResponseReader.ListReader<Category>() {
                public Gallery.Category read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                        public Gallery.Category read(ResponseReader reader) {
                            return Gallery.GalleryMapper.this.categoryMapper.map(reader);
                        }
                    });
                }
            });
            final List<Tag> tags = reader.readList(Gallery.fields[9], new ResponseReader.ListReader<Tag>() {
                public Gallery.Tag read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
                        public Gallery.Tag read(ResponseReader reader) {
                            return Gallery.GalleryMapper.this.tagMapper.map(reader);
                        }
                    });
                }
            });
            final List<Item> items = reader.readList(Gallery.fields[10], new ResponseReader.ListReader<Item>() {
                public Gallery.Item read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                        public Gallery.Item read(ResponseReader reader) {
                            return Gallery.GalleryMapper.this.itemMapper.map(reader);
                        }
                    });
                }
            });
            final Boolean ageRestriction = reader.readBoolean(Gallery.fields[11]);
            final String branding = reader.readString(Gallery.fields[12]);
            final String url = reader.readString(Gallery.fields[13]);
            // Argument order must match the constructor's parameter order; several neighbours are
            // all Strings, so a swap would compile and silently misplace values.
            return new Gallery(__typename, id, publicationDate, editDate, title, coverTitle, lead, image, categories, tags, items, ageRestriction, branding, url);
        }
    }

    /**
     * One gallery item: the response typename plus the fragment data selected on it. Item, Tag,
     * Category and Image share this shape and differ only in the fragment they carry and the type
     * name in their FIELDS.
     */
    public static class Item {
        /**
         * Entry 0 reads the typename. Entry 1 is a fragment entry keyed on __typename whose type
         * list drives the conditional read in ItemMapper.
         */
        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
        };

        public final String typename;

        /**
         * Required; the constructor rejects null, so an Item always has fragment data.
         */
        public final Gallery.Item.ItemFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        public Item(@NotNull String typename, @NotNull Gallery.Item.ItemFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public Gallery.Item.ItemFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes the typename and then lets the fragments marshaller write into the same writer,
         * so the fragment's fields appear at this object's level rather than under a nested key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Gallery.Item.this.typename);

                    Gallery.Item.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Item{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Only another Gallery.Item can be equal, so an Item and a Gallery.Image holding equal
         * ImageData still compare unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Gallery.Item) {
                Gallery.Item that = (Gallery.Item) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Same scheme as Gallery.hashCode over two fields: h = ((1000003 ^ typename.hashCode()) *
         * 1000003) ^ fragments.hashCode(), with int overflow wrapping.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads the typename first, then the conditional fragment, delegating the fragment
         * decision to its single fragmentsMapper.
         */
        public static final class ItemMapper implements ResponseFieldMapper<Gallery.Item> {
            public final Gallery.Item.ItemFragments.ItemFragmentsMapper fragmentsMapper = new Gallery.Item.ItemFragments.ItemFragmentsMapper();

            public Gallery.Item map(ResponseReader reader) {
                final String __typename = reader.readString(Gallery.Item.FIELDS[0]);
                // readConditional supplies the response's type name as conditionalType, together
                // with a reader positioned on the same object, and the callback forwards both to
                // ItemFragmentsMapper.
                Gallery.Item.ItemFragments fragments = reader.readConditional(Gallery.Item.FIELDS[1], new ResponseReader.ConditionalTypeReader<Gallery.Item.ItemFragments>() {
                    public Gallery.Item.ItemFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.read(reader, conditionalType);
                    }
                });
                return new Gallery.Item(__typename, fragments);
            }
        }

        /**
         * Holds the ImageData fragment of an item; the constructor keeps it non-null, so equals
         * and hashCode dereference it directly.
         */
        public static class ItemFragments {
            public final ImageData image;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public ItemFragments(@NotNull ImageData image) {
                this.image = Utils.checkNotNull(image, "tImage == null");
            }

            /**
             * Writes no typename of its own, since Item.marshaller has already written it; all
             * fields come from ImageData's marshaller on the caller's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Gallery.Item.ItemFragments.this.image != null) {
                            Gallery.Item.ItemFragments.this.image.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @NotNull
            public ImageData getImage() {
                return this.image;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{tImage=" + this.image + "}";
                }
                return this.cachedToString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Gallery.Item.ItemFragments) {
                    Gallery.Item.ItemFragments that = (Gallery.Item.ItemFragments) o;
                    return (this.image.equals(that.image));
                }
                return false;
            }

            /**
             * With one field this reduces to 1000003 ^ image.hashCode(); an ImageData whose hash
             * is 0 gives 1000003.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.image.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Not a ResponseFieldMapper: it needs the conditional type as an extra argument and is
             * reached only from ItemMapper's readConditional callback.
             */
            public static final class ItemFragmentsMapper {
                public final ImageData.ImageMapper imageReader = new ImageData.ImageMapper();

                public Gallery.Item.ItemFragments read(ResponseReader reader, String conditionalType) {
                    // The fragment is only read when the response type is one of its possible types.
                    ImageData tImage = ImageData.POSSIBLE_TYPES.contains(conditionalType) ? imageReader.map(reader) : null;
                    // When the type is not listed, tImage is null and checkNotNull rejects it
                    // here, so an item without a matching fragment aborts the whole Gallery read
                    // instead of producing an item with no data.
                    return new Gallery.Item.ItemFragments(Utils.checkNotNull(tImage, "tImage == null"));
                }
            }
        }
    }

    /**
     * Same structure as Item, but the fragment is the top-level app.content.Tag and the fragment
     * entry names Tag.
     */
    public static class Tag {
        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Tag"))
        };

        public final String typename;

        public final Gallery.Tag.TagFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; TagMapper passes whatever readConditional returned, so the
         * check here also catches a missing fragment result.
         */
        public Tag(@NotNull String typename, @NotNull Gallery.Tag.TagFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public Gallery.Tag.TagFragments getFragments() {
            return this.fragments;
        }

        /**
         * As with Item, the fragment's fields are written into the same writer, directly after the
         * typename.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Gallery.Tag.this.typename);

                    Gallery.Tag.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Tag{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Only another Gallery.Tag can be equal; the fragment comparison uses
         * app.content.Tag.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Gallery.Tag) {
                Gallery.Tag that = (Gallery.Tag) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * h = ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), the same
         * two-field scheme as Item.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reused for every element of Gallery.tags through GalleryMapper.tagMapper, so one
         * instance reads the whole list.
         */
        public static final class TagMapper implements ResponseFieldMapper<Gallery.Tag> {
            public final Gallery.Tag.TagFragments.TagFragmentsMapper fragmentsMapper = new Gallery.Tag.TagFragments.TagFragmentsMapper();

            public Gallery.Tag map(ResponseReader reader) {
                final String __typename = reader.readString(Gallery.Tag.FIELDS[0]);
                // The callback receives the response type name as conditionalType and lets
                // TagFragmentsMapper decide whether the Tag fragment applies.
                Gallery.Tag.TagFragments fragments = reader.readConditional(Gallery.Tag.FIELDS[1], new ResponseReader.ConditionalTypeReader<Gallery.Tag.TagFragments>() {
                    public Gallery.Tag.TagFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.read(reader, conditionalType);
                    }
                });
                return new Gallery.Tag(__typename, fragments);
            }
        }

        public static class TagFragments {
            /**
             * Fully qualified because inside Gallery the simple name Tag resolves to this nested
             * Gallery.Tag, which shadows the same-package app.content.Tag.
             */
            public final app.content.Tag tag;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public TagFragments(@NotNull app.content.Tag tag) {
                this.tag = Utils.checkNotNull(tag, "tTag == null");
            }

            /**
             * Delegates to the top-level Tag's marshaller with the caller's writer, adding no
             * typename of its own.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Gallery.Tag.TagFragments.this.tag != null) {
                            Gallery.Tag.TagFragments.this.tag.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @NotNull
            public app.content.Tag getTag() {
                return this.tag;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{tTag=" + this.tag + "}";
                }
                return this.cachedToString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Gallery.Tag.TagFragments) {
                    Gallery.Tag.TagFragments that = (Gallery.Tag.TagFragments) o;
                    return (this.tag.equals(that.tag));
                }
                return false;
            }

            /**
             * One field, so the result is 1000003 ^ tag.hashCode().
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.tag.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class TagFragmentsMapper {
                /**
                 * Created once per fragments mapper and reused for each tag read.
                 */
                public final app.content.Tag.Mapper tagReader = new app.content.Tag.Mapper();

                public Gallery.Tag.TagFragments read(ResponseReader reader, String conditionalType) {
                    // The fragment is only read when the response type is one of its possible types.
                    app.content.Tag tTag = app.content.Tag.POSSIBLE_TYPES.contains(conditionalType) ? tagReader.map(reader) : null;
                    // An unlisted type leaves tTag null, and checkNotNull rejects it here, failing
                    // the enclosing read.
                    return new Gallery.Tag.TagFragments(Utils.checkNotNull(tTag, "tTag == null"));
                }
            }
        }
    }

    /**
     * Same structure as Item and Tag, with the top-level app.content.Category as its fragment and
     * Category as the fragment's type name.
     */
    public static class Category {

        /**
         * Index 1 is the fragment entry CategoryMapper passes to readConditional; index 0 is the
         * typename written first by marshaller().
         */
        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Category"))
        };

        public final String typename;

        public final Gallery.Category.CategoryFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        public Category(@NotNull String typename, @NotNull Gallery.Category.CategoryFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public Gallery.Category.CategoryFragments getFragments() {
            return this.fragments;
        }

        /**
         * The typename goes out first, then the fragment writes its own fields into the same
         * writer at this level.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Gallery.Category.this.typename);

                    Gallery.Category.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Category{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Only another Gallery.Category can be equal; the fragment comparison uses
         * app.content.Category.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Gallery.Category) {
                Gallery.Category that = (Gallery.Category) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * h = ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), matching the
         * other wrappers.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Held once by GalleryMapper as categoryMapper and called for every element of the
         * categories list.
         */
        public static final class CategoryMapper implements ResponseFieldMapper<Gallery.Category> {
            public final Gallery.Category.CategoryFragments.CategoryFragmentsMapper fragmentsMapper = new Gallery.Category.CategoryFragments.CategoryFragmentsMapper();

            public Gallery.Category map(ResponseReader reader) {
                final String __typename = reader.readString(Gallery.Category.FIELDS[0]);
                Gallery.Category.CategoryFragments fragments = reader.readConditional(Gallery.Category.FIELDS[1], new ResponseReader.ConditionalTypeReader<Gallery.Category.CategoryFragments>() {
                    public Gallery.Category.CategoryFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.read(reader, conditionalType);
                    }
                });
                return new Gallery.Category(__typename, fragments);
            }
        }

        public static class CategoryFragments {
            /**
             * Fully qualified for the same reason as TagFragments.tag: the simple name Category
             * here means the nested Gallery.Category.
             */
            public final app.content.Category category;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public CategoryFragments(@NotNull app.content.Category category) {
                this.category = Utils.checkNotNull(category, "tCategory == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Gallery.Category.CategoryFragments.this.category != null) {
                            Gallery.Category.CategoryFragments.this.category.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @NotNull
            public app.content.Category getCategory() {
                return this.category;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{tCategory=" + this.category + "}";
                }
                return this.cachedToString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Gallery.Category.CategoryFragments) {
                    Gallery.Category.CategoryFragments that = (Gallery.Category.CategoryFragments) o;
                    return (this.category.equals(that.category));
                }
                return false;
            }

            /**
             * One field, so the result is 1000003 ^ category.hashCode().
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.category.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class CategoryFragmentsMapper {
                /**
                 * Uses app.content.Category's own mapper, created once and reused for each
                 * category read.
                 */
                public final app.content.Category.CategoryMapper categoryReader = new app.content.Category.CategoryMapper();

                public Gallery.Category.CategoryFragments read(ResponseReader reader, String conditionalType) {
                    // The fragment is only read when the response type is one of its possible types.
                    app.content.Category tCategory = app.content.Category.POSSIBLE_TYPES.contains(conditionalType) ? categoryReader.map(reader) : null;
                    // A type missing from app.content.Category.POSSIBLE_TYPES leaves tCategory
                    // null, and checkNotNull rejects it here.
                    return new Gallery.Category.CategoryFragments(Utils.checkNotNull(tCategory, "tCategory == null"));
                }
            }
        }
    }

    /**
     * Wraps the gallery's single optional image. Its fragment is ImageData, as for Item, but the
     * two are separate classes, so their instances never compare equal to each other.
     */
    public static class Image {
        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
        };

        public final String typename;

        public final Gallery.Image.ImageFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a null fragments result from ImageMapper's conditional read
         * is rejected here.
         */
        public Image(@NotNull String typename, @NotNull Gallery.Image.ImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public Gallery.Image.ImageFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes the typename and then delegates to ImageFragments, which writes ImageData's
         * fields into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Gallery.Image.this.typename);

                    Gallery.Image.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Gallery.Image) {
                Gallery.Image that = (Gallery.Image) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * h = ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), as in the other
         * wrappers.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Used by GalleryMapper only for the image field; items go through ItemMapper even though
         * both read ImageData.
         */
        public static final class ImageMapper implements ResponseFieldMapper<Gallery.Image> {
            public final Gallery.Image.ImageFragments.ImageFragmentsMapper fragmentsMapper = new Gallery.Image.ImageFragments.ImageFragmentsMapper();

            public Gallery.Image map(ResponseReader reader) {
                final String __typename = reader.readString(Gallery.Image.FIELDS[0]);
                // The response type name arrives as conditionalType and is passed on so
                // ImageFragmentsMapper can check it against ImageData.POSSIBLE_TYPES.
                Gallery.Image.ImageFragments fragments = reader.readConditional(Gallery.Image.FIELDS[1], new ResponseReader.ConditionalTypeReader<Gallery.Image.ImageFragments>() {
                    public Gallery.Image.ImageFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.read(reader, conditionalType);
                    }
                });
                return new Gallery.Image(__typename, fragments);
            }
        }

        /**
         * Holds the ImageData fragment of the gallery image; the constructor keeps it non-null.
         */
        public static class ImageFragments {
            public final ImageData image;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public ImageFragments(@NotNull ImageData image) {
                this.image = Utils.checkNotNull(image, "tImage == null");
            }

            /**
             * Delegates to ImageData's marshaller with the caller's writer and writes no typename,
             * since Image.marshaller already did.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Gallery.Image.ImageFragments.this.image != null) {
                            Gallery.Image.ImageFragments.this.image.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @NotNull
            public ImageData getImage() {
                return this.image;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{tImage=" + this.image + "}";
                }
                return this.cachedToString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Gallery.Image.ImageFragments) {
                    Gallery.Image.ImageFragments that = (Gallery.Image.ImageFragments) o;
                    return (this.image.equals(that.image));
                }
                return false;
            }

            /**
             * One field, so the result is 1000003 ^ image.hashCode().
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.image.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Same logic as ItemFragmentsMapper but returns ImageFragments, so the two cannot be
             * swapped even though both read ImageData.
             */
            public static final class ImageFragmentsMapper {
                public final ImageData.ImageMapper imageReader = new ImageData.ImageMapper();

                public Gallery.Image.ImageFragments read(ResponseReader reader, String conditionalType) {
                    // The fragment is only read when the response type is one of its possible types.
                    ImageData tImage = ImageData.POSSIBLE_TYPES.contains(conditionalType) ? imageReader.map(reader) : null;
                    // When the type is not in ImageData.POSSIBLE_TYPES, tImage is null and
                    // checkNotNull rejects it here, which fails the whole Gallery read.
                    return new Gallery.Image.ImageFragments(Utils.checkNotNull(tImage, "tImage == null"));
                }
            }
        }
    }
}
