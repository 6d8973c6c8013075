/*
 * Turns a GraphQL object of type Video into an immutable value holding its __typename and a
 * nullable list of related items, and writes it back out. VideoRelatedContentsMapper reads the
 * typename and the list, and passes each element to RelatedContentMapper. That mapper reads the
 * element's typename and hands it, with the reader, to FragmentsFieldMapper, which builds the
 * AnyContent2 data. marshaller() runs the same chain in reverse. Every level caches its hash code
 * and string form in volatile fields after first use.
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

public class VideoRelatedContents {
  /**
   * Read and written by index, FIELDS[0] then FIELDS[1]. __typename is required (fourth argument
   * false); relatedContents may be absent or null.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Names the GraphQL type this selection applies to; Video is the only entry.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Video"));

  public final String typename;

  public final List<RelatedContent> relatedContents;

  public volatile String cachedString;

  /**
   * Meaningful only once hashCalculated is true. The hash is stored before the flag is set, and
   * both fields are volatile, so a thread that sees the flag also sees the hash.
   */
  public volatile int cachedHash;

  public volatile boolean hashCalculated;

  /**
   * Only typename is required. The list is kept by reference as given, with null meaning the field
   * was absent.
   */
  public VideoRelatedContents(String typename, List<RelatedContent> relatedContents) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.relatedContents = relatedContents;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // writeList calls this writer per element and casts each one to RelatedContent, so the
        // list may hold only that type.
        writer.writeList(FIELDS[1], relatedContents, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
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
    // Only another VideoRelatedContents can be equal. The comparison covers typename and the list,
    // and a null list equals only another null list.
    if (o instanceof VideoRelatedContents) {
      VideoRelatedContents that = (VideoRelatedContents) o;
      return this.typename.equals(that.typename)
          && (this.relatedContents == null ? that.relatedContents == null : this.relatedContents.equals(that.relatedContents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call and reused afterward, so it reflects the list as it was then.
    // With typename hash t and a null list: 1 becomes 1000003, XOR t, times 1000003, XOR 0, giving
    // (1000003 ^ t) * 1000003, with int overflow wrapping.
    if (!hashCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (relatedContents == null) ? 0 : relatedContents.hashCode();
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  @Override
  public String toString() {
    // Built once; the text starts with TVideoRelatedContents{ and shows the list as it stood on
    // the first call.
    if (cachedString == null) {
      StringBuilder $ = new StringBuilder("TVideoRelatedContents{");
      $.append("__typename=").append(typename).append(", ");
      $.append("relatedContents=").append(relatedContents);
      cachedString = $.append("}").toString();
    }
    return cachedString;
  }

  /**
   * One list element: its own __typename plus a Fragments wrapper carrying the AnyContent2 data
   * for that element. Because equals uses an instanceof check on this nested class, only instances
   * of this class compare equal to it.
   */
  public static class RelatedContent {
    /**
     * FIELDS[1] is a fragment descriptor keyed on __typename that lists eleven possible type
     * names; the mapper reads it through readConditional.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            "Article",
            "Video",
            "DataFeed",
            "Podcast",
            "TrackInfo",
            "AudioTrack",
            "NewsFeed",
            "Gallery",
            "Post",
            "Event",
            "Show"))
    };

    public final String typename;

    public final Fragments fragments;

    public volatile String cachedString;

    public volatile int cachedHash;

    public volatile boolean hashCalculated;

    /**
     * Both arguments are required, so fragments is never null on a built instance.
     */
    public RelatedContent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into this same writer, so its fields sit beside __typename in one
          // flat object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedContent) {
        RelatedContent that = (RelatedContent) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // ((1000003 ^ typename hash) * 1000003) ^ fragments hash, computed on the first call and
      // then reused.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder $ = new StringBuilder("RelatedContent{");
        $.append("__typename=").append(typename).append(", ");
        $.append("fragments=").append(fragments);
        cachedString = $.append("}").toString();
      }
      return cachedString;
    }

    /**
     * Wraps the AnyContent2 view of one element; the constructor rejects null.
     */
    public static class Fragments {
      public final AnyContent2 anyContentBase;

      public volatile String cachedString;

      public volatile int cachedHash;

      public volatile boolean hashCalculated;

      public Fragments(AnyContent2 anyContentBase) {
        this.anyContentBase = Utils.checkNotNull(anyContentBase, "tAnyContentBase == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if ( anyContentBase != null) {
              anyContentBase.marshaller().marshal(writer);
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.anyContentBase.equals(that.anyContentBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A single component, so the cached result is 1000003 ^ anyContentBase.hashCode().
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= anyContentBase.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          StringBuilder $ = new StringBuilder("Fragments{");
          $.append("tAnyContentBase=").append(anyContentBase);
          cachedString = $.append("}").toString();
        }
        return cachedString;
      }

      public static final class FragmentsFieldMapper {
        public final AnyContent2.AnyContentMapper anyContentBaseFieldMapper = new AnyContent2.AnyContentMapper();

        /**
         * AnyContent2 is mapped only when typename is in its POSSIBLE_TYPES. Otherwise
         * anyContentBase stays null and checkNotNull throws with the tAnyContentBase message
         * instead of returning an empty wrapper.
         */
        public Fragments map(ResponseReader reader, String typename) {
          AnyContent2 anyContentBase = null;
          if (AnyContent2.POSSIBLE_TYPES.contains(typename)) {
            anyContentBase = anyContentBaseFieldMapper.map(reader);
          }
          return new Fragments(
              Utils.checkNotNull(anyContentBase, "tAnyContentBase == null")
          );
        }
      }
    }

    public static final class RelatedContentMapper implements ResponseFieldMapper<RelatedContent> {
      public final Fragments.FragmentsFieldMapper fragmentsFieldMapper = new Fragments.FragmentsFieldMapper();

      @Override
      public RelatedContent map(ResponseReader reader) {
        // The typename read here is stored on the result. The callback's own typename parameter
        // comes from readConditional, shadows this local and selects the fragment.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typename, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, typename);
          }
        });
        return new RelatedContent(typename, fragments);
      }
    }
  }

  /**
   * Holds one RelatedContentMapper that is reused for every element of the list.
   */
  public static final class VideoRelatedContentsMapper implements ResponseFieldMapper<VideoRelatedContents> {
    public final RelatedContent.RelatedContentMapper relatedContentFieldMapper = new RelatedContent.RelatedContentMapper();

    @Override
    public VideoRelatedContents map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readList invokes this ListReader once per element. Each element is read as a nested object
      // and mapped by relatedContentFieldMapper into a RelatedContent.
      final List<RelatedContent> relatedContents = reader.readList(FIELDS[1], new ResponseReader.ListReader<RelatedContent>() {
        @Override
        public RelatedContent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedContent>() {
            @Override
            public RelatedContent read(ResponseReader reader) {
              return relatedContentFieldMapper.map(reader);
            }
          });
        }
      });
      return new VideoRelatedContents(typename, relatedContents);
    }
  }
}
