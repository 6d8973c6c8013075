/*
 * Turns one GraphQL response object of type F1Driver into an immutable Java value, and writes that
 * value back out. DriverMapper reads the ten entries of FIELDS in array order from a
 * ResponseReader. It hands the image and relatedCategory objects to nested mappers. Each nested
 * mapper reads __typename and then a conditional fragment that is parsed only when the type
 * matches. marshaller() writes through the same FIELDS array in the same order, and each nested
 * class supplies its own marshaller. Every class keeps its own FIELDS array addressed by position,
 * and caches its hashCode and toString results in volatile fields after first use.
 */
package app.content;

import app.util.Preconditions;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import type.CustomType;

public class Driver2 {

    /**
     * marshaller() and DriverMapper both address these entries by index, so reordering or
     * inserting here means updating both. Entry 1 is cast to ResponseField.CustomTypeField in both places, so the ResponseField.forCustomType
     * entry must stay at index 1.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.emptyList()),
            ResponseField.forString("dateOfBirth", "dateOfBirth", null, true, Collections.emptyList()),
            ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
            ResponseField.forString("nationality", "nationality", null, true, Collections.emptyList()),
            ResponseField.forString("nationalityFlag", "nationalityFlag", null, true, Collections.emptyList()),
            ResponseField.forInt("points", "points", null, true, Collections.emptyList()),
            ResponseField.forInt("position", "position", null, true, Collections.emptyList()),
            ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.emptyList())
    };

    /**
     * The one GraphQL type name this selection covers, in the same form as
     * ImageData.POSSIBLE_TYPES, which ImageFragmentsMapper checks with contains before it reads a
     * fragment.
     */
    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "F1Driver"
    ));

    public final String typeName;

    public final String id;

    public final String title;

    public final String dateOfBirth;

    public final Image image;

    public final String nationality;

    public final String nationalityFlag;

    public final Integer points;

    public final Integer position;

    public final RelatedCategory relatedCategory;

    /**
     * Stays null until the first toString call builds the string. Every field the string reads is
     * final, so the cached text stays valid for this object.
     */
    public volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true. A separate flag is used rather than treating
     * 0 as "not computed", so an object whose hash really is 0 is still cached.
     */
    public volatile int cachedHashCode;
    /**
     * Set only after cachedHashCode is written. Both fields are volatile, so a thread that reads
     * true here also sees the stored hash.
     */
    public volatile boolean hashCodeComputed;

    /**
     * typeName and id go through Preconditions.checkNotNull with a message naming the field; the other eight are kept
     * as given. equals and hashCode call methods on typeName and id with no null check, so those
     * two must stay non-null.
     */
    public Driver2(String typeName, String id, String title, String dateOfBirth, Image image, String nationality, String nationalityFlag, Integer points, Integer position, RelatedCategory relatedCategory) {
        this.typeName = Preconditions.checkNotNull(typeName, "__typename == null");
        this.id = Preconditions.checkNotNull(id, "id == null");
        this.title = title;
        this.dateOfBirth = dateOfBirth;
        this.image = image;
        this.nationality = nationality;
        this.nationalityFlag = nationalityFlag;
        this.points = points;
        this.position = position;
        this.relatedCategory = relatedCategory;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    /**
     * Builds a new anonymous marshaller on each call, which reads this object's fields when
     * marshal runs. The writes follow FIELDS order, the same order DriverMapper reads them, so a
     * written object can be read back field for field.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], Driver2.this.typeName);
                // The cast is needed because writeCustom takes a CustomTypeField, and the id is
                // written through the CustomType.ID mapping declared in FIELDS[1].
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Driver2.this.id);
                writer.writeString(FIELDS[2], Driver2.this.title);
                writer.writeString(FIELDS[3], Driver2.this.dateOfBirth);
                // An absent image is written as a null object, so the image's marshaller is only
                // called when an image exists. relatedCategory below is handled the same way.
                writer.writeObject(FIELDS[4], Driver2.this.image != null ? Driver2.this.image.marshaller() : null);
                writer.writeString(FIELDS[5], Driver2.this.nationality);
                writer.writeString(FIELDS[6], Driver2.this.nationalityFlag);
                writer.writeInt(FIELDS[7], Driver2.this.points);
                writer.writeInt(FIELDS[8], Driver2.this.position);
                writer.writeObject(FIELDS[9], Driver2.this.relatedCategory != null ? Driver2.this.relatedCategory.marshaller() : null);
            }
        };
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityFlag() {
        return nationalityFlag;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getPosition() {
        return position;
    }

    public RelatedCategory getRelatedCategory() {
        return relatedCategory;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Driver2) {
            Driver2 that = (Driver2) obj;
            return this.typeName.equals(that.typeName)
                    && this.id.equals(that.id)
                    && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                    && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
                    && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                    && ((this.nationality == null) ? (that.nationality == null) : this.nationality.equals(that.nationality))
                    && ((this.nationalityFlag == null) ? (that.nationalityFlag == null) : this.nationalityFlag.equals(that.nationalityFlag))
                    && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
                    && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                    && ((this.relatedCategory == null) ? (that.relatedCategory == null) : this.relatedCategory.equals(that.relatedCategory));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typeName.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : title.hashCode();
            h *= 1000003;
            h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
            h *= 1000003;
            h ^= (image == null) ? 0 : image.hashCode();
            h *= 1000003;
            h ^= (nationality == null) ? 0 : nationality.hashCode();
            h *= 1000003;
            h ^= (nationalityFlag == null) ? 0 : nationalityFlag.hashCode();
            h *= 1000003;
            h ^= (points == null) ? 0 : points.hashCode();
            h *= 1000003;
            h ^= (position == null) ? 0 : position.hashCode();
            h *= 1000003;
            h ^= (relatedCategory == null) ? 0 : relatedCategory.hashCode();
            // The hash is stored before the flag is set, which keeps the ordering described at
            // hashCodeComputed.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        if (cachedToString == null) {
            cachedToString = "TF1Driver{" +
                    "__typename=" + typeName + ", " +
                    "id=" + id + ", " +
                    "title=" + title + ", " +
                    "dateOfBirth=" + dateOfBirth + ", " +
                    "image=" + image + ", " +
                    "nationality=" + nationality + ", " +
                    "nationalityFlag=" + nationalityFlag + ", " +
                    "points=" + points + ", " +
                    "position=" + position + ", " +
                    "relatedCategory=" + relatedCategory +
                    "}";
        }
        return cachedToString;
    }

    /**
     * Wrapper for the image field: a required __typename plus fragments that hold the data. Both
     * go through Preconditions.checkNotNull, and equals and hashCode call methods on both without a null check.
     */
    public static class Image {

        /**
         * Entry 0 is the plain __typename string. Entry 1 is a fragment field on the same key,
         * limited to the type Image. ImageMapper reads them in that order.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "Image"
                ))
        };

        public final String typeName;

        public final ImageFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public Image(String typeName, ImageFragments fragments) {
            this.typeName = Preconditions.checkNotNull(typeName, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        // Static accessor for the fragments of the given image.
        public static ImageFragments fragmentsOf(Image image) {
            // The argument is dereferenced directly, so passing null throws NullPointerException.
            return image.fragments;
        }

        public ImageFragments getFragments() {
            return fragments;
        }

        /**
         * The fragment's marshaller writes into the same writer, so its fields end up next to
         * __typename rather than under a nested key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Image.this.typeName);
                    Image.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Image) {
                Image that = (Image) obj;
                return this.typeName.equals(that.typeName)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Image{" +
                        "__typename=" + typeName + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        /**
         * Holds the ImageData fragment. The constructor passes it through Preconditions.checkNotNull, and equals and
         * hashCode call methods on it directly.
         */
        public static class ImageFragments {

            public final ImageData image;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public ImageFragments(ImageData image) {
                this.image = Preconditions.checkNotNull(image, "tImage == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ImageData $fragment = ImageFragments.this.image;

                        if ($fragment != null) $fragment.marshaller().marshal(writer);
                    }
                };
            }

            public ImageData getImage() {
                return image;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ImageFragments) {
                    ImageFragments that = (ImageFragments) obj;
                    return this.image.equals(that.image);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With a single field, h is 1000003 ^ image.hashCode(). For example, an image hash
                // of 5 gives 1000003 ^ 5 = 1000006, because only the low three bits change, from
                // 011 to 110.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= image.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "tImage=" + image +
                            "}";
                }
                return cachedToString;
            }

            public static final class ImageFragmentsMapper {

                /**
                 * Created once per fragments mapper and reused for every map call.
                 */
                public final ImageData.ImageMapper imageDataMapper = new ImageData.ImageMapper();

                // The fragment is only read when the conditional type is one of its possible types.
                public ImageFragments map(ResponseReader reader, String conditionalType) {
                    // Stays null when conditionalType is not listed in ImageData.POSSIBLE_TYPES,
                    // and that null then reaches Preconditions.checkNotNull with the tImage message.
                    ImageData image = null;
                    if (ImageData.POSSIBLE_TYPES.contains(conditionalType)) {
                        image = imageDataMapper.map(reader);
                    }
                    return new ImageFragments(Preconditions.checkNotNull(image, "tImage == null"));
                }
            }
        }

        public static final class ImageMapper implements ResponseFieldMapper<Image> {

            /**
             * Created once per ImageMapper and reused for each image it maps.
             */
            public final ImageFragments.ImageFragmentsMapper fragmentsMapper = new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image map(ResponseReader reader) {
                // A null __typename is not caught here. It goes on to the Image constructor's
                // Preconditions.checkNotNull call.
                final String typeName = reader.readString(FIELDS[0]);
                // The anonymous reader only forwards the conditional type and the reader to
                // fragmentsMapper. Any check on whether the type matches happens in
                // ImageFragmentsMapper.map.
                final ImageFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ImageFragments>() {
                    @Override
                    public ImageFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Image(typeName, fragments);
            }
        }
    }

    /**
     * Wrapper for the relatedCategory field, with the same structure as Image. It has a required
     * __typename and a fragments holder, and both are passed through Preconditions.checkNotNull.
     * Here the fragment is limited to the type Category.
     */
    public static class RelatedCategory {

        /**
         * Index 0 is read and written as __typename. Index 1 is the fragment field passed to
         * readConditional by RelatedCategoryMapper.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "Category"
                ))
        };

        public final String typeName;

        public final RelatedCategoryFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        public RelatedCategory(String typeName, RelatedCategoryFragments fragments) {
            this.typeName = Preconditions.checkNotNull(typeName, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        // Static accessor for the fragments of the given category.
        public static RelatedCategoryFragments fragmentsOf(RelatedCategory relatedCategory) {
            // Dereferences the argument directly, so passing null throws NullPointerException.
            return relatedCategory.fragments;
        }

        public RelatedCategoryFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename, then lets the Category fragment write its own fields into the same
         * writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], RelatedCategory.this.typeName);
                    RelatedCategory.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RelatedCategory) {
                RelatedCategory that = (RelatedCategory) obj;
                return this.typeName.equals(that.typeName)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "RelatedCategory{" +
                        "__typename=" + typeName + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        /**
         * Holds the single Category fragment. The constructor passes it through
         * Preconditions.checkNotNull, and equals, hashCode and toString use it without null
         * checks.
         */
        public static class RelatedCategoryFragments {

            public final Category category;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public RelatedCategoryFragments(Category category) {
                this.category = Preconditions.checkNotNull(category, "tCategory == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final Category $fragment = RelatedCategoryFragments.this.category;

                        if ($fragment != null) $fragment.marshaller().marshal(writer);
                    }
                };
            }

            public Category getCategory() {
                return category;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof RelatedCategoryFragments) {
                    RelatedCategoryFragments that = (RelatedCategoryFragments) obj;
                    return this.category.equals(that.category);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= category.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "tCategory=" + category +
                            "}";
                }
                return cachedToString;
            }

            public static final class RelatedCategoryFragmentsMapper {

                /**
                 * One CategoryMapper per fragments mapper, reused across calls.
                 */
                public final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();

                // The fragment is only read when the conditional type is one of its possible types.
                public RelatedCategoryFragments map(ResponseReader reader, String conditionalType) {
                    // Stays null unless conditionalType is in Category.POSSIBLE_TYPES, and the
                    // null then reaches Preconditions.checkNotNull with the tCategory message.
                    Category category = null;
                    if (Category.POSSIBLE_TYPES.contains(conditionalType)) {
                        category = categoryMapper.map(reader);
                    }
                    return new RelatedCategoryFragments(Preconditions.checkNotNull(category, "tCategory == null"));
                }
            }
        }

        public static final class RelatedCategoryMapper implements ResponseFieldMapper<RelatedCategory> {

            /**
             * Created once per RelatedCategoryMapper and reused.
             */
            public final RelatedCategoryFragments.RelatedCategoryFragmentsMapper fragmentsMapper = new RelatedCategoryFragments.RelatedCategoryFragmentsMapper();

            @Override
            public RelatedCategory map(ResponseReader reader) {
                // Same order as Image: __typename first, then the conditional fragment through
                // FIELDS[1].
                final String typeName = reader.readString(FIELDS[0]);
                final RelatedCategoryFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<RelatedCategoryFragments>() {
                    @Override
                    public RelatedCategoryFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                // Both values go through the constructor's null checks, so a missing __typename or
                // fragment stops construction here.
                return new RelatedCategory(typeName, fragments);
            }
        }
    }

    /**
     * Builds a Driver2 from a reader positioned on one driver object. Its only state is the two
     * nested mappers, created once and reused on each map call.
     */
    public static final class DriverMapper implements ResponseFieldMapper<Driver2> {
        public final Image.ImageMapper imageMapper = new Image.ImageMapper();

        public final RelatedCategory.RelatedCategoryMapper relatedCategoryMapper = new RelatedCategory.RelatedCategoryMapper();

        @Override
        public Driver2 map(ResponseReader reader) {
            // The reads below follow the index order of FIELDS, and the marshaller writes in that
            // same order. The value read here goes to the constructor, where a null __typename is
            // checked.
            final String typeName = reader.readString(FIELDS[0]);
            // The cast matches the one in marshaller(). The custom value comes back through the
            // CustomType.ID mapping and is assigned to a String.
            final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String title = reader.readString(FIELDS[2]);
            final String dateOfBirth = reader.readString(FIELDS[3]);
            // The ObjectReader is used to build the image from the nested reader, which lets
            // imageMapper read __typename and the fragment inside it.
            final Image image = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Image>() {
                @Override
                public Image read(ResponseReader reader) {
                    return imageMapper.map(reader);
                }
            });
            final String nationality = reader.readString(FIELDS[5]);
            final String nationalityFlag = reader.readString(FIELDS[6]);
            // points and position are read as Integer, so an absent number stays null rather than
            // becoming 0.
            final Integer points = reader.readInt(FIELDS[7]);
            final Integer position = reader.readInt(FIELDS[8]);
            final RelatedCategory relatedCategory = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<RelatedCategory>() {
                @Override
                public RelatedCategory read(ResponseReader reader) {
                    return relatedCategoryMapper.map(reader);
                }
            });
            // Argument order must match the constructor's parameter order. Only typeName and id
            // are null-checked there.
            return new Driver2(typeName, id, title, dateOfBirth, image, nationality, nationalityFlag, points, position, relatedCategory);
        }
    }
}
