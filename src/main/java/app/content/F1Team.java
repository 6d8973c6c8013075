/*
 * Models one F1 team object from a GraphQL response and converts it in both directions with the
 * Apollo runtime. F1TeamMapper reads each field from a ResponseReader in FIELDS order. It hands
 * the nested image, related category and each driver to nested mappers, then builds an F1Team with
 * final fields. marshaller() walks the same FIELDS order to write the object back through a
 * ResponseWriter. Each nested wrapper holds its __typename plus a fragments holder, whose single
 * member comes from another type's mapper when the runtime typename matches. Every value class,
 * but not the mappers, lazily caches its toString and hashCode in volatile fields.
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

/**
 * Represents an individual F1 Team.
 */
public class F1Team {
    /**
     * Each entry's position is the index that marshaller() and F1TeamMapper use to address it.
     * Reordering or inserting an entry must be mirrored in both places, or values get written or
     * read under the wrong field. The first argument is the response name and the second the
     * schema field, so the schema's id arrives under the key intId. The fourth argument is false
     * only for __typename, so that field is required and every other field may be absent or null.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("intId", "id", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("base", "base", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("boss", "boss", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("points", "points", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("drivers", "drivers", null, true, Collections.<ResponseField.Condition>emptyList())};
    /**
     * Names the single GraphQL type this model matches. The list is wrapped unmodifiable, so
     * callers cannot add type names to it.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("F1Team"));
    /**
     * __typename is the only field the constructor rejects as null, which lets equals and hashCode
     * call its methods without a null guard.
     */
    public final String __typename;
    public final Integer intId;
    public final String title;
    public final String base;
    public final String boss;
    public final Image image;
    public final Integer points;
    public final Integer position;
    public final RelatedCategory relatedCategory;
    /**
     * The reference is stored exactly as passed to the constructor. Later changes to that list
     * show up in equals, marshal and a fresh hashCode, but not in an already cached toString or
     * hashCode.
     */
    public final List<Driver> drivers;

    /**
     * Caches for toString and hashCode. Recomputing is never needed because the data fields are
     * final. volatile makes a value written by one thread visible to others. Two threads racing on
     * the first call may both compute, but they store the same result.
     */
    public volatile String $toString;
    public volatile int $hashCode;
    public volatile boolean $hashCodeMemoized;

    public F1Team(String __typename, Integer intId, String title, String base,
                  String boss, Image image, Integer points,
                  Integer position,
                  RelatedCategory relatedCategory, List<Driver> drivers) {
        // checkNotNull fails with the given message when __typename is null. The other arguments
        // may be null, matching the optional entries in FIELDS.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.intId = intId;
        this.title = title;
        this.base = base;
        this.boss = boss;
        this.image = image;
        this.points = points;
        this.position = position;
        this.relatedCategory = relatedCategory;
        this.drivers = drivers;
    }

    public Integer intId() {
        return this.intId;
    }

    public String title() {
        return this.title;
    }

    /**
     * @return The F1Team's base of operations
     */
    public String base() {
        return this.base;
    }

    /**
     * @return The F1Team's boss.
     */
    public String boss() {
        return this.boss;
    }

    /**
     * @return The F1Team's image.
     */
    public Image image() {
        return this.image;
    }

    /**
     * @return The points earned by the F1Team.
     */
    public Integer points() {
        return this.points;
    }

    /**
     * @return The F1Team's position.
     */
    public Integer position() {
        return this.position;
    }

    /**
     * @return The F1Team's related category.
     */
    public RelatedCategory relatedCategory() {
        return this.relatedCategory;
    }

    /**
     * @return The F1Team's drivers.
     */
    public List<Driver> drivers() {
        return this.drivers;
    }

