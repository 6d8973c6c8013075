/*
 * Models one polymorphic GraphQL metadata value for a menu item as an immutable object, along with
 * Apollo response mappers and marshallers that convert it to and from a response. Reading starts
 * in MenuItemMetaData.Mapper. It reads __typename, then asks the reader for each of six inline
 * fragments, and each fragment callback hands its reader to the matching nested Mapper. Writing
 * runs the other way: marshaller() writes __typename and then lets each non-null nested value
 * write its own fields into the same writer. In every class the FIELDS array, the constructor and
 * the Mapper are tied together by position, so a change to one must be matched in the others. Each
 * class caches hashCode and toString in volatile fields, and the cached values stay valid because
 * every data field is final.
 */
package app.content;

import type.ChannelType;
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
 * Holds the server-reported __typename plus one slot per concrete metadata type. When the Mapper
 * builds it, only the slot whose fragment matched the typename is filled and the rest stay null.
 * Callers test the getAs* results for null to learn which variant they got.
 */
public class MenuItemMetaData {
    /**
     * Index 0 is the required __typename string; its optional flag is false. Indices 1 to 6 are
     * inline fragments, each limited to a single concrete type name. Their order must match the
     * constructor's parameter order and the readConditional calls in Mapper.map, which address
     * them by index.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"ContentTypeMetaData"})),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"CoverMetaData"})),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"ExternalUrlMetaData"})),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"InternalUrlMetaData"})),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"MenuMetaData"})),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"ChannelMetaData"}))};

    // Concrete GraphQL types this item's metadata may resolve to.
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"CoverMetaData",
            "ExternalUrlMetaData", "InternalUrlMetaData", "ContentTypeMetaData", "MenuMetaData", "ChannelMetaData"}));

    /**
     * Always non-null, because the constructor rejects null. equals, hashCode and toString use it
     * without a null check.
     */
    @NotNull
    public final String typename;

    /**
     * Set when the value is a ContentTypeMetaData and null otherwise. The other as* fields follow
     * the same pattern for their own types.
     */
    @Nullable
    public final ContentTypeMetaData asContentTypeMetaData;

    @Nullable
    public final CoverMetaData asCoverMetaData;

    @Nullable
    public final ExternalUrlMetaData asExternalUrlMetaData;

    @Nullable
    public final InternalUrlMetaData asInternalUrlMetaData;

    @Nullable
    public final MenuMetaData asMenuMetaData;

    @Nullable
    public final ChannelMetaData asChannelMetaData;

    /**
     * Built on the first toString call and reused after that; null means not yet built. Two
     * threads racing on the first call may each build the string, but both produce the same text
     * because every field it reads is final.
     */
    public volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true, since hashCode writes this field before
     * raising the flag.
     */
    public volatile int cachedHashCode;

    /**
     * Guards cachedHashCode. A separate flag is needed because 0 is a possible hash and so cannot
     * mark "not yet computed".
     */
    public volatile boolean hashCodeComputed;

    /**
     * Accepts any combination of slots, including none or several non-null. The Mapper passes them
     * in FIELDS order 1 to 6.
     */
    public MenuItemMetaData(@NotNull String typename, @Nullable ContentTypeMetaData asContentTypeMetaData, @Nullable CoverMetaData asCoverMetaData, @Nullable ExternalUrlMetaData asExternalUrlMetaData, @Nullable InternalUrlMetaData asInternalUrlMetaData, @Nullable MenuMetaData asMenuMetaData, @Nullable ChannelMetaData asChannelMetaData) {
        // Throws a NullPointerException with the given message when typename is null, so a
        // response without __typename fails here.
        this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
        this.asContentTypeMetaData = asContentTypeMetaData;
        this.asCoverMetaData = asCoverMetaData;
        this.asExternalUrlMetaData = asExternalUrlMetaData;
        this.asInternalUrlMetaData = asInternalUrlMetaData;
        this.asMenuMetaData = asMenuMetaData;
        this.asChannelMetaData = asChannelMetaData;
    }

    @NotNull
    public String get__typename() {
        return this.typename;
    }

