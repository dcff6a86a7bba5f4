// Stand-in for the photo server (a remote service that can't be had here): a small HTTP server on
// 127.0.0.1, on a free port or on the address the app's setting names, that answers the photo API
// from its own data set. Tests start it with PhotoServer.start(); the README's start command with
// PhotoServer.start(url) on the app's `photo_server` address.
package photo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhotoServer {
    /** Material types of the data set. */
    public static final int MATTING = 1;
    public static final int STICKER = 2;
    public static final int SOUP = 3;

    private final HttpServer server;
    private final List<JSONObject> pictures = new ArrayList<>();
    /** Filter groups by name, each with its filters. */
    private final JSONObject filterGroups = new JSONObject();
    /** Reports received, as the bodies that were posted. */
    public final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    /** Tags received: each with its tag, material type and the uploaded files' names. */
    public final List<JSONObject> tags = new CopyOnWriteArrayList<>();

    private PhotoServer(InetSocketAddress address) throws IOException, JSONException {
        filterGroups.put("portrait", new JSONArray().put("natural").put("soft").put("bright"));
        filterGroups.put("landscape", new JSONArray().put("vivid").put("mono"));
        String[] titles = {"海边日落", "雪山", "城市夜景", "猫", "花田", "星空", "沙漠", "森林", "湖泊"};
        for (int i = 0; i < titles.length; i++) {
            pictures.add(new JSONObject()
                    .put("id", i + 1)
                    .put("material_type", i % 3 + 1)
                    .put("filter", i % 2)
                    .put("title", titles[i])
                    .put("url", "/pics/" + (i + 1) + ".jpg")
                    .put("width", 640 + 80 * (i % 4))
                    .put("height", 480 + 60 * (i % 3))
                    .put("hot", (i * 37) % 100)
                    .put("report_count", 0));
        }
        server = HttpServer.create(address, 0);
        server.createContext("/photo/", this::handle);
        server.start();
    }

    public static PhotoServer start() {
        return start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    /** Starts it on the host and port of the given address, such as http://localhost:8090. */
    public static PhotoServer start(String url) {
        URI uri = URI.create(url);
        return start(new InetSocketAddress(uri.getHost(), uri.getPort()));
    }

    private static PhotoServer start(InetSocketAddress address) {
        try {
            return new PhotoServer(address);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address to give PhotoInitializer.init. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String endpoint = exchange.getRequestURI().getPath().substring("/photo/".length());
            byte[] body = readAll(exchange.getRequestBody());
            Object data = answer(endpoint, exchange.getRequestHeaders().getFirst("Content-Type"), body);
            if (data == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JSONObject envelope = new JSONObject().put("code", 0).put("msg", "ok").put("data", data);
            byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    /** The payload for an endpoint, JSONObject.NULL where nothing matches, null for an unknown endpoint. */
    private Object answer(String endpoint, String contentType, byte[] body) throws JSONException {
        if (endpoint.equals("upload_pic_tag")) {
            return upload(contentType, body);
        }
        JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
        switch (endpoint) {
            case "filter_groups":
                String name = request.getString("filter_name");
                return filterGroups.has(name)
                        ? new JSONObject().put("filter_name", name).put("filters", filterGroups.get(name))
                        : JSONObject.NULL;
            case "matting":
                return byType(MATTING, request);
            case "sticker":
                return byType(STICKER, request);
            case "chicken_soup":
                return byType(SOUP, request);
            case "hot_recommend_page":
                return page(p -> true, Comparator.comparingInt(p -> p.optInt("id")), request);
            case "hot_recommend_list":
                return page(p -> true, Comparator.comparingInt((JSONObject p) -> p.optInt("hot")).reversed(), request);
            case "hot_recommend_by_size":
                return page(p -> true, Comparator.comparingInt((JSONObject p) -> p.optInt("hot")).reversed(),
                        new JSONObject().put("page", 1).put("page_size", request.getInt("size")));
            case "pic_detail":
                return find(request);
            case "report":
                reports.add(request);
                Object picture = find(request);
                if (picture instanceof JSONObject) {
                    ((JSONObject) picture).put("report_count", ((JSONObject) picture).optInt("report_count") + 1);
                }
                return picture;
            default:
                return null;
        }
    }

    private Object find(JSONObject request) throws JSONException {
        for (JSONObject picture : pictures) {
            if (picture.getInt("id") == request.getInt("pic_id")
                    && picture.getInt("material_type") == request.getInt("material_type")) {
                return picture;
            }
        }
        return JSONObject.NULL;
    }

    private JSONObject byType(int type, JSONObject request) throws JSONException {
        int filter = request.getInt("filter");
        return page(p -> p.optInt("material_type") == type && p.optInt("filter") == filter,
                Comparator.comparingInt(p -> p.optInt("id")), request);
    }

    private JSONObject page(Predicate<JSONObject> match, Comparator<JSONObject> order, JSONObject request)
            throws JSONException {
        int page = request.getInt("page");
        int size = request.getInt("page_size");
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject picture : pictures) {
            if (match.test(picture)) {
                matching.add(picture);
            }
        }
        matching.sort(order);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, matching.size()); i++) {
            list.put(matching.get(i));
        }
        return new JSONObject().put("page", page).put("page_size", size).put("total", matching.size()).put("list", list);
    }

    /** A multipart upload: the part "data" holds the tag as JSON, each part "files" a file. */
    private JSONObject upload(String contentType, byte[] body) throws JSONException {
        Matcher boundary = Pattern.compile("boundary=(\\S+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            throw new JSONException("not multipart");
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JSONObject tag = null;
        JSONArray files = new JSONArray();
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (filename.find()) {
                files.put(filename.group(1));
            } else if (headers.contains("name=\"data\"")) {
                tag = new JSONObject(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (tag == null) {
            throw new JSONException("no data part");
        }
        JSONObject saved = new JSONObject().put("pic_tag", tag.getString("pic_tag"))
                .put("material_type", tag.getInt("material_type")).put("files", files);
        tags.add(saved);
        return saved;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
