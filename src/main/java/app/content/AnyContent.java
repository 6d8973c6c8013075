/*
 * Reads one polymorphic GraphQL selection, keyed by its __typename, into a value whose data fields
 * are final, and writes it back through Apollo's ResponseWriter. AnyContentMapper reads the
 * typename and then one conditional entry per supported type, handing each to a nested As* mapper.
 * Those mappers read a typename plus either an ID or a Fragments holder. Each holder's own mapper
 * reads a named fragment only when the concrete type appears in that fragment's POSSIBLE_TYPES.
 * The marshallers walk the same tree in the same order and skip null parts, and every value class
 * caches its hashCode and toString in volatile fields on first use.
 */
package app.content;

import app.util.Preconditions;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds a typename and eight optional views, one per inline fragment entry in FIELDS. The data
 * fields are final and set only by the constructor. The three cache fields are filled lazily by
 * hashCode and toString, so two equal instances may differ in whether their caches are populated,
 * which equals ignores.
 */
public class AnyContent {
    /**
     * Positions are significant because AnyContentMapper addresses these entries by index. Entry 0
     * is the __typename string. Entries 1 through 8 are inline fragments in the order Article,
     * NewsFeed, Gallery, Video, Podcast, Show, Post, DataFeed. The mapper pairs FIELDS[1] with the
     * article callback, FIELDS[2] with the news-feed callback and so on. Moving an entry without
     * reordering the callbacks would route, for example, a Gallery condition into the article
     * mapper.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Article")), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NewsFeed")), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Gallery")), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Video")), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Podcast")), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Show")), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Post")), 
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("DataFeed"))
    };

    // Concrete types this selection can resolve to.
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Article", "Video",
            "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"));

    /**
     * Concrete type name read from the response. equals and hashCode call methods on it without a
     * null check, so both need it to be non-null.
     */
    public final String typename;

    /**
     * Each of the eight as* fields holds the view built for one inline fragment entry, or null
     * when the reader produced none for it. The constructor stores them unchecked, so any mix of
     * nulls is accepted. TrackInfo, AudioTrack and Event appear in POSSIBLE_TYPES but in no type
     * condition of FIELDS, so no slot here is dedicated to them.
     */
    public final AsArticle asArticle;

    public final AsNewsFeed asNewsFeed;

    public final AsGallery asGallery;

    public final AsVideo asVideo;

    public final AsPodcast asPodcast;

    public final AsShow asShow;

    public final AsPost asPost;

    public final AsDataFeed asDataFeed;

    /**
     * Lazily built result of toString, where null means not yet built. It is volatile so a string
     * stored by one thread is visible to others. If two threads race, both build equal strings and
     * the last write stands.
     */
    public volatile String cachedToString;

    /**
     * Cached hash, meaningful only once hashCodeComputed is true. Zero is a legal hash, which is
     * why a separate flag is used instead of testing this field for zero.
     */
    public volatile int cachedHashCode;

    /**
     * Written after cachedHashCode, so under volatile ordering a thread that reads true here also
     * sees the stored hash.
     */
    public volatile boolean hashCodeComputed;

    /**
     * Parameter order matches the argument order in AnyContentMapper.map, which passes slot
     * results in FIELDS order 1 to 8. Each parameter has a distinct type, so a mis-ordered call
     * fails to compile rather than silently swapping slots.
     */
    public AnyContent(String typename, AsArticle asArticle, AsNewsFeed asNewsFeed, AsGallery asGallery, AsVideo asVideo, AsPodcast asPodcast, AsShow asShow, AsPost asPost, AsDataFeed asDataFeed) {
        // Only typename is passed through Preconditions.checkNotNull; the eight views are stored
        // as given.
        this.typename = Preconditions.checkNotNull(typename, "__typename == null");
        this.asArticle = asArticle;
        this.asNewsFeed = asNewsFeed;
        this.asGallery = asGallery;
        this.asVideo = asVideo;
        this.asPodcast = asPodcast;
        this.asShow = asShow;
        this.asPost = asPost;
        this.asDataFeed = asDataFeed;
    }

    public String getTypename() {
        return typename;
    }

    public AsArticle getAsArticle() {
        return asArticle;
    }

    public AsGallery getAsGallery() {
        return asGallery;
    }

    public AsNewsFeed getAsNewsFeed() {
        return asNewsFeed;
    }

    public AsVideo getAsVideo() {
        return asVideo;
    }

