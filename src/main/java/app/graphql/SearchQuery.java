/*
 * Builds and decodes one GraphQL search request and its answer for an Apollo client. A caller
 * creates the query, directly or through its Builder, which wraps the arguments in Variables. The
 * client sends the text from queryDocument together with the marshalled variables. It then hands
 * the JSON answer to the DataMapper chain: Data reads the "search" object, SearchResult reads its
 * type name, and Fragments decodes a Paginator from the same reader. Each result object is
 * immutable once built and computes its hashCode and toString only on first use.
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
import app.content.Paginator;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import type.Application;

/**
 * The same Data class fills both type parameters, because wrapData below returns the decoded value
 * unchanged.
 */
public final class SearchQuery implements Query<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * A single shared instance serves every query object, so name() returns the same OperationName
   * reference each time.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Search";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the arguments of a built query cannot
   * change.
   */
  public final Variables variables;

  /**
   * Only application and query are checked, matching the two non-null variables in the document;
   * page, from and to may be null and are then sent as null.
   */
  public SearchQuery(Application application, String query, Integer page, String from, String to) {
    Utils.checkNotNull(application, "application == null");
    Utils.checkNotNull(query, "query == null");
    variables = new Variables(application, query, page, from, to);
  }

  /**
   * The fragments form a chain: TPaginator spreads TAnyContent, which spreads the per-type
   * fragments, and those in turn use TAnyContentBase, TImage, TTag and the others. Every fragment
   * that is spread must also be defined in this string, or the server rejects the document. The
   * internalUrl argument is fixed text here and does not come from the variables.
   */
  @Override
  public String queryDocument() {
    return "query Search($application: Application!, $query: String!, $page: Int, $from: AWSDate, $to: AWSDate) {\n"
        + "  search(application: $application, query: $query, page: $page, from: $from, to: $to) {\n"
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

  /**
   * Returns a fixed string; nothing in this class derives it from queryDocument.
   */
  @Override
  public String operationId() {
    return "718163cacbd44fe2629e1a0210926d02955853187f2bdd74c26b2de869679f67";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call, and it in turn builds its nested mappers once per
    // instance.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity mapping, because the decoded Data is already the type callers receive.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay public and mutable and may be null while the builder is being filled; no check
   * runs until build().
   */
  public static final class Builder {
    public Application application;

    public String query;

    public Integer page;

    public String from;

    public String to;

    public Builder setApplication(Application application) {
      this.application = application;
      return this;
    }

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setPage(Integer page) {
      this.page = page;
      return this;
    }

    public Builder setFrom(String from) {
      this.from = from;
      return this;
    }

    public Builder setTo(String to) {
      this.to = to;
      return this;
    }

    /**
     * Both checks fail fast here and are repeated by the constructor, so a builder with
     * application or query left unset never produces a query.
     */
    public SearchQuery build() {
      Utils.checkNotNull(application, "application == null");
      Utils.checkNotNull(query, "query == null");
      return new SearchQuery(application, query, page, from, to);
    }
  }

  /**
   * Keeps the five arguments twice: as typed final fields for marshalling, and as a name-to-value
   * map for callers of valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final Application application;

    public final String query;

    public final Integer page;

    public final String from;

    public final String to;

    /**
     * The LinkedHashMap keeps insertion order, so valueMap() lists the keys in the order the
     * constructor adds them. It is transient and so is left out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Application application, String query, Integer page, String from, String to) {
      this.application = application;
      this.query = query;
      this.page = page;
      this.from = from;
      this.to = to;
      // Every key is added even when its value is null, so an unset page, from or to still shows
      // up in the map, with a null value.
      this.valueMap.put("application", application);
      this.valueMap.put("query", query);
      this.valueMap.put("page", page);
      this.valueMap.put("from", from);
      this.valueMap.put("to", to);
    }

    /**
     * The enum is written by its constant name, so it depends on application being non-null, which
     * SearchQuery's constructor checks before it creates Variables. The page value is written as
     * an Integer, which may be null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("application", application.name());
          writer.writeString("query", query);
          writer.writeInt("page", page);
          writer.writeString("from", from);
          writer.writeString("to", to);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map and cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single "search" field is marked optional (true) and carries five arguments. Each
     * argument is a reference of kind Variable that names an entry in Variables, so the field's
     * arguments can be resolved from the operation's variables.
     */
    public static final ResponseField[] $fields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(5)
          .put("application", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "application")
          .build())
          .put("query", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "query")
          .build())
          .put("from", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "from")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "page")
          .build())
          .put("to", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "to")
          .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response has no search object; equals, hashCode and marshaller all handle that
     * case.
     */
    public final SearchResult search;

    /**
     * Filled lazily by toString; the text cannot go stale because search is final.
     */
    public volatile String toStringValue;

    /**
     * Stays meaningful only once hashCodeComputed is true; the two are set together in hashCode().
     */
    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public Data(SearchResult search) {
      this.search = search;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null search is written as a null object instead of calling its marshaller.
          writer.writeObject($fields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    public SearchResult getSearch() {
      return search;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both have no search result or when their results are
        // equal.
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash of one nullable field: h starts at 1 and is multiplied by 1000003, then XORed with
      // the field's hash. For a null search, h = 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      // Computed on the first call and reused afterwards; a concurrent first call may build the
      // string twice, and both copies are the same.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "search=" + search
          + "}";
      }
      return toStringValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused by every map call on that mapper.
       */
      public final SearchResult.SearchResultMapper searchResultMapper = new SearchResult.SearchResultMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader decodes the nested object through the anonymous ObjectReader, which delegates
        // to the shared SearchResultMapper.
        final SearchResult search = reader.readObject($fields[0], new ResponseReader.ObjectReader<SearchResult>() {
          @Override
          public SearchResult read(ResponseReader reader) {
            return searchResultMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * The selection on the "search" field: a required type name plus the fragment data that the
   * runtime type allows.
   */
  public static class SearchResult {
    /**
     * Both entries use the __typename key. The first reads the type name as a required string. The
     * second is a fragment condition that applies only when that name is "Paginator".
     */
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Paginator" ))
    };

    public final String typename;

    public final Fragments fragments;

    /**
     * Despite its name, this field caches the toString text.
     */
    public volatile String marshallerCache;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a response whose fragments could not be decoded fails here with
     * a null-check error.
     */
    public SearchResult(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name first, then lets the fragments write their fields into the same
          // writer, so they end up as siblings inside one object.
          writer.writeString($fields[0], typename);
          final Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments fragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchResult) {
        SearchResult that = (SearchResult) o;
        // The typename and fragments fields are never null after construction, so equals calls
        // them directly without null guards.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Mixes two fields: after the first step h = 1000003 ^ typename.hashCode(), and that
        // result is multiplied by 1000003 again before fragments' hash is XORed in.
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
      if (marshallerCache == null) {
        marshallerCache = "Search{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return marshallerCache;
    }

    public static class Fragments {
      public final Paginator tPaginator;

      public volatile String toStringValue;

      public volatile int hashCodeValue;

      public volatile boolean hashCodeComputed;

      /**
       * The paginator is required, so each Fragments instance holds decoded Paginator data.
       */
      public Fragments(Paginator tPaginator) {
        this.tPaginator = Utils.checkNotNull(tPaginator, "tPaginator == null");
      }

      /**
       * Delegates to the Paginator's own marshaller, which writes its fields at the current level
       * of the writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tPaginator != null) {
              final Paginator $paginator = tPaginator;
              $paginator.marshaller().marshal(writer);
            }
          }
        };
      }

      public Paginator getTPaginator() {
        return tPaginator;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // tPaginator is non-null after construction, so its equals is called directly.
          return this.tPaginator.equals(that.tPaginator);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Same scheme as the other classes, with a single field: 1000003 ^
          // tPaginator.hashCode().
          h ^= tPaginator.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
            + "tPaginator=" + tPaginator
            + "}";
        }
        return toStringValue;
      }

      public static final class FragmentsMapper {
        /**
         * One Paginator mapper per FragmentsMapper, reused for every map call.
         */
        public final Paginator.PaginatorMapper tPaginatorMapper = new Paginator.PaginatorMapper();

        public Fragments map(ResponseReader reader, String typename) {
          // The paginator fragment is only read when the runtime type is one it applies to.
          Paginator $fragmentTpaginator = null;
          // If the runtime type name is not in Paginator.possibleTypes, the paginator stays null
          // and the check below throws, so an unexpected search result type stops decoding.
          if (Paginator.possibleTypes.contains(typename)) {
            $fragmentTpaginator = tPaginatorMapper.map(reader);
          }

          return new Fragments(Utils.checkNotNull($fragmentTpaginator, "tPaginator == null"));
        }
      }
    }

    public static final class SearchResultMapper implements ResponseFieldMapper<SearchResult> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public SearchResult map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The conditional field hands the runtime type name to the fragments mapper, which uses it
        // to decide whether the Paginator fragment applies.
        Fragments fragments = reader.readConditional($fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        // A missing __typename or fragments value is rejected by the constructor.
        return new SearchResult(__typename, fragments);
      }
    }
  }
}
