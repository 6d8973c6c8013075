/*
 * Holds the TAnyContentBase fragment on Content: a required __typename and eight slots, one per
 * inline fragment. AnyContentMapper fills the slots. It reads __typename first, then asks the
 * reader for each inline fragment in FIELDS order. Six slots spread a named fragment, built by
 * Fragments.Mapper, and two select only an id. The variants() array keeps that same order and is
 * shared by the marshaller, equals, hashCode and toString. Each variant writes the __typename
 * again before its own fields, so the outer marshaller writes the type name only when every slot
 * is empty.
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
import java.util.Objects;
import type.CustomType;

/**
 * Fragment TAnyContentBase on Content: the base fragment of each content type, without the
 * related contents (which TAnyContent adds, and which would nest without end).
 */
public class AnyContent2 {
  /**
   * Index 0 is __typename; 1 to 8 are the inline fragments Article, NewsFeed, Gallery, Video,
   * Podcast, Show, Post, DataFeed, in the order the mapper reads them.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Article")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NewsFeed")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Gallery")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Video")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Podcast")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Show")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Post")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("DataFeed"))
  };

  /**
   * TrackInfo, AudioTrack and Event have no inline fragment in FIELDS, so mapping one of them
   * leaves every variant null and keeps only __typename.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Article", "Video",
      "DataFeed", "Podcast", "TrackInfo", "AudioTrack", "NewsFeed", "Gallery", "Post", "Event", "Show"));

  /**
   * Required: the constructor rejects null through checkNotNull.
   */
  public final String __typename;

  /** At most one variant is non-null: the one whose type is __typename. */
  public final AsArticle asArticle;

  public final AsNewsFeed asNewsFeed;

  public final AsGallery asGallery;

  public final AsVideo asVideo;

  public final AsPodcast asPodcast;

  public final AsShow asShow;

  public final AsPost asPost;

  public final AsDataFeed asDataFeed;

