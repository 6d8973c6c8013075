package app.content;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Value holder for a Show's related articles, podcasts, videos and programs. It has a marshaller
 * that writes these fields and a mapper that reads them.
 */
public class ShowRelatedContents {
    /**
     * The index order here is the order the marshaller writes and the mapper reads: 0 typename, 1
     * articles, 2 podcasts, 3 videos, 4 programs. Both pick entries by index, so adding or moving
     * an entry means changing the marshaller and ShowRelatedContentsMapper to match.
     */
    public static final y4.k_2[] FIELDS = {y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.i("articles", "articles", null, true, Collections.emptyList()), y4.k_2.i("podcasts", "podcasts", null, true, Collections.emptyList()), y4.k_2.i("videos", "videos", null, true, Collections.emptyList()), y4.k_2.i("programs", "programs", null, true, Collections.emptyList())};
    /**
     * The one typename this selection applies to. The list cannot be modified.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Show"));
    /**
     * Caches for toString and hashCode. They are volatile so a value cached by one thread is seen
     * by others.
     */
    public volatile String $toString;
    public volatile int $hashCode;
    public final List<Article> articles;
    public volatile boolean hashCodeMemoized;
    public final List<Podcast> podcasts;
    public final List<Program> programs;
    public final String typename;
    public final List<Video> videos;

    public ShowRelatedContents(String str, List<Article> list, List<Podcast> list2, List<Video> list3, List<Program> list4) {
        // Only typename is checked. The four lists are stored as given, without a copy, and may be
        // null; equals, hashCode and toString all handle a null list.
        this.typename = a5.g_2.b(str, "__typename == null");
        this.articles = list;
        this.podcasts = list2;
        this.videos = list3;
        this.programs = list4;
    }

