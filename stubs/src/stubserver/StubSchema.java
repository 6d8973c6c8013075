// Stand-in for an outside server (see GraphQLServer): the resolvers of the GraphQL stand-in.
// Plain fields are read from the data maps by graphql-java's default fetcher; these compute the
// rest from the data: lookups by id, pages, searches, the TV guide of a date, stream URLs.
//
// Date formats (as the app parses them): date-times "yyyy-MM-dd HH:mm:ss" (the first pattern of
// app.utils.DateFormats; publicationDate, editDate, startTime, endTime, circuit events), dates
// "yyyy-MM-dd" (AWSDate arguments, circuit start/end, dateOfBirth).
//
// Pages are numbered from 1 (Paginator currentPage/perPage/total): GetCategoryItems callers ask for
// page 1 to get the first item; MenuItemFragment, search and searchByTag ask for page 0 and null
// is allowed, so page 0, null or a negative page are served as page 1, and currentPage tells which
// page was served.
package stubserver;

import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Builds an executable graphql-java schema from the schema file given to build. Each Query and
 * Mutation field is wired to a fetcher over the shared StubData. The Content and MenuItemMetaData
 * interfaces resolve to the object type named in each map's StubData.KIND entry, and Article and
 * NewsFeed get an internalUrl field. List queries pass through filter, which drops unlisted items
 * and sorts newest first, and then through page, which slices the result into a Paginator map. The
 * subscriptions map and its counter are the only state this class changes after construction, so a
 * repeated subscribe with the same key gets back the identifier made the first time.
 */
final class StubSchema {
  static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  private final StubData data;
  /** Push subscriptions made through the subscribe mutation: key -> subscriptionIdentifier. */
  private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
  private final AtomicInteger subscriptionCount = new AtomicInteger();

  StubSchema(StubData data) {
    this.data = data;
  }

