/*
 * Defines the GetPaginatedItems GraphQL query for an Apollo client. It carries the query text, an
 * optional menu item identifier and an optional page number as variables, and the mapping of the
 * JSON response into typed objects. A caller builds an instance directly or through
 * PaginatedItemsBuilder, and the client then reads queryDocument, variables() and
 * responseFieldMapper() from it. Parsing runs down a chain of mappers: PaginatedItemsDataMapper
 * reads the nullable getPaginatedItems object, PaginatedItemsMapper reads its __typename and
 * dispatches on it, and PaginatedItemsFragmentsMapper hands the same reader to
 * Paginator.PaginatorMapper. Each response class can write itself back through a marshaller and
 * caches its toString and hashCode in volatile fields.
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

import app.content.Paginator;

/**
 * Query [getPaginatedItems]
 * PARAMETERS:
 * - page (TYPE: Int)
 * - menuItemIdentifier (TYPE: ID)
 * TYPE: Paginator
 */
@SuppressWarnings("all")
public final class PaginatedItemsQuery implements Query<PaginatedItemsQuery.PaginatedItemsData, PaginatedItemsQuery.PaginatedItemsData, PaginatedItemsQuery.PaginatedItemsVariables> {
  /**
   * Shared name object returned by name(); its string matches the operation name declared at the
   * top of queryDocument, so a rename has to touch both places.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPaginatedItems";
    }
  };

  /**
   * Set once in the constructor and never replaced. Both values inside may be null, because the
   * document declares $menuItemIdentifier: ID and $page: Int without '!'.
   */
  public final PaginatedItemsQuery.PaginatedItemsVariables variables;

  /**
   * There are no null checks here, so either argument may be null and is still stored under its
   * key. Note the argument order is identifier first, then page, which is the reverse of the class
   * javadoc.
   */
  public PaginatedItemsQuery(String menuItemIdentifier, Integer page) {
    variables = new PaginatedItemsVariables(menuItemIdentifier, page);
  }

  // Fixed identifier of the query document.
  @Override
  public String operationId() {
    return "fcb3a72b967536dd71c4f22d6c64562140591b9c68e10d16f610219ca041e152";
  }

  // GraphQL query document.
  @Override
  public String queryDocument() {
    // The document is self-contained. getPaginatedItems spreads TPaginator, TPaginator spreads
    // TAnyContent, and that fragment pulls in the content, related-content, image, tag, category,
    // channel, program, subtitle and remaining nested fragments, all of which are defined below. A
    // GraphQL document that spreads an undefined fragment is invalid, so a fragment can only be
    // removed once nothing spreads it. The fields below Paginator are read by
    // Paginator.PaginatorMapper, not by the mappers in this file.
    return "query GetPaginatedItems($menuItemIdentifier: ID, $page: Int) {\n"
        + "  getPaginatedItems(menuItemIdentifier: $menuItemIdentifier, page: $page) {\n"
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
   * Returns the shared constant, so every instance reports the same name object.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Variables of this query.
  @Override
  public PaginatedItemsQuery.PaginatedItemsVariables variables() {
    // Returns the instance built in the constructor; the client uses it both for valueMap() and
    // for marshaller().
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<PaginatedItemsQuery.PaginatedItemsData> responseFieldMapper() {
    // A fresh mapper on each call; through its field initializers it builds its own
    // PaginatedItemsMapper, PaginatedItemsFragmentsMapper and Paginator.PaginatorMapper chain.
    return new PaginatedItemsQuery.PaginatedItemsData.PaginatedItemsDataMapper();
  }

  /**
   * An alternative to the constructor. Both builder fields start null, which is accepted because
   * both variables are optional.
   */
  public static PaginatedItemsBuilder builder() {
    return new PaginatedItemsBuilder();
  }

  // Returns the response data unchanged.
  @Override
  public PaginatedItemsData wrapData(PaginatedItemsData data) {
    // The data type and the wrapped type of this Query are both PaginatedItemsData, so no
    // conversion is needed.
    return data;
  }

  @SuppressWarnings("all")
  public static final class PaginatedItemsBuilder {
    public String menuItemIdentifier;

    public Integer page;

    public PaginatedItemsBuilder() {
    }

    /**
     * <p>
     *
     * <p> parameter menuItemIdentifier of query [paginatedItems]
     *
     */
    public PaginatedItemsBuilder setMenuItemIdentifier(String menuItemIdentifier) {
      this.menuItemIdentifier = menuItemIdentifier;
      return this;
    }

    /**
     * <p>
     *
     * <p> parameter page of query [paginatedItems]
     *
     */
    public PaginatedItemsBuilder setPage(Integer page) {
      this.page = page;
      return this;
    }

    /**
     * Performs no validation; any field that was never set is passed on as null.
     */
    public PaginatedItemsQuery build() {
      return new PaginatedItemsQuery(menuItemIdentifier, page);
    }
  }

  /**
   * Holds the variables in two forms: typed final fields read by marshaller(), and an
   * insertion-ordered map read by valueMap(). Both are filled in the constructor and are not
   * changed by this class afterwards.
   */
  public static final class PaginatedItemsVariables extends Operation.Variables {
    public final String menuItemIdentifier;

    public final Integer page;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists menuItemIdentifier before page.
     * Because the field is transient, Java serialization skips it and keeps only the two typed
     * fields.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    public PaginatedItemsVariables(String menuItemIdentifier, Integer page) {
      this.menuItemIdentifier = menuItemIdentifier;
      this.page = page;
      // Both keys are put even when their value is null, so the map always holds exactly two
      // entries.
      this.variableValues.put("menuItemIdentifier", menuItemIdentifier);
      this.variableValues.put("page", page);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> valueMap() {
      // This is an unmodifiable view, not a copy, so callers cannot change entries through it.
      return Collections.unmodifiableMap(variableValues);
    }

    // Writes the variables to the request.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes from the final fields rather than from variableValues. The keys are the $
          // variable names used in queryDocument.
          writer.writeString("menuItemIdentifier", menuItemIdentifier);
          writer.writeInt("page", page);
        }
      };
    }
  }

