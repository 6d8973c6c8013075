/*
 * Defines an Apollo query that fetches the subtitle URL for one VoD SRT identifier and maps the
 * JSON reply into immutable objects. GetVodSubtitleQuery, built directly or through
 * GetVodSubtitleBuilder, rejects a null identifier and keeps it in GetVodSubtitleVariables, which
 * the client sends along with queryDocument(). Reading runs from GetVodSubtitleDataMapper through
 * VodSubtitleMapper, which reads __typename. It ends in VodSubtitleFragmentsMapper, which maps a
 * SubtitleResponse only when that type name appears in SubtitleResponse.POSSIBLE_TYPES. The value
 * classes pair each reader with a marshaller that writes the same shape back, and they cache
 * hashCode and toString after first use.
 */
package app.graphql;

import app.content.SubtitleResponse;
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

/**
 * The response data class doubles as the wrapped result type, so wrapData returns what it
 * receives.
 */
public final class GetVodSubtitleQuery implements Query<GetVodSubtitleQuery.GetVodSubtitleData, GetVodSubtitleQuery.GetVodSubtitleData, GetVodSubtitleQuery.GetVodSubtitleVariables> {
    
    /**
     * Reported through name(); it must keep matching the operation name inside queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetVodSubtitle";
        }
    };
    
    /**
     * Assigned once by the constructor, which every construction path, including the builder, goes
     * through.
     */
    public final GetVodSubtitleVariables variables;
    
    /**
     * Construct the query object
     *
     * @param srtIdentifier VoD SRT identifier
     */
    public GetVodSubtitleQuery(String srtIdentifier) {
        // The null check runs before the variables are built, so the identifier written by the
        // variables marshaller is never null on this path.
        Utils.checkNotNull(srtIdentifier, "srtIdentifier == null");
        variables = new GetVodSubtitleVariables(srtIdentifier);
    }
    
    /**
     * Get the builder instance
     *
     * @return builder instance
     */
    public static GetVodSubtitleBuilder builder() {
        return new GetVodSubtitleBuilder();
    }
    
    @Override
    public ResponseFieldMapper<GetVodSubtitleData> responseFieldMapper() {
        return new GetVodSubtitleData.GetVodSubtitleDataMapper();
    }
    
    @Override
    public String queryDocument() {
        // Selects __typename and url through the TSubtitleResponse fragment, with srtIdentifier as
        // the only argument. That argument also appears in GetVodSubtitleData.FIELDS, which must
        // describe the same arguments as this text.
        return "query GetVodSubtitle($srtIdentifier: ID!) {\n  getVodSubtitle(srtIdentifier: $srtIdentifier) {\n    __typename\n    ...TSubtitleResponse\n  }\n}\nfragment TSubtitleResponse on SubtitleResponse {\n  __typename\n  url\n}";
    }
    
    @Override
    public String operationId() {
        // A constant returned on every call; it is not computed from queryDocument(), so edits to
        // the query text leave it untouched.
        return "0770a94caa8639abbca91e1971fb09064842577aa9fa18500ac8e9f9f1d0b85d";
    }
    
    @Override
    public GetVodSubtitleVariables variables() {
        return variables;
    }
    
    @Override
    public GetVodSubtitleData wrapData(GetVodSubtitleData data) {
        // Nothing to convert, because raw and wrapped data share one class.
        return data;
    }
    
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
    
    /**
     * Response data of the GetVodSubtitle query.
     */
    public static class GetVodSubtitleData implements Operation.Data {
        
        /**
         * The single top-level field. Its one-entry argument map refers to the srtIdentifier
         * variable rather than a literal, and the true flag makes the field optional, so
         * vodSubtitle can be null.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forObject("getVodSubtitle", "getVodSubtitle", new UnmodifiableMapBuilder<String, Object>(1).put("srtIdentifier", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "srtIdentifier").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };
        
        /**
         * Result of the getVodSubtitle field
         */
        public final VodSubtitle vodSubtitle;
        
        /**
         * Lazy caches for toString and hashCode that stay valid because vodSubtitle is final. The
         * volatile flag is set only after cachedHashCode is stored, so a reader that sees it true
         * also sees the stored hash.
         */
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;
        