    /**
     * Two instances are equal when their typenames match and each of the eight slots is either
     * null in both or equal by that slot's own equals. Cache fields play no part, so an instance
     * whose hash is already cached still equals a fresh copy of itself.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if(o == this) {
            result = true;
        } else {
            if(o instanceof AnyContent) {
                AnyContent other = (AnyContent)o;
                // Typename is compared first and returns at once, so slot comparisons run only for
                // two values of the same concrete type.
                if(!this.typename.equals(other.typename)) {
                    return false;
                }

                // Labeled block: every break means a slot differs and lands on the false result
                // below. Only the final asDataFeed check can return true, so the seven earlier
                // checks must all pass without breaking before true is possible.
                mismatch: {
                    // Null-aware comparison repeated for each slot. Null matches only null, and a
                    // non-null view delegates to its equals. Every As* equals shown here yields
                    // false for a null argument, because its instanceof test fails.
                    if(this.asArticle == null) {
                        if(other.asArticle != null) {
                            break mismatch;
                        }
                    } else if(!this.asArticle.equals(other.asArticle)) {
                        break mismatch;
                    }

                    if(this.asNewsFeed == null) {
                        if(other.asNewsFeed != null) {
                            break mismatch;
                        }
                    } else if(!this.asNewsFeed.equals(other.asNewsFeed)) {
                        break mismatch;
                    }

                    if(this.asGallery == null) {
                        if(other.asGallery != null) {
                            break mismatch;
                        }
                    } else if(!this.asGallery.equals(other.asGallery)) {
                        break mismatch;
                    }

                    if(this.asVideo == null) {
                        if(other.asVideo != null) {
                            break mismatch;
                        }
                    } else if(!this.asVideo.equals(other.asVideo)) {
                        break mismatch;
                    }

                    if(this.asPodcast == null) {
                        if(other.asPodcast != null) {
                            break mismatch;
                        }
                    } else if(!this.asPodcast.equals(other.asPodcast)) {
                        break mismatch;
                    }

                    if(this.asShow == null) {
                        if(other.asShow != null) {
                            break mismatch;
                        }
                    } else if(!this.asShow.equals(other.asShow)) {
                        break mismatch;
                    }

                    if(this.asPost == null) {
                        if(other.asPost != null) {
                            break mismatch;
                        }
                    } else if(!this.asPost.equals(other.asPost)) {
                        break mismatch;
                    }

                    // Last slot and the only exit that returns true. If this.asDataFeed is null
                    // but the other is not, or the two differ, control falls out of the block to
                    // the false result.
                    if(this.asDataFeed == null) {
                        if(other.asDataFeed == null) {
                            return true;
                        }
                    } else if(this.asDataFeed.equals(other.asDataFeed)) {
                        return true;
                    }
                }

                // Reached by any break out of the mismatch block or by an asDataFeed difference.
                result = false;
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * Returns a new marshaller on each call. It reads this instance's fields when marshal runs,
     * and because those fields are final the output does not depend on when the marshaller was
     * created.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Typename is written first through FIELDS[0]. Each slot below then writes into
                // the same writer, so fragment fields land in the same object as this typename
                // rather than in one nested object per fragment.
                writer.writeString(AnyContent.FIELDS[0], AnyContent.this.typename);
                // Each non-null view writes its own __typename through its own FIELDS[0] and then
                // its contents. Null views write nothing, and the write order follows the slot
                // order in which the mapper reads them.
                if(AnyContent.this.asArticle != null) {
                    AnyContent.this.asArticle.marshaller().marshal(writer);
                }

                if(AnyContent.this.asNewsFeed != null) {
                    AnyContent.this.asNewsFeed.marshaller().marshal(writer);
                }

                if(AnyContent.this.asGallery != null) {
                    AnyContent.this.asGallery.marshaller().marshal(writer);
                }

                if(AnyContent.this.asVideo != null) {
                    AnyContent.this.asVideo.marshaller().marshal(writer);
                }

                if(AnyContent.this.asPodcast != null) {
                    AnyContent.this.asPodcast.marshaller().marshal(writer);
                }

                if(AnyContent.this.asShow != null) {
                    AnyContent.this.asShow.marshaller().marshal(writer);
                }

                if(AnyContent.this.asPost != null) {
                    AnyContent.this.asPost.marshaller().marshal(writer);
                }

                if(AnyContent.this.asDataFeed != null) {
                    AnyContent.this.asDataFeed.marshaller().marshal(writer);
                }

            }
        };
    }

    /**
     * Mixes the typename and eight slot hashes with the multiplier 1000003, computes the result
     * once and then serves the cached value. A null slot contributes 0, which agrees with equals,
     * where null matches only null.
     */
    @Override
    public int hashCode() {
        if(!this.hashCodeComputed) {
            // Seed step. If typename.hashCode() were 0, this gives (0 ^ 1000003) * 1000003 =
            // 1000006000009. Java int multiplication wraps, so the result becomes -721379959, and
            // later steps keep wrapping in the same way.
            int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
            hash = (hash ^ (this.asArticle == null ? 0 : this.asArticle.hashCode())) * 1000003;
            hash = (hash ^ (this.asNewsFeed == null ? 0 : this.asNewsFeed.hashCode())) * 1000003;
            hash = (hash ^ (this.asGallery == null ? 0 : this.asGallery.hashCode())) * 1000003;
            hash = (hash ^ (this.asVideo == null ? 0 : this.asVideo.hashCode())) * 1000003;
            hash = (hash ^ (this.asPodcast == null ? 0 : this.asPodcast.hashCode())) * 1000003;
            hash = (hash ^ (this.asShow == null ? 0 : this.asShow.hashCode())) * 1000003;
            hash = (hash ^ (this.asPost == null ? 0 : this.asPost.hashCode())) * 1000003;
            // The last slot is xored in without a trailing multiply, the same shape as the
            // two-field hashes of the As* classes.
            this.cachedHashCode = hash ^ (this.asDataFeed == null ? 0 : this.asDataFeed.hashCode());
            // Set only after cachedHashCode is stored. With the two writes reversed, another
            // thread could see the flag and return the old zero before the real hash is written.
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    /**
     * Builds the description once. Nested views contribute their own cached toString, and null
     * slots print as null.
     */
    @Override
    public String toString() {
        if(this.cachedToString == null) {
            // Concatenation calls toString on each non-null view, and each view caches its own
            // string, so the whole tree is described on the first call and reused afterwards.
            this.cachedToString = "TAnyContent{__typename=" + this.typename + ", " + "asArticle=" + this.asArticle + ", " + "asNewsFeed=" + this.asNewsFeed + ", " + "asGallery=" + this.asGallery + ", " + "asVideo=" + this.asVideo + ", " + "asPodcast=" + this.asPodcast + ", " + "asShow=" + this.asShow + ", " + "asPost=" + this.asPost + ", " + "asDataFeed=" + this.asDataFeed + "" + "}";
        }

        return this.cachedToString;
    }

    /**
     * View used when the concrete type matches the Article inline fragment: its own typename plus
     * a holder of named fragments. Equality, hashing and description follow the same two-field
     * pattern as AsNewsFeed, AsGallery, AsVideo, AsPodcast and AsShow.
     */
    public static class AsArticle {
        /**
         * Entry 0 reads __typename. Entry 1 is a fragment field whose type-condition list the
         * reader consults, and the reader passes the concrete type to the callback in
         * AsArticleMapper as conditionalType.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article", "Article"))};
        public final String typename;
        /**
         * equals and hashCode call methods on this holder directly, so they need it to be
         * non-null. The individual fragments inside it may still be null.
         */
        public final AsArticle.ArticleFragments fragments;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        /**
         * Both arguments pass through Preconditions.checkNotNull. Unlike the slots of AnyContent,
         * the holder is not treated as optional here.
         */
        public AsArticle(String typename, AsArticle.ArticleFragments fragments) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        public AsArticle.ArticleFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes the typename, then lets the fragments holder write each of its non-null fragments
         * into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsArticle.FIELDS[0], AsArticle.this.typename);
                    AsArticle.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Compares typename and then the fragments holder. The result starts true and is cleared
         * on the first difference, and the holder is never compared when the typenames differ.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsArticle)) {
                result = false;
            } else {
                AsArticle other = (AsArticle)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.fragments.equals(other.fragments)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Multiplication binds tighter than xor, so this is ((typenameHash ^ 1000003) *
                // 1000003) ^ fragmentsHash. For example, with both hashes 0 the result is
                // -721379959 after int wraparound.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call. The fragments part is the holder's own cached string.
            if(this.cachedToString == null) {
                this.cachedToString = "AsArticle{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "" + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the two named fragments that can be spread on an Article. Each one is null when
         * the concrete type is not in that fragment's POSSIBLE_TYPES list.
         */
        public static class ArticleFragments {
            public final Article article;
            public final ArticleRelatedContents articleRelatedContents;
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;

            /**
             * Either or both arguments may be null. The constructor stores them as given, and the
             * marshaller, equals and hashCode all handle null.
             */
            public ArticleFragments(Article article, ArticleRelatedContents articleRelatedContents) {
                this.article = article;
                this.articleRelatedContents = articleRelatedContents;
            }

            /**
             * Article is written before related contents, the same order in which
             * ArticleFragmentsMapper reads them. Each null fragment is skipped.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if(ArticleFragments.this.article != null) {
                            ArticleFragments.this.article.marshaller().marshal(writer);
                        }

                        if(ArticleFragments.this.articleRelatedContents != null) {
                            ArticleFragments.this.articleRelatedContents.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public Article getArticle() {
                return this.article;
            }

            public ArticleRelatedContents getArticleRelatedContents() {
                return this.articleRelatedContents;
            }

            /**
             * Null-aware comparison of both fragments. An article difference returns false at
             * once, and only the related-contents check can return true.
             */
            @Override
            public boolean equals(Object o) {
                boolean result;
                if(o == this) {
                    result = true;
                } else {
                    if(o instanceof ArticleFragments) {
                        ArticleFragments other = (ArticleFragments)o;
                        if(this.article == null) {
                            if(other.article != null) {
                                return false;
                            }
                        } else if(!this.article.equals(other.article)) {
                            return false;
                        }

                        if(this.articleRelatedContents == null) {
                            if(other.articleRelatedContents == null) {
                                return true;
                            }
                        } else if(this.articleRelatedContents.equals(other.articleRelatedContents)) {
                            return true;
                        }
                    }

                    // Reached when o is not an ArticleFragments, or when the article matches but
                    // related contents differ, including null against non-null.
                    result = false;
                }

                return result;
            }

            /**
             * Computes ((articleHash ^ 1000003) * 1000003) ^ relatedHash once. With both fragments
             * null, both hashes are 0 and scaled is 1000003 * 1000003 wrapped to -721379959. That
             * value is also the cached result, because xor with 0 leaves it unchanged.
             */
            @Override
            public int hashCode() {
                if(!this.hashCodeComputed) {
                    int relatedHash;
                    int articleHash;
                    if(this.article == null) {
                        articleHash = 0;
                    } else {
                        articleHash = this.article.hashCode();
                    }

                    int mixed = articleHash ^ 1000003;
                    int scaled = mixed * 1000003;
                    if(this.articleRelatedContents == null) {
                        relatedHash = 0;
                    } else {
                        relatedHash = this.articleRelatedContents.hashCode();
                    }

                    this.cachedHashCode = relatedHash ^ scaled;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if(this.cachedToString == null) {
                    // Display-only text. Nested fragments print through their own toString, and
                    // null ones print as null.
                    this.cachedToString = "Fragments{tArticle=" + this.article + ", " + "tArticleRelatedContents=" + this.articleRelatedContents + "" + "}";
                }

                return this.cachedToString;
            }

            /**
             * Builds an ArticleFragments from one reader positioned on the concrete object. The
             * two child mappers are created once per instance and reused on every map call.
             */
            public static final class ArticleFragmentsMapper {
                public final Article.ArticleMapper articleDataMapper = new Article.ArticleMapper();
                public final ArticleRelatedContents.ArticleRelatedContentsMapper articleRelatedContentsMapper = new ArticleRelatedContents.ArticleRelatedContentsMapper();

                // Each fragment is read only when the concrete type supports it.
                public ArticleFragments map(ResponseReader reader, String typeName) {
                    // Article.POSSIBLE_TYPES decides the first fragment. A type outside that list
                    // leaves it null, and the reader is not used for it.
                    Article article;
                    if(Article.POSSIBLE_TYPES.contains(typeName)) {
                        article = this.articleDataMapper.map(reader);
                    } else {
                        article = null;
                    }

                    // Both fragments are read from the same reader, so for a type in both lists
                    // the two mappers see the same object, with the article fragment read first.
                    ArticleRelatedContents articleRelatedContents;
                    if(ArticleRelatedContents.POSSIBLE_TYPES.contains(typeName)) {
                        articleRelatedContents = this.articleRelatedContentsMapper.map(reader);
                    } else {
                        articleRelatedContents = null;
                    }

                    // Always returns a holder, even when both fragments are null, so
                    // AsArticleMapper never gets null from this mapper.
                    return new ArticleFragments(article, articleRelatedContents);
                }
            }
        }

        /**
         * Reads one AsArticle: the typename through FIELDS[0], then the fragments through
         * readConditional on FIELDS[1], whose callback receives the concrete type name.
         */
        public static final class AsArticleMapper implements ResponseFieldMapper<AsArticle> {
            public final AsArticle.ArticleFragments.ArticleFragmentsMapper fragmentsMapper = new AsArticle.ArticleFragments.ArticleFragmentsMapper();

            @Override
            public AsArticle map(ResponseReader reader) {
                // Arguments are evaluated left to right, so the typename is read before the
                // fragments. The callback forwards conditionalType as typeName, so which fragments
                // get read depends on the type the reader reports for the conditional entry, not
                // on the string read just before.
                return new AsArticle(reader.readString(AsArticle.FIELDS[0]), reader.readConditional(AsArticle.FIELDS[1], new ResponseReader.ConditionalTypeReader<ArticleFragments>() {
                    @Override
                    public AsArticle.ArticleFragments read(String conditionalType, ResponseReader fragmentReader) {
                        return AsArticleMapper.this.fragmentsMapper.map(fragmentReader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * Same shape as AsArticle, for the NewsFeed inline fragment: a typename and a holder of the
     * NewsFeed and NewsFeedRelatedContents fragments.
     */
    public static class AsNewsFeed {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsFeed", "NewsFeed"))};
        public final String typename;
        public final NewsFeedFragments fragments;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        /**
         * Both arguments pass through Preconditions.checkNotNull, the same as in AsArticle.
         */
        public AsNewsFeed(String typename, NewsFeedFragments fragments) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        public NewsFeedFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Names the array through the outer class, but it is the same
                    // AsNewsFeed.FIELDS used by AsNewsFeedMapper.
                    writer.writeString(AnyContent.AsNewsFeed.FIELDS[0], AsNewsFeed.this.typename);
                    AsNewsFeed.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Typename mismatch decides the result first. The holder's equals runs only when the
         * typenames agree.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsNewsFeed)) {
                result = false;
            } else {
                AsNewsFeed other = (AsNewsFeed)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.fragments.equals(other.fragments)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Same formula as AsArticle.hashCode. A different typename changes the seed, and
                // fragmentsHash is xored in last without a multiply.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "AsNewsFeed{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "" + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the NewsFeed and NewsFeedRelatedContents fragments. Each is null when the concrete
         * type is outside that fragment's type list.
         */
        public static class NewsFeedFragments {
            public final NewsFeed newsFeed;
            public final NewsFeedRelatedContents newsFeedRelatedContents;
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;

            public NewsFeedFragments(NewsFeed newsFeed, NewsFeedRelatedContents newsFeedRelatedContents) {
                this.newsFeed = newsFeed;
                this.newsFeedRelatedContents = newsFeedRelatedContents;
            }

            /**
             * Writes NewsFeed before related contents, matching the read order in
             * NewsFeedFragmentsMapper, and skips whichever is null.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if(NewsFeedFragments.this.newsFeed != null) {
                            NewsFeedFragments.this.newsFeed.marshaller().marshal(writer);
                        }

                        if(NewsFeedFragments.this.newsFeedRelatedContents != null) {
                            NewsFeedFragments.this.newsFeedRelatedContents.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public NewsFeed getNewsFeed() {
                return this.newsFeed;
            }

            public NewsFeedRelatedContents getNewsFeedRelatedContents() {
                return this.newsFeedRelatedContents;
            }

            @Override
            public boolean equals(Object o) {
                boolean result;
                if(o == this) {
                    result = true;
                } else {
                    // Same null-aware two-step comparison as ArticleFragments: a newsFeed
                    // difference returns false immediately, and true comes only from the
                    // related-contents check.
                    if(o instanceof NewsFeedFragments) {
                        NewsFeedFragments other = (NewsFeedFragments)o;
                        if(this.newsFeed == null) {
                            if(other.newsFeed != null) {
                                return false;
                            }
                        } else if(!this.newsFeed.equals(other.newsFeed)) {
                            return false;
                        }

                        if(this.newsFeedRelatedContents == null) {
                            if(other.newsFeedRelatedContents == null) {
                                return true;
                            }
                        } else if(this.newsFeedRelatedContents.equals(other.newsFeedRelatedContents)) {
                            return true;
                        }
                    }

                    result = false;
                }

                return result;
            }

            @Override
            public int hashCode() {
                // Computes ((newsFeedHash ^ 1000003) * 1000003) ^ relatedHash. For example, with
                // newsFeed null and a related hash of 5, scaled is -721379959, whose low three
                // bits are 001. Xor with 101 gives 100, so the cached hash is -721379956.
                if(!this.hashCodeComputed) {
                    int relatedHash;
                    int newsFeedHash;
                    if(this.newsFeed == null) {
                        newsFeedHash = 0;
                    } else {
                        newsFeedHash = this.newsFeed.hashCode();
                    }

                    int mixed = newsFeedHash ^ 1000003;
                    int scaled = mixed * 1000003;
                    if(this.newsFeedRelatedContents == null) {
                        relatedHash = 0;
                    } else {
                        relatedHash = this.newsFeedRelatedContents.hashCode();
                    }

                    this.cachedHashCode = relatedHash ^ scaled;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if(this.cachedToString == null) {
                    this.cachedToString = "Fragments{tNewsFeed=" + this.newsFeed + ", " + "tNewsFeedRelatedContents=" + this.newsFeedRelatedContents + "" + "}";
                }

                return this.cachedToString;
            }

            /**
             * Reads the NewsFeed fragment first and then related contents, each gated on its own
             * type list. A type in neither list yields a holder with both fields null.
             */
            public static final class NewsFeedFragmentsMapper {
                public final NewsFeed.NewsFeedMapper newsFeedDataMapper = new NewsFeed.NewsFeedMapper();
                public final NewsFeedRelatedContents.NewsFeedRelatedContentsMapper newsFeedRelatedContentsMapper = new NewsFeedRelatedContents.NewsFeedRelatedContentsMapper();

                /**
                 * typeName comes from the conditional read in AsNewsFeedMapper, not from the
                 * response's __typename field directly.
                 */
                public NewsFeedFragments map(ResponseReader reader, String typeName) {
                    NewsFeed newsFeed;
                    if(NewsFeed.POSSIBLE_TYPES.contains(typeName)) {
                        newsFeed = this.newsFeedDataMapper.map(reader);
                    } else {
                        newsFeed = null;
                    }

                    NewsFeedRelatedContents newsFeedRelatedContents;
                    if(NewsFeedRelatedContents.possibleTypes.contains(typeName)) {
                        newsFeedRelatedContents = this.newsFeedRelatedContentsMapper.map(reader);
                    } else {
                        newsFeedRelatedContents = null;
                    }

                    // Always returns a holder, so the non-null requirement on AsNewsFeed.fragments
                    // is met whenever this mapper runs.
                    return new NewsFeedFragments(newsFeed, newsFeedRelatedContents);
                }
            }
        }

        /**
         * Reads one AsNewsFeed: typename first, then a conditional fragment read whose callback
         * passes the concrete type to NewsFeedFragmentsMapper.
         */
        public static final class AsNewsFeedMapper implements ResponseFieldMapper<AsNewsFeed> {
            public final AsNewsFeed.NewsFeedFragments.NewsFeedFragmentsMapper fragmentsMapper = new AsNewsFeed.NewsFeedFragments.NewsFeedFragmentsMapper();

            @Override
            public AsNewsFeed map(ResponseReader reader) {
                // The typename argument is evaluated before readConditional, so the reader is
                // asked for __typename first.
                return new AsNewsFeed(reader.readString(AsNewsFeed.FIELDS[0]), reader.readConditional(AsNewsFeed.FIELDS[1], new ResponseReader.ConditionalTypeReader<NewsFeedFragments>() {
                    @Override
                    public AsNewsFeed.NewsFeedFragments read(String conditionalType, ResponseReader fragmentReader) {
                        return AsNewsFeedMapper.this.fragmentsMapper.map(fragmentReader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * Variant whose holder carries a single Gallery fragment, so its Fragments class compares and
     * hashes one field instead of two.
     */
    public static class AsGallery {
        /**
         * The fragment entry lists the single condition Gallery. The reader passes the concrete
         * type it resolves to the callback as conditionalType.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))};
        public final String typename;
        public final GalleryFragments fragments;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public AsGallery(String typename, GalleryFragments fragments) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        public GalleryFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Typename first, then the holder, which writes the gallery only when it is
                    // present.
                    writer.writeString(AsGallery.FIELDS[0], AsGallery.this.typename);
                    AsGallery.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsGallery)) {
                result = false;
            } else {
                AsGallery other = (AsGallery)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.fragments.equals(other.fragments)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Two-field formula shared with the other As* classes; the holder hash is xored in
                // last.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "AsGallery{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "" + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds at most one fragment, the Gallery. It is null when the concrete type is not in
         * Gallery.possibleTypes.
         */
        public static class GalleryFragments {
            public final Gallery gallery;
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;

            public GalleryFragments(Gallery gallery) {
                this.gallery = gallery;
            }

            /**
             * Writes the gallery fragment when present. An empty holder writes nothing.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if(GalleryFragments.this.gallery != null) {
                            GalleryFragments.this.gallery.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public Gallery getGallery() {
                return this.gallery;
            }

            /**
             * After the instanceof check, a matching gallery, either both null or equal, sets
             * result to true. Any gallery difference returns false directly.
             */
            @Override
            public boolean equals(Object o) {
                boolean result;
                if(o == this) {
                    result = true;
                } else if(!(o instanceof GalleryFragments)) {
                    result = false;
                } else {
                    GalleryFragments other = (GalleryFragments)o;
                    if(this.gallery == null) {
                        if(other.gallery != null) {
                            return false;
                        }
                    } else if(!this.gallery.equals(other.gallery)) {
                        return false;
                    }

                    result = true;
                }

                return result;
            }

            @Override
            public int hashCode() {
                if(!this.hashCodeComputed) {
                    int galleryHash;
                    if(this.gallery == null) {
                        galleryHash = 0;
                    } else {
                        galleryHash = this.gallery.hashCode();
                    }

                    // Single-field hash with no multiply. A null gallery gives 0 ^ 1000003 =
                    // 1000003, so every empty holder hashes to 1000003.
                    this.cachedHashCode = galleryHash ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if(this.cachedToString == null) {
                    this.cachedToString = "Fragments{tGallery=" + this.gallery + "" + "}";
                }

                return this.cachedToString;
            }

            /**
             * Reads at most one fragment. The child mapper is created once and reused across
             * calls.
             */
            public static final class GalleryFragmentsMapper {
                public final Gallery.GalleryMapper galleryDataMapper = new Gallery.GalleryMapper();

                public GalleryFragments map(ResponseReader reader, String typeName) {
                    Gallery gallery;
                    // Gate on the concrete type. A type outside the list skips the read and stores
                    // null.
                    if(Gallery.possibleTypes.contains(typeName)) {
                        gallery = this.galleryDataMapper.map(reader);
                    } else {
                        gallery = null;
                    }

                    // Returns a holder even when the gallery is skipped, so AsGallery always
                    // receives a fragments object from this mapper.
                    return new GalleryFragments(gallery);
                }
            }
        }

        /**
         * Reads one AsGallery: the typename, then the holder through readConditional with the
         * concrete type forwarded to GalleryFragmentsMapper.
         */
        public static final class AsGalleryMapper implements ResponseFieldMapper<AsGallery> {
            public final AsGallery.GalleryFragments.GalleryFragmentsMapper fragmentsMapper = new AsGallery.GalleryFragments.GalleryFragmentsMapper();

            @Override
            public AsGallery map(ResponseReader reader) {
                return new AsGallery(reader.readString(AsGallery.FIELDS[0]), reader.readConditional(AsGallery.FIELDS[1], new ResponseReader.ConditionalTypeReader<GalleryFragments>() {
                    @Override
                    public AsGallery.GalleryFragments read(String conditionalType, ResponseReader fragmentReader) {
                        return AsGalleryMapper.this.fragmentsMapper.map(fragmentReader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * Video variant. Its holder pairs the Video fragment with VideoRelatedContents, mirroring
     * AsArticle.
     */
    public static class AsVideo {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video", "Video"))};
        public final String typename;
        public final VideoFragments fragments;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public AsVideo(String typename, VideoFragments fragments) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        public VideoFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Typename first, then both video fragments through the holder's marshaller
                    // into the same writer.
                    writer.writeString(AsVideo.FIELDS[0], AsVideo.this.typename);
                    AsVideo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsVideo)) {
                result = false;
            } else {
                AsVideo other = (AsVideo)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.fragments.equals(other.fragments)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Same two-field formula; two AsVideo values that are equal have equal typename
                // and holder hashes, so they hash the same.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "AsVideo{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "" + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the Video and VideoRelatedContents fragments. Each is null when the concrete type
         * is outside that fragment's POSSIBLE_TYPES.
         */
        public static class VideoFragments {
            public final Video video;
            public final VideoRelatedContents videoRelatedContents;
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;

            public VideoFragments(Video video, VideoRelatedContents videoRelatedContents) {
                this.video = video;
                this.videoRelatedContents = videoRelatedContents;
            }

            /**
             * Video is written before related contents, the order VideoFragmentsMapper reads them,
             * and null fragments are skipped.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if(VideoFragments.this.video != null) {
                            VideoFragments.this.video.marshaller().marshal(writer);
                        }

                        if(VideoFragments.this.videoRelatedContents != null) {
                            VideoFragments.this.videoRelatedContents.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public Video getVideo() {
                return this.video;
            }

            public VideoRelatedContents getVideoRelatedContents() {
                return this.videoRelatedContents;
            }

            /**
             * Null-aware comparison: a video difference returns false at once. Matching related
             * contents return true, and any other outcome falls to false.
             */
            @Override
            public boolean equals(Object o) {
                boolean result;
                if(o == this) {
                    result = true;
                } else {
                    if(o instanceof VideoFragments) {
                        VideoFragments other = (VideoFragments)o;
                        if(this.video == null) {
                            if(other.video != null) {
                                return false;
                            }
                        } else if(!this.video.equals(other.video)) {
                            return false;
                        }

                        if(this.videoRelatedContents == null) {
                            if(other.videoRelatedContents == null) {
                                return true;
                            }
                        } else if(this.videoRelatedContents.equals(other.videoRelatedContents)) {
                            return true;
                        }
                    }

                    result = false;
                }

                return result;
            }

            @Override
            public int hashCode() {
                // Computes ((videoHash ^ 1000003) * 1000003) ^ relatedHash once. A null fragment
                // contributes 0, so with both fragments null the hash is -721379959.
                if(!this.hashCodeComputed) {
                    int relatedHash;
                    int videoHash;
                    if(this.video == null) {
                        videoHash = 0;
                    } else {
                        videoHash = this.video.hashCode();
                    }

                    int mixed = videoHash ^ 1000003;
                    int scaled = mixed * 1000003;
                    if(this.videoRelatedContents == null) {
                        relatedHash = 0;
                    } else {
                        relatedHash = this.videoRelatedContents.hashCode();
                    }

                    this.cachedHashCode = relatedHash ^ scaled;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if(this.cachedToString == null) {
                    this.cachedToString = "Fragments{tVideo=" + this.video + ", " + "tVideoRelatedContents=" + this.videoRelatedContents + "" + "}";
                }

                return this.cachedToString;
            }

            /**
             * Builds a VideoFragments by testing typeName against Video.POSSIBLE_TYPES and then
             * VideoRelatedContents.POSSIBLE_TYPES, reading each fragment from the same reader.
             */
            public static final class VideoFragmentsMapper {
                public final Video.VideoMapper videoDataMapper = new Video.VideoMapper();
                public final VideoRelatedContents.VideoRelatedContentsMapper videoRelatedContentsMapper = new VideoRelatedContents.VideoRelatedContentsMapper();

                public VideoFragments map(ResponseReader reader, String typeName) {
                    Video video;
                    if(Video.POSSIBLE_TYPES.contains(typeName)) {
                        video = this.videoDataMapper.map(reader);
                    } else {
                        video = null;
                    }

                    VideoRelatedContents videoRelatedContents;
                    if(VideoRelatedContents.POSSIBLE_TYPES.contains(typeName)) {
                        videoRelatedContents = this.videoRelatedContentsMapper.map(reader);
                    } else {
                        videoRelatedContents = null;
                    }

                    // Both fields may be null here. The holder itself is always returned.
                    return new VideoFragments(video, videoRelatedContents);
                }
            }
        }

        /**
         * Reads one AsVideo, with the typename read before the conditional fragment entry because
         * Java evaluates arguments left to right.
         */
        public static final class AsVideoMapper implements ResponseFieldMapper<AsVideo> {
            public final AsVideo.VideoFragments.VideoFragmentsMapper fragmentsMapper = new AsVideo.VideoFragments.VideoFragmentsMapper();

            @Override
            public AsVideo map(ResponseReader reader) {
                return new AsVideo(reader.readString(AsVideo.FIELDS[0]), reader.readConditional(AsVideo.FIELDS[1], new ResponseReader.ConditionalTypeReader<VideoFragments>() {
                    @Override
                    public AsVideo.VideoFragments read(String conditionalType, ResponseReader fragmentReader) {
                        return AsVideoMapper.this.fragmentsMapper.map(fragmentReader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * Podcast variant with a single-fragment holder, built and compared the same way as AsGallery.
     */
    public static class AsPodcast {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Podcast"))};
        public final String typename;
        public final PodcastFragments fragments;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public AsPodcast(String typename, PodcastFragments fragments) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Typename first, then the podcast fragment if the holder has one.
                    writer.writeString(AsPodcast.FIELDS[0], AsPodcast.this.typename);
                    AsPodcast.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsPodcast)) {
                result = false;
            } else {
                AsPodcast other = (AsPodcast)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.fragments.equals(other.fragments)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Same two-field formula as the other As* classes, with the holder hash xored in
                // last.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "AsPodcast{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "" + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds only the Podcast fragment. It is null when the concrete type is not in
         * Podcast.POSSIBLE_TYPES.
         */
        public static class PodcastFragments {
            public final Podcast podcast;
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;

            public PodcastFragments(Podcast podcast) {
                this.podcast = podcast;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if(PodcastFragments.this.podcast != null) {
                            PodcastFragments.this.podcast.marshaller().marshal(writer);
                        }

                    }
                };
            }

            /**
             * One-field comparison: both null or equal podcasts yield true, and anything else
             * yields false.
             */
            @Override
            public boolean equals(Object o) {
                boolean result;
                if(o == this) {
                    result = true;
                } else if(!(o instanceof PodcastFragments)) {
                    result = false;
                } else {
                    PodcastFragments other = (PodcastFragments)o;
                    if(this.podcast == null) {
                        if(other.podcast != null) {
                            return false;
                        }
                    } else if(!this.podcast.equals(other.podcast)) {
                        return false;
                    }

                    result = true;
                }

                return result;
            }

            @Override
            public int hashCode() {
                if(!this.hashCodeComputed) {
                    int podcastHash;
                    if(this.podcast == null) {
                        podcastHash = 0;
                    } else {
                        podcastHash = this.podcast.hashCode();
                    }

                    // No multiply for a single field. A null podcast gives 1000003, and a podcast
                    // whose hash is 1 gives 1 ^ 1000003 = 1000002.
                    this.cachedHashCode = podcastHash ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if(this.cachedToString == null) {
                    this.cachedToString = "Fragments{tPodcast=" + this.podcast + "" + "}";
                }

                return this.cachedToString;
            }

            /**
             * Reads the podcast fragment only for types in its list, and otherwise returns a
             * holder with a null podcast.
             */
            public static final class PodcastFragmentsMapper {
                public final Podcast.PodcastMapper podcastDataMapper = new Podcast.PodcastMapper();

                public PodcastFragments map(ResponseReader reader, String typeName) {
                    Podcast podcast;
                    if(Podcast.POSSIBLE_TYPES.contains(typeName)) {
                        podcast = this.podcastDataMapper.map(reader);
                    } else {
                        podcast = null;
                    }

                    return new PodcastFragments(podcast);
                }
            }
        }

        /**
         * Reads one AsPodcast: the typename, then the holder via readConditional, forwarding the
         * concrete type to PodcastFragmentsMapper.
         */
        public static final class AsPodcastMapper implements ResponseFieldMapper<AsPodcast> {
            public final AsPodcast.PodcastFragments.PodcastFragmentsMapper fragmentsMapper = new AsPodcast.PodcastFragments.PodcastFragmentsMapper();

            @Override
            public AsPodcast map(ResponseReader reader) {
                return new AsPodcast(reader.readString(AsPodcast.FIELDS[0]), reader.readConditional(AsPodcast.FIELDS[1], new ResponseReader.ConditionalTypeReader<PodcastFragments>() {
                    @Override
                    public AsPodcast.PodcastFragments read(String conditionalType, ResponseReader fragmentReader) {
                        return AsPodcastMapper.this.fragmentsMapper.map(fragmentReader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * View for Post carrying only the typename and an ID. No fragment holder is involved, so the
     * mapper reads both values directly.
     */
    public static class AsPost {
        /**
         * FIELDS[1] is the ID-typed entry. The marshaller and the mapper both cast it to ResponseField.CustomTypeField,
         * so replacing it with an entry of another class makes both casts throw
         * ClassCastException.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        public final String typename;
        /**
         * ID stored as a String. equals and hashCode call methods on it, so it must be non-null
         * for them.
         */
        public final String id;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        /**
         * Both values pass through Preconditions.checkNotNull, the same call used for typename
         * elsewhere.
         */
        public AsPost(String typename, String id) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.id = Preconditions.checkNotNull(id, "id == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsPost.FIELDS[0], AsPost.this.typename);
                    // The ID goes through writeCustom with the entry's CustomType.ID, so the
                    // writer's custom-scalar handling formats it rather than treating it as a
                    // plain string field.
                    writer.writeCustom((ResponseField.CustomTypeField)AsPost.FIELDS[1], AsPost.this.id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsPost)) {
                result = false;
            } else {
                // Equal only when both typename and id match. The id is compared only after the
                // typenames agree.
                AsPost other = (AsPost)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.id.equals(other.id)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // ((typenameHash ^ 1000003) * 1000003) ^ idHash. Two posts with the same typename
                // differ in hash only through the final xor with the id hash.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "AsPost{__typename=" + this.typename + ", " + "id=" + this.id + "" + "}";
            }

            return this.cachedToString;
        }

        public static final class AsPostMapper implements ResponseFieldMapper<AsPost> {
            @Override
            public AsPost map(ResponseReader reader) {
                // The String cast needs the custom-type handling for ID to yield a String. Any
                // other runtime type throws ClassCastException here, before the constructor runs.
                return new AsPost(reader.readString(AsPost.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)AsPost.FIELDS[1]));
            }
        }
    }

    /**
     * Show variant. Its holder pairs the Show fragment with ShowRelatedContents, mirroring
     * AsArticle and AsVideo.
     */
    public static class AsShow {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Show", "Show"))};
        public final String typename;
        public final ShowFragments fragments;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public AsShow(String typename, ShowFragments fragments) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Typename first, then the holder writes show and related contents, each only
                    // when present.
                    writer.writeString(AsShow.FIELDS[0], AsShow.this.typename);
                    AsShow.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsShow)) {
                result = false;
            } else {
                AsShow other = (AsShow)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.fragments.equals(other.fragments)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Same two-field formula, computed once and then cached behind hashCodeComputed.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "AsShow{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "" + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the Show and ShowRelatedContents fragments. Each is null when the concrete type is
         * outside that fragment's type list.
         */
        public static class ShowFragments {
            public final Show show;
            public final ShowRelatedContents showRelatedContents;
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;

            public ShowFragments(Show show, ShowRelatedContents showRelatedContents) {
                this.show = show;
                this.showRelatedContents = showRelatedContents;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if(ShowFragments.this.show != null) {
                            ShowFragments.this.show.marshaller().marshal(writer);
                        }

                        if(ShowFragments.this.showRelatedContents != null) {
                            ShowFragments.this.showRelatedContents.marshaller().marshal(writer);
                        }

                    }
                };
            }

            /**
             * Null-aware comparison. Only the related-contents check can return true, so both
             * fields must match.
             */
            @Override
            public boolean equals(Object o) {
                boolean result;
                if(o == this) {
                    result = true;
                } else {
                    if(o instanceof ShowFragments) {
                        ShowFragments other = (ShowFragments)o;
                        if(this.show == null) {
                            if(other.show != null) {
                                return false;
                            }
                        } else if(!this.show.equals(other.show)) {
                            return false;
                        }

                        if(this.showRelatedContents == null) {
                            if(other.showRelatedContents == null) {
                                return true;
                            }
                        } else if(this.showRelatedContents.equals(other.showRelatedContents)) {
                            return true;
                        }
                    }

                    result = false;
                }

                return result;
            }

            @Override
            public int hashCode() {
                // Computes ((showHash ^ 1000003) * 1000003) ^ relatedHash. Swapping the two
                // fragment hashes generally changes the result, because only the first one is
                // multiplied.
                if(!this.hashCodeComputed) {
                    int relatedHash;
                    int showHash;
                    if(this.show == null) {
                        showHash = 0;
                    } else {
                        showHash = this.show.hashCode();
                    }

                    int mixed = showHash ^ 1000003;
                    int scaled = mixed * 1000003;
                    if(this.showRelatedContents == null) {
                        relatedHash = 0;
                    } else {
                        relatedHash = this.showRelatedContents.hashCode();
                    }

                    this.cachedHashCode = relatedHash ^ scaled;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if(this.cachedToString == null) {
                    this.cachedToString = "Fragments{tShow=" + this.show + ", " + "tShowRelatedContents=" + this.showRelatedContents + "" + "}";
                }

                return this.cachedToString;
            }

            /**
             * Reads Show first, then related contents, each gated on its own POSSIBLE_TYPES list,
             * from the same reader.
             */
            public static final class ShowFragmentsMapper {
                public final Show.ShowMapper showDataMapper = new Show.ShowMapper();
                public final ShowRelatedContents.ShowRelatedContentsMapper showRelatedContentsMapper = new ShowRelatedContents.ShowRelatedContentsMapper();

                public ShowFragments map(ResponseReader reader, String typeName) {
                    Show show;
                    if(Show.POSSIBLE_TYPES.contains(typeName)) {
                        show = this.showDataMapper.map(reader);
                    } else {
                        show = null;
                    }

                    ShowRelatedContents showRelatedContents;
                    if(ShowRelatedContents.POSSIBLE_TYPES.contains(typeName)) {
                        showRelatedContents = this.showRelatedContentsMapper.map(reader);
                    } else {
                        showRelatedContents = null;
                    }

                    return new ShowFragments(show, showRelatedContents);
                }
            }
        }

        /**
         * Reads one AsShow: typename, then readConditional on FIELDS[1] with the concrete type
         * forwarded to ShowFragmentsMapper.
         */
        public static final class AsShowMapper implements ResponseFieldMapper<AsShow> {
            public final AsShow.ShowFragments.ShowFragmentsMapper fragmentsMapper = new AsShow.ShowFragments.ShowFragmentsMapper();

            @Override
            public AsShow map(ResponseReader reader) {
                return new AsShow(reader.readString(AsShow.FIELDS[0]), reader.readConditional(AsShow.FIELDS[1], new ResponseReader.ConditionalTypeReader<ShowFragments>() {
                    @Override
                    public AsShow.ShowFragments read(String conditionalType, ResponseReader fragmentReader) {
                        return AsShowMapper.this.fragmentsMapper.map(fragmentReader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * Same shape as AsPost: a typename plus an ID read and written through the custom ID type.
     */
    public static class AsDataFeed {
        /**
         * The ID-typed entry is cast to ResponseField.CustomTypeField by both the marshaller and the mapper. It must
         * stay an entry of that class.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        public final String typename;
        public final String id;
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public AsDataFeed(String typename, String id) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.id = Preconditions.checkNotNull(id, "id == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsDataFeed.FIELDS[0], AsDataFeed.this.typename);
                    // The ID is written through writeCustom using the ID entry, after the
                    // typename.
                    writer.writeCustom((ResponseField.CustomTypeField)AsDataFeed.FIELDS[1], AsDataFeed.this.id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if(o == this) {
                result = true;
            } else if(!(o instanceof AsDataFeed)) {
                result = false;
            } else {
                AsDataFeed other = (AsDataFeed)o;
                if(!this.typename.equals(other.typename)) {
                    result = false;
                } else if(!this.id.equals(other.id)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                // Same formula as AsPost.hashCode. An AsPost and an AsDataFeed with equal typename
                // and id hash the same, but their equals methods still report them unequal because
                // of the instanceof test.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "AsDataFeed{__typename=" + this.typename + ", " + "id=" + this.id + "" + "}";
            }

            return this.cachedToString;
        }

        public static final class AsDataFeedMapper implements ResponseFieldMapper<AsDataFeed> {
            @Override
            public AsDataFeed map(ResponseReader reader) {
                // As in AsPostMapper, the ID result must be a String, or the cast throws
                // ClassCastException before construction.
                return new AsDataFeed(reader.readString(AsDataFeed.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)AsDataFeed.FIELDS[1]));
            }
        }
    }

    /**
     * Entry point for reading an AnyContent. It holds one mapper per slot, created once per
     * AnyContentMapper and reused across map calls, so one instance can map many response objects.
     */
    public static final class AnyContentMapper implements ResponseFieldMapper<AnyContent> {
        public final AnyContent.AsArticle.AsArticleMapper articleMapper = new AnyContent.AsArticle.AsArticleMapper();
        public final AnyContent.AsNewsFeed.AsNewsFeedMapper newsFeedMapper = new AnyContent.AsNewsFeed.AsNewsFeedMapper();
        public final AnyContent.AsGallery.AsGalleryMapper galleryMapper = new AnyContent.AsGallery.AsGalleryMapper();
        public final AnyContent.AsVideo.AsVideoMapper videoMapper = new AnyContent.AsVideo.AsVideoMapper();
        public final AnyContent.AsPodcast.AsPodcastMapper podcastMapper = new AnyContent.AsPodcast.AsPodcastMapper();
        public final AnyContent.AsShow.AsShowMapper showMapper = new AnyContent.AsShow.AsShowMapper();
        public final AnyContent.AsPost.AsPostMapper postMapper = new AnyContent.AsPost.AsPostMapper();
        public final AnyContent.AsDataFeed.AsDataFeedMapper dataFeedMapper = new AnyContent.AsDataFeed.AsDataFeedMapper();

        @Override
        public AnyContent map(ResponseReader reader) {
            // Arguments are evaluated left to right, so the reader is asked for __typename first
            // and then for FIELDS[1] through FIELDS[8] in order. That order matches both the
            // constructor parameters and the marshaller's write order. Each readConditional
            // result, possibly null, goes straight into its slot.
            return new AnyContent(reader.readString(AnyContent.FIELDS[0]), reader.readConditional(AnyContent.FIELDS[1], new ResponseReader.ConditionalTypeReader<AnyContent.AsArticle>() {
                @Override
                public AnyContent.AsArticle read(String conditionalType, ResponseReader fragmentReader) {
                    // conditionalType is unused at this level. AsArticleMapper reads __typename
                    // again from fragmentReader and makes its own conditional read to choose
                    // fragments.
                    return AnyContentMapper.this.articleMapper.map(fragmentReader);
                }
            }), reader.readConditional(AnyContent.FIELDS[2], new ResponseReader.ConditionalTypeReader<AnyContent.AsNewsFeed>() {
                @Override
                public AnyContent.AsNewsFeed read(String conditionalType, ResponseReader fragmentReader) {
                    return AnyContentMapper.this.newsFeedMapper.map(fragmentReader);
                }
            }), reader.readConditional(AnyContent.FIELDS[3], new ResponseReader.ConditionalTypeReader<AnyContent.AsGallery>() {
                @Override
                public AnyContent.AsGallery read(String conditionalType, ResponseReader fragmentReader) {
                    return AnyContentMapper.this.galleryMapper.map(fragmentReader);
                }
            }), reader.readConditional(AnyContent.FIELDS[4], new ResponseReader.ConditionalTypeReader<AnyContent.AsVideo>() {
                @Override
                public AnyContent.AsVideo read(String conditionalType, ResponseReader fragmentReader) {
                    return AnyContentMapper.this.videoMapper.map(fragmentReader);
                }
            }), reader.readConditional(AnyContent.FIELDS[5], new ResponseReader.ConditionalTypeReader<AnyContent.AsPodcast>() {
                @Override
                public AnyContent.AsPodcast read(String conditionalType, ResponseReader fragmentReader) {
                    return AnyContentMapper.this.podcastMapper.map(fragmentReader);
                }
            }), reader.readConditional(AnyContent.FIELDS[6], new ResponseReader.ConditionalTypeReader<AnyContent.AsShow>() {
                @Override
                public AnyContent.AsShow read(String conditionalType, ResponseReader fragmentReader) {
                    return AnyContentMapper.this.showMapper.map(fragmentReader);
                }
            }), reader.readConditional(AnyContent.FIELDS[7], new ResponseReader.ConditionalTypeReader<AnyContent.AsPost>() {
                @Override
                public AnyContent.AsPost read(String conditionalType, ResponseReader fragmentReader) {
                    // Post and DataFeed callbacks yield views that read an ID directly rather than
                    // a fragment holder.
                    return AnyContentMapper.this.postMapper.map(fragmentReader);
                }
            }), reader.readConditional(AnyContent.FIELDS[8], new ResponseReader.ConditionalTypeReader<AnyContent.AsDataFeed>() {
                @Override
                public AnyContent.AsDataFeed read(String conditionalType, ResponseReader fragmentReader) {
                    // The last argument fills asDataFeed, the slot whose comparison is the only
                    // one in AnyContent.equals that can return true.
                    return AnyContentMapper.this.dataFeedMapper.map(fragmentReader);
                }
            }));
        }
    }
}