  @SuppressWarnings("all")
  public static class PaginatedItemsData implements Operation.Data {
    /**
     * The single root field. Each nested map describes one argument and says its value comes from
     * the variable of that name, not from a literal. The trailing true marks the field as
     * nullable, which is why paginatedItems may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getPaginatedItems", "getPaginatedItems", new UnmodifiableMapBuilder<String, Object>(2).put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build()).put("menuItemIdentifier", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "menuItemIdentifier").build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns null for getPaginatedItems.
     */
    public final PaginatedItems paginatedItems;

    public PaginatedItemsData(PaginatedItems paginatedItems) {
      this.paginatedItems = paginatedItems;
    }

    // Writes the response data.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, so its marshaller is never called on null.
          writer.writeObject(FIELDS[0], paginatedItems != null ? paginatedItems.marshaller() : null);
        }
      };
    }

    public PaginatedItems getPaginatedItems() {
      return this.paginatedItems;
    }

    @Override
    public String toString() {
      // Built on the first call and cached in the volatile $toString; later calls return the
      // cached text.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "getPaginatedItems=" + paginatedItems
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaginatedItemsData) {
        PaginatedItemsData that = (PaginatedItemsData) o;
        // The comparison is null-safe, so two instances that both hold a null paginatedItems are
        // equal.
        return ((this.paginatedItems == null) ? (that.paginatedItems == null) : this.paginatedItems.equals(that.paginatedItems));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash. With a null paginatedItems, h = 1 * 1000003 = 1000003, and 1000003 ^ 0
      // stays 1000003. $hash is written before the volatile flag is set, so a thread that sees the
      // flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (paginatedItems == null) ? 0 : paginatedItems.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Reads FIELDS[0] as an object and passes its reader to a PaginatedItemsMapper that is created
     * once per data mapper and reused for every map call.
     */
    public static final class PaginatedItemsDataMapper implements ResponseFieldMapper<PaginatedItemsData> {
      public final PaginatedItems.PaginatedItemsMapper paginatedItemsMapper = new PaginatedItems.PaginatedItemsMapper();

      @Override
      public PaginatedItemsData map(ResponseReader reader) {
        PaginatedItems paginatedItems = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PaginatedItems>() {
          @Override
          public PaginatedItems read(ResponseReader reader) {
            return paginatedItemsMapper.map(reader);
          }
        });
        return new PaginatedItemsData(paginatedItems);
      }
    }

    /**
     * Cache for toString; it is null until the first call.
     */
    public volatile String $toString;

    /**
     * Memoized hash value; it is only meaningful once $hashCodeMemoized is true.
     */
    public volatile int $hash;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hash alone cannot signal "not
     * yet computed".
     */
    public volatile boolean $hashCodeMemoized;
  }

  @SuppressWarnings("all")
  public static class PaginatedItems {
    /**
     * FIELDS[0] reads __typename as a non-nullable string. FIELDS[1] is a fragment entry keyed on
     * the same __typename with Paginator as its type condition, and the mapper passes it to
     * readConditional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Paginator"))
    };

    public final String typename; // __typename

    public final PaginatedItems.PaginatedItemsFragments fragments;

    public PaginatedItems(String typename, PaginatedItems.PaginatedItemsFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PaginatedItems.PaginatedItemsFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then lets the fragments write into the same writer. As a
          // result, the Paginator fields end up beside __typename in one object instead of being
          // nested under it.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "GetPaginatedItems{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaginatedItems) {
        PaginatedItems that = (PaginatedItems) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
      // and int overflow wraps around. Swapping the two steps would change the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Holds one PaginatedItemsFragmentsMapper for its lifetime and reuses it across map calls.
     */
    public static final class PaginatedItemsMapper implements ResponseFieldMapper<PaginatedItems> {
      public final PaginatedItemsFragments.PaginatedItemsFragmentsMapper fragmentsMapper = new PaginatedItemsFragments.PaginatedItemsFragmentsMapper();

      @Override
      public PaginatedItems map(ResponseReader reader) {
        // __typename is read before readConditional. The conditional reader then receives that
        // typename and the same reader, so fragment fields are read at this object's level.
        final String typename = reader.readString(FIELDS[0]);
        final PaginatedItemsFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<PaginatedItemsFragments>() {
          @Override
          public PaginatedItemsFragments read(String typename, ResponseReader reader) {
            return fragmentsMapper.read(reader, typename);
          }
        });
        // The constructor throws if typename or fragments came back null.
        return new PaginatedItems(typename, fragments);
      }
    }

    @SuppressWarnings("all")
    public static class PaginatedItemsFragments {
      public final Paginator paginator;

      public PaginatedItemsFragments(Paginator paginator) {
        this.paginator = Utils.checkNotNull(paginator, "tPaginator == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (paginator != null) {
              paginator.marshaller().marshal(writer);
            }
          }
        };
      }

      public Paginator getPaginator() {
        return paginator;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "tPaginator=" + paginator
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PaginatedItemsFragments) {
          PaginatedItemsFragments that = (PaginatedItemsFragments) o;
          return this.paginator.equals(that.paginator);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paginator.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      public static final class PaginatedItemsFragmentsMapper {
        public final Paginator.PaginatorMapper paginatorMapper = new Paginator.PaginatorMapper();

        /**
         * Maps the Paginator fragment only when the typename is in Paginator.possibleTypes.
         * Otherwise paginator stays null and the checkNotNull below throws, so an unexpected
         * typename fails the whole response mapping instead of producing an empty fragment.
         */
        public PaginatedItemsFragments read(ResponseReader reader, String typename) {
          Paginator paginator = null;
          if (Paginator.possibleTypes.contains(typename)) {
            paginator = paginatorMapper.map(reader);
          }

          return new PaginatedItemsFragments(
            Utils.checkNotNull(paginator, "tPaginator == null")
          );
        }
      }

      /**
       * Lazily built toString text, the same pattern as in PaginatedItemsData.
       */
      public volatile String $toString;

      public volatile int $hash;

      /**
       * A separate flag, because a computed hash may legitimately be 0.
       */
      public volatile boolean $hashCodeMemoized;
    }

    /**
     * Per-instance caches for toString and hashCode, filled on first use.
     */
    public volatile String $toString;

    public volatile int $hash;

    public volatile boolean $hashCodeMemoized;
  }
}
