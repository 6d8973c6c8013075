// Stand-in for an outside server: the app's GraphQL service can't be had here, so this small
// server answers the app's own query documents (stubs/schema.graphqls, written from them) over the
// data in stubs/data.json. It also serves the URLs its answers hand out: stream playlists,
// subtitle files, content/contact pages, images, and a DRM licence URL that grants nothing.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/** Starts with {@link #start(int, Path)} (port 0 = a free port); {@link #main} runs it from a shell. */
public final class GraphQLServer {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
      .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

  private final HttpServer http;
  private final StubData data;
  private final GraphQL graphQL;

  private GraphQLServer(HttpServer http, Path dataFile) throws IOException {
    this.http = http;
    this.data = new StubData(dataFile, "http://localhost:" + http.getAddress().getPort());
    this.graphQL = new StubSchema(data).build(dataFile.toAbsolutePath().getParent().resolve("schema.graphqls"));
    http.createContext("/graphql", this::graphql);
    http.createContext("/stream/", this::stream);
    http.createContext("/subtitles/", this::subtitles);
    http.createContext("/drm/", ex -> send(ex, 403, "text/plain", "no licence granted"));
    http.createContext("/pages/", this::page);
    http.createContext("/content/", this::content);
    http.createContext("/images/", this::image);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-graphql");
      t.setDaemon(true);
      return t;
    }));
  }

  public static GraphQLServer start(int port, Path dataFile) {
    try {
      HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      GraphQLServer server = new GraphQLServer(http, dataFile);
      http.start();
      return server;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public String url() {
    return data.base + "/graphql";
  }

  public void stop() {
    http.stop(0);
  }

  /** Arguments: port (0 = a free one) and the data file; blocks until the process is stopped. */
  public static void main(String[] args) throws InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 4000;
    Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/data.json");
    GraphQLServer server = start(port, dataFile);
    System.out.println("GraphQL stand-in server at " + server.url());
    Thread.currentThread().join();
  }

  /** Apollo posts {"query": ..., "variables": {...}} (optionally "operationName"). */
  @SuppressWarnings("unchecked")
  private void graphql(HttpExchange ex) throws IOException {
    if (!"POST".equals(ex.getRequestMethod())) {
      send(ex, 405, "text/plain", "POST a GraphQL request");
      return;
    }
    Map<String, Object> body;
    try (InputStream in = ex.getRequestBody()) {
      body = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
    } catch (JsonParseException e) {
      body = null;
    }
    if (body == null || !(body.get("query") instanceof String)) {
      Map<String, Object> error = Map.of("errors", List.of(Map.of("message", "body needs a \"query\" string")));
      send(ex, 400, "application/json", GSON.toJson(error));
      return;
    }
    Object variables = body.get("variables");
    ExecutionInput input = ExecutionInput.newExecutionInput()
        .query((String) body.get("query"))
        .operationName((String) body.get("operationName"))
        .variables(variables instanceof Map ? (Map<String, Object>) variables : Map.of())
        .build();
    ExecutionResult result = graphQL.execute(input);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("data", result.getData());
    if (!result.getErrors().isEmpty()) {
      answer.put("errors", result.toSpecification().get("errors"));
    }
    send(ex, 200, "application/json", GSON.toJson(answer));
  }

  /** /stream/live/<streamId>.m3u8|.mpd and /stream/vod/<redirectorGuid>.m3u8|.mpd */
  private void stream(HttpExchange ex) throws IOException {
    String[] parts = ex.getRequestURI().getPath().split("/");
    String file = parts.length == 4 ? parts[3] : "";
    String id = file.replaceFirst("\\.(m3u8|mpd)$", "");
    // Only names ending in .m3u8 or .mpd can pass, so the segment files the playlists below point
    // to (id-0.ts, id-1.ts, id.mp4) get 404 here, where a media host would serve them; for example
    // /stream/vod/abc-0.ts splits into four parts, but the suffix is not stripped, so id equals
    // file and known is false.
    boolean known = parts.length == 4 && !id.equals(file)
        && ("live".equals(parts[2]) ? data.channelByStream(id) != null : "vod".equals(parts[2]) && data.videoByGuid(id) != null);
    if (!known) {
      send(ex, 404, "text/plain", "no such stream");
    } else if (file.endsWith(".m3u8")) {
      boolean live = "live".equals(parts[2]);
      // The live playlist leaves out #EXT-X-ENDLIST, yet every request returns the same two
      // segments at media sequence 0, so it never moves forward the way a live HLS playlist does.
      send(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n"
          + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:6.0,\n" + id + "-0.ts\n#EXTINF:6.0,\n" + id + "-1.ts\n"
          + (live ? "" : "#EXT-X-ENDLIST\n"));
    } else {
      // The manifest is always of static type with a 12-second duration, for live ids as well as
      // VOD, whereas a live DASH manifest is of dynamic type.
      send(ex, 200, "application/dash+xml", "<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\""
          + " type=\"static\" mediaPresentationDuration=\"PT12S\" minBufferTime=\"PT2S\""
          + " profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"><Period><AdaptationSet mimeType=\"video/mp4\">"
          + "<Representation id=\"" + id + "\" bandwidth=\"500000\"><BaseURL>" + id + ".mp4</BaseURL>"
          + "</Representation></AdaptationSet></Period></MPD>\n");
    }
  }

  /** /subtitles/<srtIdentifier>.srt|.vtt, written from the subtitle's cues in the data. */
  private void subtitles(HttpExchange ex) throws IOException {
    String file = ex.getRequestURI().getPath().substring("/subtitles/".length());
    int dot = file.lastIndexOf('.');
    Map<String, Object> subtitle = dot < 0 ? null : data.subtitle(file.substring(0, dot));
    String format = dot < 0 ? "" : file.substring(dot + 1);
    if (subtitle == null || !(format.equals("srt") || format.equals("vtt"))) {
      send(ex, 404, "text/plain", "no such subtitle");
      return;
    }
    StringBuilder out = new StringBuilder(format.equals("vtt") ? "WEBVTT\n\n" : "");
    int n = 1;
    for (Object o : (List<?>) subtitle.get("cues")) {
      Map<?, ?> cue = (Map<?, ?>) o;
      String start = (String) cue.get("start");
      String end = (String) cue.get("end");
      if (format.equals("srt")) {
        out.append(n++).append('\n');
        start = start.replace('.', ',');
        end = end.replace('.', ',');
      }
      out.append(start).append(" --> ").append(end).append('\n').append(cue.get("text")).append("\n\n");
    }
    send(ex, 200, format.equals("vtt") ? "text/vtt" : "application/x-subrip", out.toString());
  }

  /** /pages/<name>: a page of the data's "pages" (the contact page of the menu). */
  private void page(HttpExchange ex) throws IOException {
    Object html = data.pages.get(ex.getRequestURI().getPath().substring("/pages/".length()));
    if (html == null) {
      send(ex, 404, "text/plain", "no such page");
    } else {
      send(ex, 200, "text/html", (String) html);
    }
  }

  /** /content/<id>: the internalUrl of an article or news feed, its title and body as a page. */
  private void content(HttpExchange ex) throws IOException {
    Map<String, Object> item = data.content(ex.getRequestURI().getPath().substring("/content/".length()));
    if (item == null) {
      send(ex, 404, "text/plain", "no such content");
    } else {
      send(ex, 200, "text/html", "<html><body><h1>" + item.get("title") + "</h1>"
          + (item.get("body") != null ? item.get("body") : "<p>" + item.get("lead") + "</p>") + "</body></html>");
    }
  }

  /** /images/<name>.png: a small plain image whose colour follows the name. */
  private void image(HttpExchange ex) throws IOException {
    // Any name gets 200 and a 160x90 PNG, whether or not it is in the data and whatever its
    // extension; this handler never answers 404.
    String name = ex.getRequestURI().getPath().substring("/images/".length());
    BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = img.createGraphics();
    g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f)));
    g.fillRect(0, 0, 160, 90);
    g.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(img, "png", png);
    send(ex, 200, "image/png", png.toByteArray());
  }

  private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
    send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }
}
