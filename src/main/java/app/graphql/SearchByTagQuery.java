/*
 * Defines a typed GraphQL query that asks the server for one page of content under a tag, and
 * turns the JSON reply back into Java objects through the Apollo runtime. Callers build it with
 * the constructor or the Builder; both require an application and a tag id. The inputs go into a
 * Variables object, which exposes them as a map and also writes them through an
 * InputFieldMarshaller. The runtime sends QUERY_DOCUMENT or OPERATION_ID with those variables and
 * then calls responseFieldMapper(). From there DataMapper reads the searchByTag object,
 * ResultMapper reads its type name, and FragmentsFactory hands the body to Paginator's mapper.
 * Each parsed type can also marshal itself back out and caches its toString and hashCode.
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
import app.content.Paginator;
import type.Application;
import app.util.MapBuilder;
import app.util.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data and WrappedData are both SearchByTagData, so the runtime's parsed result and the value
 * handed to callers are one type; Variables carries the three inputs.
 */
public final class SearchByTagQuery implements Query<SearchByTagQuery.SearchByTagData, SearchByTagQuery.SearchByTagData, SearchByTagQuery.Variables> {
    /**
     * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT,
     * so editing the document text does not update this value.
     */
    public static final String OPERATION_ID = "136924882f683ab4dc80e763336e7fdf4b95f42355c8990a74943e34b9b2e361";

    /**
     * Full GraphQL text sent to the server. The operation declares application and tagId as
     * non-null (the ! suffix) and page as nullable, which matches the constructor's null checks.
     * The fragments nest: TPaginator pulls its items through TAnyContent, which picks fields per
     * concrete type and adds related contents through TAnyContentBase. TAnyContentBase does not
     * ask for related contents again, so nesting stops one level down. internalUrl is given a
     * fixed enum literal rather than the $application variable.
     */
    public static final String QUERY_DOCUMENT = "query SearchByTag($application: Application!, $tagId: ID!, $page: Int) {\n"
            + "  searchByTag(application: $application, tagId: $tagId, page: $page) {\n"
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

    /**
     * Single shared instance whose name matches the operation name declared at the start of
     * QUERY_DOCUMENT; name() returns it.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "SearchByTag";
        }
    };

    /**
     * Built once in the constructor and never reassigned, so every call to variables() returns the
     * same object.
     */
    public final Variables variables;