    /**
     * Returns a new callback bound to this instance. It writes each field with the FIELDS entry of
     * the same index, in the same order F1TeamMapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], __typename);
                writer.writeInt(FIELDS[1], intId);
                writer.writeString(FIELDS[2], title);
                writer.writeString(FIELDS[3], base);
                writer.writeString(FIELDS[4], boss);
                // A present image writes itself through its own marshaller. An absent one is
                // written as null, which the optional image field allows.
                writer.writeObject(FIELDS[5], image != null ? image.marshaller() : null);
                writer.writeInt(FIELDS[6], points);
                writer.writeInt(FIELDS[7], position);
                writer.writeObject(FIELDS[8], relatedCategory != null ? relatedCategory.marshaller() : null);
                // The list writer is called once per element. The cast relies on drivers holding
                // only Driver items, as its declared type requires.
                writer.writeList(FIELDS[9], drivers, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                        listItemWriter.writeObject(((Driver) value).marshaller());
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        // The string is built on the first call and reused afterwards. A null check is enough
        // because the concatenation never yields null.
        if ($toString == null) {
            $toString = "TF1Team{"
                    + "__typename=" + __typename + ", "
                    + "intId=" + intId + ", "
                    + "title=" + title + ", "
                    + "base=" + base + ", "
                    + "boss=" + boss + ", "
                    + "image=" + image + ", "
                    + "points=" + points + ", "
                    + "position=" + position + ", "
                    + "relatedCategory=" + relatedCategory + ", "
                    + "drivers=" + drivers
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof F1Team) {
            F1Team that = (F1Team) o;
            // __typename is compared directly because the constructor guarantees it is non-null.
            // Each optional field treats two nulls as equal and a null against a value as unequal,
            // then falls back to that field's own equals.
            return this.__typename.equals(that.__typename)
                    && ((this.intId == null) ? (that.intId == null) : this.intId.equals(that.intId))
                    && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                    && ((this.base == null) ? (that.base == null) : this.base.equals(that.base))
                    && ((this.boss == null) ? (that.boss == null) : this.boss.equals(that.boss))
                    && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                    && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
                    && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                    && ((this.relatedCategory == null) ? (that.relatedCategory == null) : this.relatedCategory.equals(that.relatedCategory))
                    && ((this.drivers == null) ? (that.drivers == null) : this.drivers.equals(that.drivers));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1. For each field in declaration order it multiplies by 1000003 and
        // XORs in the field's hash, with null contributing 0. Overflow wraps silently in int
        // arithmetic. The fields combined are the same ones equals compares, so equal teams get
        // equal hashes.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.intId == null) ? 0 : this.intId.hashCode();
            h *= 1000003;
            h ^= (this.title == null) ? 0 : this.title.hashCode();
            h *= 1000003;
            h ^= (this.base == null) ? 0 : this.base.hashCode();
            h *= 1000003;
            h ^= (this.boss == null) ? 0 : this.boss.hashCode();
            h *= 1000003;
            h ^= (this.image == null) ? 0 : this.image.hashCode();
            h *= 1000003;
            h ^= (this.points == null) ? 0 : this.points.hashCode();
            h *= 1000003;
            h ^= (this.position == null) ? 0 : this.position.hashCode();
            h *= 1000003;
            h ^= (this.relatedCategory == null) ? 0 : this.relatedCategory.hashCode();
            h *= 1000003;
            h ^= (this.drivers == null) ? 0 : this.drivers.hashCode();
            // $hashCode is written before the flag is set. A thread that reads the flag as true
            // through the volatile read also sees the finished hash, not the default 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * One element of the drivers list. It holds the element's __typename and a holder for the
     * F1Driver fragment data, which is a Driver2.
     */
    public static class Driver {
        /**
         * FIELDS[1] is a fragment entry keyed on __typename with the type condition F1Driver.
         * DriverMapper passes it to readConditional so the fragment is applied according to the
         * object's runtime type.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("F1Driver"))};
        public final String __typename;
        public final Driver.Driver2Fragments fragments;

        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. A null for either fails here with its message, so equals
         * and hashCode can use them without guards.
         */
        public Driver(String __typename, Driver.Driver2Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Driver.Driver2Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The fragments marshaller gets the same writer, so the driver fragment's
                    // fields land beside __typename in the same object rather than in a nested
                    // one.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Driver{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Driver) {
                Driver that = (Driver) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two-field version of the F1Team hash. For example, if both the typename hash and
                // the fragments hash were 0, h becomes 1000003 * 1000003 = 1000006000009, which
                // wraps in int to -721379959.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the F1Driver fragment of a driver entry as a Driver2, built by the nested Mapper
         * below.
         */
        public static class Driver2Fragments {
            public final app.content.Driver2 f1Driver;

            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public Driver2Fragments(app.content.Driver2 f1Driver) {
                // Null is rejected, so every holder carries driver data.
                this.f1Driver = Utils.checkNotNull(f1Driver, "tF1Driver == null");
            }

            public app.content.Driver2 f1Driver() {
                return this.f1Driver;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (f1Driver != null) {
                            // Writes the fragment's fields through the writer passed in by
                            // Driver's marshaller, placing them flat in the driver object.
                            f1Driver.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "tF1Driver=" + f1Driver
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Driver2Fragments) {
                    Driver2Fragments that = (Driver2Fragments) o;
                    // Only the wrapped Driver2 is compared. It is non-null by construction, so no
                    // null guard is used.
                    return this.f1Driver.equals(that.f1Driver);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Single-field hash: 1000003 XOR the Driver2 hash. For example, a Driver2 hash
                    // of 0 gives 1000003.
                    h ^= this.f1Driver.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                /**
                 * Created once per Mapper and reused on every map call.
                 */
                public final app.content.Driver2.DriverMapper f1DriverFieldMapper = new app.content.Driver2.DriverMapper();

                public Driver2Fragments map(ResponseReader reader, String conditionalType) {
                    app.content.Driver2 f1Driver = null;
                    // conditionalType is the typename that readConditional hands over. The
                    // fragment is read only when Driver2 lists that type. Otherwise f1Driver stays
                    // null and the checkNotNull below fails, so a driver entry of any other type
                    // stops the mapping instead of yielding an empty holder.
                    if (app.content.Driver2.POSSIBLE_TYPES.contains(conditionalType)) {
                        f1Driver = f1DriverFieldMapper.map(reader);
                    }
                    return new Driver2Fragments(Utils.checkNotNull(f1Driver, "tF1Driver == null"));
                }
            }
        }

        public static final class DriverMapper implements ResponseFieldMapper<Driver> {
            /**
             * The fragment mapper is created once and reused for every driver this mapper reads.
             */
            public final Driver2Fragments.Mapper driver2FragmentsFieldMapper = new Driver2Fragments.Mapper();

            @Override
            public Driver map(ResponseReader reader) {
                // __typename is read first from FIELDS[0]. readConditional then passes the
                // object's type name to the callback, which forwards it as conditionalType.
                final String __typename = reader.readString(FIELDS[0]);
                final Driver2Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Driver2Fragments>() {
                    @Override
                    public Driver2Fragments read(String conditionalType, ResponseReader reader) {
                        return driver2FragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                // The constructor rejects a null __typename or fragments holder, so a missing
                // typename fails here.
                return new Driver(__typename, fragments);
            }
        }
    }

    /**
     * Wrapper for the team's optional image object. It follows the same typename-plus-fragment
     * layout as Driver, with the type condition Image and the fragment data held as ImageData.
     */
    public static class Image {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))};
        public final String __typename;
        public final Image.ImageFragments fragments;

        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public Image(String __typename, Image.ImageFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Image.ImageFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The fragments marshaller shares this writer, so the ImageData fields are
                    // written beside __typename.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Same two-step hash as Driver: the typename hash is mixed in first, then the
                // fragments hash.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static class ImageFragments {
            public final app.content.ImageData tImage;

            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public ImageFragments(app.content.ImageData tImage) {
                // tImage must be non-null. That lets equals and hashCode use it directly.
                this.tImage = Utils.checkNotNull(tImage, "tImage == null");
            }

            public app.content.ImageData tImage() {
                return this.tImage;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (tImage != null) {
                            // Writes the ImageData fields into the enclosing image object through
                            // the shared writer.
                            tImage.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "tImage=" + tImage
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ImageFragments) {
                    ImageFragments that = (ImageFragments) o;
                    return this.tImage.equals(that.tImage);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.tImage.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                /**
                 * One ImageData mapper, reused for every map call on this Mapper.
                 */
                public final ImageData.ImageMapper tImageFieldMapper = new ImageData.ImageMapper();

                public Image.ImageFragments map(ResponseReader reader, String conditionalType) {
                    app.content.ImageData tImage = null;
                    // The image fragment is read only when ImageData lists the runtime type. Any
                    // other type leaves tImage null, and the checkNotNull below then fails the
                    // mapping.
                    if (ImageData.POSSIBLE_TYPES.contains(conditionalType)) {
                        tImage = tImageFieldMapper.map(reader);
                    }
                    return new Image.ImageFragments(Utils.checkNotNull(tImage, "tImage == null"));
                }
            }
        }

        public static final class ImageMapper implements ResponseFieldMapper<Image> {
            /**
             * The fragment mapper is created once per ImageMapper instance and reused.
             */
            public final ImageFragments.Mapper imageFragmentsFieldMapper = new ImageFragments.Mapper();

            @Override
            public Image map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readConditional supplies the image object's type name, which
                // imageFragmentsFieldMapper uses to decide whether the ImageData fragment applies.
                final Image.ImageFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Image.ImageFragments>() {
                    @Override
                    public Image.ImageFragments read(String conditionalType, ResponseReader reader) {
                        return imageFragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Image(__typename, fragments);
            }
        }
    }

    /**
     * Wrapper for the team's optional related category. It uses the same layout as Driver and
     * Image, with the type condition Category and the fragment data held as Category.
     */
    public static class RelatedCategory {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Category"))};
        public final String __typename;
        public final RelatedCategory.RelatedCategoryFragments fragments;

        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public RelatedCategory(String __typename, RelatedCategory.RelatedCategoryFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public RelatedCategory.RelatedCategoryFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The Category fragment's fields are written through the same writer, directly
                    // after __typename.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RelatedCategory{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedCategory) {
                RelatedCategory that = (RelatedCategory) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The fragments hash is mixed in after the typename hash, matching the order in
                // which equals compares them.
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static class RelatedCategoryFragments {
            public final Category tCategory;

            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public RelatedCategoryFragments(Category tCategory) {
                // A null Category is rejected, so no comparison or hash on this holder needs a
                // null guard.
                this.tCategory = Utils.checkNotNull(tCategory, "tCategory == null");
            }

            public Category tCategory() {
                return this.tCategory;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (tCategory != null) {
                            // Writes the Category fields into the related category object through
                            // the shared writer.
                            tCategory.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "tCategory=" + tCategory
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof RelatedCategoryFragments) {
                    RelatedCategoryFragments that = (RelatedCategoryFragments) o;
                    return this.tCategory.equals(that.tCategory);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.tCategory.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                /**
                 * Created once and reused each time map is called.
                 */
                public final Category.CategoryMapper tCategoryFieldMapper = new Category.CategoryMapper();

                public RelatedCategory.RelatedCategoryFragments map(ResponseReader reader, String conditionalType) {
                    Category tCategory = null;
                    // Category data is read only when Category lists the runtime type. Any other
                    // type leaves tCategory null, and the checkNotNull below fails the whole
                    // mapping.
                    if (Category.POSSIBLE_TYPES.contains(conditionalType)) {
                        tCategory = tCategoryFieldMapper.map(reader);
                    }
                    return new RelatedCategory.RelatedCategoryFragments(Utils.checkNotNull(tCategory, "tCategory == null"));
                }
            }
        }

        public static final class RelatedCategoryMapper implements ResponseFieldMapper<RelatedCategory> {
            /**
             * Held as a field so the same fragment mapper serves every related category this
             * mapper reads.
             */
            public final RelatedCategoryFragments.Mapper relatedCategoryFragmentsFieldMapper = new RelatedCategoryFragments.Mapper();

            @Override
            public RelatedCategory map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The callback receives the related category's type name from readConditional and
                // forwards it as conditionalType.
                final RelatedCategory.RelatedCategoryFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<RelatedCategoryFragments>() {
                    @Override
                    public RelatedCategoryFragments read(String conditionalType, ResponseReader reader) {
                        return relatedCategoryFragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new RelatedCategory(__typename, fragments);
            }
        }
    }

    /**
     * Entry point for reading a team. Its three nested mappers are created once per F1TeamMapper
     * and reused for every team it maps.
     */
    public static final class F1TeamMapper implements ResponseFieldMapper<F1Team> {

        public final Image.ImageMapper imageFieldMapper = new Image.ImageMapper();

        public final RelatedCategory.RelatedCategoryMapper relatedCategoryFieldMapper = new RelatedCategory.RelatedCategoryMapper();

        public final Driver.DriverMapper driver2FieldMapper = new Driver.DriverMapper();

        @Override
        public F1Team map(ResponseReader reader) {
            // Fields are read by the same FIELDS indices marshaller() writes. Only __typename is
            // required, and a null there fails in the constructor.
            final String __typename = reader.readString(FIELDS[0]);
            final Integer intId = reader.readInt(FIELDS[1]);
            final String title = reader.readString(FIELDS[2]);
            final String base = reader.readString(FIELDS[3]);
            final String boss = reader.readString(FIELDS[4]);
            // The nested image object is read through an ObjectReader callback that delegates to
            // ImageMapper.
            final Image image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image>() {
                @Override
                public Image read(ResponseReader reader) {
                    return imageFieldMapper.map(reader);
                }
            });
            final Integer points = reader.readInt(FIELDS[6]);
            final Integer position = reader.readInt(FIELDS[7]);
            // The related category is read the same way as the image, delegating to
            // RelatedCategoryMapper.
            final RelatedCategory relatedCategory = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<RelatedCategory>() {
                @Override
                public RelatedCategory read(ResponseReader reader) {
                    return relatedCategoryFieldMapper.map(reader);
                }
            });
            // readList calls this reader once per element. Each element is read as an object and
            // turned into a Driver by the shared DriverMapper.
            final List<F1Team.Driver> drivers = reader.readList(FIELDS[9], new ResponseReader.ListReader<F1Team.Driver>() {
                @Override
                public F1Team.Driver read(final ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<F1Team.Driver>() {
                        @Override
                        public F1Team.Driver read(ResponseReader reader) {
                            return driver2FieldMapper.map(reader);
                        }
                    });
                }
            });
            // Arguments are matched by position. points and position are both Integer, and title,
            // base and boss are all String, so swapping any of them would still compile but would
            // store values in the wrong fields.
            return new F1Team(__typename, intId, title, base, boss, image, points, position, relatedCategory, drivers);
        }
    }
}
