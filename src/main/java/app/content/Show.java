/*
 * Holds one Show object from a GraphQL response and converts it both ways through the Apollo
 * response API. ShowMapper reads the entries of FIELDS from a ResponseReader and builds a Show,
 * and marshaller writes the same entries back to a ResponseWriter in the same order. The nested
 * Image and Channel objects have their own mappers and marshallers. Each of them delegates to a
 * fragments holder that wraps an object of another type: ImageData, or the top-level
 * app.content.Channel. Every class here caches its hash code and toString text in volatile fields
 * on first use, which works because the value fields are final and set only in the constructors.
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

public class Show {
  /**
   * Positions are fixed, because marshaller and ShowMapper both index this array from 0 to 6. The
   * fourth argument of each factory is the optional flag, so __typename and id are required while
   * the other five entries may be null.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false,
        Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
        Collections.emptyList()),
    ResponseField.forString("title", "title", null, true,
        Collections.emptyList()),
    ResponseField.forString("subTitle", "subTitle", null, true,
        Collections.emptyList()),
    ResponseField.forString("url", "url", null, true,
        Collections.emptyList()),
    ResponseField.forObject("image", "image", null, true,
        Collections.emptyList()),
    ResponseField.forObject("channel", "channel", null, true,
        Collections.emptyList())
  };

  /**
   * Lists the GraphQL type names a Show may carry, here only Show. It is wrapped as unmodifiable
   * because it is a shared static that callers can reach.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Show"));

  public final String typename;

  public final String id;

  public final String title;

  public final String subTitle;

  public final String url;

  /**
   * May be null, since FIELDS[5] is optional and ShowMapper passes on whatever readObject returns.
   */
  public final Image image;

  public final Channel channel;

  /**
   * Set by the first toString call, and null until then. Because the field is volatile, other
   * threads see the written value. A race only means two threads build the same string.
   */
  public volatile String toStringCache;

  public volatile int hashCodeValue;

  /**
   * A separate flag is needed because 0 is a valid hash, so hashCodeValue alone could not tell a
   * computed value from an unset one.
   */
  public volatile boolean hashCodeComputed;

  public Show(String typename, String id, String title,
      String subTitle, String url, Image image,
      Channel channel) {
    // Only typename and id go through Preconditions.checkNotNull. The remaining fields may be null, and equals,
    // hashCode and marshaller all allow for that.
    this.typename = Preconditions.checkNotNull(typename, "__typename == null");
    this.id = Preconditions.checkNotNull(id, "id == null");
    this.title = title;
    this.subTitle = subTitle;
    this.url = url;
    this.image = image;
    this.channel = channel;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Values are written by index into FIELDS, and the entry passed with each value supplies
        // the response name it is written under.
        writer.writeString(FIELDS[0], typename);
        // This cast relies on FIELDS[1] being built with ResponseField.forCustomType and CustomType.ID. Changing that
        // factory call breaks the cast here and in ShowMapper.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], title);
        writer.writeString(FIELDS[3], subTitle);
        writer.writeString(FIELDS[4], url);
        // A null image passes null to writeObject in place of a nested marshaller. A non-null
        // image supplies its own marshaller, which writes __typename and then its fragments.
        writer.writeObject(FIELDS[5], image != null ? image.marshaller() : null);
        writer.writeObject(FIELDS[6], channel != null ? channel.marshaller() : null);
      }
    };
  }

  /**
   * Compares the same seven fields that hashCode folds in, so equal objects also hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false without a separate test.
    if (o instanceof Show) {
      Show that = (Show) o;
      // typename and id are compared directly because the constructor passes them through Preconditions.checkNotNull.
      // Every other field uses a null-aware comparison.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Writing hashCodeValue before the volatile flag matters, because a thread that sees
    // hashCodeComputed as true is then guaranteed to see the stored value.
    if (!hashCodeComputed) {
      int h = 1;
      // Each field folds in as h = (h * 1000003) ^ fieldHash, and int overflow wraps around. For
      // example, if typename.hashCode() were 5, the first steps give 1000003 ^ 5 = 1000006.
      // Reordering the fields changes every result.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // A null optional field adds 0, which matches equals treating two nulls as equal.
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (subTitle == null) ? 0 : subTitle.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the text null, so none of the optional fields
    // need a check here.
    if (toStringCache == null) {
      toStringCache = "TShow{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "subTitle=" + subTitle + ", "
        + "url=" + url + ", "
        + "image=" + image + ", "
        + "channel=" + channel + "}";
    }
    return toStringCache;
  }

  /**
   * Turns one response object into a Show. Its nested mappers are created once per ShowMapper and
   * reused for every map call.
   */
  public static final class ShowMapper implements ResponseFieldMapper<Show> {
    public final Image.ImageMapper imageMapper = new Image.ImageMapper();

    public final Channel.ChannelMapper channelMapper = new Channel.ChannelMapper();

    @Override
    public Show map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The value read for CustomType.ID must be a String, otherwise this cast throws
      // ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String subTitle = reader.readString(FIELDS[3]);
      final String url = reader.readString(FIELDS[4]);
      // The callback's reader parameter shadows the outer reader, so imageMapper reads from the
      // reader that readObject passes for the nested image object.
      final Image image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageMapper.map(reader);
        }
      });
      final Channel channel = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelMapper.map(reader);
        }
      });
      // __typename and id go straight to the constructor, so a null from the reader for either
      // meets the Preconditions.checkNotNull calls there.
      return new Show(__typename, id, title, subTitle, url, image, channel);
    }
  }

  /**
   * Wraps an image object from the response. It has no data fields of its own, only __typename and
   * a fragments holder.
   */
  public static class Image {
    /**
     * Both entries use the response name __typename. The second is a fragment field with the type
     * condition Image, which ImageMapper hands to readConditional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false,
                      Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    public final String typename;

    public final Image.ImageFragments fragments;

    public volatile String toStringCache;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public Image(String typename,
        Image.ImageFragments fragments) {
      this.typename = Preconditions.checkNotNull(typename, "__typename == null");
      // Fragments go through Preconditions.checkNotNull as well, so equals and hashCode dereference them without a null
      // test.
      this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Reads the field directly, so a null argument causes a NullPointerException. The marshaller
     * calls it with Image.this.
     */
    public static Image.ImageFragments fragmentsOf(Image image) {
      return image.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment marshaller writes into the same writer as __typename, so its fields sit
          // at the same level as __typename and are not nested one level deeper.
          fragmentsOf(Image.this).marshaller().marshal(writer);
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return toStringCache;
    }

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      public final ImageFragments.ImageFragmentsMapper fragmentsMapper = new ImageFragments.ImageFragmentsMapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readConditional passes the callback a type name taken from the response along with a
        // reader. fragmentsMapper uses that name to decide whether the fragment applies.
        final ImageFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ImageFragments>() {
          @Override
          public ImageFragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Image(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data for an Image as a single ImageData value. equals, hashCode and
     * toString all delegate to it.
     */
    public static class ImageFragments {
      public final ImageData image;

      public volatile String toStringCache;

      public volatile int hashCodeValue;

      public volatile boolean hashCodeComputed;

      public ImageFragments(ImageData image) {
        this.image = Preconditions.checkNotNull(image, "tImage == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (image != null) {
              image.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ImageFragments) {
          ImageFragments that = (ImageFragments) o;
          return this.image.equals(that.image);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // For example, if image.hashCode() is 0 the result is (1 * 1000003) ^ 0 = 1000003.
          h ^= image.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "tImage=" + image + "}";
        }
        return toStringCache;
      }

      public static final class ImageFragmentsMapper {
        /**
         * Created once per ImageFragmentsMapper and reused on each map call.
         */
        public final ImageData.ImageMapper imageReader = new ImageData.ImageMapper();

        // The image fragment is read only when the runtime type matches one of its types
        public ImageFragments map(ResponseReader reader, String conditionalType) {
          ImageData tImage = null;
          // conditionalType must equal an entry of ImageData.POSSIBLE_TYPES exactly. For any other
          // type name, tImage stays null and that null goes to the checkNotNull call below, with
          // the message tImage == null.
          if (ImageData.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = imageReader.map(reader);
          }
          return new ImageFragments(
            Preconditions.checkNotNull(tImage, "tImage == null")
          );
        }
      }
    }
  }

  /**
   * Has the same shape as Image: __typename plus a fragments holder, with the type condition
   * Channel on the fragment field.
   */
  public static class Channel {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false,
                      Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
    };

    public final String typename;

    public final Channel.ChannelFragments fragments;

    public volatile String toStringCache;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public Channel(String typename,
        Channel.ChannelFragments fragments) {
      this.typename = Preconditions.checkNotNull(typename, "__typename == null");
      this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
    }

    public static Channel.ChannelFragments fragmentsOf(Channel channel) {
      return channel.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // As in Image, the fragment fields are written into this same writer right after
          // __typename.
          fragmentsOf(Channel.this).marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Channel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return toStringCache;
    }

    /**
     * Mirrors ImageMapper. It reads __typename, then readConditional hands the response's type
     * name to ChannelFragmentsMapper.
     */
    public static final class ChannelMapper implements ResponseFieldMapper<Channel> {
      public final ChannelFragments.ChannelFragmentsMapper fragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ChannelFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ChannelFragments>() {
          @Override
          public ChannelFragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Channel(__typename, fragments);
      }
    }

    public static class ChannelFragments {
      /**
       * The name is qualified as app.content.Channel because, inside Show, the simple name Channel
       * resolves to this nested class. The field holds the top-level type of that name.
       */
      public final app.content.Channel channel;

      public volatile String toStringCache;

      public volatile int hashCodeValue;

      public volatile boolean hashCodeComputed;

      public ChannelFragments(app.content.Channel tChannel) {
        this.channel = Preconditions.checkNotNull(tChannel, "tChannel == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (channel != null) {
              channel.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelFragments) {
          ChannelFragments that = (ChannelFragments) o;
          return this.channel.equals(that.channel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Uses the same fold as the other hashCode methods. A channel hash of 0 gives 1000003.
          h ^= channel.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "tChannel=" + channel + "}";
        }
        return toStringCache;
      }

      public static final class ChannelFragmentsMapper {
        /**
         * This is the mapper of the top-level app.content.Channel. Writing Channel.ChannelMapper
         * here would instead resolve to the nested mapper above, which itself calls this fragments
         * mapper.
         */
        public final app.content.Channel.ChannelMapper channelReader = new app.content.Channel.ChannelMapper();

        // The channel fragment is read only when the runtime type matches one of its types
        public ChannelFragments map(ResponseReader reader, String conditionalType) {
          app.content.Channel tChannel = null;
          // Checks against POSSIBLE_TYPES of the top-level app.content.Channel, since the nested
          // Channel declares no such list. As with Image, a type name that does not match leaves
          // tChannel null for the check below.
          if (app.content.Channel.POSSIBLE_TYPES.contains(conditionalType)) {
            tChannel = channelReader.map(reader);
          }
          return new ChannelFragments(
            Preconditions.checkNotNull(tChannel, "tChannel == null")
          );
        }
      }
    }
  }
}
