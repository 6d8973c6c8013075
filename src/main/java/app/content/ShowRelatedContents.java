/*
 * Reads and writes one object of GraphQL type Show as four optional lists of related items
 * (articles, podcasts, videos and programs) on top of the Apollo response API.
 * ShowRelatedContentsMapper reads the fields in FIELDS order and hands each list element to a
 * nested mapper. Article, Podcast and Video each pair a __typename with an AnyContent2 fragment
 * that is read only when the typename applies. Program instead requires its ProgramItem fragment.
 * marshaller() walks the same FIELDS in the same order and delegates each element to that
 * element's own marshaller, while every value class, each Fragments included, caches its hashCode
 * and toString in volatile fields on first use.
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

public class ShowRelatedContents {
    /**
     * Index order matters here: the marshaller and the mapper both address fields by position,
     * with 0 for __typename and 1 to 4 for the lists. The mapper passes its reads straight into
     * the constructor in that order. __typename is built with the optional flag false and the four
     * lists with it true, which matches the constructor null-checking only the typename.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("articles", "articles", null, true, Collections.emptyList()), ResponseField.forList("podcasts", "podcasts", null, true, Collections.emptyList()), ResponseField.forList("videos", "videos", null, true, Collections.emptyList()), ResponseField.forList("programs", "programs", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Show"));
    /**
     * $toString and $hashCode are caches filled on first use. They are volatile, so a value stored
     * by one thread is visible to others. The separate hashCodeMemoized flag, not a zero
     * $hashCode, records whether the hash is computed, because 0 is a legal hash value.
     */
    public volatile String $toString;
    public volatile int $hashCode;
    /**
     * Each list may be null, since its field is optional. The constructor stores the list as
     * passed, so a list changed after hashCode or toString has been cached is not reflected in
     * those cached values.
     */
    public final List<Article> articles;
    public volatile boolean hashCodeMemoized;
    public final List<Podcast> podcasts;
    public final List<Program> programs;
    public final String typename;
    public final List<Video> videos;

    /**
     * Only the typename is required; checkNotNull throws with the message "__typename == null"
     * when it is missing, and any of the four lists may be null.
     */
    public ShowRelatedContents(String str, List<Article> list, List<Podcast> list2, List<Video> list3, List<Program> list4) {
        this.typename = Utils.checkNotNull(str, "__typename == null");
        this.articles = list;
        this.podcasts = list2;
        this.videos = list3;
        this.programs = list4;
    }

    /**
     * Returns a new marshaller on each call. It reads this object's fields only when marshal runs,
     * writing __typename first and then the lists in FIELDS order, with each list element written
     * as a nested object by that element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(ShowRelatedContents.FIELDS[0], ShowRelatedContents.this.typename);
                responseWriter.writeList(ShowRelatedContents.FIELDS[1], ShowRelatedContents.this.articles, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                        // The ListWriter receives elements as Object, so the cast must match the
                        // list's element type; an element of another class would raise
                        // ClassCastException here.
                        listItemWriter.writeObject(((Article) obj).marshaller());
                    }
                });
                responseWriter.writeList(ShowRelatedContents.FIELDS[2], ShowRelatedContents.this.podcasts, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                        // Same per-element pattern as articles, cast to Podcast.
                        listItemWriter.writeObject(((Podcast) obj).marshaller());
                    }
                });
                responseWriter.writeList(ShowRelatedContents.FIELDS[3], ShowRelatedContents.this.videos, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                        // Same per-element pattern, cast to Video.
                        listItemWriter.writeObject(((Video) obj).marshaller());
                    }
                });
                responseWriter.writeList(ShowRelatedContents.FIELDS[4], ShowRelatedContents.this.programs, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                        // Same per-element pattern, cast to Program, whose marshaller writes its
                        // ProgramItem fragment rather than AnyContent2.
                        listItemWriter.writeObject(((Program) obj).marshaller());
                    }
                });
            }
        };
    }

    /**
     * Compares typename with equals directly, because the constructor guarantees it is non-null.
     * Each list uses a null-aware test: two nulls match, but a null list never equals an empty
     * one. Example: articles null on one side and an empty list on the other gives false, and
     * hashCode agrees, folding in 0 for the null list and 1, the hash of an empty list, for the
     * other.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShowRelatedContents)) {
            return false;
        }
        ShowRelatedContents showRelatedContents = (ShowRelatedContents) obj;
        if (this.typename.equals(showRelatedContents.typename) && (this.articles != null ? this.articles.equals(showRelatedContents.articles) : showRelatedContents.articles == null) && (this.podcasts != null ? this.podcasts.equals(showRelatedContents.podcasts) : showRelatedContents.podcasts == null) && (this.videos != null ? this.videos.equals(showRelatedContents.videos) : showRelatedContents.videos == null)) {
            // The programs list gets the same null-aware test written out as branches; falling
            // through to the final return false means at least one field differed.
            if (this.programs == null) {
                if (showRelatedContents.programs == null) {
                    return true;
                }
            } else if (this.programs.equals(showRelatedContents.programs)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds the five fields with the multiplier 1000003. It starts from the typename hash XOR
        // 1000003, then for each list multiplies by 1000003 and XORs in the list's hash, or 0 for
        // a null list. Products wrap in int arithmetic. Example: with typename hash h and all four
        // lists null, the XORs with 0 change nothing, so the result is (h ^ 1000003) multiplied by
        // 1000003 four times.
        if (!this.hashCodeMemoized) {
            this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.articles == null ? 0 : this.articles.hashCode())) * 1000003) ^ (this.podcasts == null ? 0 : this.podcasts.hashCode())) * 1000003) ^ (this.videos == null ? 0 : this.videos.hashCode())) * 1000003) ^ (this.programs == null ? 0 : this.programs.hashCode());
            // $hashCode is written before the flag, and both are volatile, so a thread that sees
            // the flag true also sees the stored hash. Two threads racing here each compute and
            // store the same value.
            this.hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        if (this.$toString == null) {
            // Built once from the field values at first call. Lists print through their own
            // toString, and a null list prints as null.
            this.$toString = "TShowRelatedContents{__typename=" + this.typename + ", articles=" + this.articles + ", podcasts=" + this.podcasts + ", videos=" + this.videos + ", programs=" + this.programs + "}";
        }
        return this.$toString;
    }

    /**
     * Holds one mapper per element type and reuses it for every element and every call, so one
     * ShowRelatedContentsMapper instance can map many responses.
     */
    public static final class ShowRelatedContentsMapper implements ResponseFieldMapper<ShowRelatedContents> {
        public final Article.ArticleMapper articleMapper = new Article.ArticleMapper();
        public final Podcast.PodcastMapper podcastMapper = new Podcast.PodcastMapper();
        public final Program.ProgramMapper programMapper = new Program.ProgramMapper();
        public final Video.VideoMapper videoMapper = new Video.VideoMapper();

        @Override
        public ShowRelatedContents map(ResponseReader responseReader) {
            // Java evaluates the constructor arguments left to right, so __typename and then the
            // four lists are consumed in FIELDS order. Each list element is read as a nested
            // object and converted by the matching element mapper held in this instance.
            return new ShowRelatedContents(responseReader.readString(ShowRelatedContents.FIELDS[0]), responseReader.readList(ShowRelatedContents.FIELDS[1], new ResponseReader.ListReader<Article>() {
                @Override
                public Article read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Article>() {
                        @Override
                        public Article read(ResponseReader responseReader) {
                            return ShowRelatedContentsMapper.this.articleMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readList(ShowRelatedContents.FIELDS[2], new ResponseReader.ListReader<Podcast>() {
                @Override
                public Podcast read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Podcast>() {
                        @Override
                        public Podcast read(ResponseReader responseReader) {
                            return ShowRelatedContentsMapper.this.podcastMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readList(ShowRelatedContents.FIELDS[3], new ResponseReader.ListReader<Video>() {
                @Override
                public Video read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
                        @Override
                        public Video read(ResponseReader responseReader) {
                            return ShowRelatedContentsMapper.this.videoMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readList(ShowRelatedContents.FIELDS[4], new ResponseReader.ListReader<Program>() {
                @Override
                public Program read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Program>() {
                        @Override
                        public Program read(ResponseReader responseReader) {
                            return ShowRelatedContentsMapper.this.programMapper.map(responseReader);
                        }
                    });
                }
            }));
        }
    }

    /**
     * An entry of the articles list: its __typename plus the AnyContent2 fragment.
     */
    public static class Article {
        /**
         * Entry 1 reuses the __typename key and lists the typenames the fragment can apply to. Its
         * callback passes a typename string that Fragments.Mapper tests against
         * AnyContent2.POSSIBLE_TYPES.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"}))};
        /**
         * Same lazy caching scheme as the outer class, applied to the typename and fragments pair.
         */
        public volatile String $toString;
        public volatile int $hashCode;
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        /**
         * Holds the optional AnyContent2 read through the conditional fragment field; each Article
         * owns its own Fragments instance.
         */
        public static class Fragments {
            public volatile int $hashCode;
            public final AnyContent2 anyContent;
            public volatile boolean hashCodeMemoized;
            public volatile String toString;

            public static final class Mapper {
                /**
                 * Created once per Fragments.Mapper and reused for every element that mapper
                 * handles.
                 */
                public final AnyContent2.AnyContentMapper anyContentBaseMapper = new AnyContent2.AnyContentMapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(ResponseReader responseReader, String str) {
                    AnyContent2 anyContent = null;
                    // If the typename is not in AnyContent2.POSSIBLE_TYPES, nothing is read and
                    // anyContent stays null. The marshaller, equals and hashCode all accept that
                    // null.
                    if (AnyContent2.POSSIBLE_TYPES.contains(str)) {
                        anyContent = this.anyContentBaseMapper.map(responseReader);
                    }
                    return new Fragments(anyContent);
                }
            }

            public Fragments(AnyContent2 anyContent) {
                this.anyContent = anyContent;
            }

            /**
             * Writes nothing of its own. When AnyContent2 is present, its marshaller writes into
             * the same ResponseWriter as the enclosing Article, so the fragment's fields sit
             * beside __typename instead of under a separate key.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        if (Fragments.this.anyContent != null) {
                            Fragments.this.anyContent.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    // Two Fragments without AnyContent2 are equal.
                    if (this.anyContent == null) {
                        if (fragments.anyContent == null) {
                            return true;
                        }
                    } else if (this.anyContent.equals(fragments.anyContent)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: with no AnyContent2 the hash is 0 ^ 1000003 = 1000003, so every
                    // such Fragments shares that value, which is consistent with equals treating
                    // them as equal.
                    this.$hashCode = (this.anyContent == null ? 0 : this.anyContent.hashCode()) ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.toString == null) {
                    // A missing fragment prints as tAnyContentBase=null.
                    this.toString = "Fragments{tAnyContentBase=" + this.anyContent + "}";
                }
                return this.toString;
            }
        }

        /**
         * Reads __typename as a plain string, then reads FIELDS[1] conditionally. The callback
         * turns the typename into a Fragments through the shared Fragments.Mapper, whose map
         * returns a new object even when no fragment applies.
         */
        public static final class ArticleMapper implements ResponseFieldMapper<Article> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Article map(ResponseReader responseReader) {
                return new Article(responseReader.readString(Article.FIELDS[0]), responseReader.readConditional(Article.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader) {
                        return ArticleMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Article(String str, Fragments fragments2) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            // Article's equals and hashCode call fragments without a null test, so it must be set.
            // The AnyContent2 inside it may still be null.
            this.fragments = Utils.checkNotNull(fragments2, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // The typename is written first, and then the fragment's fields go through the
                    // same writer, mirroring the read order in ArticleMapper.
                    responseWriter.writeString(Article.FIELDS[0], Article.this.typename);
                    Article.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Article)) {
                return false;
            }
            Article article = (Article) obj;
            // Both fields are non-null by construction, so no null tests are needed here.
            // Fragments equality settles the AnyContent2 part, including two missing fragments
            // counting as equal.
            if (!this.typename.equals(article.typename) || !this.fragments.equals(article.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The same fold as the outer class with two terms. Example: with no AnyContent2,
                // fragments hashes to 1000003, so for typename hash h the result is ((h ^ 1000003)
                // * 1000003) ^ 1000003.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Article{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Mirrors Article line for line, including the AnyContent2 fragment and the same typename list
     * in FIELDS.
     */
    public static class Podcast {
        /**
         * Entry 0 is read as the plain typename and entry 1 drives readConditional in
         * PodcastMapper. The marshaller and the mapper use these entries by index, just as Article
         * does.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"}))};
        public volatile String $toString;
        public volatile int $hashCode;
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static class Fragments {
            public volatile int $hashCode;
            public final AnyContent2 anyContent;
            public volatile boolean hashCodeMemoized;
            public volatile String toString;

            public static final class Mapper {
                public final AnyContent2.AnyContentMapper anyContentBaseMapper = new AnyContent2.AnyContentMapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(ResponseReader responseReader, String str) {
                    AnyContent2 anyContent = null;
                    // If the typename is not in AnyContent2.POSSIBLE_TYPES, anyContent stays null;
                    // the rest of the class accepts that.
                    if (AnyContent2.POSSIBLE_TYPES.contains(str)) {
                        anyContent = this.anyContentBaseMapper.map(responseReader);
                    }
                    return new Fragments(anyContent);
                }
            }

            public Fragments(AnyContent2 anyContent) {
                // May be null; the marshaller, equals and hashCode below each branch on it.
                this.anyContent = anyContent;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // When no fragment was read, the Podcast marshals only its __typename.
                        if (Fragments.this.anyContent != null) {
                            Fragments.this.anyContent.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    if (this.anyContent == null) {
                        if (fragments.anyContent == null) {
                            return true;
                        }
                    } else if (this.anyContent.equals(fragments.anyContent)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.$hashCode = (this.anyContent == null ? 0 : this.anyContent.hashCode()) ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{tAnyContentBase=" + this.anyContent + "}";
                }
                return this.toString;
            }
        }

        /**
         * Each PodcastMapper owns one Fragments.Mapper, and through it one AnyContent2 mapper,
         * reused for every podcast element.
         */
        public static final class PodcastMapper implements ResponseFieldMapper<Podcast> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Podcast map(ResponseReader responseReader) {
                return new Podcast(responseReader.readString(Podcast.FIELDS[0]), responseReader.readConditional(Podcast.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader) {
                        return PodcastMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Podcast(String str, Fragments fragments2) {
            // Rejects a missing typename or a missing Fragments through checkNotNull. A Fragments
            // whose AnyContent2 is null is still accepted.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments2, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Podcast.FIELDS[0], Podcast.this.typename);
                    Podcast.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Podcast)) {
                return false;
            }
            Podcast podcast = (Podcast) obj;
            // Equal only when the typename and the fragment both match, so two podcasts without
            // AnyContent2 compare by typename alone.
            if (!this.typename.equals(podcast.typename) || !this.fragments.equals(podcast.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: with no AnyContent2, fragments contributes 1000003, giving ((h ^
                // 1000003) * 1000003) ^ 1000003 for typename hash h, the same value an Article
                // with that typename gets.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Podcast{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Mirrors Article line for line, including the AnyContent2 fragment and the same typename list
     * in FIELDS.
     */
    public static class Video {
        /**
         * Entry 0 supplies the typename and entry 1 the conditional fragment, both addressed by
         * index in VideoMapper and in the marshaller below.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"}))};
        public volatile String $toString;
        public volatile int $hashCode;
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static class Fragments {
            public volatile int $hashCode;
            public final AnyContent2 anyContent;
            public volatile boolean hashCodeMemoized;
            public volatile String toString;

            public static final class Mapper {
                public final AnyContent2.AnyContentMapper anyContentBaseMapper = new AnyContent2.AnyContentMapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(ResponseReader responseReader, String str) {
                    AnyContent2 anyContent = null;
                    // If the typename is not in AnyContent2.POSSIBLE_TYPES, anyContent stays null;
                    // the rest of the class accepts that.
                    if (AnyContent2.POSSIBLE_TYPES.contains(str)) {
                        anyContent = this.anyContentBaseMapper.map(responseReader);
                    }
                    return new Fragments(anyContent);
                }
            }

            public Fragments(AnyContent2 anyContent) {
                // Stored as given, possibly null when the typename did not match
                // AnyContent2.POSSIBLE_TYPES.
                this.anyContent = anyContent;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Nothing is written for a missing fragment, leaving only the video's
                        // __typename in the output.
                        if (Fragments.this.anyContent != null) {
                            Fragments.this.anyContent.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    if (this.anyContent == null) {
                        if (fragments.anyContent == null) {
                            return true;
                        }
                    } else if (this.anyContent.equals(fragments.anyContent)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.$hashCode = (this.anyContent == null ? 0 : this.anyContent.hashCode()) ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{tAnyContentBase=" + this.anyContent + "}";
                }
                return this.toString;
            }
        }

        public static final class VideoMapper implements ResponseFieldMapper<Video> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Video map(ResponseReader responseReader) {
                // Reads the typename first, then the conditional fragment. The callback receives
                // that typename and builds the Fragments from it.
                return new Video(responseReader.readString(Video.FIELDS[0]), responseReader.readConditional(Video.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader) {
                        return VideoMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Video(String str, Fragments fragments2) {
            // Both checks throw with their message when the value is null, so a Video always has a
            // typename and a Fragments object.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments2, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Video.FIELDS[0], Video.this.typename);
                    Video.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Video)) {
                return false;
            }
            Video video = (Video) obj;
            // Typename and fragment must both match; fragment equality already covers the case
            // where AnyContent2 is null on both sides.
            if (!this.typename.equals(video.typename) || !this.fragments.equals(video.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: with no AnyContent2, the Fragments term is 1000003, so the result
                // depends on the typename hash alone.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Video{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class Program {
        /**
         * Unlike the other three entry types, entry 1 lists only "Program", and the fragment read
         * is ProgramOne rather than AnyContent2.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Collections.singletonList("Program"))};
        public volatile String $toString;
        public volatile int $hashCode;
        /**
         * Never null and always holding a non-null ProgramItem, because both this class's
         * constructor and the Fragments constructor check for null.
         */
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static class Fragments {
            public volatile int $hashCode;
            public volatile boolean hashCodeMemoized;
            /**
             * Set only through the constructor, which rejects null.
             */
            public final ProgramItem programItem;
            public volatile String toString;

            public static final class Mapper {
                public final ProgramItem.ProgramItemMapper tProgramItemFieldMapper = new ProgramItem.ProgramItemMapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(ResponseReader responseReader, String str) {
                    // When the typename is not in ProgramItem.POSSIBLE_TYPES, programOne stays
                    // null and checkNotNull throws with the message "tProgramItem == null". The
                    // exception leaves map, so such a program element does not yield an empty
                    // fragment the way the AnyContent2 fragments do.
                    ProgramItem programOne = null;
                    if (ProgramItem.POSSIBLE_TYPES.contains(str)) {
                        programOne = this.tProgramItemFieldMapper.map(responseReader);
                    }
                    return new Fragments(Utils.checkNotNull(programOne, "tProgramItem == null"));
                }
            }

            public Fragments(ProgramItem programItem) {
                // The same check runs again here, so a Fragments built directly, outside the
                // Mapper, also cannot hold a null ProgramItem.
                this.programItem = Utils.checkNotNull(programItem, "tProgramItem == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        if (Fragments.this.programItem != null) {
                            // The ProgramItem writes through the enclosing Program's writer, so
                            // its fields sit beside __typename.
                            Fragments.this.programItem.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    // There is no null branch here, unlike the AnyContent2 fragments; this relies
                    // on programItem being set in the constructor.
                    if (this.programItem.equals(fragments.programItem)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: the hash is the ProgramItem hash XOR 1000003; there is no null
                    // case, unlike the AnyContent2 fragments, where a missing item contributes 0.
                    this.$hashCode = this.programItem.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.toString == null) {
                    // Prints the ProgramItem through its own toString, built once and cached.
                    this.toString = "Fragments{tProgramItem=" + this.programItem + "}";
                }
                return this.toString;
            }
        }

        public static final class ProgramMapper implements ResponseFieldMapper<Program> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Program map(ResponseReader responseReader) {
                // Reads the typename, then the conditional fragment whose type condition lists
                // only Program. The callback passes the typename on to Fragments.Mapper, which
                // throws when the ProgramItem fragment does not apply.
                return new Program(responseReader.readString(Program.FIELDS[0]), responseReader.readConditional(Program.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader) {
                        return ProgramMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Program(String str, Fragments fragments2) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            // Fragments must be non-null, and in practice it always carries a ProgramItem, so
            // equals and hashCode use it without any null test.
            this.fragments = Utils.checkNotNull(fragments2, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Program.FIELDS[0], Program.this.typename);
                    Program.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Program)) {
                return false;
            }
            Program program = (Program) obj;
            // Both operands are guaranteed non-null, so the typename and fragment comparisons need
            // no guards.
            if (!this.typename.equals(program.typename) || !this.fragments.equals(program.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: for typename hash h and ProgramItem hash p, the result is ((h ^
                // 1000003) * 1000003) ^ (p ^ 1000003), with int overflow wrapping.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // Cached on first call like the other classes. It embeds the Fragments text, which
                // in turn prints the ProgramItem.
                this.$toString = "Program{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }
}
