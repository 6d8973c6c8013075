/*
 * Defines an Apollo query that asks the server for a Vod stream URL for one redirector guid and
 * protocol, and turns the JSON reply into immutable objects. Callers create it through the
 * constructor or GetVodStreamUrlBuilder. Both reject null inputs and store them in
 * GetVodStreamUrlVariables, which the client serializes next to queryDocument(). On the way back,
 * GetVodStreamUrlDataMapper reads the optional getVodStreamUrl object, and VodStreamUrlMapper
 * reads its __typename. VodStreamUrlFragmentsMapper then fills a StreamUrlResponse only when that
 * type name is one StreamUrlResponse accepts. Each value class also offers a marshaller that
 * writes the same shape back, plus value-based equals and lazily cached hashCode and toString.
 */
package app.graphql;

import app.content.StreamUrlResponse;
import type.Protocol;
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
 * GetVodStreamUrlData serves as both the raw response type and the wrapped result type, which is
 * why wrapData can hand back its argument unchanged.
 */
public final class GetVodStreamUrlQuery implements Query<GetVodStreamUrlQuery.GetVodStreamUrlData, GetVodStreamUrlQuery.GetVodStreamUrlData, GetVodStreamUrlQuery.GetVodStreamUrlVariables> {
    
    /**
     * The name reported by name(); it matches the operation name written in queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetVodStreamUrl";
        }
    };
    
    /**
     * Set once in the constructor and never null afterwards, because the builder path also ends in
     * that constructor.
     */
    public final GetVodStreamUrlVariables variables;
    
    /**
     * Construct the query object
     *
     * @param redirectorGuid Vod redirector guid
     * @param protocol Streaming protocol type
     */
    public GetVodStreamUrlQuery(String redirectorGuid, Protocol protocol) {
        // Both checks run before the variables object is built, so a query built here never
        // carries a null guid or protocol into the variables marshaller, which calls
        // protocol.name().
        Utils.checkNotNull(redirectorGuid, "redirectorGuid == null");
        Utils.checkNotNull(protocol, "protocol == null");
        variables = new GetVodStreamUrlVariables(redirectorGuid, protocol);
    }
    
    /**
     * Get the builder instance
     *
     * @return builder instance
     */
    public static GetVodStreamUrlBuilder builder() {
        return new GetVodStreamUrlBuilder();
    }
    
    @Override
    public ResponseFieldMapper<GetVodStreamUrlData> responseFieldMapper() {
        return new GetVodStreamUrlData.GetVodStreamUrlDataMapper();
    }
    
    @Override
    public String queryDocument() {
        // The selection reads __typename plus url, drm_cert_url and drm_proxy_url through the
        // TStreamUrlResponse fragment. It passes version as the literal v10 rather than a
        // variable. The argument map in GetVodStreamUrlData.FIELDS repeats these same three
        // arguments, so the two should be changed together.
        return "query GetVodStreamUrl($redirectorGuid: ID!, $protocol: StreamingProtocol!) {\n  getVodStreamUrl(redirectorGuid: $redirectorGuid, protocol: $protocol, version: v10) {\n    __typename\n    ...TStreamUrlResponse\n  }\n}\nfragment TStreamUrlResponse on StreamUrlResponse {\n  __typename\n  url\n  drm_cert_url\n  drm_proxy_url\n}";
    }
    
    @Override
    public String operationId() {
        // Returned unchanged on every call; nothing in this class derives it from queryDocument(),
        // so editing the query text leaves this value as it is.
        return "a721abd88a52eae0f8fdedc3fc4bfe3c60a030fe2da9b9d4f6a88e9d9a7b1f02";
    }
    
    @Override
    public GetVodStreamUrlVariables variables() {
        return variables;
    }
    
    @Override
    public GetVodStreamUrlData wrapData(GetVodStreamUrlData data) {
        // Identity mapping, since the data type and the wrapped type are the same class.
        return data;
    }
    
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
    
    /**
     * Response data of the GetVodStreamUrl query.
     */
    public static class GetVodStreamUrlData implements Operation.Data {
        
        /**
         * The only top-level field, read and written at FIELDS[0]. The argument map gives protocol
         * and redirectorGuid as variable references (kind Variable) and version as the literal
         * v10. The true flag marks the field optional, which is why vodStreamUrl may be null.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forObject("getVodStreamUrl", "getVodStreamUrl", new UnmodifiableMapBuilder<String, Object>(3).put("protocol", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "protocol").build()).put("redirectorGuid", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "redirectorGuid").build()).put("version", "v10").build(), true, Collections.<ResponseField.Condition>emptyList())
        };
        
        /**
         * Result of the getVodStreamUrl field
         */
        public final VodStreamUrl vodStreamUrl;
        
