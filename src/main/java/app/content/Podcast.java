/*
 * Holds one podcast object from an Apollo GraphQL response as an immutable value, with nested
 * image and gemius objects that each carry a single fragment. PodcastMapper reads the fields from
 * a ResponseReader in FIELDS order and hands the image and gemius sub-objects to ImageMapper and
 * GemiusMapper before calling the constructor. marshaller() walks the same FIELDS indexes to write
 * the value back out through a ResponseWriter. The nested Image and Gemius types read __typename
 * first, then a conditional fragment whose Fragments.Mapper picks the fragment mapper by the
 * reported type name. Each class caches its hashCode and toString in volatile fields after the
 * first call.
 */
package app.content;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

public class Podcast {
  /**
   * These are field descriptors in the order the mapper reads them and the marshaller writes them.
   * Code below refers to them by index, so inserting or reordering an entry shifts FIELDS[n] for
   * every later field in both map and marshal. Only __typename and id pass false as the optional
   * flag, matching the two constructor checks.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startTime", "startTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endTime", "endTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pgRating", "pgRating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("streamUrl", "streamUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("preRoll", "preRoll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postRoll", "postRoll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("gemius", "gemius", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Type names this class accepts; the list is wrapped as unmodifiable, so any attempt to add to
   * it at run time throws.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {
    "Podcast"
  }));

  public final String typename;
  /**
   * Read through the custom ID scalar but held as a String; the constructor guarantees it is never
   * null.
   */
  public final String id;
  public final String title;
  public final String subtitle;
  public final String description;
  public final Image image;
  public final String startTime;
  public final String endTime;
  /**
   * Boxed so that an absent length stays null rather than becoming 0; equals and hashCode handle
   * that null case separately.
   */
  public final Integer length;
  public final String pgRating;
  public final String streamUrl;
  public final String preRoll;
  public final String postRoll;
  public final Gemius gemius;

  /**
   * Built on the first toString call. Two threads racing may each build it, but both produce the
   * same text because every input is a final field.
   */
  public volatile String toStringCache;

  public volatile int hashCodeCache;

  public volatile boolean hashCodeMemoized;

