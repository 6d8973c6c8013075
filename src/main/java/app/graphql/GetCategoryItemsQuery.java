/*
 * Defines the GetCategoryItems GraphQL query for the Apollo runtime: the query text, the four
 * input variables, and the classes that turn a JSON response into typed objects and back. Callers
 * create the query through the constructor or Builder, and both require a category id; Variables
 * then serializes the arguments for the request. On a response, DataMapper reads the
 * getCategoryItems object through PaginatorMapper. PaginatorMapper reads __typename and hands the
 * same reader to FragmentsMapper, which builds the shared app.content.Paginator fragment model.
 * Marshallers walk the same tree in the same order to write it back out, and Data, Paginator and
 * Fragments each cache their toString and hashCode after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import type.ContentType;

/**
 * Requête GraphQL GetCategoryItems : contenus paginés d'une catégorie.
 */
public final class GetCategoryItemsQuery implements Query<GetCategoryItemsQuery.Data, GetCategoryItemsQuery.Data, GetCategoryItemsQuery.Variables> {
  /**
   * Shared constant returned by name(); its value matches the operation name declared at the head
   * of queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetCategoryItems";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the variables sent are always those given
   * at construction.
   */
  public final GetCategoryItemsQuery.Variables variables;

  /**
   * Only categoryId is required, matching the ID! type in the query text; contentType, limit and
   * page may be null and are then kept as null entries in Variables.
   */
  public GetCategoryItemsQuery(String categoryId, ContentType contentType,
      Integer limit, Integer page) {
    // Checked here as well as in Builder.build(), so direct construction also rejects a missing
    // id.
    Utils.checkNotNull(categoryId, "categoryId == null");
    variables = new GetCategoryItemsQuery.Variables(categoryId, contentType, limit, page);
  }

