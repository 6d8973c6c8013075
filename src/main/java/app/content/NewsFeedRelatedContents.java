/*
 * Models a GraphQL response object holding a type name and an optional list of related items, each
 * of which wraps one AnyContent2 fragment object. NewsFeedRelatedContentsMapper reads __typename
 * and then the list, handing each element to RelatedContentMapper. That mapper reads the element's
 * own __typename and then the conditional fragment through RelatedContentFragmentsMapper.
 * marshaller() walks the same nesting in the other direction, writing each level's fields in the
 * order of its fields array. Each level computes its hashCode and toString once and keeps them in
 * volatile fields.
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

public class NewsFeedRelatedContents {

    /**
     * The mapper and marshaller both read these descriptors by index. Index 0 is the required
     * __typename string (fourth argument false), and index 1 is the relatedContents list, marked
     * optional (fourth argument true). The positions must stay in step with map and marshal.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.emptyList())
    };

    /**
     * The one GraphQL type name, NewsFeed, listed for this selection.
     */
    public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(
            "NewsFeed"
    ));

    public final String typename;

    public final List<RelatedContent> relatedContents;

    /**
     * Filled on the first toString call; null means it has not been built yet.
     */
    public volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true; the default 0 is not a computed hash.
     */
    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public NewsFeedRelatedContents(String typename, List<RelatedContent> relatedContents) {
        // Only the type name goes through Utils.checkNotNull. The list is stored as given, so a null list is
        // a value the rest of the class handles.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.relatedContents = relatedContents;
    }

    /**
     * Each call returns a new marshaller. It writes typename before the list, matching the order
     * of fields, and writes each list element as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(fields[0], typename);
                writer.writeList(fields[1], relatedContents, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                        // Each element is cast back to RelatedContent and writes its own fields
                        // through its own marshaller.
                        listItemWriter.writeObject(((RelatedContent) value).marshaller());
                    }
                });
            }
        };
    }

    public List<RelatedContent> getRelatedContents() {
        return this.relatedContents;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches on instanceof, then compares the type name and the list, with two null lists
        // counting as equal.
        if (o instanceof NewsFeedRelatedContents) {
            NewsFeedRelatedContents that = (NewsFeedRelatedContents) o;
            return this.typename.equals(that.typename)
                    && (this.relatedContents == null ? that.relatedContents == null : this.relatedContents.equals(that.relatedContents));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed on the first call. Starting at 1, each field multiplies h by 1000003 and then
        // XORs in its hash, with a null list contributing 0. For a typename hash T and no list, h
        // = ((1 * 1000003) ^ T) * 1000003. The int arithmetic wraps on overflow.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (relatedContents == null) ? 0 : relatedContents.hashCode();
            // The hash is stored before the flag is set, so a thread that reads hashCodeComputed
            // as true also reads the stored value. Two threads racing here just compute the same
            // number.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once and reused; the list's own toString supplies the text for the elements.
        if (cachedToString == null) {
            cachedToString = "TNewsFeedRelatedContents{"
                    + "__typename=" + typename + ", "
                    + "relatedContents=" + relatedContents
                    + "}";
        }
        return cachedToString;
    }

    /**
     * Builds an instance from a reader. One RelatedContentMapper is created with this mapper and
     * reused for every list element.
     */
    public static final class NewsFeedRelatedContentsMapper implements ResponseFieldMapper<NewsFeedRelatedContents> {
        public final RelatedContent.RelatedContentMapper relatedContentMapper = new RelatedContent.RelatedContentMapper();

        @Override
        public NewsFeedRelatedContents map(ResponseReader reader) {
            // Arguments are evaluated left to right, so __typename is read before the list. A null
            // type name from the reader makes the constructor fail.
            return new NewsFeedRelatedContents(reader.readString(fields[0]),
                    reader.readList(fields[1], new ResponseReader.ListReader<RelatedContent>() {
                        @Override
                        public RelatedContent read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedContent>() {
                                @Override
                                public RelatedContent read(ResponseReader reader) {
                                    return relatedContentMapper.map(reader);
                                }
                            });
                        }
                    }));
        }
    }

    /**
     * One list element: its type name plus the fragment data selected by that type name.
     */
    public static class RelatedContent {
        /**
         * Both descriptors use the response key __typename. Index 0 reads it as a string. Index 1
         * is the fragment field, whose conditional read hands the concrete type name to the
         * fragments mapper; the names listed with it are the types the fragment is declared for.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show")
                )
        };

        public final String typename;

        public final NewsFeedRelatedContents.RelatedContent.RelatedContentFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Both values are required, so a null from either mapper fails here.
         */
        public RelatedContent(String typename, NewsFeedRelatedContents.RelatedContent.RelatedContentFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public NewsFeedRelatedContents.RelatedContent.RelatedContentFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(
                            fields[0], typename);
                    // The fragment writes into the same writer, so its fields sit beside
                    // __typename in this object rather than in a nested one.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof NewsFeedRelatedContents.RelatedContent) {
                NewsFeedRelatedContents.RelatedContent that = (NewsFeedRelatedContents.RelatedContent) o;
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
                cachedToString = "RelatedContent{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds the single AnyContent2 fragment of an element. The constructor rejects null, so
         * anyContentBase is set on every instance.
         */
        public static class RelatedContentFragments {
            public final AnyContent2 anyContentBase;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public volatile String cachedToString;

            public RelatedContentFragments(AnyContent2 anyContentBase) {
                this.anyContentBase = Utils.checkNotNull(anyContentBase, "tAnyContentBase == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        AnyContent2 $anyContentBase = anyContentBase;
                        if ($anyContentBase != null) {
                            $anyContentBase.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public AnyContent2 getAnyContentBase() {
                return this.anyContentBase;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof NewsFeedRelatedContents.RelatedContent.RelatedContentFragments) {
                    NewsFeedRelatedContents.RelatedContent.RelatedContentFragments that = (NewsFeedRelatedContents.RelatedContent.RelatedContentFragments) o;
                    // Equality depends only on the wrapped AnyContent2 value.
                    return this.anyContentBase.equals(that.anyContentBase);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The single-field case of the same scheme: (1 * 1000003) ^
                    // anyContentBase.hashCode(), cached after the first call.
                    h ^= anyContentBase.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "tAnyContentBase=" + anyContentBase
                            + "}";
                }
                return cachedToString;
            }

            /**
             * RelatedContentMapper calls this with the concrete type name reported by
             * readConditional.
             */
            public static final class RelatedContentFragmentsMapper {
                public final AnyContent2.AnyContentMapper anyContentBaseMapper = new AnyContent2.AnyContentMapper();

                // The fragment is only read when the concrete type is one it applies to
                public NewsFeedRelatedContents.RelatedContent.RelatedContentFragments map(ResponseReader reader, String conditionalType) {
                    // When conditionalType is not in AnyContent2.POSSIBLE_TYPES, nothing is read
                    // from the reader. Null then goes to Utils.checkNotNull with the "tAnyContentBase ==
                    // null" message.
                    AnyContent2 anyContentBase = AnyContent2.POSSIBLE_TYPES.contains(conditionalType) ? anyContentBaseMapper.map(reader) : null;
                    return new NewsFeedRelatedContents.RelatedContent.RelatedContentFragments(Utils.checkNotNull(anyContentBase, "tAnyContentBase == null"));
                }
            }

        }


        /**
         * Reads one element in two steps from the same reader: __typename first, then the
         * conditional fragment field. The fragment callback receives the concrete type and the
         * reader.
         */
        public static final class RelatedContentMapper implements ResponseFieldMapper<RelatedContent> {
            public final NewsFeedRelatedContents.RelatedContent.RelatedContentFragments.RelatedContentFragmentsMapper relatedContentFragmentsMapper = new NewsFeedRelatedContents.RelatedContent.RelatedContentFragments.RelatedContentFragmentsMapper();

            @Override
            public NewsFeedRelatedContents.RelatedContent map(ResponseReader reader) {
                return new NewsFeedRelatedContents.RelatedContent(reader.readString(fields[0]),
                        reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<NewsFeedRelatedContents.RelatedContent.RelatedContentFragments>() {
                            @Override
                            public NewsFeedRelatedContents.RelatedContent.RelatedContentFragments read(String conditionalType, ResponseReader reader) {
                                return relatedContentFragmentsMapper.map(reader, conditionalType);
                            }
                        }));
            }
        }
    }
}
