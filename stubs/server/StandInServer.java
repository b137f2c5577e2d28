package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the college's two REST services, which can't be had here: {@code studentrest/api/v2/…}
 * (the nitsr app) and {@code sdnitsgrrest/api/v2/Library/…} (the library module). It listens on
 * 127.0.0.1, reads its records from {@code data.json} beside it, and works out every answer from those
 * records and the request. Run alone with {@code java … server.StandInServer [port]}.
 */
public class StandInServer {

    public static final String NITSR = "/studentrest/api/v2/";
    public static final String LIBRARY = "/sdnitsgrrest/api/v2/";

    /** One endpoint: answers a request, or throws a {@link Reply} for an error reply. */
    interface Endpoint {
        Object answer(Request request);
    }

    /** What an endpoint sees of a request: the form fields, or the JSON body, and the headers. */
    static class Request {
        final Map<String, String> form = new HashMap<>();
        JsonObject json;
        final Map<String, String> headers = new HashMap<>();

        String field(String name) {
            String value = form.get(name);
            if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
                value = json.get(name).getAsString();
            }
            return value == null ? "" : value;
        }
    }

    /** An error reply: the HTTP code and the Status body the app parses. */
    static class Reply extends RuntimeException {
        final int code;

        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private JsonObject data;
    private HttpServer http;

    public StandInServer() throws IOException {
        reload();
        new StudentRest(this).register();
        new RecordsRest(this).register();
        new StaffRest(this).register();
        new HealthRest(this).register();
        new LibraryRest(this).register();
        new CirculationRest(this).register();
        new ImageRest(this).register();
        new StockRest(this).register();
    }

    /** Reads the records anew from data.json, dropping what requests have changed. */
    public synchronized void reload() throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static Path dataFile() {
        Path here = Paths.get("stubs", "server", "data.json");
        return Files.exists(here) ? here : Paths.get(System.getProperty("standin.data", "data.json"));
    }

    synchronized JsonObject data() {
        return data;
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Points the app's settings at this server: the nitsr base URL and the library module's. */
    public void pointAppAtMe() {
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("nitsr.baseUrl", base + NITSR);
        System.setProperty("rfflibrary.baseUrl", base + LIBRARY);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
        int code = 200;
        Object body;
        try {
            if (endpoint == null) {
                throw new Reply(404, "No such endpoint: " + exchange.getRequestURI().getPath());
            }
            body = endpoint.answer(read(exchange));
        } catch (Reply reply) {
            code = reply.code;
            body = status("0", reply.getMessage(), false);
        }
        byte[] bytes = body instanceof byte[] ? (byte[]) body : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(body);
            request.json = json.isJsonObject() ? json.getAsJsonObject() : null;
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                request.form.put(name, value);
            }
        }
        return request;
    }

    /** The user whose UaNo, UaType and token the request's headers carry, or a 401 reply. */
    JsonObject signedIn(Request request) {
        for (JsonElement element : data().getAsJsonArray("Users")) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("UserInfo");
            if (info.get("UaNo").getAsString().equals(request.headers.get("id"))
                    && info.get("UaType").getAsString().equals(request.headers.get("uatype"))
                    && info.get("Token").getAsString().equals(request.headers.get("token"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Reply(401, "Your session has expired, please log in again");
    }

    static JsonObject status(String id, String message, boolean errorInService) {
        JsonObject status = new JsonObject();
        status.addProperty("Id", id);
        status.addProperty("Message", message);
        status.addProperty("IsErrorInService", errorInService);
        return status;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + NITSR + " and " + LIBRARY);
    }
}
