// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (a game's server), not a rebuild of it: a small HTTP server run
 * in-process (JDK HttpServer + Gson) over an in-memory Db seeded from one JSON file. Routes
 * registered with route("module/action", ...) answer at /api/module/action inside the envelope
 * {"code":0,"msg":"success","data":payload}; a Fail answers {"code":code,"msg":msg}. page() serves
 * HTML and raw() plain JSON (or a PNG) at the path as given. Query and form parameters are both read (UTF-8).
 * Command line: StubServer seedFile [port], port 8033 by default.
 */
public class StubServer {
    private final Gson gson = new Gson();
    private final Db db;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> pages = new HashMap<>();
    private final Map<String, Route> raws = new HashMap<>();

    private StubServer(Db db, int port) throws IOException {
        this.db = db;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        CoreRoutes.register(this);
        AgentRoutes.register(this);
        BetRoutes.register(this);
        AccountRoutes.register(this);
        WalletRoutes.register(this);
        DalnozoRoutes.register(this);
        StartRoutes.register(this);
    }

    /** Starts a stand-in on the seed file's data; port 0 takes a free port. */
    public static StubServer start(String seedFile, int port) throws IOException {
        StubServer server = new StubServer(new Db(seedFile), port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public Db db() {
        return db;
    }

    /** A route answering at /api/{path} inside the envelope. */
    public void route(String path, Route route) {
        routes.put("api/" + path, route);
    }

    /** An HTML page answering at /{path}. */
    public void page(String path, Route route) {
        pages.put(path, route);
    }

    /** A JSON answer without envelope at /{path}; a byte[] answer is sent as a PNG image. */
    public void raw(String path, Route route) {
        raws.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String body;
        byte[] png = null;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Req req = new Req(params, db);
            if (pages.containsKey(path)) {
                type = "text/html; charset=utf-8";
                body = String.valueOf(pages.get(path).handle(req));
            } else if (raws.containsKey(path)) {
                Object answer = raws.get(path).handle(req);
                // a byte[] answer is an image, sent as is
                png = answer instanceof byte[] ? (byte[]) answer : null;
                type = png != null ? "image/png" : type;
                body = png != null ? "" : gson.toJson(answer);
            } else if (routes.containsKey(path)) {
                body = envelope(routes.get(path), req);
            } else {
                status = 404;
                body = failure(404, "no route " + path);
            }
        } catch (Fail fail) {
            body = failure(fail.code, fail.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = failure(500, String.valueOf(e));
        }
        byte[] bytes = png != null ? png : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(Route route, Req req) throws Exception {
        Object payload = route.handle(req);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", gson.toJsonTree(payload));
        return gson.toJson(answer);
    }

    private String failure(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return gson.toJson(answer);
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8033);
        System.out.println("stand-in server at " + server.url());
    }
}