        public GetVodSubtitleData(VodSubtitle vodSubtitle) {
            this.vodSubtitle = vodSubtitle;
        }
        
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing subtitle is written as a null field; otherwise the nested
                    // marshaller writes its fields inside the object.
                    writer.writeObject(FIELDS[0], vodSubtitle != null ? vodSubtitle.marshaller() : null);
                }
            };
        }
        
        /**
         * Result of the getVodSubtitle field
         */
        public VodSubtitle getVodSubtitle2() {
            return vodSubtitle;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetVodSubtitleData) {
                GetVodSubtitleData that = (GetVodSubtitleData) o;
                // This branch accepts null on both sides because the field is optional; two
                // instances without a subtitle compare equal.
                return (this.vodSubtitle == null ? that.vodSubtitle == null : this.vodSubtitle.equals(that.vodSubtitle));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked through: h = 1 * 1000003 = 1000003, then XOR with 0 for a null subtitle
                // (result 1000003) or with vodSubtitle.hashCode() otherwise.
                h ^= (vodSubtitle == null) ? 0 : vodSubtitle.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public String toString() {
            if (cachedToString == null) {
                // Computed once; with no subtitle the text is Data{getVodSubtitle=null}.
                cachedToString = "Data{"
                        + "getVodSubtitle=" + vodSubtitle
                        + "}";
            }
            return cachedToString;
        }
        
        public static final class GetVodSubtitleDataMapper implements ResponseFieldMapper<GetVodSubtitleData> {
            /**
             * Created with the data mapper and reused for each response it maps.
             */
            public final VodSubtitle.VodSubtitleMapper vodSubtitleFieldMapper = new VodSubtitle.VodSubtitleMapper();
            
            @Override
            public GetVodSubtitleData map(ResponseReader reader) {
                // The callback gets a reader scoped to the nested getVodSubtitle object and lets
                // VodSubtitleMapper parse it.
                final VodSubtitle vodSubtitle = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VodSubtitle>() {
                    @Override
                    public VodSubtitle read(ResponseReader reader) {
                        return vodSubtitleFieldMapper.map(reader);
                    }
                });
                return new GetVodSubtitleData(vodSubtitle);
            }
        }
    }
    
    /**
     * Result of the getVodSubtitle field
     */
    public static class VodSubtitle {
        
        /**
         * FIELDS[0] is the required __typename string. FIELDS[1] is the fragment entry on the same
         * key that names SubtitleResponse as its only type; readConditional uses it to choose the
         * fragment mapping.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("SubtitleResponse"))
        };
        
        /**
         * Type name
         */
        public final String typename;
        
        /**
         * Never null; the constructor enforces this.
         */
        public final VodSubtitleFragments fragments;
        
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;
        
        public VodSubtitle(String typename, VodSubtitleFragments fragments) {
            // Because both fields are checked here, equals, hashCode and marshaller use them
            // without further null tests.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public VodSubtitleFragments fragments() {
            return this.fragments;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's url and __typename are written into this same writer after
                    // the object's own __typename, matching the flat shape of the query's
                    // selection.
                    fragments.marshaller().marshal(writer);
                }
            };
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VodSubtitle) {
                VodSubtitle that = (VodSubtitle) o;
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
                // Two multiply-then-XOR rounds give ((1000003 ^ typename.hashCode()) * 1000003) ^
                // fragments.hashCode(), wrapping on int overflow.
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetVodSubtitle{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }
        
        public static final class VodSubtitleMapper implements ResponseFieldMapper<VodSubtitle> {
            public final VodSubtitleFragments.VodSubtitleFragmentsMapper fragmentsFieldMapper = new VodSubtitleFragments.VodSubtitleFragmentsMapper();
            
            @Override
            public VodSubtitle map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readConditional reads the __typename key named in FIELDS[1] and passes its value
                // to the callback as conditionalType.
                final VodSubtitleFragments vodSubtitleFragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<VodSubtitleFragments>() {
                    @Override
                    public VodSubtitleFragments read(String conditionalType, ResponseReader reader) {
                        // Whether a SubtitleResponse is built depends entirely on that type name.
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new VodSubtitle(__typename, vodSubtitleFragments);
            }
        }
        
        /**
         * Fragment container
         */
        public static class VodSubtitleFragments {
            
            /**
             * Data of the TSubtitleResponse fragment
             */
            public final SubtitleResponse tSubtitleResponse;
            
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;
            
            public VodSubtitleFragments(SubtitleResponse tSubtitleResponse) {
                // A container without fragment data is rejected, so every VodSubtitle carries a
                // mapped SubtitleResponse.
                this.tSubtitleResponse = Utils.checkNotNull(tSubtitleResponse, "tSubtitleResponse == null");
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final SubtitleResponse $tSubtitleResponse = tSubtitleResponse;
                        if ($tSubtitleResponse != null) {
                            // The fragment marshals its fields straight into the caller's writer
                            // rather than into a nested object.
                            $tSubtitleResponse.marshaller().marshal(writer);
                        }
                    }
                };
            }
            
            /**
             * Data of the TSubtitleResponse fragment
             */
            public SubtitleResponse getTSubtitleResponse() {
                return tSubtitleResponse;
            }
            
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof VodSubtitleFragments) {
                    VodSubtitleFragments that = (VodSubtitleFragments) o;
                    // Safe to dereference without a check since construction forbids a null
                    // fragment.
                    return this.tSubtitleResponse.equals(that.tSubtitleResponse);
                }
                return false;
            }
            
            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Equals 1000003 ^ tSubtitleResponse.hashCode(); for example, a fragment hash
                    // of 1 gives 1000002.
                    h ^= tSubtitleResponse.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }
            
            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "tSubtitleResponse=" + tSubtitleResponse
                            + "}";
                }
                return cachedToString;
            }
            
            public static final class VodSubtitleFragmentsMapper {
                /**
                 * Mapper for the shared SubtitleResponse fragment, whose POSSIBLE_TYPES set is
                 * consulted before mapping.
                 */
                public final SubtitleResponse.Mapper tSubtitleResponseFieldMapper = new SubtitleResponse.Mapper();
                
                public VodSubtitleFragments map(ResponseReader reader, String conditionalType) {
                    SubtitleResponse tSubtitleResponse = null;
                    // Only a listed type name triggers mapping. Any other __typename leaves
                    // tSubtitleResponse null, and the check below then throws a
                    // NullPointerException that ends the whole response mapping.
                    if (SubtitleResponse.POSSIBLE_TYPES.contains(conditionalType)) {
                        tSubtitleResponse = tSubtitleResponseFieldMapper.map(reader);
                    }
                    return new VodSubtitleFragments(Utils.checkNotNull(tSubtitleResponse, "tSubtitleResponse == null"));
                }
            }
        }
    }
    
    /**
     * Chainable, mutable holder. build() rejects a missing identifier before delegating to the
     * query constructor, which checks it again.
     */
    public static final class GetVodSubtitleBuilder {
        public String srtIdentifier;
        
        /**
         * VoD SRT identifier
         */
        public GetVodSubtitleBuilder setSrtIdentifier(String srtIdentifier) {
            this.srtIdentifier = srtIdentifier;
            return this;
        }
        
        public GetVodSubtitleQuery build() {
            Utils.checkNotNull(srtIdentifier, "srtIdentifier == null");
            return new GetVodSubtitleQuery(srtIdentifier);
        }
    }
    
    public static final class GetVodSubtitleVariables extends Operation.Variables {
        public final String srtIdentifier;
        /**
         * Holds the single srtIdentifier entry. transient keeps the map out of Java serialization;
         * the final field is kept.
         */
        public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();
        
        public GetVodSubtitleVariables(String srtIdentifier) {
            this.srtIdentifier = srtIdentifier;
            this.valuesMap.put("srtIdentifier", srtIdentifier);
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view of the live map, so callers can read the variables but not
            // change them.
            return Collections.unmodifiableMap(valuesMap);
        }
        
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a plain string, matching the ID! type declared for $srtIdentifier
                    // in queryDocument().
                    writer.writeString("srtIdentifier", srtIdentifier);
                }
            };
        }
    }
}