  GraphQL build(Path schemaFile) throws IOException {
    RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
        .scalar(awsDate())
        .type("Query", q -> q
            .dataFetcher("applicationMenus", env -> data.menus.stream()
                .filter(m -> env.getArgument("application").equals(m.get("application"))).collect(Collectors.toList()))
            .dataFetcher("getPaginatedItems", this::paginatedItems)
            .dataFetcher("getCategoryItems", this::categoryItems)
            .dataFetcher("search", this::search)
            .dataFetcher("searchByTag", env -> page(filter(c -> contains(c.get("tags"), env.getArgument("tagId"))),
                env.getArgument("page"), data.perPage()))
            .dataFetcher("getF1Circuits", env -> sorted(data.circuits, "start"))
            .dataFetcher("findF1Circuit", env -> byId(data.circuits, env.getArgument("id")))
            .dataFetcher("getF1Teams", env -> sorted(data.teams, "position"))
            .dataFetcher("getF1Drivers", env -> sorted(data.drivers, "position"))
            .dataFetcher("getPrograms", env -> programs(env.getArgument("channelId"), LocalDate.parse(env.getArgument("date"))))
            .dataFetcher("checkDrm", env -> drm(env.getArgument("streamId")))
            .dataFetcher("getLiveStreamUrl", env -> streamUrl("live", env.getArgument("streamId"), env.getArgument("protocol")))
            .dataFetcher("getVodStreamUrl", env -> streamUrl("vod", env.getArgument("redirectorGuid"), env.getArgument("protocol")))
            .dataFetcher("getVodSubtitle", this::subtitle)
            .dataFetcher("version", this::version))
        .type("Mutation", m -> m.dataFetcher("subscribe", this::subscribe))
        .type("Content", t -> t.typeResolver(env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get(StubData.KIND))))
        .type("MenuItemMetaData", t -> t.typeResolver(env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get(StubData.KIND))))
        .type("Article", this::internalUrl)
        .type("NewsFeed", this::internalUrl)
        .type("Show", t -> t.dataFetcher("programs", this::showPrograms))
        .build();
    return GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
        new SchemaParser().parse(Files.readString(schemaFile)), wiring)).build();
  }

  /** The items listed under a menu item: its "list" filter (categories and/or types) over the contents. */
  @SuppressWarnings("unchecked")
  private Object paginatedItems(DataFetchingEnvironment env) {
    String id = env.getArgument("menuItemIdentifier");
    Map<String, Object> list = Map.of();
    if (id != null) {
      Map<String, Object> item = data.menus.stream().map(m -> menuItem((List<Map<String, Object>>) m.get("items"), id))
          .filter(Objects::nonNull).findFirst().orElse(null);
      if (item == null) {
        throw new IllegalArgumentException("unknown menu item " + id);
      }
      list = (Map<String, Object>) item.getOrDefault("list", Map.of());
    }
    List<?> categories = (List<?>) list.get("categories");
    List<?> types = (List<?>) list.get("types");
    return page(filter(c -> (categories == null || categories.stream().anyMatch(cat -> contains(c.get("categories"), (String) cat)))
        && (types == null || types.contains(c.get(StubData.KIND)))), env.getArgument("page"), data.perPage());
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> menuItem(List<Map<String, Object>> items, String identifier) {
    for (Map<String, Object> item : items == null ? List.<Map<String, Object>>of() : items) {
      if (identifier.equals(item.get("identifier"))) {
        return item;
      }
      Map<String, Object> found = menuItem((List<Map<String, Object>>) item.get("items"), identifier);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private Object categoryItems(DataFetchingEnvironment env) {
    String type = env.getArgument("contentType");
    Integer limit = env.getArgument("limit");
    return page(filter(c -> contains(c.get("categories"), env.getArgument("categoryId")) && (type == null || type.equals(c.get(StubData.KIND)))),
        env.getArgument("page"), limit != null && limit > 0 ? limit : data.perPage());
  }

  /** Case-insensitive text in title, cover title or lead; from/to bound the publication date (inclusive). */
  private Object search(DataFetchingEnvironment env) {
    String text = ((String) env.getArgument("query")).trim().toLowerCase(Locale.ROOT);
    LocalDate from = env.getArgument("from") == null ? null : LocalDate.parse(env.getArgument("from"));
    LocalDate to = env.getArgument("to") == null ? null : LocalDate.parse(env.getArgument("to"));
    return page(filter(c -> {
      boolean found = java.util.stream.Stream.of("title", "coverTitle", "lead")
          .anyMatch(f -> c.get(f) != null && ((String) c.get(f)).toLowerCase(Locale.ROOT).contains(text));
      String when = (String) (c.get("publicationDate") != null ? c.get("publicationDate") : c.get("startTime"));
      LocalDate day = when == null ? null : LocalDate.parse(when.substring(0, 10));
      boolean inRange = (from == null && to == null)
          || (day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to)));
      return found && inRange;
    }), env.getArgument("page"), data.perPage());
  }

  /** Listed contents passing the test, newest first ("listed": false keeps an item, e.g. a bumper, out of lists). */
  private List<Map<String, Object>> filter(Predicate<Map<String, Object>> test) {
    return data.contents.stream().filter(c -> !Boolean.FALSE.equals(c.get("listed"))).filter(test)
        .sorted(Comparator.comparing((Map<String, Object> c) -> (String) c.getOrDefault("publicationDate", ""),
            Comparator.nullsFirst(Comparator.naturalOrder())).reversed())
        .collect(Collectors.toList());
  }

  private static boolean contains(Object linked, String id) {
    return linked instanceof List && ((List<?>) linked).stream().anyMatch(o -> id.equals(StubData.key(((Map<?, ?>) o).get("id"))));
  }

  private static Map<String, Object> page(List<Map<String, Object>> all, Integer asked, int perPage) {
    int page = asked == null || asked < 1 ? 1 : asked;
    int from = Math.min(all.size(), (page - 1) * perPage);
    Map<String, Object> paginator = new LinkedHashMap<>();
    paginator.put("currentPage", page);
    paginator.put("perPage", perPage);
    paginator.put("total", all.size());
    paginator.put("items", all.subList(from, Math.min(all.size(), from + perPage)));
    return paginator;
  }

  private static List<Map<String, Object>> sorted(List<Map<String, Object>> items, String field) {
    return items.stream().sorted(Comparator.comparing(i -> String.valueOf(i.get(field)),
        field.equals("position") ? Comparator.comparingInt(Integer::parseInt) : Comparator.naturalOrder()))
        .collect(Collectors.toList());
  }

  private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
    return items.stream().filter(i -> id.equals(StubData.key(i.get("id")))).findFirst().orElse(null);
  }

  /** The channel's programmes (times of day in the data) placed on the asked date; an end before the start is the next day. */
  private List<Map<String, Object>> programs(String channelId, LocalDate date) {
    if (byId(data.channels, channelId) == null) {
      throw new IllegalArgumentException("unknown channel " + channelId);
    }
    List<Map<String, Object>> day = new ArrayList<>();
    for (Map<String, Object> p : data.programmes) {
      if (!channelId.equals(StubData.key(p.get("channelId")))) {
        continue;
      }
      LocalDateTime start = date.atTime(LocalTime.parse((String) p.get("start")));
      LocalDateTime end = date.atTime(LocalTime.parse((String) p.get("end")));
      if (!end.isAfter(start)) {
        end = end.plusDays(1);
      }
      Map<String, Object> program = new LinkedHashMap<>(p);
      program.put("id", p.get("id") + "-" + date);
      program.put("startTime", start.format(DATE_TIME));
      program.put("endTime", end.format(DATE_TIME));
      program.put("length", (int) Duration.between(start, end).getSeconds());
      day.add(program);
    }
    day.sort(Comparator.comparing(p -> (String) p.get("startTime")));
    return day;
  }

  /** Today's programmes of the show's channel that belong to the show. */
  private Object showPrograms(DataFetchingEnvironment env) {
    Map<?, ?> show = env.getSource();
    Map<?, ?> channel = (Map<?, ?>) show.get("channel");
    return channel == null ? List.of() : programs(StubData.key(channel.get("id")), LocalDate.now()).stream()
        .filter(p -> Objects.equals(p.get("show"), show.get("id"))).collect(Collectors.toList());
  }

  private boolean drm(String streamId) {
    Map<String, Object> channel = data.channelByStream(streamId);
    Map<String, Object> video = channel == null ? data.videoByGuid(streamId) : null;
    if (channel == null && video == null) {
      throw new IllegalArgumentException("unknown stream " + streamId);
    }
    return Boolean.TRUE.equals(channel != null ? channel.get("drm") : video.get("hasDrm"));
  }

  /** A stream URL on this server; DRM streams are served only as dashdrm, with this server's licence URL. */
  private Map<String, Object> streamUrl(String kind, String id, String protocol) {
    Map<String, Object> stream = kind.equals("live") ? data.channelByStream(id) : data.videoByGuid(id);
    if (stream == null) {
      throw new IllegalArgumentException("unknown stream " + id);
    }
    boolean drm = Boolean.TRUE.equals(stream.get(kind.equals("live") ? "drm" : "hasDrm"));
    boolean dash = protocol.equals("dashdrm");
    if (drm && !dash) {
      throw new IllegalArgumentException("stream " + id + " is DRM protected: ask for dashdrm");
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("url", data.base + "/stream/" + kind + "/" + id + (dash ? ".mpd" : ".m3u8"));
    answer.put("drm_cert_url", drm ? data.base + "/drm/cert" : null);
    answer.put("drm_proxy_url", drm ? data.base + "/drm/license?stream=" + id : null);
    return answer;
  }

  private Object subtitle(DataFetchingEnvironment env) {
    String id = env.getArgument("srtIdentifier");
    Map<String, Object> subtitle = data.subtitle(id);
    if (subtitle == null) {
      throw new IllegalArgumentException("unknown subtitle " + id);
    }
    return Map.of("url", data.base + "/subtitles/" + id + "." + subtitle.getOrDefault("format", "srt"));
  }

  /** FORBID below the minimum version, WARNING below the latest, NOTHING otherwise. */
  private Object version(DataFetchingEnvironment env) {
    Map<String, Object> v = data.appVersions.stream()
        .filter(a -> env.getArgument("application").equals(a.get("application")) && env.getArgument("platform").equals(a.get("platform")))
        .findFirst().orElseThrow(() -> new IllegalArgumentException("no version data for this application and platform"));
    String asked = env.getArgument("version");
    String action = compare(asked, (String) v.get("minimum")) < 0 ? "FORBID"
        : compare(asked, (String) v.get("latest")) < 0 ? "WARNING" : "NOTHING";
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("action", action);
    answer.put("message", ((Map<?, ?>) v.getOrDefault("messages", Map.of())).get(action));
    return answer;
  }

  /** Dotted versions compared part by part as numbers; a missing or non-numeric part counts as 0. */
  static int compare(String a, String b) {
    String[] x = a.split("\\.");
    String[] y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int d = Long.compare(number(x, i), number(y, i));
      if (d != 0) {
        return d;
      }
    }
    return 0;
  }

  private static long number(String[] parts, int i) {
    try {
      return i < parts.length ? Long.parseLong(parts[i].replaceAll("\\D.*$", "")) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private Object subscribe(DataFetchingEnvironment env) {
    String token = env.getArgument("token");
    if (token.isBlank()) {
      throw new IllegalArgumentException("empty token");
    }
    String key = env.getArgument("application") + "/" + env.getArgument("platform") + "/" + env.getArgument("topic") + "/" + token;
    String[] made = {null};
    String id = subscriptions.computeIfAbsent(key, k -> made[0] = "sub-" + subscriptionCount.incrementAndGet());
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("message", made[0] != null ? "subscribed" : "already subscribed");
    answer.put("subscriptionIdentifier", id);
    return answer;
  }

  private TypeRuntimeWiring.Builder internalUrl(TypeRuntimeWiring.Builder type) {
    DataFetcher<Object> url = env -> data.base + "/content/" + ((Map<?, ?>) env.getSource()).get("id")
        + (env.getArgument("application") != null ? "?application=" + env.getArgument("application") : "");
    return type.dataFetcher("internalUrl", url);
  }

  /** AWSDate: a plain "yyyy-MM-dd" string. */
  private static GraphQLScalarType awsDate() {
    return GraphQLScalarType.newScalar().name("AWSDate").coercing(new Coercing<String, String>() {
      @Override
      public String serialize(Object value, GraphQLContext context, Locale locale) {
        return String.valueOf(value);
      }

      @Override
      public String parseValue(Object input, GraphQLContext context, Locale locale) {
        try {
          // LocalDate.parse takes only a plain yyyy-MM-dd value, so a date with a time zone offset
          // such as 1970-01-01Z fails here with CoercingParseValueException, unlike the AWSDate
          // scalar of AWS AppSync, which accepts such an offset. Literals reach this check too,
          // through parseLiteral.
          return LocalDate.parse(String.valueOf(input)).toString();
        } catch (DateTimeParseException e) {
          throw new CoercingParseValueException("AWSDate needs yyyy-MM-dd: " + input);
        }
      }

      @Override
      public String parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
        if (!(input instanceof StringValue)) {
          throw new CoercingParseLiteralException("AWSDate needs a string");
        }
        return parseValue(((StringValue) input).getValue(), context, locale);
      }
    }).build();
  }
}
