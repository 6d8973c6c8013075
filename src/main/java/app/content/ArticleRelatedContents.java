/*
 * Turns a GraphQL object of type Article into an immutable value holding its __typename and a
 * nullable list of related items, and writes that value back out. On reading,
 * ArticleRelatedContentsMapper reads the typename and then the list, and hands each list element
 * to RelatedContentMapper. That mapper reads the element's typename and passes it, with the
 * reader, to FragmentsFieldMapper, which builds the AnyContent2 data. Writing runs the same chain
 * back through the marshaller() methods. Each level computes its hash code and string form on
 * first use and keeps them in volatile fields.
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

public class ArticleRelatedContents {
  /**
   * The mapper reads and the marshaller writes by index, FIELDS[0] then FIELDS[1], so reordering
   * this array changes what each index means. The fourth argument marks optionality: __typename is
   * required, while relatedContents may be absent or null.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Names the GraphQL type this selection applies to; Article is the only entry.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Article"));

  public final String typename;

  public final List<RelatedContent> relatedContents;

  public volatile String cachedString;

  /**
   * Holds a usable value only once hashCalculated is true. hashCode writes cachedHash before it
   * sets the flag, and both fields are volatile, so a thread that sees the flag set also sees the
   * stored hash.
   */
  public volatile int cachedHash;

  public volatile boolean hashCalculated;

  /**
   * typename is null-checked and rejected; relatedContents is stored by reference as given, so
   * null stands for an absent list.
   */
  public ArticleRelatedContents(String typename, List<RelatedContent> relatedContents) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.relatedContents = relatedContents;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // writeList calls this writer once per element and casts each one to RelatedContent, so
        // the list must hold only that type.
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
    // Apart from the identity shortcut, only another ArticleRelatedContents can be equal. The two
    // are compared on typename and on the list, and a null list matches only another null list.
    if (o instanceof ArticleRelatedContents) {
      ArticleRelatedContents that = (ArticleRelatedContents) o;
      return this.typename.equals(that.typename)
          && (this.relatedContents == null ? that.relatedContents == null : this.relatedContents.equals(that.relatedContents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call and reused after that, so it reflects the list as it stood then.
    // Trace: h goes from 1 to 1000003, is XORed with the typename hash t, multiplied by 1000003
    // again, then XORed with the list hash. A null list adds 0, giving (1000003 ^ t) * 1000003,
    // with int overflow wrapping.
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
    // Built once and cached. The text begins TArticleRelatedContents{ and shows the list as it was
    // on the first call.
    if (cachedString == null) {
      StringBuilder $ = new StringBuilder("TArticleRelatedContents{");
      $.append("__typename=").append(typename).append(", ");
      $.append("relatedContents=").append(relatedContents);
      cachedString = $.append("}").toString();
    }
    return cachedString;
  }

  /**
   * One element of the list: its own __typename plus a Fragments wrapper that carries the
   * AnyContent2 data read for that element.
   */
  public static class RelatedContent {
    /**
     * FIELDS[1] is a fragment descriptor keyed on __typename that lists the eleven type names an
     * element may have. RelatedContentMapper reads it through readConditional.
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
     * Both arguments are required, so every RelatedContent carries a Fragments.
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
          // The fragment writes its fields into this same writer right after __typename, not as a
          // nested object, so the element stays one level deep.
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
      // Same lazy scheme as the outer hash: ((1000003 ^ typename hash) * 1000003) ^ fragments
      // hash, computed once.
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
     * Wraps the AnyContent2 view of one element; the constructor rejects null, so every instance
     * holds one.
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
        // With only one component, the result is 1000003 ^ anyContentBase.hashCode(), cached after
        // the first call.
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
         * AnyContent2 is parsed only when typename is one of its POSSIBLE_TYPES. For any other
         * typename, anyContentBase stays null and checkNotNull throws with the tAnyContentBase
         * message, so no empty wrapper is ever returned.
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
        // The typename is read first and stored on the result. The callback below gets its own
        // typename argument from readConditional, which shadows this local, and that argument
        // decides which fragment is parsed.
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

  public static final class ArticleRelatedContentsMapper implements ResponseFieldMapper<ArticleRelatedContents> {
    /**
     * A single RelatedContentMapper is reused for every list element.
     */
    public final RelatedContent.RelatedContentMapper relatedContentFieldMapper = new RelatedContent.RelatedContentMapper();

    @Override
    public ArticleRelatedContents map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readList calls this ListReader once per element. Each element is read as a nested object
      // and mapped by relatedContentFieldMapper.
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
      return new ArticleRelatedContents(typename, relatedContents);
    }
  }
}
