// Stand-in for the app's content server: answers the app's requests from data.json and serves
// the files in files/, all read from the class path. Uses only the JDK and org.json.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentServer {

    static final String MODEL = "com.mobile.news.proto.MAppNews$";
    // Above ten: the app asks for the next page only after one that held more than ten.
    static final int PAGE_SIZE = 12;

    private final HttpServer server;
    private final JSONObject data;
    /** Messages left through Retn, each {content, contact}. */
    public final List<String[]> messages = Collections.synchronizedList(new ArrayList<String[]>());

    private ContentServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    /** Binds 127.0.0.1 on port (0 picks a free one) and starts serving. */
    public static ContentServer start(int port) throws IOException {
        byte[] json = resource("data.json");
        if (json == null) {
            throw new IOException("data.json not on the class path");
        }
        JSONObject data;
        try {
            data = new JSONObject(new String(json, UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data.json: " + e.getMessage());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final ContentServer cs = new ContentServer(http, data);
        http.createContext("/", cs::handle);
        http.start();
        return cs;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer cs = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Content server at http://127.0.0.1:" + cs.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                byte[] body = resource("files/" + name);
                if (body == null) {
                    byte[] msg = "not found".getBytes(UTF_8);
                    send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain; charset=utf-8", msg);
                } else if (name.endsWith(".html")) {
                    String page = new String(body, UTF_8).replace("{server}", base);
                    send(ex, HttpURLConnection.HTTP_OK, "text/html; charset=utf-8", page.getBytes(UTF_8));
                } else {
                    String type = name.endsWith(".png") ? "image/png" : "application/octet-stream";
                    send(ex, HttpURLConnection.HTTP_OK, type, body);
                }
                return;
            }
            Map<String, String> p = new HashMap<String, String>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            JSONObject reply;
            try {
                reply = answer(path.substring(1), p);
            } catch (JSONException e) {
                reply = fail(3, "bad data: " + e.getMessage());
            }
            // Android's org.json escapes every "/"; plain slashes keep the addresses readable.
            String text = reply.toString().replace("\\/", "/").replace("{server}", base);
            send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", text.getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Computes the reply for one method call from the data and the parameters. */
    private JSONObject answer(String method, Map<String, String> p) throws JSONException {
        switch (method) {
            case "Menu": return menus("menus");
            case "More": return menus("more");
            case "Banner": return menus("banner");
            case "Notice": return menus("notice");
            case "OverAll": return menus("overall");
            case "BackGround": return ok("Menu", data.getJSONObject("background"));
            case "NewTypeList":
                return ok("MCateList", new JSONObject().put("list", data.getJSONArray("newtypes")));
            case "ProTypeList": {
                JSONArray list = match(data.getJSONArray("protypes"), "parentId", null, param(p, "parentId"));
                return ok("MCateList", new JSONObject().put("list", list));
            }
            case "MProductList": {
                String id = param(p, "parentId");
                JSONArray all = id.isEmpty() ? data.getJSONArray("products")
                        : match(data.getJSONArray("products"), "cateId", "scateId", id);
                return ok("MProductList", new JSONObject().put("products", page(all, param(p, "page"))));
            }
            case "NewsList": {
                String id = param(p, "id");
                JSONArray all = id.isEmpty() ? data.getJSONArray("news")
                        : match(data.getJSONArray("news"), "cateId", null, id);
                return ok("MNewsList", new JSONObject().put("news", page(all, param(p, "page"))));
            }
            case "Product": {
                JSONArray found = match(data.getJSONArray("products"), "ID", null, param(p, "id"));
                return found.length() > 0 ? ok("MProduct", found.getJSONObject(0))
                        : fail(2, "no product " + param(p, "id"));
            }
            case "Profile": {
                JSONArray found = match(data.getJSONArray("pages"), "id", null, param(p, "id"));
                return found.length() > 0 ? ok("MNews", found.getJSONObject(0))
                        : fail(2, "no page " + param(p, "id"));
            }
            case "Retn": {
                String content = param(p, "content");
                JSONObject r = new JSONObject();
                if (content.trim().isEmpty()) {
                    r.put("errorcode", "1").put("message", "The message content is empty.");
                } else {
                    messages.add(new String[] {content, param(p, "contact")});
                    r.put("errorcode", "0").put("message", "Thank you, we have received your message.");
                }
                return ok("Retn", r);
            }
            default:
                return fail(1, "unknown method " + method);
        }
    }

    /** A MenuList of the menus under the data key. */
    private JSONObject menus(String key) throws JSONException {
        return ok("MenuList", new JSONObject().put("menus", data.getJSONArray(key)));
    }

    /** The items whose key (or key2, if given) equals value. */
    private static JSONArray match(JSONArray items, String key, String key2, String value)
            throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            if (value.equals(o.optString(key)) || (key2 != null && value.equals(o.optString(key2)))) {
                out.put(o);
            }
        }
        return out;
    }

    /** One page of items; page is 1-based, and "" or a bad number means 1. */
    private static JSONArray page(JSONArray items, String page) throws JSONException {
        int n = 1;
        try {
            n = Math.max(1, Integer.parseInt(page.trim()));
        } catch (NumberFormatException e) {
            // keep the first page
        }
        JSONArray out = new JSONArray();
        for (int i = (n - 1) * PAGE_SIZE; i < items.length() && i < n * PAGE_SIZE; i++) {
            out.put(items.get(i));
        }
        return out;
    }

    private static JSONObject ok(String model, JSONObject data) throws JSONException {
        return new JSONObject().put("error", 0).put("model", MODEL + model).put("data", data);
    }

    private static JSONObject fail(int error, String message) {
        try {
            return new JSONObject().put("error", error).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String param(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v;
    }

    /** Adds the pairs of a form-encoded string (query or body) to p. */
    private static void parse(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                p.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            } catch (IllegalArgumentException e) {
                // skip a malformed pair
            }
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/contentserver/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
