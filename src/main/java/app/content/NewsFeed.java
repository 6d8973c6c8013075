/*
 * Holds one news item from a GraphQL response as an immutable value and converts it in both
 * directions between Apollo's reader/writer and Java objects. FIELDS lists the response fields in
 * a fixed order. NewsFeedMapper reads them by index to build a NewsFeed, and marshaller() writes
 * the same indices back, recursing into the nested Image, Category and Tag holders. Each nested
 * holder keeps only its __typename plus a fragments object wrapping a separately defined data
 * type, which is read only when the reported type name matches that type's POSSIBLE_TYPES.
 * toString and hashCode results are cached in volatile fields after first use.
 */
package app.content;

import type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class NewsFeed {
  /**
   * Response field descriptors, paired by position with the marshaller and the mapper: both
   * address entries by index (FIELDS[0] is __typename, FIELDS[17] is embedMediaType), so inserting
   * or reordering an entry shifts every later index and both sides must change together. The
   * fourth argument marks a field as optional; only __typename and id pass false, matching the two
   * checkNotNull calls in the constructor. internalUrl alone carries an argument map, a single
   * application entry requested with that field.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("publicationDate", "publicationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("editDate", "editDate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lead", "lead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shortLead", "shortLead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("site", "site", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("branding", "branding", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("internalUrl", "internalUrl", new UnmodifiableMapBuilder<String, Object>(1)
      .put("application", "BOXUTCA")
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("embedMediaType", "embedMediaType", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * A single entry, so a check against this list matches only the exact type name NewsFeed.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "NewsFeed"
  ));

  /**
   * Raw __typename from the response; the constructor rejects null, so it is always set.
   */
  public final String typename;

  /**
   * Read through the ID custom type in the mapper but held here as a plain String.
   */
  public final String id;

  public final String publicationDate;

  public final String editDate;

  public final String title;

  public final String coverTitle;

  public final String lead;

  /**
   * Null when the response carries no image; marshaller then writes null instead of calling into
   * it.
   */
  public final Image image;

  /**
   * Stored as passed, without copying, so equals, hashCode and toString follow whatever the given
   * list contains.
   */
  public final List<Category> categories;

  public final List<Tag> tags;

  public final String shortLead;

  public final String body;

  public final String site;

  /**
   * Boxed so it can hold null as well as true or false; equals and hashCode treat null as a value
   * of its own.
   */
  public final Boolean ageRestriction;

  public final String branding;

  public final String url;

  /**
   * Value returned for the field requested with the application argument set in FIELDS[16].
   */
  public final String internalUrl;

  public final String embedMediaType;

  /**
   * Null until the first toString call builds and stores the string.
   */
  public volatile String $toString;

  /**
   * Holds the hash only once $hashCodeMemoized is true; 0 is a valid hash, so this int alone
   * cannot mark "not yet computed".
   */
  public volatile int $hashCode;

  public volatile boolean $hashCodeMemoized;

  /**
   * Only typename and id are required, and checkNotNull fails with the given message if either is
   * null; every other argument may be null.
   */
  public NewsFeed(@NotNull String typename, @NotNull String id,
      String publicationDate, String editDate, String title, String coverTitle,
      String lead, Image image, List<Category> categories, List<Tag> tags,
      String shortLead, String body, String site, Boolean ageRestriction,
      String branding, String url, String internalUrl, String embedMediaType) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.publicationDate = publicationDate;
    this.editDate = editDate;
    this.title = title;
    this.coverTitle = coverTitle;
    this.lead = lead;
    this.image = image;
    this.categories = categories;
    this.tags = tags;
    this.shortLead = shortLead;
    this.body = body;
    this.site = site;
    this.ageRestriction = ageRestriction;
    this.branding = branding;
    this.url = url;
    this.internalUrl = internalUrl;
    this.embedMediaType = embedMediaType;
  }

  public @NotNull String id() {
    return this.id;
  }

  public String publicationDate() {
    return this.publicationDate;
  }

  public String editDate() {
    return this.editDate;
  }

  public String title() {
    return this.title;
  }

  public String coverTitle() {
    return this.coverTitle;
  }

  public String lead() {
    return this.lead;
  }

  public Image image() {
    return this.image;
  }

  public List<Category> categories() {
    return this.categories;
  }

  public List<Tag> tags() {
    return this.tags;
  }

  public String shortLead() {
    return this.shortLead;
  }

  public String body() {
    return this.body;
  }

  public String site() {
    return this.site;
  }

  public Boolean ageRestriction() {
    return this.ageRestriction;
  }

  public String branding() {
    return this.branding;
  }

  public String url() {
    return this.url;
  }

  public String internalUrl() {
    return this.internalUrl;
  }

  public String embedMediaType() {
    return this.embedMediaType;
  }

  /**
   * Returns a callback rather than writing immediately; each marshal call writes the 18 fields in
   * FIELDS order into the writer it is given.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // writeCustom needs a CustomTypeField; the cast holds because FIELDS[1] was built with
        // forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], publicationDate);
        writer.writeString(FIELDS[3], editDate);
        writer.writeString(FIELDS[4], title);
        writer.writeString(FIELDS[5], coverTitle);
        writer.writeString(FIELDS[6], lead);
        writer.writeObject(FIELDS[7], image != null ? image.marshaller() : null);
        // The ListWriter receives elements as Object, so each one is cast to Category and written
        // through that element's own marshaller.
        writer.writeList(FIELDS[8], categories, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Category) value).marshaller());
          }
        });
        // Same pattern as categories, with each element cast to Tag.
        writer.writeList(FIELDS[9], tags, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Tag) value).marshaller());
          }
        });
        writer.writeString(FIELDS[10], shortLead);
        writer.writeString(FIELDS[11], body);
        writer.writeString(FIELDS[12], site);
        // Passes the boxed value, so a null ageRestriction reaches the writer as null.
        writer.writeBoolean(FIELDS[13], ageRestriction);
        writer.writeString(FIELDS[14], branding);
        writer.writeString(FIELDS[15], url);
        writer.writeString(FIELDS[16], internalUrl);
        writer.writeString(FIELDS[17], embedMediaType);
      }
    };
  }

  /**
   * Concatenates every field in FIELDS order, nested objects and lists contributing their own
   * toString. Two threads racing here each build an equal string, and either one may end up
   * stored.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TNewsFeed{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "publicationDate=" + publicationDate + ", "
        + "editDate=" + editDate + ", "
        + "title=" + title + ", "
        + "coverTitle=" + coverTitle + ", "
        + "lead=" + lead + ", "
        + "image=" + image + ", "
        + "categories=" + categories + ", "
        + "tags=" + tags + ", "
        + "shortLead=" + shortLead + ", "
        + "body=" + body + ", "
        + "site=" + site + ", "
        + "ageRestriction=" + ageRestriction + ", "
        + "branding=" + branding + ", "
        + "url=" + url + ", "
        + "internalUrl=" + internalUrl + ", "
        + "embedMediaType=" + embedMediaType
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof NewsFeed) {
      NewsFeed that = (NewsFeed) o;
      // typename and id are compared directly because the constructor guarantees they are
      // non-null; every other field uses a null-aware check in which two nulls count as equal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.publicationDate == null) ? (that.publicationDate == null) : this.publicationDate.equals(that.publicationDate))
       && ((this.editDate == null) ? (that.editDate == null) : this.editDate.equals(that.editDate))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.coverTitle == null) ? (that.coverTitle == null) : this.coverTitle.equals(that.coverTitle))
       && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
       && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
       && ((this.shortLead == null) ? (that.shortLead == null) : this.shortLead.equals(that.shortLead))
       && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
       && ((this.site == null) ? (that.site == null) : this.site.equals(that.site))
       && ((this.ageRestriction == null) ? (that.ageRestriction == null) : this.ageRestriction.equals(that.ageRestriction))
       && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
       && ((this.internalUrl == null) ? (that.internalUrl == null) : this.internalUrl.equals(that.internalUrl))
       && ((this.embedMediaType == null) ? (that.embedMediaType == null) : this.embedMediaType.equals(that.embedMediaType));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached, the object being immutable.
    if (!$hashCodeMemoized) {
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
      // null counting as 0; int overflow simply wraps. For example, with a typename hashing to 5:
      // 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. The same 18 fields as equals are used,
      // so equal objects get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (publicationDate == null) ? 0 : publicationDate.hashCode();
      h *= 1000003;
      h ^= (editDate == null) ? 0 : editDate.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (coverTitle == null) ? 0 : coverTitle.hashCode();
      h *= 1000003;
      h ^= (lead == null) ? 0 : lead.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003;
      h ^= (tags == null) ? 0 : tags.hashCode();
      h *= 1000003;
      h ^= (shortLead == null) ? 0 : shortLead.hashCode();
      h *= 1000003;
      h ^= (body == null) ? 0 : body.hashCode();
      h *= 1000003;
      h ^= (site == null) ? 0 : site.hashCode();
      h *= 1000003;
      h ^= (ageRestriction == null) ? 0 : ageRestriction.hashCode();
      h *= 1000003;
      h ^= (branding == null) ? 0 : branding.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (internalUrl == null) ? 0 : internalUrl.hashCode();
      h *= 1000003;
      h ^= (embedMediaType == null) ? 0 : embedMediaType.hashCode();
      // The hash is written before the flag; both are volatile, so a thread that reads the flag as
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a NewsFeed from a reader positioned on one news object. One mapper per nested type is
   * created with this mapper and reused for every image, category and tag it reads.
   */
  public static final class NewsFeedMapper implements ResponseFieldMapper<NewsFeed> {
    public final Image.ImageMapper imageMapper = new Image.ImageMapper();

    public final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();

    public final Tag.TagMapper tagMapper = new Tag.TagMapper();

    @Override
    public NewsFeed map(ResponseReader reader) {
      // Every value is read first, in FIELDS order, and the constructor at the end is what rejects
      // a null __typename or id.
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String publicationDate = reader.readString(FIELDS[2]);
      final String editDate = reader.readString(FIELDS[3]);
      final String title = reader.readString(FIELDS[4]);
      final String coverTitle = reader.readString(FIELDS[5]);
      final String lead = reader.readString(FIELDS[6]);
      // The nested image is handed to imageMapper with a reader scoped to that object.
      final Image image = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageMapper.map(reader);
        }
      });
      // Two levels of callback: the ListReader runs once per element, and its inner ObjectReader
      // maps that element's object through the shared categoryMapper.
      final List<Category> categories = reader.readList(FIELDS[8], new ResponseReader.ListReader<Category>() {
        @Override
        public Category read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
            @Override
            public Category read(ResponseReader reader) {
              return categoryMapper.map(reader);
            }
          });
        }
      });
      // Same two-level read as categories, with each element built by tagMapper.
      final List<Tag> tags = reader.readList(FIELDS[9], new ResponseReader.ListReader<Tag>() {
        @Override
        public Tag read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
            @Override
            public Tag read(ResponseReader reader) {
              return tagMapper.map(reader);
            }
          });
        }
      });
      final String shortLead = reader.readString(FIELDS[10]);
      final String body = reader.readString(FIELDS[11]);
      final String site = reader.readString(FIELDS[12]);
      // readBoolean yields a boxed Boolean, so an absent or null value stays null.
      final Boolean ageRestriction = reader.readBoolean(FIELDS[13]);
      final String branding = reader.readString(FIELDS[14]);
      final String url = reader.readString(FIELDS[15]);
      final String internalUrl = reader.readString(FIELDS[16]);
      final String embedMediaType = reader.readString(FIELDS[17]);
      // Arguments must follow the constructor's parameter order exactly; most are Strings, so a
      // swapped pair would still compile.
      return new NewsFeed(__typename, id, publicationDate, editDate, title, coverTitle, lead, image, categories, tags, shortLead, body, site, ageRestriction, branding, url, internalUrl, embedMediaType);
    }
  }

  /**
   * Nested holder for the image field. It keeps only the type name and a fragments object, and the
   * image data itself is reached through fragments().image().
   */
  public static class Image {
    /**
     * Index 0 reads __typename as a string. Index 1 is a fragment entry on the same key whose type
     * list names Image, and ImageMapper passes it to readConditional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Image"
      }))
    };

    public final String typename;

    public final Image.ImageFragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; checkNotNull fails on either being null.
     */
    public Image(@NotNull String typename, @NotNull Image.ImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Image.ImageFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments holder write into the same writer rather than
     * into a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          final ImageFragments $value = fragments;
          $value.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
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

    /**
     * Same multiply-and-XOR scheme over two fields: ((1 * 1000003) ^ typename hash) * 1000003 ^
     * fragments hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      public final ImageFragments.Mapper fragmentsMapper = new ImageFragments.Mapper();

      /**
       * readConditional hands the object's reported type name to the callback, which forwards it
       * with the reader to fragmentsMapper.
       */
      @Override
      public Image map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ImageFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ImageFragments>() {
          @Override
          public ImageFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readImage(reader, conditionalType);
          }
        });
        return new Image(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread on an image; the wrapped ImageData is required.
     */
    public static class ImageFragments {
      public final ImageData image;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public ImageFragments(@NotNull ImageData image) {
        this.image = Utils.checkNotNull(image, "tImage == null");
      }

      public @NotNull ImageData image() {
        return this.image;
      }

      /**
       * Delegates entirely to the wrapped ImageData's marshaller with the writer it is given.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ImageData $value = image;
            if ($value != null) {
              $value.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tImage=" + image
          + "}";
        }
        return $toString;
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

      /**
       * With one field the hash reduces to 1000003 ^ image.hashCode().
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= image.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        public final ImageData.ImageMapper imageFragmentMapper = new ImageData.ImageMapper();

        // The fragment is read only when the reported type is one it applies to.
        public ImageFragments readImage(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          // Stays null when conditionalType is not listed in ImageData.POSSIBLE_TYPES.
          // checkNotNull then rejects it, so a non-matching type ends in an error instead of a
          // holder with no data.
          ImageData image = null;
          if (ImageData.POSSIBLE_TYPES.contains(conditionalType)) {
            image = imageFragmentMapper.map(reader);
          }
          return new ImageFragments(Utils.checkNotNull(image, "tImage == null"));
        }
      }
    }
  }

  /**
   * Nested holder for one element of the categories list, built like Image. Inside it, Category
   * alone means this nested class, so the separately defined fragment type is written out as
   * app.content.Category.
   */
  public static class Category {
    /**
     * The fragment entry's type list names Category, the type condition for the fragment read
     * through readConditional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Category"
      }))
    };

    public final String typename;

    public final Category.CategoryFragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; checkNotNull fails on either being null.
     */
    public Category(@NotNull String typename, @NotNull Category.CategoryFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Category.CategoryFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment data into the same writer through CategoryFragments.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          final CategoryFragments $value = fragments;
          $value.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // Both fields are non-null by construction, so they are compared without null checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The fragmentsMapper is created once per CategoryMapper and reused for every list element
     * NewsFeedMapper passes through.
     */
    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      public final CategoryFragments.Mapper fragmentsMapper = new CategoryFragments.Mapper();

      @Override
      public Category map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The callback receives the reported type name and forwards it with the reader to
        // readCategory.
        final CategoryFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<CategoryFragments>() {
          @Override
          public CategoryFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readCategory(reader, conditionalType);
          }
        });
        return new Category(__typename, fragments);
      }
    }

    /**
     * Wraps the app.content.Category fragment data for one list element; that value is required.
     */
    public static class CategoryFragments {
      public final app.content.Category category;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public CategoryFragments(@NotNull app.content.Category category) {
        this.category = Utils.checkNotNull(category, "tCategory == null");
      }

      public @NotNull app.content.Category category() {
        return this.category;
      }

      /**
       * Delegates to the wrapped fragment's marshaller with the same writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final app.content.Category $value = category;
            if ($value != null) {
              $value.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCategory=" + category
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CategoryFragments) {
          CategoryFragments that = (CategoryFragments) o;
          return this.category.equals(that.category);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= category.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment data only after checking the reported type name against the fragment
       * type's own POSSIBLE_TYPES list.
       */
      public static final class Mapper {
        public final app.content.Category.CategoryMapper categoryFragmentMapper = new app.content.Category.CategoryMapper();

        public CategoryFragments readCategory(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          app.content.Category category = null;
          if (app.content.Category.POSSIBLE_TYPES.contains(conditionalType)) {
            category = categoryFragmentMapper.map(reader);
          }
          // A type name outside that list leaves category null, and checkNotNull rejects it here.
          return new CategoryFragments(Utils.checkNotNull(category, "tCategory == null"));
        }
      }
    }
  }

  /**
   * Nested holder for one element of the tags list, with the same shape as Category. The fragment
   * type is named in full as app.content.Tag to keep it apart from this nested class.
   */
  public static class Tag {
    /**
     * The fragment entry's type list names Tag.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Tag"
      }))
    };

    public final String typename;

    public final Tag.TagFragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; checkNotNull fails on either being null.
     */
    public Tag(@NotNull String typename, @NotNull Tag.TagFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Tag.TagFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets TagFragments write the tag data into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          final TagFragments $value = fragments;
          $value.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Uses the same two-field scheme as Image and Category, so equal typename and fragments give
     * equal hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one tag object. Its fragmentsMapper, and the fragment mapper inside that, are reused
     * for each tag read by the same TagMapper.
     */
    public static final class TagMapper implements ResponseFieldMapper<Tag> {
      public final TagFragments.Mapper fragmentsMapper = new TagFragments.Mapper();

      @Override
      public Tag map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final TagFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<TagFragments>() {
          @Override
          public TagFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readTag(reader, conditionalType);
          }
        });
        return new Tag(__typename, fragments);
      }
    }

    /**
     * Wraps the app.content.Tag fragment data for one list element; that value is required.
     */
    public static class TagFragments {
      public final app.content.Tag tag;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public TagFragments(@NotNull app.content.Tag tag) {
        this.tag = Utils.checkNotNull(tag, "tTag == null");
      }

      public @NotNull app.content.Tag tag() {
        return this.tag;
      }

      /**
       * Delegates to the wrapped tag's marshaller with the same writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final app.content.Tag $value = tag;
            if ($value != null) {
              $value.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tTag=" + tag
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TagFragments) {
          TagFragments that = (TagFragments) o;
          return this.tag.equals(that.tag);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tag.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Holds the fragment type's own mapper, created once and reused for each readTag call.
       */
      public static final class Mapper {
        public final app.content.Tag.Mapper tagFragmentMapper = new app.content.Tag.Mapper();

        public TagFragments readTag(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          // Stays null unless the reported type name appears in app.content.Tag.POSSIBLE_TYPES, in
          // which case the TagFragments constructor call below fails through checkNotNull.
          app.content.Tag tag = null;
          if (app.content.Tag.POSSIBLE_TYPES.contains(conditionalType)) {
            tag = tagFragmentMapper.map(reader);
          }
          return new TagFragments(Utils.checkNotNull(tag, "tTag == null"));
        }
      }
    }
  }
}
