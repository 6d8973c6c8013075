/*
 * Holds one Article record from a GraphQL response as an immutable value and converts it to and
 * from Apollo's reader and writer form. ArticleMapper reads the fields in FIELDS order, hands the
 * image, categories and tags to the nested Image, Category and Tag mappers, and passes everything
 * to the Article constructor. marshaller() walks the same FIELDS indices to write the record back
 * out. Each nested wrapper carries only __typename plus a Fragments holder, whose Mapper builds
 * the fragment object only when the conditional type read from the response is in that type's
 * POSSIBLE_TYPES. Each class caches toString and hashCode in volatile fields on first use and
 * never recomputes them.
 */
package app.content;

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
import type.CustomType;

/**
 * Instances come either from the constructor directly or from ArticleMapper. Every data field is
 * final, and only the three cache fields change after construction, when toString or hashCode
 * first runs.
 */
public class Article {

  /**
   * The index of each entry is the contract shared by marshaller and ArticleMapper, since both
   * address fields as FIELDS[0] through FIELDS[17]. Inserting or reordering an entry shifts every
   * later index in both places. The fourth argument marks the field as optional; only __typename
   * and id pass false, matching the constructor's two non-null checks. internalUrl is the one
   * field sent with an argument map, holding a single entry keyed application.
   */
  public static final ResponseField[] FIELDS = {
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
      .build(), true, Collections.<ResponseField.Condition>emptyList())
,
      ResponseField.forString("embedMediaType", "embedMediaType", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * An unmodifiable one-element list of the type name this class represents. The nested Fragments
   * mappers below show the pattern of testing a conditional type with contains against such a list
   * before mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {
    "Article"
  }));

  public final String __typename;

  public final String id;

  public final String publicationDate;

  public final String editDate;

  public final String title;

  public final String coverTitle;

  public final String lead;

  public final Image image;

  public final List<Category> categories;

  public final List<Tag> tags;

  public final String shortLead;

  public final String body;

  public final String site;

  public final Boolean ageRestriction;

  public final String branding;

  public final String url;

  public final String internalUrl;

  public final String embedMediaType;

  /**
   * Null means the string has not been built yet. Once set by toString, it is never rebuilt.
   */
  public volatile String cachedToString;

  /**
   * Only meaningful once hashCodeComputed is true. A separate flag is needed because 0 is a legal
   * hash result and cannot double as "not computed".
   */
  public volatile int cachedHashCode;

  /**
   * hashCode writes this after cachedHashCode. Because both are volatile, a thread that reads true
   * here also sees the stored hash.
   */
  public volatile boolean hashCodeComputed;

  /**
   * Only __typename and id are checked. Every other argument may be null and is stored as given,
   * and the lists are assigned directly without copying.
   */
  public Article(String __typename, String id,
      String publicationDate,
      String editDate,
      String title,
      String coverTitle,
      String lead,
      Image image,
      List<Category> categories,
      List<Tag> tags,
      String shortLead,
      String body,
      String site,
      Boolean ageRestriction,
      String branding,
      String url,
      String internalUrl,
      String embedMediaType) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

  public String getId() {
    return this.id;
  }

  /**
   *  Publication date of the content
   */
  public String getPublicationDate() {
    return this.publicationDate;
  }

  public String getFieldEditDateUnused() {
    return this.editDate;
  }

  public String getTitle() {
    return this.title;
  }

   public String getCoverTitle() {
     return this.coverTitle;
   }

  public String getLead() {
    return this.lead;
  }

  public Image getImage() {
    return this.image;
  }

   public List<Category> getCategories() {
     return this.categories;
   }

  public List<Tag> getTags() {
     return this.tags;
   }

   public String getShortLead() {
     return this.shortLead;
   }


   public String getBody() {
     return this.body;
   }

   public String getSite() {
     return this.site;
   }

   public Boolean getAgeRestriction() {
     return this.ageRestriction;
   }

   public String getBranding() {
     return this.branding;
   }

  public String getUrl() {
    return this.url;
  }

  public String getInternalUrl() {
    return this.internalUrl;
  }

   public String getEmbedMediaType() {
     return this.embedMediaType;
   }

  /**
   * Each call returns a new marshaller that reads this object's fields when marshal runs. It
   * writes in FIELDS order, so the output mirrors what ArticleMapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // The cast holds only while FIELDS[1] is built with forCustomType. Placing a different
        // kind of field at index 1 makes this throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], publicationDate);
        writer.writeString(FIELDS[3], editDate);
        writer.writeString(FIELDS[4], title);
        writer.writeString(FIELDS[5], coverTitle);
        writer.writeString(FIELDS[6], lead);
        // A null image is written as a null object instead of calling Image.marshaller on it.
        writer.writeObject(FIELDS[7], image != null ? image.marshaller() : null);
        // Each element is cast to the nested Category type, so the categories list must contain
        // only those objects.
        writer.writeList(FIELDS[8], categories, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Category) value).marshaller());
          }
        });
        // Same per-element pattern as categories: each item must be a nested Tag, and it writes
        // itself through its own marshaller.
        writer.writeList(FIELDS[9], tags, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Tag) value).marshaller());
          }
        });
        writer.writeString(FIELDS[10], shortLead);
        writer.writeString(FIELDS[11], body);
        writer.writeString(FIELDS[12], site);
        // ageRestriction is a boxed Boolean, so an absent value travels as null rather than false.
        writer.writeBoolean(FIELDS[13], ageRestriction);
        writer.writeString(FIELDS[14], branding);
        writer.writeString(FIELDS[15], url);
        writer.writeString(FIELDS[16], internalUrl);
        writer.writeString(FIELDS[17], embedMediaType);
      }
    };
  }

  @Override
  public String toString() {
    // The check is not synchronized, so two threads may both build the string. Both build it from
    // the same final field references, and whichever write lands last is kept.
    if (this.cachedToString == null) {
      // The text starts with TArticle{ and lists all 18 fields in FIELDS order. Null fields print
      // as null, and nested objects and lists print through their own toString.
      this.cachedToString = "TArticle{"
        + "__typename=" + this.__typename + ", "
        + "id=" + this.id + ", "
        + "publicationDate=" + this.publicationDate + ", "
        + "editDate=" + this.editDate + ", "
        + "title=" + this.title + ", "
        + "coverTitle=" + this.coverTitle + ", "
        + "lead=" + this.lead + ", "
        + "image=" + this.image + ", "
        + "categories=" + this.categories + ", "
        + "tags=" + this.tags + ", "
        + "shortLead=" + this.shortLead + ", "
        + "body=" + this.body + ", "
        + "site=" + this.site + ", "
        + "ageRestriction=" + this.ageRestriction + ", "
        + "branding=" + this.branding + ", "
        + "url=" + this.url + ", "
        + "internalUrl=" + this.internalUrl + ", "
        + "embedMediaType=" + this.embedMediaType
      + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof Article) {
      Article that = (Article) o;
      // __typename and id are compared directly because the constructor rejects null for both. The
      // other 16 fields use a null-safe test in which two nulls count as equal. Lists use
      // List.equals, so the same items in a different order make two articles unequal.
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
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
    // The hash is built once from the same 18 fields that equals compares, so equal articles get
    // equal hashes. If threads race, they compute the same value from the same references.
    if (!this.hashCodeComputed) {
      int h = 1;
      // Each field is mixed by multiplying by 1000003, with int overflow wrapping, and then
      // XOR-ing in the field's hash. For example, h starts at 1 and becomes 1000003. If __typename
      // hashed to 5, XOR gives 1000006, which is then multiplied again before id is mixed in.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null field XORs in 0 and leaves h unchanged at that step. A null and a value hashing to
      // 0 therefore collide here, but equals still tells them apart.
      h ^= (this.publicationDate == null) ? 0 : this.publicationDate.hashCode();
      h *= 1000003;
      h ^= (this.editDate == null) ? 0 : this.editDate.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.coverTitle == null) ? 0 : this.coverTitle.hashCode();
      h *= 1000003;
      h ^= (this.lead == null) ? 0 : this.lead.hashCode();
      h *= 1000003;
      h ^= (this.image == null) ? 0 : this.image.hashCode();
      h *= 1000003;
      h ^= (this.categories == null) ? 0 : this.categories.hashCode();
      h *= 1000003;
      h ^= (this.tags == null) ? 0 : this.tags.hashCode();
      h *= 1000003;
      h ^= (this.shortLead == null) ? 0 : this.shortLead.hashCode();
      h *= 1000003;
      h ^= (this.body == null) ? 0 : this.body.hashCode();
      h *= 1000003;
      h ^= (this.site == null) ? 0 : this.site.hashCode();
      h *= 1000003;
      h ^= (this.ageRestriction == null) ? 0 : this.ageRestriction.hashCode();
      h *= 1000003;
      h ^= (this.branding == null) ? 0 : this.branding.hashCode();
      h *= 1000003;
      h ^= (this.url == null) ? 0 : this.url.hashCode();
      h *= 1000003;
      h ^= (this.internalUrl == null) ? 0 : this.internalUrl.hashCode();
      h *= 1000003;
      h ^= (this.embedMediaType == null) ? 0 : this.embedMediaType.hashCode();
      // The hash must be stored before the flag is set. Otherwise another thread could see the
      // flag as true while still reading the old cachedHashCode of 0.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * One mapper instance per nested type is created with the ArticleMapper and reused for the image
   * and for every category and tag element.
   */
  public static final class ArticleMapper implements ResponseFieldMapper<Article> {
    public final Image.ImageMapper imageFieldMapper = new Image.ImageMapper();

    public final Category.CategoryMapper categoryFieldMapper = new Category.CategoryMapper();

    public final Tag.TagMapper tagFieldMapper = new Tag.TagMapper();

    @Override
    public Article map(ResponseReader reader) {
      // map reads indices 0 through 17 in order. A null __typename or id returned here makes the
      // constructor call below throw.
      final String TArticle___typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object. The cast throws ClassCastException if the adapter used for
      // CustomType.ID yields anything other than a String.
      final String TArticleIdField = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String TArticlePublicationDateField = reader.readString(FIELDS[2]);
      final String TArticleEditDateField = reader.readString(FIELDS[3]);
      final String TArticleTitleField = reader.readString(FIELDS[4]);
      final String TArticleCoverTitleField = reader.readString(FIELDS[5]);
      final String TArticleLeadField = reader.readString(FIELDS[6]);
      // The callback receives a reader for the image object and delegates to the shared
      // imageFieldMapper.
      final Image TArticleImageField = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      // For each element, the item is opened as an object and handed to categoryFieldMapper,
      // giving a list of nested Category values.
      final List<Category> TArticleCategoriesField = reader.readList(FIELDS[8], new ResponseReader.ListReader<Category>() {
        @Override
        public Category read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
            @Override
            public Category read(ResponseReader reader) {
              return categoryFieldMapper.map(reader);
            }
          });
        }
      });
      // Same per-element pattern as categories, using tagFieldMapper for each item.
      final List<Tag> TArticleTagsField = reader.readList(FIELDS[9], new ResponseReader.ListReader<Tag>() {
        @Override
        public Tag read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
            @Override
            public Tag read(ResponseReader reader) {
              return tagFieldMapper.map(reader);
            }
          });
        }
      });
      final String TArticleShortLeadField = reader.readString(FIELDS[10]);
      final String TArticleBodyField = reader.readString(FIELDS[11]);
      final String TArticleSiteField = reader.readString(FIELDS[12]);
      Boolean TArticleAgeRestrictionField = reader.readBoolean(FIELDS[13]);
      String TArticleBrandingField = reader.readString(FIELDS[14]);
      final String TArticleUrlField = reader.readString(FIELDS[15]);
      final String TArticleInternalUrlField = reader.readString(FIELDS[16]);
      final String TArticleEmbedMediaTypeField = reader.readString(FIELDS[17]);

      // Arguments must follow the constructor's parameter order. Most of them are Strings, so a
      // swapped pair would still compile and silently store values in the wrong fields.
      return new Article(TArticle___typename, TArticleIdField, TArticlePublicationDateField,
        TArticleEditDateField, TArticleTitleField, TArticleCoverTitleField,
        TArticleLeadField, TArticleImageField, TArticleCategoriesField,
        TArticleTagsField, TArticleShortLeadField, TArticleBodyField,
        TArticleSiteField, TArticleAgeRestrictionField, TArticleBrandingField,
        TArticleUrlField, TArticleInternalUrlField, TArticleEmbedMediaTypeField);
    }
  }

  /**
   * Represents the image field as its __typename plus a required Fragments holder. Unlike most
   * Article fields, neither part may be null.
   */
  public static class Image {

    /**
     * Index 1 is a fragment entry on __typename with type condition Image. ImageMapper reads it
     * with readConditional, which supplies the conditional type passed on to Fragments.Mapper.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
          "Image"
        }))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so an Image always carries a Fragments object, and equals and
     * hashCode can dereference it without null checks.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment writes its fields into the same writer right after __typename. Its fields
          // therefore sit inside this image object rather than under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Image{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // Both fields are non-null by construction, so they are compared directly.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR mixing and cached-flag ordering as
      // Article.hashCode, over two fields instead of 18.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String TImage___typename = reader.readString(FIELDS[0]);
        // readConditional hands the conditional type from the response to the callback, which
        // forwards it together with the reader to Fragments.Mapper.
        final Fragments TImage___typenameField = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });

        return new Image(TImage___typename, TImage___typenameField);
      }
    }

    /**
     * Holds the image data fragment. Because tImage is required, a Fragments instance exists only
     * when the fragment was actually mapped.
     */
    public static class Fragments {

      public final ImageData tImage;

      public volatile String cachedToString;

      public volatile int cachedHashCode;

      public volatile boolean hashCodeComputed;

      public Fragments(ImageData tImage) {
        this.tImage = Utils.checkNotNull(tImage, "tImage == null");
      }

      public ImageData getImage() {
        return this.tImage;
      }

      /**
       * Delegates to the fragment's own marshaller and passes it the caller's writer, so no extra
       * object level is written.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tImage  != null) {
              tImage.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "tImage=" + this.tImage
          + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.tImage.equals(that.tImage));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.tImage.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper {
        /**
         * A single ImageData mapper is kept per Fragments.Mapper and reused for each image this
         * mapper handles.
         */
        public final ImageData.ImageMapper imageFieldMapper = new ImageData.ImageMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment is only read when the conditional type is one it applies to
          ImageData tImage = null;
          if (ImageData.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = imageFieldMapper.map(reader);
          }

          // If conditionalType is not in ImageData.POSSIBLE_TYPES, tImage stays null and
          // checkNotNull fails here. The failure propagates out of this map call and, from there,
          // out of ImageMapper.map.
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }

  /**
   * Same shape as Image: a required __typename plus a Fragments holder, here with the type
   * condition Category. Inside Article, the simple name Category resolves to this nested class,
   * not the package-level one.
   */
  public static class Category {

    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
          "Category"
        }))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so the equals and hashCode below compare and hash them without
     * null checks.
     */
    public Category(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * As in Image, the fragment's fields are written into the same writer right after __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Category{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The conditional type read from the response decides in Fragments.Mapper whether the
        // Category fragment is built at all.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });

        return new Category(__typename, fragments);
      }
    }

    /**
     * Holds the package-level category fragment. It must be non-null, so a Fragments instance
     * implies the fragment was mapped.
     */
    public static class Fragments {

      /**
       * The fully qualified name is required because, within Article, the simple name Category
       * refers to the nested wrapper class.
       */
      public final app.content.Category tCategory;

      public volatile String cachedToString;

      public volatile int cachedHashCode;

      public volatile boolean hashCodeComputed;

      public Fragments(app.content.Category tCategory) {
        this.tCategory = Utils.checkNotNull(tCategory, "tCategory == null");
      }

      public app.content.Category getCategory() {
        return this.tCategory;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCategory  != null) {
              tCategory.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "tCategory=" + this.tCategory
          + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.tCategory.equals(that.tCategory));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.tCategory.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper {
        /**
         * A single package-level CategoryMapper is reused for every category element mapped
         * through this Fragments.Mapper.
         */
        public final app.content.Category.CategoryMapper tCategoryFieldMapper = new app.content.Category.CategoryMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          app.content.Category tCategory = null;
          // The fragment is mapped only when the conditional type is listed in the package-level
          // Category type's POSSIBLE_TYPES.
          if (app.content.Category.POSSIBLE_TYPES.contains(conditionalType)) {
            tCategory = tCategoryFieldMapper.map(reader);
          }

          // A non-matching conditional type leaves tCategory null, and this check then fails for
          // that list element.
          return new Fragments(Utils.checkNotNull(tCategory, "tCategory == null"));
        }
      }
    }
  }

  /**
   * Same shape as Category, with the type condition Tag. The nested name shadows the package-level
   * Tag type inside Article.
   */
  public static class Tag {

    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
          "Tag"
        }))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String cachedToString;

    public volatile int cachedHashCode;

    public volatile boolean hashCodeComputed;

    public Tag(String __typename, Fragments fragments) {
      // Both arguments are required, as in Image and Category.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then lets the fragment write its fields into the same writer.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Tag{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class TagMapper implements ResponseFieldMapper<Tag> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The conditional type read from the response is passed to Fragments.Mapper, which decides
        // whether the Tag fragment is built.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });

        return new Tag(__typename, fragments);
      }
    }

    /**
     * Holds the package-level tag fragment, which is required by the constructor.
     */
    public static class Fragments {

      /**
       * Qualified for the same reason as tCategory: the simple name Tag refers to the enclosing
       * nested class here.
       */
      public final app.content.Tag tTag;

      public volatile String cachedToString;

      public volatile int cachedHashCode;

      public volatile boolean hashCodeComputed;

      public Fragments(app.content.Tag tTag) {
        this.tTag = Utils.checkNotNull(tTag, "tTag == null");
      }

      public app.content.Tag getTag() {
        return this.tTag;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tTag  != null) {
              tTag.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "tTag=" + this.tTag
          + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.tTag.equals(that.tTag));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.tTag.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper {
        /**
         * A single package-level Tag mapper instance is reused for every tag element mapped
         * through this Fragments.Mapper.
         */
        public final app.content.Tag.Mapper tTagFieldMapper = new app.content.Tag.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          app.content.Tag tTag = null;
          // The fragment is mapped only when the conditional type is in the package-level Tag
          // type's POSSIBLE_TYPES.
          if (app.content.Tag.POSSIBLE_TYPES.contains(conditionalType)) {
            tTag = tTagFieldMapper.map(reader);
          }

          // A non-matching conditional type leaves tTag null, and this check then fails for that
          // tag element.
          return new Fragments(Utils.checkNotNull(tTag, "tTag == null"));
        }
      }
    }
  }
}