  /**
   * Alternative to the constructor that collects the arguments one by one before the same
   * validation runs in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper, and with it a new PaginatorMapper chain, is created on each call, so no mapper
    // instance is shared between response parses.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    // The document includes every fragment the selection reaches, because GraphQL requires each
    // spread fragment to be defined in the same request. TPaginator spreads TAnyContent, whose
    // Article, NewsFeed, Video and Show branches also pull related contents through
    // TAnyContentBase. TAnyContentBase has no related-content branches, so that nesting stops
    // after one level.
    return "query GetCategoryItems($categoryId: ID!, $contentType: CategorizableType, $limit: "
        + "Int, $page: Int) {\n"
        + "  getCategoryItems(categoryId: $categoryId, contentType: $contentType, limit: $limit, "
        + "page: $page) {\n"
        + "    __typename\n"
        + "    ...TPaginator\n"
        + "  }\n"
        + "}\n"
        + "fragment TImage on Image {\n"
        + "  __typename\n"
        + "  type\n"
        + "  url\n"
        + "  description\n"
        + "}\n"
        + "fragment TTag on Tag {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  slug\n"
        + "}\n"
        + "fragment TCategory on Category {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  color\n"
        + "  technicalName\n"
        + "}\n"
        + "fragment TArticle on Article {\n"
        + "  __typename\n"
        + "  id\n"
        + "  publicationDate\n"
        + "  editDate\n"
        + "  title\n"
        + "  coverTitle\n"
        + "  lead\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    ...TCategory\n"
        + "  }\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    ...TTag\n"
        + "  }\n"
        + "  shortLead\n"
        + "  body\n"
        + "  site\n"
        + "  ageRestriction\n"
        + "  branding\n"
        + "  url\n"
        + "  internalUrl(application: BOXUTCA)\n"
        + "  embedMediaType\n"
        + "}\n"
        + "fragment TArticleRelatedContents on Article {\n"
        + "  __typename\n"
        + "  relatedContents {\n"
        + "    __typename\n"
        + "    ...TAnyContentBase\n"
        + "  }\n"
        + "}\n"
        + "fragment TNewsFeed on NewsFeed {\n"
        + "  __typename\n"
        + "  id\n"
        + "  publicationDate\n"
        + "  editDate\n"
        + "  title\n"
        + "  coverTitle\n"
        + "  lead\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    ...TCategory\n"
        + "  }\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    ...TTag\n"
        + "  }\n"
        + "  shortLead\n"
        + "  body\n"
        + "  site\n"
        + "  ageRestriction\n"
        + "  branding\n"
        + "  url\n"
        + "  internalUrl(application: BOXUTCA)\n"
        + "  embedMediaType\n"
        + "}\n"
        + "fragment TNewsFeedRelatedContents on NewsFeed {\n"
        + "  __typename\n"
        + "  relatedContents {\n"
        + "    __typename\n"
        + "    ...TAnyContentBase\n"
        + "  }\n"
        + "}\n"
        + "fragment TGallery on Gallery {\n"
        + "  __typename\n"
        + "  id\n"
        + "  publicationDate\n"
        + "  editDate\n"
        + "  title\n"
        + "  coverTitle\n"
        + "  lead\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    ...TCategory\n"
        + "  }\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    ...TTag\n"
        + "  }\n"
        + "  items {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  ageRestriction\n"
        + "  branding\n"
        + "  url\n"
        + "}\n"
        + "fragment TVideo on Video {\n"
        + "  __typename\n"
        + "  id\n"
        + "  publicationDate\n"
        + "  editDate\n"
        + "  title\n"
        + "  coverTitle\n"
        + "  lead\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    ...TCategory\n"
        + "  }\n"
        + "  ageRestriction\n"
        + "  geoBlock\n"
        + "  hasDrm\n"
        + "  length\n"
        + "  preRoll\n"
        + "  postRoll\n"
        + "  bumperVideo {\n"
        + "    __typename\n"
        + "    id\n"
        + "    redirectorGuid\n"
        + "    hasDrm\n"
        + "  }\n"
        + "  gemius {\n"
        + "    __typename\n"
        + "    ...TGemius\n"
        + "  }\n"
        + "  redirectorGuid\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    ...TTag\n"
        + "  }\n"
        + "  token\n"
        + "  ageRestriction\n"
        + "  branding\n"
        + "  url\n"
        + "  coverTitle\n"
        + "  relatedNewsfeed {\n"
        + "    __typename\n"
        + "    ...TNewsFeed\n"
        + "  }\n"
        + "  subtitles {\n"
        + "    __typename\n"
        + "    ...TSubtitle\n"
        + "  }\n"
        + "}\n"
        + "fragment TVideoRelatedContents on Video {\n"
        + "  __typename\n"
        + "  relatedContents {\n"
        + "    __typename\n"
        + "    ...TAnyContentBase\n"
        + "  }\n"
        + "}\n"
        + "fragment TPodcast on Podcast {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  subtitle\n"
        + "  description\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  startTime\n"
        + "  endTime\n"
        + "  length\n"
        + "  pgRating\n"
        + "  streamUrl\n"
        + "  preRoll\n"
        + "  postRoll\n"
        + "  gemius {\n"
        + "    __typename\n"
        + "    ...TGemius\n"
        + "  }\n"
        + "}\n"
        + "fragment TShow on Show {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  subTitle\n"
        + "  url\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  channel {\n"
        + "    __typename\n"
        + "    ...TChannel\n"
        + "  }\n"
        + "}\n"
        + "fragment TShowRelatedContents on Show {\n"
        + "  __typename\n"
        + "  articles {\n"
        + "    __typename\n"
        + "    ...TAnyContentBase\n"
        + "  }\n"
        + "  podcasts {\n"
        + "    __typename\n"
        + "    ...TAnyContentBase\n"
        + "  }\n"
        + "  videos {\n"
        + "    __typename\n"
        + "    ...TAnyContentBase\n"
        + "  }\n"
        + "  programs {\n"
        + "    __typename\n"
        + "    ...TProgramItem\n"
        + "  }\n"
        + "}\n"
        + "fragment TGemius on Gemius {\n"
        + "  __typename\n"
        + "  seriesScs\n"
        + "  tipologyScty\n"
        + "  titleSct\n"
        + "}\n"
        + "fragment TProgramItem on Program {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  subtitle\n"
        + "  description\n"
        + "  startTime\n"
        + "  endTime\n"
        + "  length\n"
        + "  pgRating\n"
        + "  preRoll\n"
        + "  postRoll\n"
        + "  bumperVideo {\n"
        + "    __typename\n"
        + "    id\n"
        + "    redirectorGuid\n"
        + "    hasDrm\n"
        + "  }\n"
        + "  relatedVideo {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  gemius {\n"
        + "    __typename\n"
        + "    ...TGemius\n"
        + "  }\n"
        + "}\n"
        + "fragment TChannel on Channel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  streamId\n"
        + "  title\n"
        + "}\n"
        + "fragment TAnyContent on Content {\n"
        + "  __typename\n"
        + "  ... on Article {\n"
        + "    ...TArticle\n"
        + "    ...TArticleRelatedContents\n"
        + "  }\n"
        + "  ... on NewsFeed {\n"
        + "    ...TNewsFeed\n"
        + "    ...TNewsFeedRelatedContents\n"
        + "  }\n"
        + "  ... on Gallery {\n"
        + "    ...TGallery\n"
        + "  }\n"
        + "  ... on Video {\n"
        + "    ...TVideo\n"
        + "    ...TVideoRelatedContents\n"
        + "  }\n"
        + "  ... on Podcast {\n"
        + "    ...TPodcast\n"
        + "  }\n"
        + "  ... on Show {\n"
        + "    ...TShow\n"
        + "    ...TShowRelatedContents\n"
        + "  }\n"
        + "  ... on Post {\n"
        + "    id\n"
        + "  }\n"
        + "  ... on DataFeed {\n"
        + "    id\n"
        + "  }\n"
        + "}\n"
        + "fragment TAnyContentBase on Content {\n"
        + "  __typename\n"
        + "  ... on Article {\n"
        + "    ...TArticle\n"
        + "  }\n"
        + "  ... on NewsFeed {\n"
        + "    ...TNewsFeed\n"
        + "  }\n"
        + "  ... on Gallery {\n"
        + "    ...TGallery\n"
        + "  }\n"
        + "  ... on Video {\n"
        + "    ...TVideo\n"
        + "  }\n"
        + "  ... on Podcast {\n"
        + "    ...TPodcast\n"
        + "  }\n"
        + "  ... on Show {\n"
        + "    ...TShow\n"
        + "  }\n"
        + "  ... on Post {\n"
        + "    id\n"
        + "  }\n"
        + "  ... on DataFeed {\n"
        + "    id\n"
        + "  }\n"
        + "}\n"
        + "fragment TPaginator on Paginator {\n"
        + "  __typename\n"
        + "  currentPage\n"
        + "  perPage\n"
        + "  total\n"
        + "  items {\n"
        + "    __typename\n"
        + "    ...TAnyContent\n"
        + "  }\n"
        + "}\n"
        + "fragment TSubtitle on Subtitle {\n"
        + "  __typename\n"
        + "  lang\n"
        + "  srtIdentifier\n"
        + "}";
  }

  @Override
  public String operationId() {
    return "fb8d7a7042b3a5e90ab74d40143bdcea74e8c0e3c09efa08379977ca91dd7941";
  }

  @Override
  public GetCategoryItemsQuery.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped data types are both Data, so the response is passed through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable holder with no checks in its setters; nothing is validated until build().
   */
  public static final class Builder {
    public String categoryId;