  /**
   * The mapper passes the same __typename to the container and to the variant it builds. A caller
   * that sets several variants gets all of them written by the marshaller.
   */
  public AnyContent2(String __typename, AsArticle asArticle, AsNewsFeed asNewsFeed, AsGallery asGallery,
      AsVideo asVideo, AsPodcast asPodcast, AsShow asShow, AsPost asPost, AsDataFeed asDataFeed) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.asArticle = asArticle;
    this.asNewsFeed = asNewsFeed;
    this.asGallery = asGallery;
    this.asVideo = asVideo;
    this.asPodcast = asPodcast;
    this.asShow = asShow;
    this.asPost = asPost;
    this.asDataFeed = asDataFeed;
  }

  public String __typename() {
    return __typename;
  }

  public AsArticle asArticle() {
    return asArticle;
  }

  public AsNewsFeed asNewsFeed() {
    return asNewsFeed;
  }

  public AsGallery asGallery() {
    return asGallery;
  }

  public AsVideo asVideo() {
    return asVideo;
  }

  /**
   * Slot order matches FIELDS 1 to 8 and keeps null slots. As a result, equals and hashCode
   * compare variants position by position, and a variant in the wrong slot is a different value.
   */
  private Variant[] variants() {
    return new Variant[] {asArticle, asNewsFeed, asGallery, asVideo, asPodcast, asShow, asPost, asDataFeed};
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Only the variant that is present writes its fields, after the type name.
        boolean written = false;
        // Each non-null variant writes __typename first (Variant.marshaller) and then its own
        // fields.
        for (Variant v : variants()) {
          if (v != null) {
            v.marshaller().marshal(writer);
            written = true;
          }
        }
        // The fallback for a type with no inline fragment, such as Event: the output holds just
        // the type name.
        if (!written) {
          writer.writeString(FIELDS[0], __typename);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnyContent2) {
      AnyContent2 that = (AnyContent2) o;
      // Arrays.equals matches null slots only with null and compares filled slots with
      // Variant.equals, which also checks the variant class.
      return __typename.equals(that.__typename) && Arrays.equals(variants(), that.variants());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes the type name with the slot-wise hash of the variants, so the same data in
    // another slot hashes differently.
    return __typename.hashCode() * 1000003 ^ Arrays.hashCode(variants());
  }

  @Override
  public String toString() {
    return "TAnyContentBase{__typename=" + __typename + ", variants=" + Arrays.toString(variants()) + "}";
  }

  /**
   * An inline fragment of one content type: its __typename and what it holds.
   */
  public abstract static class Variant {
    public final String __typename;

    Variant(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return __typename;
    }

    /**
     * The payload that equals, hashCode and toString use. It is never null, because each subclass
     * constructor checks it.
     */
    abstract Object value();

    /**
     * Writes the payload's fields after marshaller has written __typename, into the same object.
     */
    abstract void marshalValue(ResponseWriter writer);

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          marshalValue(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // The exact-class test keeps an AsArticle and an AsVideo with equal fragments from being
      // equal.
      return o == this || (o != null && o.getClass() == getClass()
          && __typename.equals(((Variant) o).__typename) && value().equals(((Variant) o).value()));
    }

    @Override
    public int hashCode() {
      return __typename.hashCode() * 1000003 ^ value().hashCode();
    }

    @Override
    public String toString() {
      return getClass().getSimpleName() + "{__typename=" + __typename + ", " + value() + "}";
    }
  }

  /**
   * A variant that spreads one named fragment (...TArticle, ...TVideo and so on).
   */
  public abstract static class FragmentVariant extends Variant {
    /**
     * Checked non-null at construction, so value() and marshalValue can use it without a test.
     */
    public final Fragments fragments;

    FragmentVariant(String __typename, Fragments fragments) {
      super(__typename);
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    @Override
    Object value() {
      return fragments;
    }

    @Override
    void marshalValue(ResponseWriter writer) {
      fragments.marshaller().marshal(writer);
    }
  }

  /**
   * The six FragmentVariant subclasses differ only in class, which sets their slot and their
   * identity in equals.
   */
  public static final class AsArticle extends FragmentVariant {
    public AsArticle(String __typename, Fragments fragments) {
      super(__typename, fragments);
    }
  }

  public static final class AsNewsFeed extends FragmentVariant {
    public AsNewsFeed(String __typename, Fragments fragments) {
      super(__typename, fragments);
    }
  }

  public static final class AsGallery extends FragmentVariant {
    public AsGallery(String __typename, Fragments fragments) {
      super(__typename, fragments);
    }
  }

  public static final class AsVideo extends FragmentVariant {
    public AsVideo(String __typename, Fragments fragments) {
      super(__typename, fragments);
    }
  }

  public static final class AsPodcast extends FragmentVariant {
    public AsPodcast(String __typename, Fragments fragments) {
      super(__typename, fragments);
    }
  }

  public static final class AsShow extends FragmentVariant {
    public AsShow(String __typename, Fragments fragments) {
      super(__typename, fragments);
    }
  }

  /**
   * A variant that selects only its id (Post, DataFeed).
   */
  public abstract static class IdVariant extends Variant {
    /**
     * A required id of the ID custom type, shared by AsPost and AsDataFeed when reading and
     * writing.
     */
    static final ResponseField ID =
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList());

    public final String id;

    IdVariant(String __typename, String id) {
      super(__typename);
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return id;
    }

    @Override
    Object value() {
      return id;
    }

    @Override
    void marshalValue(ResponseWriter writer) {
      // The cast holds because forCustomType creates a CustomTypeField.
      writer.writeCustom((ResponseField.CustomTypeField) ID, id);
    }
  }

  public static final class AsPost extends IdVariant {
    public AsPost(String __typename, String id) {
      super(__typename, id);
    }
  }

  public static final class AsDataFeed extends IdVariant {
    public AsDataFeed(String __typename, String id) {
      super(__typename, id);
    }
  }

  /**
   * The named fragments of a variant; only the one whose type matches is non-null.
   */
  public static class Fragments {
    /**
     * Each of these six is null unless Mapper found the concrete type in that fragment's
     * POSSIBLE_TYPES.
     */
    public final Article article;

    public final NewsFeed newsFeed;

    public final Gallery gallery;

    public final Video video;

    public final Podcast podcast;

    public final Show show;

    public Fragments(Article article, NewsFeed newsFeed, Gallery gallery, Video video, Podcast podcast, Show show) {
      this.article = article;
      this.newsFeed = newsFeed;
      this.gallery = gallery;
      this.video = video;
      this.podcast = podcast;
      this.show = show;
    }

    public Article article() {
      return article;
    }

    public NewsFeed newsFeed() {
      return newsFeed;
    }

    public Gallery gallery() {
      return gallery;
    }

    public Video video() {
      return video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Every non-null fragment writes its fields into the same object. A type listed by
          // several fragments therefore gets each of their fields.
          if (article != null) article.marshaller().marshal(writer);
          if (newsFeed != null) newsFeed.marshaller().marshal(writer);
          if (gallery != null) gallery.marshaller().marshal(writer);
          if (video != null) video.marshaller().marshal(writer);
          if (podcast != null) podcast.marshaller().marshal(writer);
          if (show != null) show.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return Objects.equals(article, that.article) && Objects.equals(newsFeed, that.newsFeed)
            && Objects.equals(gallery, that.gallery) && Objects.equals(video, that.video)
            && Objects.equals(podcast, that.podcast) && Objects.equals(show, that.show);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Objects.hash accepts the null fragments.
      return Objects.hash(article, newsFeed, gallery, video, podcast, show);
    }

    @Override
    public String toString() {
      return "Fragments{tArticle=" + article + ", tNewsFeed=" + newsFeed + ", tGallery=" + gallery
          + ", tVideo=" + video + ", tPodcast=" + podcast + ", tShow=" + show + "}";
    }

    /**
     * The six fragment mappers are created once per Mapper and reused on every map call.
     */
    public static final class Mapper {
      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();
      final NewsFeed.NewsFeedMapper newsFeedMapper = new NewsFeed.NewsFeedMapper();
      final Gallery.GalleryMapper galleryMapper = new Gallery.GalleryMapper();
      final Video.VideoMapper videoMapper = new Video.VideoMapper();
      final Podcast.PodcastMapper podcastMapper = new Podcast.PodcastMapper();
      final Show.ShowMapper showMapper = new Show.ShowMapper();

      // Each fragment is read only when the concrete type is one it applies to.
      public Fragments map(ResponseReader reader, String conditionalType) {
        // Every applicable fragment reads from the same reader. For example, a type found only in
        // Video.POSSIBLE_TYPES yields a Fragments with only video set.
        return new Fragments(
            Article.POSSIBLE_TYPES.contains(conditionalType) ? articleMapper.map(reader) : null,
            NewsFeed.POSSIBLE_TYPES.contains(conditionalType) ? newsFeedMapper.map(reader) : null,
            Gallery.possibleTypes.contains(conditionalType) ? galleryMapper.map(reader) : null,
            Video.POSSIBLE_TYPES.contains(conditionalType) ? videoMapper.map(reader) : null,
            Podcast.POSSIBLE_TYPES.contains(conditionalType) ? podcastMapper.map(reader) : null,
            Show.POSSIBLE_TYPES.contains(conditionalType) ? showMapper.map(reader) : null);
      }
    }
  }

  public static final class AnyContentMapper implements ResponseFieldMapper<AnyContent2> {
    /**
     * One Fragments.Mapper serves all six fragment reads.
     */
    final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

    @Override
    public AnyContent2 map(ResponseReader reader) {
      // Read first and required, because each variant is built with it.
      final String __typename = reader.readString(FIELDS[0]);
      // readConditional returns null unless __typename matches the inline fragment's type.
      final Fragments[] fragments = new Fragments[6];
      // Index i reads FIELDS[i + 1], skipping __typename: 0 Article, 1 NewsFeed, 2 Gallery, 3
      // Video, 4 Podcast, 5 Show.
      for (int i = 0; i < 6; i++) {
        fragments[i] = reader.readConditional(FIELDS[i + 1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
      }
      final String[] ids = new String[2];
      // ids[0] comes from FIELDS[7] (Post) and ids[1] from FIELDS[8] (DataFeed).
      for (int i = 0; i < 2; i++) {
        ids[i] = reader.readConditional(FIELDS[i + 7], new ResponseReader.ConditionalTypeReader<String>() {
          @Override
          public String read(String conditionalType, ResponseReader reader) {
            // Post and DataFeed select only the id, so no fragment mapper is involved.
            return reader.readCustomType((ResponseField.CustomTypeField) IdVariant.ID);
          }
        });
      }
      // Only a matched slot gets a variant. For example, with __typename "Post" and id "p1", only
      // ids[0] is set, so the result holds asPost("Post", "p1") and seven nulls.
      return new AnyContent2(__typename,
          fragments[0] != null ? new AsArticle(__typename, fragments[0]) : null,
          fragments[1] != null ? new AsNewsFeed(__typename, fragments[1]) : null,
          fragments[2] != null ? new AsGallery(__typename, fragments[2]) : null,
          fragments[3] != null ? new AsVideo(__typename, fragments[3]) : null,
          fragments[4] != null ? new AsPodcast(__typename, fragments[4]) : null,
          fragments[5] != null ? new AsShow(__typename, fragments[5]) : null,
          ids[0] != null ? new AsPost(__typename, ids[0]) : null,
          ids[1] != null ? new AsDataFeed(__typename, ids[1]) : null);
    }
  }
}