    @Nullable
    public ContentTypeMetaData getAsContentTypeMetaData() {
        return this.asContentTypeMetaData;
    }

    @Nullable
    public CoverMetaData getAsCoverMetaData() {
        return this.asCoverMetaData;
    }

    @Nullable
    public ExternalUrlMetaData getAsExternalUrlMetaData() {
        return this.asExternalUrlMetaData;
    }

    @Nullable
    public InternalUrlMetaData getAsInternalUrlMetaData() {
        return this.asInternalUrlMetaData;
    }

    @Nullable
    public MenuMetaData getAsMenuMetaData() {
        return this.asMenuMetaData;
    }

    @Nullable
    public ChannelMetaData getAsChannelMetaData() {
        return this.asChannelMetaData;
    }

    /**
     * Writes the typename under FIELDS[0] first, then lets each non-null slot add its fields to
     * the same writer. A value with one filled slot therefore yields one flat object: __typename
     * plus that variant's fields.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(final ResponseWriter writer) {
                writer.writeString(MenuItemMetaData.FIELDS[0], MenuItemMetaData.this.typename);

                // Each nested marshaller writes __typename again under its own FIELDS[0], which
                // uses the same response name as the outer one.
                if (MenuItemMetaData.this.asContentTypeMetaData != null) MenuItemMetaData.this.asContentTypeMetaData.marshaller().marshal(writer);

                if (MenuItemMetaData.this.asCoverMetaData != null) MenuItemMetaData.this.asCoverMetaData.marshaller().marshal(writer);

                if (MenuItemMetaData.this.asExternalUrlMetaData != null) MenuItemMetaData.this.asExternalUrlMetaData.marshaller().marshal(writer);

                if (MenuItemMetaData.this.asInternalUrlMetaData != null) MenuItemMetaData.this.asInternalUrlMetaData.marshaller().marshal(writer);

                if (MenuItemMetaData.this.asMenuMetaData != null) MenuItemMetaData.this.asMenuMetaData.marshaller().marshal(writer);

                if (MenuItemMetaData.this.asChannelMetaData != null) MenuItemMetaData.this.asChannelMetaData.marshaller().marshal(writer);
            }
        };
    }

    /**
     * Two instances are equal when the typenames match by String.equals and each of the six slots
     * is either null on both sides or equal by the nested class's equals. The instanceof check
     * makes a null argument return false.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof MenuItemMetaData) {
            MenuItemMetaData that = (MenuItemMetaData)o;
            // Stops at the first differing field, starting with typename, so nested equals calls
            // run only while the earlier fields have matched.
            return (this.typename.equals(that.typename) && ((this.asContentTypeMetaData == null) ? ((that.asContentTypeMetaData == null)) : this.asContentTypeMetaData
                    .equals(that.asContentTypeMetaData)) && ((this.asCoverMetaData == null) ? ((that.asCoverMetaData == null)) : this.asCoverMetaData
                    .equals(that.asCoverMetaData)) && ((this.asExternalUrlMetaData == null) ? ((that.asExternalUrlMetaData == null)) : this.asExternalUrlMetaData
                    .equals(that.asExternalUrlMetaData)) && ((this.asInternalUrlMetaData == null) ? ((that.asInternalUrlMetaData == null)) : this.asInternalUrlMetaData
                    .equals(that.asInternalUrlMetaData)) && ((this.asMenuMetaData == null) ? ((that.asMenuMetaData == null)) : this.asMenuMetaData
                    .equals(that.asMenuMetaData)) && ((this.asChannelMetaData == null) ? ((that.asChannelMetaData == null)) : this.asChannelMetaData
                    .equals(that.asChannelMetaData))) ? true : false;
        }
        return false;
    }

    /**
     * Computed once and cached. The result stays fixed because every input is final and the nested
     * classes cache their own hashes the same way.
     */
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash, using 0 for null; int overflow wraps. Example: with typename hash T
        // and all six slots null, the result is (1000003 ^ T) multiplied by 1000003 six more
        // times.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.asContentTypeMetaData == null) ? 0 : this.asContentTypeMetaData.hashCode();
            h *= 1000003;
            h ^= (this.asCoverMetaData == null) ? 0 : this.asCoverMetaData.hashCode();
            h *= 1000003;
            h ^= (this.asExternalUrlMetaData == null) ? 0 : this.asExternalUrlMetaData.hashCode();
            h *= 1000003;
            h ^= (this.asInternalUrlMetaData == null) ? 0 : this.asInternalUrlMetaData.hashCode();
            h *= 1000003;
            h ^= (this.asMenuMetaData == null) ? 0 : this.asMenuMetaData.hashCode();
            h *= 1000003;
            h ^= (this.asChannelMetaData == null) ? 0 : this.asChannelMetaData.hashCode();
            // The hash is stored before the flag is raised. Because both fields are volatile, a
            // thread that reads hashCodeComputed as true also sees the stored hash, and racing
            // first callers compute and store the same number.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Built once from every field, which calls toString on each non-null nested value. Null slots
     * appear as the text null, and later calls return the cached string.
     */
    public String toString() {
        if (this.cachedToString == null)
            this
                    .cachedToString = "TMenuItemMetaData{__typename=" + this.typename + ", asContentTypeMetaData=" + this.asContentTypeMetaData + ", asCoverMetaData=" + this.asCoverMetaData + ", asExternalUrlMetaData=" + this.asExternalUrlMetaData + ", asInternalUrlMetaData=" + this.asInternalUrlMetaData + ", asMenuMetaData=" + this.asMenuMetaData + ", asChannelMetaData=" + this.asChannelMetaData + "}";
        return this.cachedToString;
    }

