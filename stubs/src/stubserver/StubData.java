// Stand-in for an outside server (see GraphQLServer): the data of the GraphQL stand-in, read from
// stubs/data.json, with id references joined to the objects they name and local paths ("/...")
// of url fields turned into this server's own URLs.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StubData {
  /** Names the GraphQL type of a content item or a menu item's meta data. */
  static final String KIND = "__typename";
  private static final Set<String> URL_KEYS = Set.of("url", "streamUrl", "radioStreamUrl", "nationalityFlag");

  final String base;
  final Map<String, Object> settings;
  final Map<String, Object> pages;
  final List<Map<String, Object>> contents;
  final List<Map<String, Object>> menus;
  final List<Map<String, Object>> channels;
  final List<Map<String, Object>> programmes;
  final List<Map<String, Object>> circuits;
  final List<Map<String, Object>> teams;
  final List<Map<String, Object>> drivers;
  final List<Map<String, Object>> appVersions;
  private final Map<String, Map<String, Object>> subtitles;
  private final Map<String, Map<String, Object>> contentById;

  @SuppressWarnings("unchecked")
  StubData(Path file, String base) throws IOException {
    this.base = base;
    Map<String, Object> root = GraphQLServer.GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Map.class);
    localUrls(root);
    settings = (Map<String, Object>) root.getOrDefault("settings", Map.of());
    pages = (Map<String, Object>) root.getOrDefault("pages", Map.of());
    contents = list(root, "contents");
    menus = list(root, "menus");
    channels = list(root, "channels");
    programmes = list(root, "programmes");
    circuits = list(root, "circuits");
    teams = list(root, "teams");
    drivers = list(root, "drivers");
    appVersions = list(root, "appVersions");
    subtitles = index(list(root, "subtitles"), "srtIdentifier");
    contentById = index(contents, "id");
    Map<String, Map<String, Object>> categories = index(list(root, "categories"), "id");
    Map<String, Map<String, Object>> tags = index(list(root, "tags"), "id");
    Map<String, Map<String, Object>> channelById = index(channels, "id");
    for (String field : new String[] {"relatedContents", "bumperVideo", "relatedNewsfeed", "articles", "podcasts", "videos"}) {
      link(contents, field, contentById);
    }
    link(contents, "categories", categories);
    link(contents, "tags", tags);
    link(contents, "subtitles", subtitles);
    link(contents, "channel", channelById);
    link(programmes, "bumperVideo", contentById);
    link(programmes, "relatedVideo", contentById);
    link(teams, "relatedCategory", categories);
    link(teams, "drivers", index(drivers, "id"));
    link(drivers, "relatedCategory", categories);
    link(drivers, "team", index(teams, "id"));
  }

  Map<String, Object> content(String id) {
    return contentById.get(id);
  }

  Map<String, Object> subtitle(String srtIdentifier) {
    return subtitles.get(srtIdentifier);
  }

  Map<String, Object> channelByStream(String streamId) {
    return channels.stream().filter(c -> streamId.equals(c.get("streamId"))).findFirst().orElse(null);
  }

  Map<String, Object> videoByGuid(String redirectorGuid) {
    return contents.stream().filter(c -> "Video".equals(c.get(KIND)) && redirectorGuid.equals(c.get("redirectorGuid")))
        .findFirst().orElse(null);
  }

  int perPage() {
    return ((Number) settings.getOrDefault("perPage", 10L)).intValue();
  }

  @SuppressWarnings("unchecked")
  private static List<Map<String, Object>> list(Map<String, Object> root, String key) {
    return (List<Map<String, Object>>) root.getOrDefault(key, new ArrayList<>());
  }

  static String key(Object id) {
    return id == null ? null : String.valueOf(id);
  }

  private static Map<String, Map<String, Object>> index(List<Map<String, Object>> items, String idField) {
    Map<String, Map<String, Object>> byId = new HashMap<>();
    for (Map<String, Object> item : items) {
      byId.put(key(item.get(idField)), item);
    }
    return byId;
  }

  /** Replaces the id (or list of ids) under field by the objects of target; an unknown id fails the load. */
  private static void link(List<Map<String, Object>> holders, String field, Map<String, Map<String, Object>> target) {
    for (Map<String, Object> holder : holders) {
      Object ref = holder.get(field);
      if (ref instanceof List) {
        List<Object> joined = new ArrayList<>();
        for (Object id : (List<?>) ref) {
          joined.add(find(target, id, holder, field));
        }
        holder.put(field, joined);
      } else if (ref != null) {
        holder.put(field, find(target, ref, holder, field));
      }
    }
  }

  private static Map<String, Object> find(Map<String, Map<String, Object>> target, Object id, Map<String, Object> holder, String field) {
    Map<String, Object> found = target.get(key(id));
    if (found == null) {
      throw new IllegalArgumentException("data: " + field + " of " + holder.get("id") + " names unknown id " + id);
    }
    return found;
  }

  @SuppressWarnings("unchecked")
  private void localUrls(Object node) {
    if (node instanceof Map) {
      for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
        if (URL_KEYS.contains(e.getKey()) && e.getValue() instanceof String && ((String) e.getValue()).startsWith("/")) {
          e.setValue(base + e.getValue());
        } else {
          localUrls(e.getValue());
        }
      }
    } else if (node instanceof List) {
      ((List<?>) node).forEach(this::localUrls);
    }
  }
}