    /**
     * page has no check and may be null. application and tagId go through
     * Preconditions.checkNotNull before the Variables object is made, in line with the non-null
     * variables the document declares.
     */
    public SearchByTagQuery(Application application, String tagId,
                            Integer page) {
        Preconditions.checkNotNull(application, "application == null");
        Preconditions.checkNotNull(tagId, "tagId == null");
        variables = new Variables(application, tagId, page);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<SearchByTagData> responseFieldMapper() {
        // A new DataMapper, with its own ResultMapper and FragmentsFactory chain, is made on each
        // call rather than shared between calls.
        return new SearchByTagData.DataMapper();
    }

    @Override
    public SearchByTagData wrapData(SearchByTagData data) {
        // Data and wrapped data are the same type here, so the parsed object passes through
        // unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Entry point for the fluent alternative to the three-argument constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder whose public fields can also be set directly. Nothing is checked until
     * build(), so fields may be set in any order and overwritten before building.
     */
    public static final class Builder {
        public Application application;

        public String tagId;

        /**
         * Stays null unless setPage is called or the field is assigned, which the query document
         * permits.
         */
        public Integer page;

        public Builder() {
        }

        /**
         * Each setter returns this so calls chain, e.g.
         * builder().setApplication(app).setTagId(id).build().
         */
        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setTagId(String tagId) {
            this.tagId = tagId;
            return this;
        }

        public Builder setPage(Integer page) {
            this.page = page;
            return this;
        }

        /**
         * Repeats the constructor's null checks, so a missing application or tag id is reported
         * here, before construction starts; page is passed on even when null.
         */
        public SearchByTagQuery build() {
            Preconditions.checkNotNull(application, "application == null");
            Preconditions.checkNotNull(tagId, "tagId == null");
            return new SearchByTagQuery(application, tagId, page);
        }
    }

    /**
     * Holds the inputs for one query: each value is kept both as a public final field and in
     * valueMap, and both are filled once in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        public final Application application;

        public final String tagId;

        public final Integer page;

        /**
         * Insertion-ordered, so valueMap() lists application, tagId, page in that order; transient
         * keeps it out of Java serialization of this object.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Application application, String tagId,
                  Integer page) {
            this.application = application;
            this.tagId = tagId;
            this.page = page;
            // page is put even when null, so the map holds all three keys whether or not a page
            // was given.
            this.valueMap.put("application", application);
            this.valueMap.put("tagId", tagId);
            this.valueMap.put("page", page);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; a put through it throws UnsupportedOperationException,
            // while the backing map stays the one filled in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each marshal call writes the variables one by one through the supplied writer,
            // reading the final fields rather than valueMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The enum is sent by its name(), so renaming an Application constant changes
                    // the value sent. This line needs application to be non-null.
                    writer.writeString("application", application.name());
                    writer.writeString("tagId", tagId);
                    // page is passed as a boxed Integer and, unlike the other two inputs, may be
                    // null at this point.
                    writer.writeInt("page", page);
                }
            };
        }
    }

    /**
     * Root of the parsed response: holds the single top-level searchByTag field, which may be
     * absent.
     */
    public static class SearchByTagData implements Operation.Data {
        /**
         * One field, searchByTag. Its three arguments each refer to a query variable by name (kind
         * Variable) rather than holding a literal value. The true flag marks the field as
         * optional, so a null result is accepted.
         */
        public static final ResponseField[] fieldDefinitions = {
                ResponseField.forObject("searchByTag", "searchByTag",
                        new MapBuilder<String, Object>(3)
                                .put("application", new MapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "application")
                                        .getMap())
                                .put("tagId", new MapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "tagId")
                                        .getMap())
                                .put("page", new MapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "page")
                                        .getMap())
                                .getMap(), true, Collections.emptyList())
        };

        /**
         * Null when the response carries no searchByTag object; marshaller, toString, equals and
         * hashCode all allow for that.
         */
        public final SearchByTagResult searchByTag;

        /**
         * Built lazily on the first toString(). volatile makes the stored string visible to other
         * threads; a race between threads at worst builds the string more than once.
         */
        public volatile String cachedToString;

        /**
         * Lazily computed hash. hashCodeComputed, not a zero check, marks it as ready, so a hash
         * that happens to be 0 is still cached.
         */
        public volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is written, so by volatile ordering a thread that sees
         * true also sees the stored hash.
         */
        public volatile boolean hashCodeComputed;

        public SearchByTagData(SearchByTagResult searchByTag) {
            this.searchByTag = searchByTag;
        }