    public ContentType contentType;

    public Integer limit;

    public Integer page;

    public Builder() {
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder contentType(ContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    /**
     * Throws when categoryId was never set; the other three values stay null if unset.
     */
    public GetCategoryItemsQuery build() {
      Utils.checkNotNull(categoryId, "categoryId == null");
      return new GetCategoryItemsQuery(categoryId, contentType, limit, page);
    }
  }

  /**
   * Immutable snapshot of the four query arguments, exposed both as typed fields and as a
   * name-to-value map for the Apollo runtime.
   */
  public static final class Variables extends Operation.Variables {
    public final String categoryId;

    public final ContentType contentType;

    public final Integer limit;

    public final Integer page;

    /**
     * Insertion-ordered, so valueMap() lists the arguments as categoryId, contentType, limit,
     * page; transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String categoryId, ContentType contentType,
        Integer limit, Integer page) {
      this.categoryId = categoryId;
      this.contentType = contentType;
      this.limit = limit;
      this.page = page;
      // Null arguments are still put in the map, so it always holds all four keys.
      this.valueMap.put("categoryId", categoryId);
      this.valueMap.put("contentType", contentType);
      this.valueMap.put("limit", limit);
      this.valueMap.put("page", page);
    }

    @Override public Map<String, Object> valueMap() {
      // Read-only view over the internal map; callers cannot add or remove arguments through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("categoryId", categoryId);
          // The enum is sent as its constant name, so a constant named X is written as the string
          // "X"; a null contentType is written as null.
          writer.writeString("contentType", contentType != null ? contentType.name() : null);
          writer.writeInt("limit", limit);
          writer.writeInt("page", page);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry: the getCategoryItems object field. Each of its four arguments refers by
     * name to a query variable rather than a literal, and the field is marked optional, so a null
     * result is allowed.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getCategoryItems", "getCategoryItems", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("contentType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contentType")
        .build())
        .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "categoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no paginator; the marshaller, equals and hashCode all
     * handle that case.
     */
    public final Paginator getCategoryItems;

    /**
     * Filled lazily by toString() and never refreshed, which depends on the wrapped field being
     * final; volatile makes a value written by one thread visible to the others.
     */
    public volatile String toStringCache;

    public volatile int hashCode;

    /**
     * Set only after hashCode has been stored, so a thread that reads true also sees the computed
     * value.
     */
    public volatile boolean hashCodeMemoized;

    public Data(Paginator getCategoryItems) {
      this.getCategoryItems = getCategoryItems;
    }

    /**
     * Éléments paginés de la catégorie demandée.
     */
    public Paginator getCategoryItems() {
      return this.getCategoryItems;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through FIELDS[0], so the response name and arguments match the read side; a
          // null paginator is written as a null object.
          writer.writeObject(FIELDS[0], getCategoryItems != null ? getCategoryItems.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "getCategoryItems=" + getCategoryItems
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals( Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the paginator and is null-safe: two Data objects that both hold
      // null are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.getCategoryItems == null) ? (that.getCategoryItems == null) : this.getCategoryItems.equals(that.getCategoryItems);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts from 1 × 1000003 and XORs in the paginator hash; with a null paginator the result
        // is 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getCategoryItems == null) ? 0 : getCategoryItems.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every response this DataMapper maps.
       */
      public final Paginator.PaginatorMapper categoryItemsMapper = new Paginator.PaginatorMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object under FIELDS[0] and hands PaginatorMapper a reader positioned on that
        // nested object.
        final Paginator getCategoryItems = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Paginator>() {
          @Override
          public Paginator read(ResponseReader reader) {
            return categoryItemsMapper.map(reader);
          }
        });
        return new Data(getCategoryItems);
      }
    }
  }

  public static class Paginator {
    /**
     * FIELDS[0] reads the required __typename string. FIELDS[1] is a fragment entry conditioned on
     * the type name Paginator, used to read the spread TPaginator fields from the same JSON
     * object.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Paginator"))
    };


    public final String typename;
    public final Fragments fragments;
    public volatile String toStringCache;
    public volatile int hashCode;
    public volatile boolean hashCodeMemoized;

    public Paginator(String typename, Fragments fragments) {
      // Both values are required, so a response missing __typename or the fragment fails here
      // instead of producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes its fields into the same writer, so they appear flat beside
          // __typename, as in the response, rather than as a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetCategoryItems{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals( Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Paginator) {
        Paginator that = (Paginator) o;
        // Needs no null checks because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Combines both fields in order: h = ((1000003 ^ typename hash) × 1000003) ^ fragments
        // hash, and int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static class Fragments {
      /**
       * Typed view of the TPaginator fragment fields, held as the shared app.content.Paginator
       * model.
       */
      public final app.content.Paginator tPaginator;


      public volatile String toStringCache;
      public volatile int hashCode;
      public volatile boolean hashCodeMemoized;

      public Fragments(app.content.Paginator tPaginator) {
        this.tPaginator = Utils.checkNotNull(tPaginator, "tPaginator == null");
      }

      public app.content.Paginator tPaginator() {
        return this.tPaginator;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final app.content.Paginator $tPaginator = tPaginator;
            if ($tPaginator != null) { $tPaginator.marshaller().marshal(writer); }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "tPaginator=" + tPaginator
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals( Object o) {
        if (o == this) {
          return true;
        }
        // Equal when the fragment models are equal; tPaginator is never null after construction.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tPaginator.equals(that.tPaginator);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tPaginator.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class FragmentsMapper {
        /**
         * One fragment mapper per FragmentsMapper, reused across calls.
         */
        public final app.content.Paginator.PaginatorMapper tPaginatorFragmentMapper = new app.content.Paginator.PaginatorMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          app.content.Paginator tPaginator = null;
          // The fragment is mapped only when the concrete type name from the reader is in the
          // fragment model's possibleTypes; any other type leaves tPaginator null.
          if (app.content.Paginator.possibleTypes.contains(conditionalType)) {
            tPaginator = this.tPaginatorFragmentMapper.map(reader);
          }
          // A type outside that set therefore throws here instead of yielding a Paginator without
          // fragment data.
          return new Fragments(Utils.checkNotNull(tPaginator, "tPaginator == null"));
        }
      }
    }

    public static final class PaginatorMapper implements ResponseFieldMapper<Paginator> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Paginator map(ResponseReader reader) {
        // __typename is read first, matching the order FIELDS lists and the marshaller writes.
        final String __typename = reader.readString(FIELDS[0]);
        // readConditional passes the object's type name as conditionalType together with the same
        // reader, so the fragment mapper reads its fields from this object.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override  public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Paginator(__typename, fragments);
      }
    }
  }
}