    /**
     * Variant for ContentTypeMetaData: a required typename plus an optional id and an optional
     * schema, both plain strings.
     */
    public static class ContentTypeMetaData {
        /**
         * Index order is 0 typename, 1 id, 2 schema, shared with the marshaller and Mapper below.
         * The true flag marks id and schema as nullable.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("schema", "schema", null, true, Collections.emptyList())};

        @NotNull
        public final String typename;

        @Nullable
        public final String id;

        @Nullable
        public final String schema;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Only typename is checked for null; id and schema are stored as given.
         */
        public ContentTypeMetaData(@NotNull String typename, @Nullable String id, @Nullable String schema) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.id = id;
            this.schema = schema;
        }

        @Nullable
        public String getId() {
            return this.id;
        }

        /**
         * Writes typename, id and schema in FIELDS order. A null id or schema is passed to the
         * writer unchanged.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(ContentTypeMetaData.FIELDS[0], ContentTypeMetaData.this.typename);
                    writer.writeString(ContentTypeMetaData.FIELDS[1], ContentTypeMetaData.this.id);
                    writer.writeString(ContentTypeMetaData.FIELDS[2], ContentTypeMetaData.this.schema);
                }
            };
        }

        @Nullable
        public String getSchema() {
            return this.schema;
        }

        /**
         * Compares typename, then id and schema, where null equals only null.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentTypeMetaData) {
                ContentTypeMetaData that = (ContentTypeMetaData)o;
                return (this.typename.equals(that.typename) && ((this.id == null) ? ((that.id == null)) : this.id
                        .equals(that.id)) && ((this.schema == null) ? ((that.schema == null)) : this.schema
                        .equals(that.schema))) ? true : false;
            }
            return false;
        }

        /**
         * Uses the outer class's scheme of multiplying by 1000003 and XORing, over typename, id
         * and schema. With both optional fields null the result is (1000003 ^ T) * 1000003 *
         * 1000003 in wrapping int arithmetic, where T is the typename's hash.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.schema == null) ? 0 : this.schema.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Cached like the outer toString: the text is built once and reused.
         */
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AsContentTypeMetaData{__typename=" + this.typename + ", id=" + this.id + ", schema=" + this.schema + "}";
            return this.cachedToString;
        }

        /**
         * Holds no state, so the outer Mapper keeps one instance and reuses it for every response.
         */
        public static final class Mapper implements ResponseFieldMapper<ContentTypeMetaData> {
            @Override
            public ContentTypeMetaData map(ResponseReader reader) {
                // Values are read by FIELDS index and passed by position. If FIELDS were reordered
                // without changing this call, id and schema would land in each other's parameters.
                return new ContentTypeMetaData(reader
                        .readString(ContentTypeMetaData.FIELDS[0]),
                        reader
                                .readString(ContentTypeMetaData.FIELDS[1]),
                        reader
                                .readString(ContentTypeMetaData.FIELDS[2]));
            }
        }
    }

    /**
     * Variant for CoverMetaData, carrying only an optional coverId beside the typename.
     */
    public static class CoverMetaData {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("coverId", "coverId", null, true, Collections.emptyList())};

        @NotNull
        public final String typename;

        @Nullable
        public final String coverId;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * typename must be non-null; coverId may be null.
         */
        public CoverMetaData(@NotNull String typename, @Nullable String coverId) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.coverId = coverId;
        }

        @Nullable
        public String getCoverId() {
            return this.coverId;
        }

        /**
         * Writes typename and then coverId, matching FIELDS indices 0 and 1.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(CoverMetaData.FIELDS[0], CoverMetaData.this.typename);
                    writer.writeString(CoverMetaData.FIELDS[1], CoverMetaData.this.coverId);
                }
            };
        }

        /**
         * Equal when the typenames match and coverId is equal or null on both sides. Any other
         * class, including the other variants, compares unequal.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CoverMetaData) {
                CoverMetaData that = (CoverMetaData)o;
                return (this.typename.equals(that.typename) && ((this.coverId == null) ? ((that.coverId == null)) : this.coverId
                        .equals(that.coverId))) ? true : false;
            }
            return false;
        }

        /**
         * Two-field version of the shared scheme: (1000003 ^ T) * 1000003, then XOR with coverId's
         * hash, or 0 when coverId is null.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.coverId == null) ? 0 : this.coverId.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AsCoverMetaData{__typename=" + this.typename + ", coverId=" + this.coverId + "}";
            return this.cachedToString;
        }

        /**
         * Reads typename and coverId by FIELDS index and builds the value. A null typename fails
         * in the constructor's null check.
         */
        public static final class Mapper implements ResponseFieldMapper<CoverMetaData> {
            @Override
            public CoverMetaData map(ResponseReader reader) {
                return new CoverMetaData(reader
                        .readString(CoverMetaData.FIELDS[0]),
                        reader
                                .readString(CoverMetaData.FIELDS[1]));
            }
        }
    }

    /**
     * Variant for ExternalUrlMetaData: a typename plus an optional url string. It has the same
     * shape as InternalUrlMetaData, but the two are separate classes, so equals never treats an
     * external and an internal value as equal, even with the same url.
     */
    public static class ExternalUrlMetaData {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList())};

        @NotNull
        public final String typename;

        @Nullable
        public final String url;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        public ExternalUrlMetaData(@NotNull String typename, @Nullable String url) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.url = url;
        }

        @Nullable
        public String getUrl() {
            return this.url;
        }

        /**
         * Writes typename and url under FIELDS 0 and 1; url may be written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(ExternalUrlMetaData.FIELDS[0], ExternalUrlMetaData.this.typename);
                    writer.writeString(ExternalUrlMetaData.FIELDS[1], ExternalUrlMetaData.this.url);
                }
            };
        }

        /**
         * Equal when the typenames match and url is equal or null on both sides.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ExternalUrlMetaData) {
                ExternalUrlMetaData that = (ExternalUrlMetaData)o;
                return (this.typename.equals(that.typename) && ((this.url == null) ? ((that.url == null)) : this.url
                        .equals(that.url))) ? true : false;
            }
            return false;
        }

        /**
         * Example: with url null the result is (1000003 ^ T) * 1000003, where T is the typename's
         * hash.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.url == null) ? 0 : this.url.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AsExternalUrlMetaData{__typename=" + this.typename + ", url=" + this.url + "}";
            return this.cachedToString;
        }

        /**
         * Builds the value from the reader in FIELDS order.
         */
        public static final class Mapper implements ResponseFieldMapper<ExternalUrlMetaData> {
            @Override
            public ExternalUrlMetaData map(ResponseReader reader) {
                return new ExternalUrlMetaData(reader
                        .readString(ExternalUrlMetaData.FIELDS[0]),
                        reader
                                .readString(ExternalUrlMetaData.FIELDS[1]));
            }
        }
    }

    /**
     * Variant for InternalUrlMetaData, with the same typename-plus-url shape as
     * ExternalUrlMetaData. Which of the two a response produces depends only on which inline
     * fragment in the outer Mapper matched the typename.
     */
    public static class InternalUrlMetaData {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList())};

        @NotNull
        public final String typename;

        @Nullable
        public final String url;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        public InternalUrlMetaData(@NotNull String typename, @Nullable String url) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.url = url;
        }

        @Nullable
        public String getUrl() {
            return this.url;
        }

        /**
         * Same two-field write as ExternalUrlMetaData's marshaller, but against this class's own
         * FIELDS.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(InternalUrlMetaData.FIELDS[0], InternalUrlMetaData.this.typename);
                    writer.writeString(InternalUrlMetaData.FIELDS[1], InternalUrlMetaData.this.url);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof InternalUrlMetaData) {
                InternalUrlMetaData that = (InternalUrlMetaData)o;
                return (this.typename.equals(that.typename) && ((this.url == null) ? ((that.url == null)) : this.url
                        .equals(that.url))) ? true : false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.url == null) ? 0 : this.url.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AsInternalUrlMetaData{__typename=" + this.typename + ", url=" + this.url + "}";
            return this.cachedToString;
        }

        /**
         * Reads the two strings and builds the value; url stays null when the response gives null
         * for it.
         */
        public static final class Mapper implements ResponseFieldMapper<InternalUrlMetaData> {
            @Override
            public InternalUrlMetaData map(ResponseReader reader) {
                return new InternalUrlMetaData(reader
                        .readString(InternalUrlMetaData.FIELDS[0]),
                        reader
                                .readString(InternalUrlMetaData.FIELDS[1]));
            }
        }
    }

    /**
     * Variant for MenuMetaData. Its menuIdentifier is a custom scalar of CustomType.ID rather than
     * a plain string, so it goes through the custom-type read and write calls.
     */
    public static class MenuMetaData {
        /**
         * FIELDS[1] is built with forCustomType, which makes the casts to
         * ResponseField.CustomTypeField in the marshaller and Mapper succeed. Building it with
         * forString instead would make those casts throw ClassCastException.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("menuIdentifier", "menuIdentifier", null, true, CustomType.ID, Collections.emptyList())};

        @NotNull
        public final String typename;

        @Nullable
        public final String menuIdentifier;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * typename must be non-null; menuIdentifier may be null.
         */
        public MenuMetaData(@NotNull String typename, @Nullable String menuIdentifier) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.menuIdentifier = menuIdentifier;
        }

        @Nullable
        public String getMenuIdentifier() {
            return this.menuIdentifier;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(MenuMetaData.FIELDS[0], MenuMetaData.this.typename);
                    // writeCustom has the writer encode the value as a CustomType.ID scalar
                    // instead of writing a raw string.
                    writer.writeCustom((ResponseField.CustomTypeField)MenuMetaData.FIELDS[1], MenuMetaData.this.menuIdentifier);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof MenuMetaData) {
                MenuMetaData that = (MenuMetaData)o;
                return (this.typename.equals(that.typename) && ((this.menuIdentifier == null) ? ((that.menuIdentifier == null)) : this.menuIdentifier
                        .equals(that.menuIdentifier))) ? true : false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.menuIdentifier == null) ? 0 : this.menuIdentifier.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AsMenuMetaData{__typename=" + this.typename + ", menuIdentifier=" + this.menuIdentifier + "}";
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<MenuMetaData> {
            @Override
            public MenuMetaData map(ResponseReader reader) {
                // readCustomType returns an Object decoded for CustomType.ID. The cast to String
                // assumes that type decodes to a String; any other decoded type would throw
                // ClassCastException here.
                return new MenuMetaData(reader
                        .readString(MenuMetaData.FIELDS[0]), (String)reader
                        .readCustomType((ResponseField.CustomTypeField)MenuMetaData.FIELDS[1]));
            }
        }
    }

    /**
     * Variant for ChannelMetaData: a typename, optional channelId and radioStreamUrl strings, and
     * an optional ChannelType enum that travels as its constant name.
     */
    public static class ChannelMetaData {
        /**
         * The type entry is declared as a string. Conversion to and from ChannelType happens in
         * the marshaller and Mapper, not in the field definition.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("channelId", "channelId", null, true, Collections.emptyList()),
                ResponseField.forString("radioStreamUrl", "radioStreamUrl", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList())};

        @NotNull
        public final String typename;

        @Nullable
        public final String channelId;

        @Nullable
        public final String radioStreamUrl;

        /**
         * Held as the enum; null when the response carried no type.
         */
        @Nullable
        public final ChannelType type;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked; the other three are stored as given.
         */
        public ChannelMetaData(@NotNull String typename, @Nullable String channelId, @Nullable String radioStreamUrl, @Nullable ChannelType type) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.channelId = channelId;
            this.radioStreamUrl = radioStreamUrl;
            this.type = type;
        }

        @Nullable
        public String getChannelId() {
            return this.channelId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(ChannelMetaData.FIELDS[0], ChannelMetaData.this.typename);
                    writer.writeString(ChannelMetaData.FIELDS[1], ChannelMetaData.this.channelId);
                    writer.writeString(ChannelMetaData.FIELDS[2], ChannelMetaData.this.radioStreamUrl);
                    // The enum is written as name(), its exact constant identifier, so the
                    // Mapper's valueOf turns it back into the same constant. A null type stays
                    // null.
                    writer.writeString(ChannelMetaData.FIELDS[3], (ChannelMetaData.this.type != null) ? ChannelMetaData.this.type.name() : null);
                }
            };
        }

        @Nullable
        public String getRadioStreamUrl() {
            return this.radioStreamUrl;
        }

        @Nullable
        public ChannelType getType() {
            return this.type;
        }

        /**
         * type is compared with equals, which for enum constants is the same as identity.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChannelMetaData) {
                ChannelMetaData that = (ChannelMetaData)o;
                return (this.typename.equals(that.typename) && ((this.channelId == null) ? ((that.channelId == null)) : this.channelId
                        .equals(that.channelId)) && ((this.radioStreamUrl == null) ? ((that.radioStreamUrl == null)) : this.radioStreamUrl
                        .equals(that.radioStreamUrl)) && ((this.type == null) ? ((that.type == null)) : this.type
                        .equals(that.type))) ? true : false;
            }
            return false;
        }

        /**
         * Four-field version of the shared scheme. type contributes the enum's identity-based
         * hashCode, so this hash stays the same within one JVM run but can differ between runs,
         * unlike the string fields' contributions.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.channelId == null) ? 0 : this.channelId.hashCode();
                h *= 1000003;
                h ^= (this.radioStreamUrl == null) ? 0 : this.radioStreamUrl.hashCode();
                h *= 1000003;
                h ^= (this.type == null) ? 0 : this.type.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "AsChannelMetaData{__typename=" + this.typename + ", channelId=" + this.channelId + ", radioStreamUrl=" + this.radioStreamUrl + ", type=" + this.type + "}";
            return this.cachedToString;
        }

        /**
         * Reads the four raw values into locals in FIELDS order before building, so the type
         * string can be converted first.
         */
        public static final class Mapper implements ResponseFieldMapper<ChannelMetaData> {
            @Override
            public ChannelMetaData map(ResponseReader reader) {
                String typename = reader.readString(ChannelMetaData.FIELDS[0]);
                String channelId = reader.readString(ChannelMetaData.FIELDS[1]);
                String radioStreamUrl = reader.readString(ChannelMetaData.FIELDS[2]);
                String type = reader.readString(ChannelMetaData.FIELDS[3]);
                // ChannelType.valueOf needs an exact, case-sensitive constant name. Any other
                // non-null string makes it throw IllegalArgumentException and fails the whole map
                // call, while null becomes a null type.
                return new ChannelMetaData(typename, channelId, radioStreamUrl, (type != null) ? ChannelType.valueOf(type) : null);
            }
        }
    }

    /**
     * Entry point for reading a MenuItemMetaData from a response. It owns one instance of each
     * nested Mapper and reuses them on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<MenuItemMetaData> {
        public final ContentTypeMetaData.Mapper contentTypeMetaDataFieldMapper = new ContentTypeMetaData.Mapper();

        public final CoverMetaData.Mapper coverMetaDataFieldMapper = new CoverMetaData.Mapper();

        public final ExternalUrlMetaData.Mapper externalUrlMetaDataFieldMapper = new ExternalUrlMetaData.Mapper();

        public final InternalUrlMetaData.Mapper internalUrlMetaDataFieldMapper = new InternalUrlMetaData.Mapper();

        public final MenuMetaData.Mapper menuMetaDataFieldMapper = new MenuMetaData.Mapper();

        public final ChannelMetaData.Mapper channelMetaDataFieldMapper = new ChannelMetaData.Mapper();

        /**
         * Reads __typename first, then calls readConditional for FIELDS 1 to 6 in order. Apollo
         * runs each callback only when the response's __typename is in that fragment's type list
         * and returns null otherwise. So one slot is filled for a listed typename, and all six
         * stay null for a typename outside the list.
         */
        @Override
        public MenuItemMetaData map(ResponseReader reader) {
            return new MenuItemMetaData(reader
                    .readString(MenuItemMetaData.FIELDS[0]), reader

                    .readConditional(MenuItemMetaData.FIELDS[1], new ResponseReader.ConditionalTypeReader<ContentTypeMetaData>() {
                        @Override
                        public ContentTypeMetaData read(String conditionalType, ResponseReader reader) {
                            // conditionalType goes unused because each fragment accepts exactly
                            // one type. The nested Mapper reads its fields, including its own
                            // __typename, from the reader given to this callback rather than from
                            // the outer one.
                            return Mapper.this.contentTypeMetaDataFieldMapper.map(reader);
                        }
                    }),
                    reader
                            .readConditional(MenuItemMetaData.FIELDS[2], new ResponseReader.ConditionalTypeReader<CoverMetaData>() {
                                @Override
                                public CoverMetaData read(String conditionalType, ResponseReader reader) {
                                    return Mapper.this.coverMetaDataFieldMapper.map(reader);
                                }
                            }),
                    reader
                            .readConditional(MenuItemMetaData.FIELDS[3], new ResponseReader.ConditionalTypeReader<ExternalUrlMetaData>() {
                                @Override
                                public ExternalUrlMetaData read(String conditionalType, ResponseReader reader) {
                                    return Mapper.this.externalUrlMetaDataFieldMapper.map(reader);
                                }
                            }),
                    reader
                            .readConditional(MenuItemMetaData.FIELDS[4], new ResponseReader.ConditionalTypeReader<InternalUrlMetaData>() {
                                @Override
                                public InternalUrlMetaData read(String conditionalType, ResponseReader reader) {
                                    return Mapper.this.internalUrlMetaDataFieldMapper.map(reader);
                                }
                            }),
                    reader
                            .readConditional(MenuItemMetaData.FIELDS[5], new ResponseReader.ConditionalTypeReader<MenuMetaData>() {
                                @Override
                                public MenuMetaData read(String conditionalType, ResponseReader reader) {
                                    return Mapper.this.menuMetaDataFieldMapper.map(reader);
                                }
                            }),
                    reader
                            .readConditional(MenuItemMetaData.FIELDS[6], new ResponseReader.ConditionalTypeReader<ChannelMetaData>() {
                                @Override
                                public ChannelMetaData read(String conditionalType, ResponseReader reader) {
                                    // This result fills the constructor's last parameter,
                                    // asChannelMetaData. The six readConditional results line up
                                    // with the constructor parameters by position, so adding a
                                    // fragment means updating FIELDS, this call and the
                                    // constructor together.
                                    return Mapper.this.channelMetaDataFieldMapper.map(reader);
                                }
                            }));
        }
    }
}