        public SearchByTagResult getSearchByTag() {
            return this.searchByTag;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for the field when there is no result; otherwise delegates to
                    // the result's own marshaller.
                    writer.writeObject(fieldDefinitions[0], searchByTag != null ? searchByTag.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "searchByTag=" + searchByTag
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchByTagData) {
                SearchByTagData that = (SearchByTagData) o;
                // Null-safe comparison: two instances that both have no result are equal.
                return (this.searchByTag == null) ? (that.searchByTag == null) : this.searchByTag.equals(that.searchByTag);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With searchByTag == null this yields 1 * 1000003 ^ 0 = 1000003; otherwise it is
                // 1000003 XOR the result's hash. The multiply-then-XOR step has the same shape as
                // the multi-field hashes below.
                int h = 1;
                h *= 1000003;
                h ^= (searchByTag == null) ? 0 : searchByTag.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Adapter the runtime calls to build SearchByTagData from a response reader.
         */
        public static final class DataMapper implements ResponseFieldMapper<SearchByTagData> {
            /**
             * Kept in a field so each map() call reuses one ResultMapper instead of creating one
             * per read.
             */
            public final SearchByTagResult.ResultMapper resultMapper = new SearchByTagResult.ResultMapper();

            @Override
            public SearchByTagData map(ResponseReader reader) {
                // readObject positions the reader on the searchByTag object and runs the callback
                // for its contents. Whatever it returns goes straight into the data constructor,
                // which accepts null.
                final SearchByTagResult searchByTag = reader.readObject(fieldDefinitions[0], new ResponseReader.ObjectReader<SearchByTagResult>() {
                    @Override
                    public SearchByTagResult read(ResponseReader reader) {
                        return resultMapper.map(reader);
                    }
                });
                return new SearchByTagData(searchByTag);
            }
        }
    }

    public static class SearchByTagResult {
        /**
         * The first entry reads __typename as a required string. The second is an inline-fragment
         * condition keyed on that same type name, with Paginator as the only type listed.
         */
        public static final ResponseField[] fieldDefinitions = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Paginator"))
        };

        public final String typename;

        public final Fragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Both parts are required: typename and fragments pass through Preconditions.checkNotNull,
         * with messages naming the missing part.
         */
        public SearchByTagResult(String typename, Fragments fragments) {
            this.typename = Preconditions.checkNotNull(typename, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then lets the fragments write their fields into the same
         * writer. The paginator's fields therefore sit beside __typename in one object rather than
         * nested under a fragment key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fieldDefinitions[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "SearchByTag{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchByTagResult) {
                SearchByTagResult that = (SearchByTagResult) o;
                // Neither field is null-checked here because the constructor required both.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Chains the two fields as ((1000003 ^ typename.hashCode()) * 1000003) ^
                // fragments.hashCode(), with int overflow wrapping silently. For example, 1000003
                // * 1000003 alone already wraps to -721379959.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads a result in two steps: first the type name, then the fragment fields chosen by
         * that type name.
         */
        public static final class ResultMapper implements ResponseFieldMapper<SearchByTagResult> {
            public final Fragments.FragmentsFactory fragmentsMapper = new Fragments.FragmentsFactory();

            @Override
            public SearchByTagResult map(ResponseReader reader) {
                final String typename = reader.readString(fieldDefinitions[0]);
                // readConditional supplies the response's concrete type name as conditionalType,
                // which FragmentsFactory checks against Paginator.possibleTypes.
                final Fragments fragments = reader.readConditional(fieldDefinitions[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.read(reader, conditionalType);
                    }
                });
                return new SearchByTagResult(typename, fragments);
            }
        }

        /**
         * Holds the named fragments spread at this level; TPaginator is the only one, and it is
         * required.
         */
        public static class Fragments {
            public final Paginator tPaginator;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            /**
             * A null paginator is refused here by Preconditions.checkNotNull.
             */
            public Fragments(Paginator tPaginator) {
                this.tPaginator = Preconditions.checkNotNull(tPaginator, "tPaginator == null");
            }

            public Paginator getTPaginator() {
                return this.tPaginator;
            }

            /**
             * Writes nothing of its own: the paginator's marshaller writes its fields directly
             * into the writer it is given.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (tPaginator != null)
                            tPaginator.marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "tPaginator=" + tPaginator
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // No null check is needed because the constructor refused a null tPaginator.
                    return (this.tPaginator.equals(that.tPaginator));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Single-field hash: 1000003 XOR tPaginator's hash, stored after the first call.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tPaginator.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Turns the conditional type name into a Fragments instance, reusing one Paginator
             * mapper across reads.
             */
            public final static class FragmentsFactory {
                public final Paginator.PaginatorMapper tPaginatorMapper = new Paginator.PaginatorMapper();

                // The paginator fragment is only read when the concrete type is one it applies to.
                public Fragments read(ResponseReader reader, String conditionalType) {
                    Paginator tPaginator = null;
                    // A type name outside Paginator.possibleTypes skips the mapper and leaves
                    // tPaginator null.
                    if (Paginator.possibleTypes.contains(conditionalType)) {
                        tPaginator = tPaginatorMapper.map(reader);
                    }
                    // A result whose type is not a Paginator type is therefore refused by this
                    // null check, rather than producing a Fragments with no paginator.
                    return new Fragments(
                            Preconditions.checkNotNull(tPaginator, "tPaginator == null"));
                }
            }
        }
    }
}
