/*
 * Models a GraphQL page response: a type name, three optional integer counts and an optional list
 * of items, each item wrapping one AnyContent fragment. PaginatorMapper reads the five fields in
 * the order of the fields array and passes each list element through ItemMapper. ItemMapper reads
 * the element's __typename and then the conditional fragment via ItemFragmentsMapper. marshaller()
 * writes the same fields in the same order, and each item delegates to its own marshaller and then
 * to its fragment's. hashCode and toString are computed on first use and kept in volatile fields
 * at every level.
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
 * A page of items with three nullable Integer counts. Only the type name goes through Utils.checkNotNull.
 */
public class Paginator {
    /**
     * Indexes 0 to 4 are used positionally by both PaginatorMapper and marshaller(), so reordering
     * this array changes both. Only __typename has false as its fourth argument.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("currentPage", "currentPage", null, true, Collections.emptyList()),
            ResponseField.forInt("perPage", "perPage", null, true, Collections.emptyList()),
            ResponseField.forInt("total", "total", null, true, Collections.emptyList()),
            ResponseField.forList("items", "items", null, true, Collections.emptyList())
    };

    /**
     * The one GraphQL type name, Paginator, listed for this selection.
     */
    public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(
            "Paginator"
    ));

    public final String typename;

    public final Integer currentPage;

    public final Integer perPage;

    public final Integer total;

    public final List<Item> items;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    /**
     * Until this is true, cachedHashCode still holds its default 0 rather than a computed hash.
     */
    public volatile boolean hashCodeComputed;

    public Paginator(String typename, Integer currentPage, Integer perPage, Integer total, List<Item> items) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.currentPage = currentPage;
        this.perPage = perPage;
        this.total = total;
        this.items = items;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public List<Item> getItems() {
        return this.items;
    }

    /**
     * Writes the five fields in array order. The counts are passed as Integer objects, so a null
     * count reaches the writer as null.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(fields[0], typename);
                writer.writeInt(fields[1], currentPage);
                writer.writeInt(fields[2], perPage);
                writer.writeInt(fields[3], total);
                writer.writeList(fields[4], items, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                        // Each element is cast to Item and written as a nested object by its own
                        // marshaller.
                        listItemWriter.writeObject(((Item) value).marshaller());
                    }
                });
            }
        };
    }

    public Integer getPerPage() {
        return this.perPage;
    }

    public Integer getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // All five fields must match; each nullable field counts two nulls as equal.
        if (o instanceof Paginator) {
            Paginator that = (Paginator) o;
            return this.typename.equals(that.typename)
                    && (this.currentPage == null ? that.currentPage == null : this.currentPage.equals(that.currentPage))
                    && (this.perPage == null ? that.perPage == null : this.perPage.equals(that.perPage))
                    && (this.total == null ? that.total == null : this.total.equals(that.total))
                    && (this.items == null ? that.items == null : this.items.equals(that.items));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The same scheme runs over five fields: multiply h by 1000003, then XOR in the field's
        // hash, with a null field giving 0. An Integer's hash is its int value, so currentPage 2
        // XORs in 2 and a null currentPage XORs in 0. The int arithmetic wraps on overflow.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (currentPage == null) ? 0 : currentPage.hashCode();
            h *= 1000003;
            h ^= (perPage == null) ? 0 : perPage.hashCode();
            h *= 1000003;
            h ^= (total == null) ? 0 : total.hashCode();
            h *= 1000003;
            h ^= (items == null) ? 0 : items.hashCode();
            // The value is stored before the flag, so a thread that sees the flag set reads this
            // value.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        if (cachedToString == null) {
            // Built on the first call and cached; the item list's toString supplies the text for
            // the elements.
            cachedToString = "TPaginator{"
                    + "__typename=" + typename + ", "
                    + "currentPage=" + currentPage + ", "
                    + "perPage=" + perPage + ", "
                    + "total=" + total + ", "
                    + "items=" + items
                    + "}";
        }
        return cachedToString;
    }

    /**
     * A single ItemMapper is held and reused for every element of the list.
     */
    public static final class PaginatorMapper implements ResponseFieldMapper<Paginator> {
        public final Item.ItemMapper itemMapper = new Item.ItemMapper();

        @Override
        public Paginator map(ResponseReader reader) {
            // Constructor arguments are evaluated left to right, so the reader sees the fields in
            // array order: __typename, the three counts, then items. The counts are kept as
            // Integer, so a null from the reader is stored as null.
            return new Paginator(reader.readString(fields[0]),
                    reader.readInt(fields[1]),
                    reader.readInt(fields[2]),
                    reader.readInt(fields[3]),
                    reader.readList(fields[4], new ResponseReader.ListReader<Item>() {
                        @Override
                        public Item read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                                @Override
                                public Item read(ResponseReader reader) {
                                    return itemMapper.map(reader);
                                }
                            });
                        }
                    }));
        }
    }

    /**
     * One page element: its type name plus the fragment data that type name selects.
     */
    public static class Item {
        /**
         * Both entries share the key __typename. Index 1 is the fragment field, whose conditional
         * read passes the concrete type name to ItemFragmentsMapper, and its list names the types
         * the fragment is declared for.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"))
        };

        public final String typename;

        public final ItemFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Neither value may be null. A missing fragment has already failed in ItemFragmentsMapper,
         * and a null type name fails here.
         */
        public Item(String typename, ItemFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ItemFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment marshals into the same writer, placing its fields alongside
                    // __typename.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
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
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Wraps the one AnyContent fragment of an item. The constructor rejects null, so
         * anyContent is set on every instance.
         */
        public static class ItemFragments {
            public final AnyContent anyContent;

            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;

            public volatile String cachedToString;

            public ItemFragments(AnyContent anyContent) {
                this.anyContent = Utils.checkNotNull(anyContent, "tAnyContent == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        AnyContent $anyContent = anyContent;
                        if ($anyContent != null) {
                            $anyContent.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public AnyContent getAnyContent() {
                return this.anyContent;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Item.ItemFragments) {
                    Item.ItemFragments that = (Item.ItemFragments) o;
                    // Equality and the hash both rest only on the wrapped AnyContent.
                    return this.anyContent.equals(that.anyContent);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The single-field case of the scheme: (1 * 1000003) ^ anyContent.hashCode(),
                // stored with the flag after the first call.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.anyContent.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // Built once; the AnyContent value's own toString supplies the inner text.
                    this.cachedToString = "Fragments{"
                            + "tAnyContent=" + anyContent
                            + "}";
                }
                return this.cachedToString;
            }

            /**
             * ItemMapper calls this with the concrete type name reported by readConditional.
             */
            public static final class ItemFragmentsMapper {
                public final AnyContent.AnyContentMapper anyContentMapper = new AnyContent.AnyContentMapper();

                // The fragment is only read when the concrete type is one it applies to
                public Item.ItemFragments map(ResponseReader reader, String conditionalType) {
                    // When conditionalType is outside AnyContent.POSSIBLE_TYPES, the reader is
                    // left untouched. Null then reaches Utils.checkNotNull with the "tAnyContent == null"
                    // message.
                    AnyContent anyContent = AnyContent.POSSIBLE_TYPES.contains(conditionalType) ? anyContentMapper.map(reader) : null;
                    return new Item.ItemFragments(Utils.checkNotNull(anyContent, "tAnyContent == null"));
                }
            }

        }


        /**
         * Reads one item in two steps from the same reader: __typename, then the conditional
         * fragment. The fragment callback hands the concrete type to ItemFragmentsMapper.
         */
        public static final class ItemMapper implements ResponseFieldMapper<Item> {
            public final Item.ItemFragments.ItemFragmentsMapper itemFragmentsMapper = new Item.ItemFragments.ItemFragmentsMapper();

            @Override
            public Item map(ResponseReader reader) {
                return new Item(reader.readString(fields[0]),
                        reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Item.ItemFragments>() {
                            @Override
                            public Item.ItemFragments read(String conditionalType, ResponseReader reader) {
                                return itemFragmentsMapper.map(reader, conditionalType);
                            }
                        }));
            }
        }
    }
}