        /**
         * Lazily filled caches for toString and hashCode; since vodStreamUrl is final, a cached
         * value never goes stale. hashCodeComputed is a volatile written after cachedHashCode, so
         * a thread that sees the flag set also sees the stored hash.
         */
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;
        
        public GetVodStreamUrlData(VodStreamUrl vodStreamUrl) {
            this.vodStreamUrl = vodStreamUrl;
        }
        
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for the field when there is no result; otherwise it delegates to
                    // the nested marshaller, which writes the object's own fields inside it.
                    writer.writeObject(FIELDS[0], vodStreamUrl != null ? vodStreamUrl.marshaller() : null);
                }
            };
        }
        
        /**
         * Result of the getVodStreamUrl field
         */
        public VodStreamUrl getVodStreamUrl2() {
            return vodStreamUrl;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetVodStreamUrlData) {
                GetVodStreamUrlData that = (GetVodStreamUrlData) o;
                // The comparison has to tolerate null because the field is optional; two instances
                // that both hold null are equal.
                return (this.vodStreamUrl == null ? that.vodStreamUrl == null : this.vodStreamUrl.equals(that.vodStreamUrl));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Starting from 1 * 1000003 = 1000003, a null result XORs in 0 and the hash stays
                // 1000003; otherwise it is 1000003 ^ vodStreamUrl.hashCode().
                h ^= (vodStreamUrl == null) ? 0 : vodStreamUrl.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once from the nested object's own toString, giving for example
                // Data{getVodStreamUrl=null} when the field is absent.
                cachedToString = "Data{"
                        + "getVodStreamUrl=" + vodStreamUrl
                        + "}";
            }
            return cachedToString;
        }
        
        public static final class GetVodStreamUrlDataMapper implements ResponseFieldMapper<GetVodStreamUrlData> {
            /**
             * A single nested mapper per data mapper, reused on every map call.
             */
            public final VodStreamUrl.VodStreamUrlMapper vodStreamUrlFieldMapper = new VodStreamUrl.VodStreamUrlMapper();
            
            @Override
            public GetVodStreamUrlData map(ResponseReader reader) {
                // The callback receives a reader for the nested getVodStreamUrl object and hands
                // it to VodStreamUrlMapper, so all field-level parsing lives in that mapper.
                final VodStreamUrl vodStreamUrl = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VodStreamUrl>() {
                    @Override
                    public VodStreamUrl read(ResponseReader reader) {
                        return vodStreamUrlFieldMapper.map(reader);
                    }
                });
                return new GetVodStreamUrlData(vodStreamUrl);
            }
        }
    }
    
    /**
     * Result of the getVodStreamUrl field
     */
    public static class VodStreamUrl {
        
        /**
         * FIELDS[0] reads the required __typename string. FIELDS[1] is a fragment entry keyed on
         * the same __typename that lists StreamUrlResponse as its only type; readConditional uses
         * it to decide whether the fragment applies.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("StreamUrlResponse"))
        };
        
        /**
         * Type name
         */
        public final String typename;
        
        /**
         * Holds the fragment data; the constructor guarantees it is never null.
         */
        public final VodStreamUrlFragments fragments;
        
        public volatile String cachedToString;
        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;
        
        public VodStreamUrl(String typename, VodStreamUrlFragments fragments) {
            // Both fields are required, so equals, hashCode and the marshaller dereference them
            // without null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public VodStreamUrlFragments fragments() {
            return this.fragments;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written first. The fragment's fields then go into the same
                    // writer, flattening them into this object as the query's selection does.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VodStreamUrl) {
                VodStreamUrl that = (VodStreamUrl) o;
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
                // The hash is built by two rounds of multiply-then-XOR: ((1000003 ^
                // typename.hashCode()) * 1000003) ^ fragments.hashCode(). int overflow simply
                // wraps around.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetVodStreamUrl{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }
        
        public static final class VodStreamUrlMapper implements ResponseFieldMapper<VodStreamUrl> {
            public final VodStreamUrlFragments.VodStreamUrlFragmentsMapper fragmentsFieldMapper = new VodStreamUrlFragments.VodStreamUrlFragmentsMapper();
            
            @Override
            public VodStreamUrl map(ResponseReader reader) {
                // readConditional looks up the same __typename key, and its value arrives in the
                // callback below as conditionalType.
                final String __typename = reader.readString(FIELDS[0]);
                final VodStreamUrlFragments vodStreamUrlFragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<VodStreamUrlFragments>() {
                    @Override
                    public VodStreamUrlFragments read(String conditionalType, ResponseReader reader) {
                        // conditionalType carries the __typename value, which decides whether the
                        // StreamUrlResponse fragment gets mapped.
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new VodStreamUrl(__typename, vodStreamUrlFragments);
            }
        }
        
        /**
         * Fragment container
         */
        public static class VodStreamUrlFragments {
            
            /**
             * Data of the TStreamUrlResponse fragment
             */
            public final StreamUrlResponse tStreamUrlResponse;
            
            public volatile String cachedToString;
            public volatile int cachedHashCode;
            public volatile boolean hashCodeComputed;
            
            public VodStreamUrlFragments(StreamUrlResponse tStreamUrlResponse) {
                // The fragment is mandatory. A response whose type does not match
                // StreamUrlResponse fails during mapping rather than producing an empty container.
                this.tStreamUrlResponse = Utils.checkNotNull(tStreamUrlResponse, "tStreamUrlResponse == null");
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final StreamUrlResponse $tStreamUrlResponse = tStreamUrlResponse;
                        if ($tStreamUrlResponse != null) {
                            // The fragment writes its own fields directly into the writer it is
                            // given, with no nested object of its own.
                            $tStreamUrlResponse.marshaller().marshal(writer);
                        }
                    }
                };
            }
            
            /**
             * Data of the TStreamUrlResponse fragment
             */
            public StreamUrlResponse getTStreamUrlResponse() {
                return tStreamUrlResponse;
            }
            
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof VodStreamUrlFragments) {
                    VodStreamUrlFragments that = (VodStreamUrlFragments) o;
                    // No null check is needed, because the constructor rejects a null fragment.
                    return this.tStreamUrlResponse.equals(that.tStreamUrlResponse);
                }
                return false;
            }
            
            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The hash works out to 1000003 ^ tStreamUrlResponse.hashCode(); a fragment
                    // hash of 0 leaves it at 1000003.
                    h ^= tStreamUrlResponse.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }
            
            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "tStreamUrlResponse=" + tStreamUrlResponse
                            + "}";
                }
                return cachedToString;
            }
            
            public static final class VodStreamUrlFragmentsMapper {
                /**
                 * Mapper for the shared StreamUrlResponse fragment type, which also supplies the
                 * POSSIBLE_TYPES set used below.
                 */
                public final StreamUrlResponse.Mapper tStreamUrlResponseFieldMapper = new StreamUrlResponse.Mapper();
                
                public VodStreamUrlFragments map(ResponseReader reader, String conditionalType) {
                    StreamUrlResponse tStreamUrlResponse = null;
                    // The fragment is mapped only when __typename is listed in POSSIBLE_TYPES. For
                    // any other type, tStreamUrlResponse stays null and the check below throws a
                    // NullPointerException, which aborts the whole response mapping.
                    if (StreamUrlResponse.POSSIBLE_TYPES.contains(conditionalType)) {
                        tStreamUrlResponse = tStreamUrlResponseFieldMapper.map(reader);
                    }
                    return new VodStreamUrlFragments(Utils.checkNotNull(tStreamUrlResponse, "tStreamUrlResponse == null"));
                }
            }
        }
    }
    
    /**
     * Mutable, chainable holder whose setters may be called in any order. build() checks both
     * values before calling the query constructor, so a missing setter throws instead of yielding
     * a half-filled query.
     */
    public static final class GetVodStreamUrlBuilder {
        public String redirectorGuid;
        public Protocol protocol;
        
        /**
         * Vod redirector guid
         */
        public GetVodStreamUrlBuilder setRedirectorGuid(String redirectorGuid) {
            this.redirectorGuid = redirectorGuid;
            return this;
        }
        
        /**
         * Streaming protocol type
         */
        public GetVodStreamUrlBuilder setProtocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }
        
        public GetVodStreamUrlQuery build() {
            Utils.checkNotNull(redirectorGuid, "redirectorGuid == null");
            Utils.checkNotNull(protocol, "protocol == null");
            return new GetVodStreamUrlQuery(redirectorGuid, protocol);
        }
    }
    
    public static final class GetVodStreamUrlVariables extends Operation.Variables {
        public final String redirectorGuid;
        public final Protocol protocol;
        /**
         * Insertion order is redirectorGuid and then protocol. transient keeps the map out of Java
         * serialization, while the two final fields remain part of it.
         */
        public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();
        
        public GetVodStreamUrlVariables(String redirectorGuid, Protocol protocol) {
            this.redirectorGuid = redirectorGuid;
            this.protocol = protocol;
            this.valuesMap.put("redirectorGuid", redirectorGuid);
            this.valuesMap.put("protocol", protocol);
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers cannot alter the variables sent with
            // the query.
            return Collections.unmodifiableMap(valuesMap);
        }
        
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("redirectorGuid", redirectorGuid);
                    // The protocol is sent as the string from its name(), which has to be a value
                    // the server's StreamingProtocol type accepts. protocol is non-null when the
                    // variables come from the query constructor, which checks it.
                    writer.writeString("protocol", protocol.name());
                }
            };
        }
    }
}
