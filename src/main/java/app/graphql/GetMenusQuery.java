/*
 * Describes a GraphQL query that fetches the menus of one application and maps the reply into
 * immutable value objects. The query is built from an Application value, directly or through
 * Builder, and Variables writes that value as the single request input. For the reply, Data.Mapper
 * reads the nullable applicationMenus list and maps each entry with ApplicationMenu.Mapper. That
 * mapper reads __typename and passes it to Fragments.Mapper, which reads the Menu fragment into
 * MenuData. The marshallers on Data, ApplicationMenu and Fragments write the same tree back out,
 * in the order the mappers read it.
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
import java.util.List;
import java.util.Map;

import app.content.MenuData;
import type.Application;

public final class GetMenusQuery implements Query<GetMenusQuery.Data, GetMenusQuery.Data, GetMenusQuery.Variables> {
    /**
     * Returned unchanged by operationId(); nothing here derives it from QUERY_DOCUMENT, so
     * changing the document text does not update it.
     */
    public static final String OPERATION_ID = "63187b85ce8b47ac553b6c2bf396e6ac2ce8864182847cbd6bb7917838f1abc8";
    /**
     * TMenu pulls in TMenuItem, which applies TMenuItemBase at two levels: a menu's items and
     * those items' own items. The query therefore reaches at most two levels of menu items below a
     * menu. TMenuItemMetaData selects different fields depending on the concrete metadata type,
     * such as ContentTypeMetaData or ChannelMetaData.
     */
    public static final String QUERY_DOCUMENT = "query GetMenus($application: Application!) {\n"
            + "  applicationMenus(application: $application) {\n"
            + "    __typename\n"
            + "    ...TMenu\n"
            + "  }\n"
            + "}\n"
            + "fragment TImage on Image {\n"
            + "  __typename\n"
            + "  type\n"
            + "  url\n"
            + "  description\n"
            + "}\n"
            + "fragment TMenuItemMetaData on MenuItemMetaData {\n"
            + "  __typename\n"
            + "  ... on ContentTypeMetaData {\n"
            + "    id\n"
            + "    schema\n"
            + "  }\n"
            + "  ... on CoverMetaData {\n"
            + "    coverId\n"
            + "  }\n"
            + "  ... on ExternalUrlMetaData {\n"
            + "    url\n"
            + "  }\n"
            + "  ... on InternalUrlMetaData {\n"
            + "    url\n"
            + "  }\n"
            + "  ... on MenuMetaData {\n"
            + "    menuIdentifier\n"
            + "  }\n"
            + "  ... on ChannelMetaData {\n"
            + "    channelId\n"
            + "    radioStreamUrl\n"
            + "    type\n"
            + "  }\n"
            + "}\n"
            + "fragment TMenuItemBase on MenuItem {\n"
            + "  __typename\n"
            + "  identifier\n"
            + "  type\n"
            + "  name\n"
            + "  active\n"
            + "  color\n"
            + "  meta {\n"
            + "    __typename\n"
            + "    ...TMenuItemMetaData\n"
            + "  }\n"
            + "  previewImage {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "}\n"
            + "fragment TMenuItem on MenuItem {\n"
            + "  __typename\n"
            + "  ...TMenuItemBase\n"
            + "  items {\n"
            + "    __typename\n"
            + "    ...TMenuItemBase\n"
            + "  }\n"
            + "}\n"
            + "fragment TMenu on Menu {\n"
            + "  __typename\n"
            + "  identifier\n"
            + "  name\n"
            + "  items {\n"
            + "    __typename\n"
            + "    ...TMenuItem\n"
            + "  }\n"
            + "}";
    /**
     * Single shared instance returned by name(); its text matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMenus";
        }
    };
    public final GetMenusQuery.Variables variables;

    /**
     * A null application is rejected here, which lets the Variables marshaller call
     * application.name() without a guard.
     */
    public GetMenusQuery(Application application) {
        Utils.checkNotNull(application, "application == null");
        variables = new GetMenusQuery.Variables(application);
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
    public GetMenusQuery.Data wrapData(GetMenusQuery.Data data) {
        return data;
    }

    @Override
    public GetMenusQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetMenusQuery.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable, chainable alternative to the constructor; application stays null until set, and
     * build() fails if it is still null.
     */
    public static final class Builder {
        public Application application;

        public GetMenusQuery.Builder application(Application application) {
            this.application = application;
            return this;
        }

        public GetMenusQuery build() {
            Utils.checkNotNull(application, "application == null");
            return new GetMenusQuery(application);
        }
    }

    /**
     * Keeps the one input both as a field, for the marshaller, and in valueMap under the GraphQL
     * variable name application.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * transient keeps the map out of Java serialization; only the constructor fills it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final Application application;

        public Variables(Application application) {
            this.application = application;
            this.valueMap.put("application", application);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the same map, so callers cannot add or replace variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Sent as the string from application.name(), which has to equal one of the
                    // values of the Application enum that the query declares for $application.
                    writer.writeString("application", application.name());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One list field whose application argument is bound to the query variable of the same
         * name. The true flag marks the list optional, which is why Data allows a null list.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forList("applicationMenus", "applicationMenus", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("application", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "application")
                                .build())
                        .build(), true, Collections.emptyList())
        };
        public final List<ApplicationMenu> applicationMenus;
        /**
         * Caches for toString and hashCode; volatile so values stored on one thread are seen on
         * others. Two threads may each compute on first use, but they store equal results.
         */
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public Data(List<ApplicationMenu> applicationMenus) {
            this.applicationMenus = applicationMenus;
        }

        public List<ApplicationMenu> applicationMenus() {
            return this.applicationMenus;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each element is cast to ApplicationMenu and written as a nested object
                    // through its own marshaller. An element of any other type would raise
                    // ClassCastException.
                    writer.writeList(FIELDS[0], applicationMenus, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((ApplicationMenu) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call; every field it prints is final, so the cached text stays
            // accurate.
            if ($toString == null) {
                $toString = "Data{"
                        + "applicationMenus=" + applicationMenus
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The comparison handles null because applicationMenus may be null; otherwise
                // List.equals compares the elements pairwise in order.
                return ((this.applicationMenus == null) ? (that.applicationMenus == null) : this.applicationMenus.equals(that.applicationMenus));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For a null list, h is 1 * 1000003 ^ 0 = 1000003; for a list whose hashCode is 5, h
            // is 1000003 ^ 5 = 1000006. The flag is set after $hashCode, so a thread that sees the
            // flag as true also sees the stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (applicationMenus == null) ? 0 : applicationMenus.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final ApplicationMenu.Mapper applicationMenuMapper = new ApplicationMenu.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each list item is read as an object and mapped with the one shared
                // applicationMenuMapper, producing one ApplicationMenu per reply entry.
                final List<ApplicationMenu> applicationMenus = reader.readList(FIELDS[0], new ResponseReader.ListReader<ApplicationMenu>() {
                    @Override
                    public ApplicationMenu read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ApplicationMenu>() {
                            @Override
                            public ApplicationMenu read(ResponseReader reader) {
                                return applicationMenuMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(applicationMenus);
            }
        }
    }

    /**
     * One entry of applicationMenus: its __typename plus, under Fragments, the Menu fragment data.
     * The constructor requires both to be non-null.
     */
    public static class ApplicationMenu {
        /**
         * Both entries use the __typename key: the first reads it as a string, and the second lets
         * readConditional pass the same typename to Fragments.Mapper, limited to the Menu type
         * condition.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("Menu"))
        };
        public final String __typename;
        public final GetMenusQuery.ApplicationMenu.Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public ApplicationMenu(String __typename, GetMenusQuery.ApplicationMenu.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public GetMenusQuery.ApplicationMenu.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The fragment's fields go into the same writer, so they sit beside __typename
                    // instead of under a nested object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ApplicationMenus{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof GetMenusQuery.ApplicationMenu) {
                GetMenusQuery.ApplicationMenu that = (GetMenusQuery.ApplicationMenu) o;
                // No null guards are needed because the constructor has already rejected a null
                // __typename and null fragments.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in turn by multiplying by 1000003 and XOR-ing its hash, so the
            // order of __typename and fragments affects the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Wraps the Menu fragment as MenuData; the constructor makes tMenu required, and equals
         * and hashCode rely on that.
         */
        public static class Fragments {
            public final MenuData tMenu;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public Fragments(MenuData tMenu) {
                this.tMenu = Utils.checkNotNull(tMenu, "tMenu == null");
            }

            public MenuData tMenu() {
                return this.tMenu;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final MenuData $tMenu = tMenu;
                        if ($tMenu != null) {
                            $tMenu.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "tMenu=" + tMenu
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetMenusQuery.ApplicationMenu.Fragments) {
                    GetMenusQuery.ApplicationMenu.Fragments that = (GetMenusQuery.ApplicationMenu.Fragments) o;
                    return this.tMenu.equals(that.tMenu);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tMenu.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                public final MenuData.MenuDataMapper tMenuFieldMapper = new MenuData.MenuDataMapper();

                /**
                 * When conditionalType is not in MenuData.POSSIBLE_TYPES, tMenu stays null and
                 * checkNotNull throws. A single entry of an unexpected type therefore makes the
                 * whole list mapping fail, instead of yielding an empty Fragments.
                 */
                public GetMenusQuery.ApplicationMenu.Fragments map(ResponseReader reader, String conditionalType) {
                    // The fragment is only read when the typename is one of its possible types.
                    MenuData tMenu = MenuData.POSSIBLE_TYPES.contains(conditionalType) ? tMenuFieldMapper.map(reader) : null;
                    return new GetMenusQuery.ApplicationMenu.Fragments(Utils.checkNotNull(tMenu, "tMenu == null"));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ApplicationMenu> {
            public final GetMenusQuery.ApplicationMenu.Fragments.Mapper fragmentsMapper = new GetMenusQuery.ApplicationMenu.Fragments.Mapper();

            @Override
            public GetMenusQuery.ApplicationMenu map(ResponseReader reader) {
                // __typename is read first; readConditional on FIELDS[1] then passes that typename
                // as conditionalType to the fragments mapper.
                final String __typename = reader.readString(FIELDS[0]);
                final GetMenusQuery.ApplicationMenu.Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<GetMenusQuery.ApplicationMenu.Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new GetMenusQuery.ApplicationMenu(__typename, fragments);
            }
        }
    }
}