  /**
   * Only typename and id are required, and checkNotNull fails if either is null. Every other
   * argument may be null and is stored exactly as given.
   */
  public Podcast(final String typename, final String id, final String title,
      final String subtitle, final String description, final Image image,
      final String startTime, final String endTime, final Integer length,
      final String pgRating, final String streamUrl, final String preRoll,
      final String postRoll, final Gemius gemius) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.image = image;
    this.startTime = startTime;
    this.endTime = endTime;
    this.length = length;
    this.pgRating = pgRating;
    this.streamUrl = streamUrl;
    this.preRoll = preRoll;
    this.postRoll = postRoll;
    this.gemius = gemius;
  }

  /**
   * Returns a callback that captures this instance; nothing is written until marshal is called. A
   * null image or gemius is written as a null object rather than skipped, so the writer still sees
   * all fourteen descriptors.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], Podcast.this.typename);
        // The cast is required because writeCustom takes a CustomTypeField. It holds only while
        // FIELDS[1] is still built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Podcast.this.id);
        writer.writeString(FIELDS[2], Podcast.this.title);
        writer.writeString(FIELDS[3], Podcast.this.subtitle);
        writer.writeString(FIELDS[4], Podcast.this.description);
        writer.writeObject(FIELDS[5], Podcast.this.image != null ? Podcast.this.image.marshaller() : null);
        writer.writeString(FIELDS[6], Podcast.this.startTime);
        writer.writeString(FIELDS[7], Podcast.this.endTime);
        writer.writeInt(FIELDS[8], Podcast.this.length);
        writer.writeString(FIELDS[9], Podcast.this.pgRating);
        writer.writeString(FIELDS[10], Podcast.this.streamUrl);
        writer.writeString(FIELDS[11], Podcast.this.preRoll);
        writer.writeString(FIELDS[12], Podcast.this.postRoll);
        writer.writeObject(FIELDS[13], Podcast.this.gemius != null ? Podcast.this.gemius.marshaller() : null);
      }
    };
  }

  /**
   * Compares all fourteen fields, and a null argument fails the instanceof test. typename and id
   * are compared directly because the constructor rules out null for them. Each optional field
   * counts as equal when both sides are null. Nested image and gemius use their own equals, which
   * compares typename and fragments.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Podcast) {
      Podcast that = (Podcast) o;
      return (this.typename.equals(that.typename))
       && (this.id.equals(that.id))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
       && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
       && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
       && ((this.pgRating == null) ? (that.pgRating == null) : this.pgRating.equals(that.pgRating))
       && ((this.streamUrl == null) ? (that.streamUrl == null) : this.streamUrl.equals(that.streamUrl))
       && ((this.preRoll == null) ? (that.preRoll == null) : this.preRoll.equals(that.preRoll))
       && ((this.postRoll == null) ? (that.postRoll == null) : this.postRoll.equals(that.postRoll))
       && ((this.gemius == null) ? (that.gemius == null) : this.gemius.equals(that.gemius));
    }
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and XOR-ing in the field's hash, using 0 for
   * a null optional field; int overflow simply wraps. The first step gives 1 * 1000003 = 1000003,
   * which is then XOR-ed with typename's hash. Each later field multiplies the running value
   * again, so swapping two fields changes the result.
   */
  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (subtitle == null) ? 0 : subtitle.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (startTime == null) ? 0 : startTime.hashCode();
      h *= 1000003;
      h ^= (endTime == null) ? 0 : endTime.hashCode();
      h *= 1000003;
      h ^= (length == null) ? 0 : length.hashCode();
      h *= 1000003;
      h ^= (pgRating == null) ? 0 : pgRating.hashCode();
      h *= 1000003;
      h ^= (streamUrl == null) ? 0 : streamUrl.hashCode();
      h *= 1000003;
      h ^= (preRoll == null) ? 0 : preRoll.hashCode();
      h *= 1000003;
      h ^= (postRoll == null) ? 0 : postRoll.hashCode();
      h *= 1000003;
      h ^= (gemius == null) ? 0 : gemius.hashCode();
      // The cache is written before the flag. Because both fields are volatile, a thread that
      // reads hashCodeMemoized as true also sees the stored hash, never the default 0.
      hashCodeCache = h;
      hashCodeMemoized = true;
    }
    return hashCodeCache;
  }

  /**
   * Builds the text once and then reuses it. Nested image and gemius appear through their own
   * cached toString, and null fields print as null.
   */
  @Override
  public String toString() {
    if (toStringCache == null) {
      toStringCache = "TPodcast{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description + ", "
        + "image=" + image + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "length=" + length + ", "
        + "pgRating=" + pgRating + ", "
        + "streamUrl=" + streamUrl + ", "
        + "preRoll=" + preRoll + ", "
        + "postRoll=" + postRoll + ", "
        + "gemius=" + gemius
        + "}";
    }
    return toStringCache;
  }

  /**
   * Creates the two nested mappers once per PodcastMapper instance and reuses them for every map
   * call.
   */
  public static final class PodcastMapper implements ResponseFieldMapper<Podcast> {
    public final Image.ImageMapper imageMapper = new Image.ImageMapper();

    public final Gemius.GemiusMapper gemiusMapper = new Gemius.GemiusMapper();

    /**
     * Reads every field before calling the constructor, so a null __typename or id from the reader
     * surfaces as the constructor's checkNotNull failure rather than here.
     */
    @Override
    public Podcast map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String subtitle = reader.readString(FIELDS[3]);
      final String description = reader.readString(FIELDS[4]);
      // The anonymous ObjectReader is the callback readObject uses to build the nested image; it
      // only delegates to the shared imageMapper.
      final Image image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageMapper.map(reader);
        }
      });
      final String startTime = reader.readString(FIELDS[6]);
      final String endTime = reader.readString(FIELDS[7]);
      final Integer length = reader.readInt(FIELDS[8]);
      final String pgRating = reader.readString(FIELDS[9]);
      final String streamUrl = reader.readString(FIELDS[10]);
      final String preRoll = reader.readString(FIELDS[11]);
      final String postRoll = reader.readString(FIELDS[12]);
      final Gemius gemius = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Gemius>() {
        @Override
        public Gemius read(ResponseReader reader) {
          return gemiusMapper.map(reader);
        }
      });
      // The argument order must match the constructor's parameter list. Several neighbouring
      // parameters share the String type, so a swap would compile without complaint.
      return new Podcast(typename, id, title, subtitle, description, image, startTime, endTime, length, pgRating, streamUrl, preRoll, postRoll, gemius);
    }
  }

  /**
   * Wraps the nested image object as its __typename plus exactly one fragment, and the constructor
   * requires both.
   */
  public static class Image {
    /**
     * The second entry is a fragment descriptor limited to the type name Image. ImageMapper reads
     * it with readConditional, while on write its fields come from the fragment's own marshaller
     * instead of a writer call using this descriptor.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
          "Image"
        }))
    };

    public final String typename;
    public final Image.Fragments fragments;

    public volatile String toStringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeMemoized;

    public Image(final String typename, final Image.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Image.this.typename);
          // Delegates the remaining fields to the fragment marshaller, which writes them into the
          // same writer right after __typename.
          Image.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    /**
     * Holds the single ImageData fragment. The constructor makes it non-null, so equals and
     * hashCode dereference it without a check.
     */
    public static class Fragments {
      public Fragments(final ImageData image) {
        this.image = Utils.checkNotNull(image, "tImage == null");
      }

      public final ImageData image;

      public volatile String toStringCache;

      public volatile int hashCodeCache;

      public volatile boolean hashCodeMemoized;

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (Fragments.this.image != null) {
              Fragments.this.image.marshaller().marshal(writer);
            }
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
          return this.image.equals(that.image);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 XOR the fragment's hash; a fragment hash of 0
          // gives 1000003.
          h ^= image.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "tImage=" + image
            + "}";
        }
        return toStringCache;
      }

      /**
       * Chooses whether to map the fragment based on the conditional type name the reader reports.
       */
      public static final class Mapper {
        public final ImageData.ImageMapper imageFragmentMapper = new ImageData.ImageMapper();

        /**
         * A matching type reads the fragment's fields from the same reader. If conditionalType is
         * not in ImageData.POSSIBLE_TYPES, image stays null and checkNotNull fails, so an image
         * reporting any other type name cannot be mapped.
         */
        public Fragments create(ResponseReader reader, String conditionalType) {
          ImageData image = null;
          if (ImageData.POSSIBLE_TYPES.contains(conditionalType)) {
            image = imageFragmentMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(image, "tImage == null"));
        }
      }
    }

    /**
     * Reads __typename first, then lets readConditional pass the type name and reader to
     * Fragments.Mapper.
     */
    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      public final Image.Fragments.Mapper fragmentsFieldMapper = new Image.Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The callback receives the conditional type name along with the reader and forwards both
        // to the shared fragments mapper.
        final Image.Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Image.Fragments>() {
          @Override
          public Image.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.create(reader, conditionalType);
          }
        });
        return new Image(typename, fragments);
      }
    }
  }

  /**
   * Mirrors Image for the gemius object: __typename plus one required GemiusTag fragment, read,
   * written, compared and hashed the same way.
   */
  public static class Gemius {
    /**
     * The fragment descriptor here is limited to the type name Gemius. GemiusMapper and the
     * marshaller use indexes 0 and 1, so the entry order must stay as it is.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
          "Gemius"
        }))
    };

    public final String typename;
    public final Gemius.Fragments fragments;

    public volatile String toStringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeMemoized;

    public Gemius(final String typename, final Gemius.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Gemius.this.typename);
          // Writes the fragment's fields into the same writer right after __typename.
          Gemius.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gemius) {
        Gemius that = (Gemius) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * Applies the same fold as Podcast, here over two fields. With typename hash t and fragments
     * hash f, the result is ((1000003 ^ t) * 1000003) ^ f in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Gemius{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    /**
     * Holds the single GemiusTag fragment, which the constructor requires to be non-null.
     */
    public static class Fragments {
      public Fragments(final GemiusTag gemius) {
        this.gemius = Utils.checkNotNull(gemius, "tGemius == null");
      }

      public final GemiusTag gemius;

      public volatile String toStringCache;

      public volatile int hashCodeCache;

      public volatile boolean hashCodeMemoized;

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (Fragments.this.gemius != null) {
              Fragments.this.gemius.marshaller().marshal(writer);
            }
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
          return this.gemius.equals(that.gemius);
        }
        return false;
      }

      /**
       * With one field the result is 1000003 XOR the fragment's hash; for a fragment hash of 0
       * that is 1000003.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gemius.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "tGemius=" + gemius
            + "}";
        }
        return toStringCache;
      }

      public static final class Mapper {
        public final GemiusTag.GemiusMapper gemiusFragmentMapper = new GemiusTag.GemiusMapper();

        /**
         * A conditional type that is not listed in GemiusTag.POSSIBLE_TYPES leaves gemius null, so
         * checkNotNull fails instead of building an empty fragment holder.
         */
        public Fragments create(ResponseReader reader, String conditionalType) {
          GemiusTag gemius = null;
          if (GemiusTag.POSSIBLE_TYPES.contains(conditionalType)) {
            gemius = gemiusFragmentMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gemius, "tGemius == null"));
        }
      }
    }

    /**
     * Keeps one Fragments.Mapper, and through it one GemiusTag mapper, reused across all map
     * calls.
     */
    public static final class GemiusMapper implements ResponseFieldMapper<Gemius> {
      public final Gemius.Fragments.Mapper fragmentsFieldMapper = new Gemius.Fragments.Mapper();

      @Override
      public Gemius map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The callback delegates to Fragments.Mapper.create, which fails when the reported type
        // does not match.
        final Gemius.Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Gemius.Fragments>() {
          @Override
          public Gemius.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.create(reader, conditionalType);
          }
        });
        return new Gemius(typename, fragments);
      }
    }
  }
}