    public y4.m_2 marshaller() {
        return new y4.m_2() {
            @Override
            public void a(y4.o_2 responseWriter) {
                responseWriter.d(ShowRelatedContents.FIELDS[0], ShowRelatedContents.this.typename);
                // Each entry is cast to Article, so the list must hold only Article instances, or
                // writing fails with a ClassCastException.
                responseWriter.e(ShowRelatedContents.FIELDS[1], ShowRelatedContents.this.articles, new y4.o_2.b_2() {
                    @Override
                    public void a(Object obj, y4.o_2.a_2 listItemWriter) {
                        listItemWriter.a(((Article) obj).marshaller());
                    }
                });
                // Each entry is cast to Podcast; the list must hold nothing else.
                responseWriter.e(ShowRelatedContents.FIELDS[2], ShowRelatedContents.this.podcasts, new y4.o_2.b_2() {
                    @Override
                    public void a(Object obj, y4.o_2.a_2 listItemWriter) {
                        listItemWriter.a(((Podcast) obj).marshaller());
                    }
                });
                // Each entry is cast to Video; the list must hold nothing else.
                responseWriter.e(ShowRelatedContents.FIELDS[3], ShowRelatedContents.this.videos, new y4.o_2.b_2() {
                    @Override
                    public void a(Object obj, y4.o_2.a_2 listItemWriter) {
                        listItemWriter.a(((Video) obj).marshaller());
                    }
                });
                // Each entry is cast to Program; the list must hold nothing else.
                responseWriter.e(ShowRelatedContents.FIELDS[4], ShowRelatedContents.this.programs, new y4.o_2.b_2() {
                    @Override
                    public void a(Object obj, y4.o_2.a_2 listItemWriter) {
                        listItemWriter.a(((Program) obj).marshaller());
                    }
                });
            }
        };
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShowRelatedContents)) {
            return false;
        }
        ShowRelatedContents showRelatedContents = (ShowRelatedContents) obj;
        // typename is compared without a null test, so equals and hashCode need it non-null. A
        // null list equals only another null list, so an empty list and null are not equal.
        if (this.typename.equals(showRelatedContents.typename) && (this.articles != null ? this.articles.equals(showRelatedContents.articles) : showRelatedContents.articles == null) && (this.podcasts != null ? this.podcasts.equals(showRelatedContents.podcasts) : showRelatedContents.podcasts == null) && (this.videos != null ? this.videos.equals(showRelatedContents.videos) : showRelatedContents.videos == null)) {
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
        // The hash is computed on the first call and kept. The lists are stored as passed in, so
        // changing one after this call leaves the cached hash out of step with equals.
        if (!this.hashCodeMemoized) {
            // The hash folds the fields in declaration order. It starts from typename.hashCode() ^
            // 1000003, then for each list multiplies by 1000003 and XORs in that list's hash, with
            // a null list counting as 0. The int arithmetic wraps on overflow. Reordering the
            // terms changes every hash but keeps it consistent with equals.
            this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.articles == null ? 0 : this.articles.hashCode())) * 1000003) ^ (this.podcasts == null ? 0 : this.podcasts.hashCode())) * 1000003) ^ (this.videos == null ? 0 : this.videos.hashCode())) * 1000003) ^ (this.programs == null ? 0 : this.programs.hashCode());
            // The flag is set only after $hashCode is stored. Both are volatile, so a thread that
            // reads true also sees the finished hash. Two threads racing here just compute the
            // same value twice, as long as the lists are not changed meanwhile.
            this.hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        if (this.$toString == null) {
            // The text is built on the first call and kept, so later changes to the lists do not
            // show up in it.
            this.$toString = "TShowRelatedContents{__typename=" + this.typename + ", articles=" + this.articles + ", podcasts=" + this.podcasts + ", videos=" + this.videos + ", programs=" + this.programs + "}";
        }
        return this.$toString;
    }

    public static final class ShowRelatedContentsMapper implements y4.l_2<ShowRelatedContents> {
        /**
         * One nested mapper per element type, created with this mapper and reused for every item
         * it reads.
         */
        public final Article.ArticleMapper articleMapper = new Article.ArticleMapper();
        public final Podcast.PodcastMapper podcastMapper = new Podcast.PodcastMapper();
        public final Program.ProgramMapper programMapper = new Program.ProgramMapper();
        public final Video.VideoMapper videoMapper = new Video.VideoMapper();

        @Override
        public ShowRelatedContents a(y4.n_2 responseReader) {
            // Java evaluates constructor arguments left to right, so the fields are read in FIELDS
            // order, 0 through 4. Each list item is built by the nested mapper for its type.
            return new ShowRelatedContents(responseReader.e(ShowRelatedContents.FIELDS[0]), responseReader.f(ShowRelatedContents.FIELDS[1], new y4.n_2.c_2<Article>() {
                @Override
                public Article a(y4.n_2.b_2 listItemReader) {
                    return listItemReader.a(new y4.n_2.d_2<Article>() {
                        @Override
                        public Article a(y4.n_2 responseReader) {
                            return ShowRelatedContentsMapper.this.articleMapper.a(responseReader);
                        }
                    });
                }
            }), responseReader.f(ShowRelatedContents.FIELDS[2], new y4.n_2.c_2<Podcast>() {
                @Override
                public Podcast a(y4.n_2.b_2 listItemReader) {
                    return listItemReader.a(new y4.n_2.d_2<Podcast>() {
                        @Override
                        public Podcast a(y4.n_2 responseReader) {
                            return ShowRelatedContentsMapper.this.podcastMapper.a(responseReader);
                        }
                    });
                }
            }), responseReader.f(ShowRelatedContents.FIELDS[3], new y4.n_2.c_2<Video>() {
                @Override
                public Video a(y4.n_2.b_2 listItemReader) {
                    return listItemReader.a(new y4.n_2.d_2<Video>() {
                        @Override
                        public Video a(y4.n_2 responseReader) {
                            return ShowRelatedContentsMapper.this.videoMapper.a(responseReader);
                        }
                    });
                }
            }), responseReader.f(ShowRelatedContents.FIELDS[4], new y4.n_2.c_2<Program>() {
                @Override
                public Program a(y4.n_2.b_2 listItemReader) {
                    return listItemReader.a(new y4.n_2.d_2<Program>() {
                        @Override
                        public Program a(y4.n_2 responseReader) {
                            return ShowRelatedContentsMapper.this.programMapper.a(responseReader);
                        }
                    });
                }
            }));
        }
    }

    /**
     * An entry of the articles list: its __typename plus the AnyContent fragment.
     */
    public static class Article {
        /**
         * Entry 1 reuses the __typename key and lists the typenames the fragment can apply to. Its
         * callback passes a typename string that Fragments.Mapper tests against
         * AnyContent.POSSIBLE_TYPES.
         */
        public static final y4.k_2[] FIELDS = {y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"}))};
        public volatile String $toString;
        public volatile int $hashCode;
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static class Fragments {
            public volatile int $hashCode;
            public final AnyContent anyContent;
            public volatile boolean hashCodeMemoized;
            public volatile String toString;

            public static final class Mapper {
                public final AnyContent.AnyContentMapper anyContentBaseMapper = new AnyContent.AnyContentMapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(y4.n_2 responseReader, String str) {
                    AnyContent anyContent = null;
                    // If the typename is not in AnyContent.POSSIBLE_TYPES, nothing is read and
                    // anyContent stays null. The marshaller, equals and hashCode all accept that
                    // null.
                    if (AnyContent.POSSIBLE_TYPES.contains(str)) {
                        anyContent = this.anyContentBaseMapper.a(responseReader);
                    }
                    return new Fragments(anyContent);
                }
            }

            public Fragments(AnyContent anyContent) {
                this.anyContent = anyContent;
            }

            public y4.m_2 marshaller() {
                return new y4.m_2() {
                    @Override
                    public void a(y4.o_2 responseWriter) {
                        // With no fragment nothing is written here, so Article writes only
                        // __typename.
                        if (Fragments.this.anyContent != null) {
                            Fragments.this.anyContent.marshaller().a(responseWriter);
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
                    // Two Fragments without AnyContent are equal.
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
                    // Example: with anyContent null the hash is 0 ^ 1000003 = 1000003, so every
                    // empty Fragments hashes alike.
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

        public static final class ArticleMapper implements y4.l_2<Article> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Article a(y4.n_2 responseReader) {
                return new Article(responseReader.e(Article.FIELDS[0]), responseReader.g(Article.FIELDS[1], new y4.n_2.a_2<Fragments>() {
                    @Override
                    public Fragments a(String str, y4.n_2 responseReader) {
                        // The argument order flips here: the callback gets (str, reader) and map
                        // takes (reader, str).
                        return ArticleMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Article(String str, Fragments fragments2) {
            this.typename = a5.g_2.b(str, "__typename == null");
            // Article's equals and hashCode call fragments without a null test, so it must be set.
            // The AnyContent inside it may still be null.
            this.fragments = a5.g_2.b(fragments2, "fragments == null");
        }

        public y4.m_2 marshaller() {
            return new y4.m_2() {
                @Override
                public void a(y4.o_2 responseWriter) {
                    responseWriter.d(Article.FIELDS[0], Article.this.typename);
                    // The fragment's fields are written after __typename and into the same writer,
                    // not under a field of their own.
                    Article.this.fragments.marshaller().a(responseWriter);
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
            if (!this.typename.equals(article.typename) || !this.fragments.equals(article.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // typename's hash XOR 1000003, times 1000003, XOR the fragments hash, with
                // wrapping int arithmetic.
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
     * Mirrors Article line for line, including the AnyContent fragment and the same typename list
     * in FIELDS.
     */
    public static class Podcast {
        public static final y4.k_2[] FIELDS = {y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"}))};
        public volatile String $toString;
        public volatile int $hashCode;
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static class Fragments {
            public volatile int $hashCode;
            public final AnyContent anyContent;
            public volatile boolean hashCodeMemoized;
            public volatile String toString;

            public static final class Mapper {
                public final AnyContent.AnyContentMapper anyContentBaseMapper = new AnyContent.AnyContentMapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(y4.n_2 responseReader, String str) {
                    AnyContent anyContent = null;
                    // If the typename is not in AnyContent.POSSIBLE_TYPES, anyContent stays null;
                    // the rest of the class accepts that.
                    if (AnyContent.POSSIBLE_TYPES.contains(str)) {
                        anyContent = this.anyContentBaseMapper.a(responseReader);
                    }
                    return new Fragments(anyContent);
                }
            }

            public Fragments(AnyContent anyContent) {
                this.anyContent = anyContent;
            }

            public y4.m_2 marshaller() {
                return new y4.m_2() {
                    @Override
                    public void a(y4.o_2 responseWriter) {
                        if (Fragments.this.anyContent != null) {
                            Fragments.this.anyContent.marshaller().a(responseWriter);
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
                    // Example: with anyContent null the hash is 1000003.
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

        public static final class PodcastMapper implements y4.l_2<Podcast> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Podcast a(y4.n_2 responseReader) {
                return new Podcast(responseReader.e(Podcast.FIELDS[0]), responseReader.g(Podcast.FIELDS[1], new y4.n_2.a_2<Fragments>() {
                    @Override
                    public Fragments a(String str, y4.n_2 responseReader) {
                        return PodcastMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Podcast(String str, Fragments fragments2) {
            this.typename = a5.g_2.b(str, "__typename == null");
            // Podcast's equals and hashCode call fragments without a null test, so it must be set.
            this.fragments = a5.g_2.b(fragments2, "fragments == null");
        }

        public y4.m_2 marshaller() {
            return new y4.m_2() {
                @Override
                public void a(y4.o_2 responseWriter) {
                    responseWriter.d(Podcast.FIELDS[0], Podcast.this.typename);
                    Podcast.this.fragments.marshaller().a(responseWriter);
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
            if (!this.typename.equals(podcast.typename) || !this.fragments.equals(podcast.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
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
     * Mirrors Article line for line, including the AnyContent fragment and the same typename list
     * in FIELDS.
     */
    public static class Video {
        public static final y4.k_2[] FIELDS = {y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Article", "Video", "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"}))};
        public volatile String $toString;
        public volatile int $hashCode;
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static class Fragments {
            public volatile int $hashCode;
            public final AnyContent anyContent;
            public volatile boolean hashCodeMemoized;
            public volatile String toString;

            public static final class Mapper {
                public final AnyContent.AnyContentMapper anyContentBaseMapper = new AnyContent.AnyContentMapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(y4.n_2 responseReader, String str) {
                    AnyContent anyContent = null;
                    // If the typename is not in AnyContent.POSSIBLE_TYPES, anyContent stays null;
                    // the rest of the class accepts that.
                    if (AnyContent.POSSIBLE_TYPES.contains(str)) {
                        anyContent = this.anyContentBaseMapper.a(responseReader);
                    }
                    return new Fragments(anyContent);
                }
            }

            public Fragments(AnyContent anyContent) {
                this.anyContent = anyContent;
            }

            public y4.m_2 marshaller() {
                return new y4.m_2() {
                    @Override
                    public void a(y4.o_2 responseWriter) {
                        if (Fragments.this.anyContent != null) {
                            Fragments.this.anyContent.marshaller().a(responseWriter);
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
                    // Example: with anyContent null the hash is 1000003.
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

        public static final class VideoMapper implements y4.l_2<Video> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Video a(y4.n_2 responseReader) {
                return new Video(responseReader.e(Video.FIELDS[0]), responseReader.g(Video.FIELDS[1], new y4.n_2.a_2<Fragments>() {
                    @Override
                    public Fragments a(String str, y4.n_2 responseReader) {
                        return VideoMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Video(String str, Fragments fragments2) {
            this.typename = a5.g_2.b(str, "__typename == null");
            // Video's equals and hashCode call fragments without a null test, so it must be set.
            this.fragments = a5.g_2.b(fragments2, "fragments == null");
        }

        public y4.m_2 marshaller() {
            return new y4.m_2() {
                @Override
                public void a(y4.o_2 responseWriter) {
                    responseWriter.d(Video.FIELDS[0], Video.this.typename);
                    Video.this.fragments.marshaller().a(responseWriter);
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
            if (!this.typename.equals(video.typename) || !this.fragments.equals(video.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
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
         * is ProgramOne rather than AnyContent.
         */
        public static final y4.k_2[] FIELDS = {y4.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), y4.k_2.f("__typename", "__typename", Collections.singletonList("Program"))};
        public volatile String $toString;
        public volatile int $hashCode;
        public final Fragments fragments;
        public volatile boolean hashCodeMemoized;
        public final String typename;

        public static class Fragments {
            public volatile int $hashCode;
            public volatile boolean hashCodeMemoized;
            public final ProgramOne programItem;
            public volatile String toString;

            public static final class Mapper {
                public final ProgramOne.Mapper tProgramItemFieldMapper = new ProgramOne.Mapper();

                // Reads the fragment only when the typename is one it applies to.
                public Fragments map(y4.n_2 responseReader, String str) {
                    ProgramOne programOne = null;
                    // If the typename is not in ProgramOne.POSSIBLE_TYPES, nothing is read and
                    // programOne stays null when it reaches the check below.
                    if (ProgramOne.POSSIBLE_TYPES.contains(str)) {
                        programOne = this.tProgramItemFieldMapper.a(responseReader);
                    }
                    return new Fragments(a5.g_2.b(programOne, "tProgramItem == null"));
                }
            }

            public Fragments(ProgramOne programItem) {
                // equals and hashCode in this class dereference programItem with no null test, so
                // a Fragments must always hold one.
                this.programItem = a5.g_2.b(programItem, "tProgramItem == null");
            }

            public y4.m_2 marshaller() {
                return new y4.m_2() {
                    @Override
                    public void a(y4.o_2 responseWriter) {
                        if (Fragments.this.programItem != null) {
                            Fragments.this.programItem.marshaller().a(responseWriter);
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
                    // There is no null branch here, unlike the AnyContent fragments; this relies
                    // on programItem being set in the constructor.
                    if (this.programItem.equals(fragments.programItem)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // The hash is programItem.hashCode() ^ 1000003; there is no null case to
                    // handle.
                    this.$hashCode = this.programItem.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{tProgramItem=" + this.programItem + "}";
                }
                return this.toString;
            }
        }

        public static final class ProgramMapper implements y4.l_2<Program> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Program a(y4.n_2 responseReader) {
                return new Program(responseReader.e(Program.FIELDS[0]), responseReader.g(Program.FIELDS[1], new y4.n_2.a_2<Fragments>() {
                    @Override
                    public Fragments a(String str, y4.n_2 responseReader) {
                        return ProgramMapper.this.fragmentsFieldMapper.map(responseReader, str);
                    }
                }));
            }
        }

        public Program(String str, Fragments fragments2) {
            this.typename = a5.g_2.b(str, "__typename == null");
            // Program's equals and hashCode call fragments without a null test, so it must be set.
            this.fragments = a5.g_2.b(fragments2, "fragments == null");
        }

        public y4.m_2 marshaller() {
            return new y4.m_2() {
                @Override
                public void a(y4.o_2 responseWriter) {
                    responseWriter.d(Program.FIELDS[0], Program.this.typename);
                    // The ProgramOne fields are written after __typename into the same writer.
                    Program.this.fragments.marshaller().a(responseWriter);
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
            if (!this.typename.equals(program.typename) || !this.fragments.equals(program.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Program{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }
}
