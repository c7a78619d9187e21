/*
 * STAND-IN, not the real thing: a small replacement for the app's backend, which can't be had
 * here. Written from the app's calls (it.altebex.pocketstore.data.repository.Api). It serves on
 * the loopback at the port of R.string.api_base_url (8787), keeps its state in memory and loads
 * it afresh from seed.json (beside this file, on the class path) at each start.
 *   Run: java -cp <gson jar>:<classes> standin.backend.StandInBackend [port]
 *   Tests: StandInBackend.start(port) before, StandInBackend.stop() after,
 *          StandInBackend.deviceToken(email) reads the device token a merchant registered.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInBackend {

    private static HttpServer server;
    private static JsonArray merchants;
    /** Merchant email to the device token it registered last. */
    private static final Map<String, String> deviceTokens = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void start(int port) throws IOException {
        stop();
        try (InputStreamReader seed = new InputStreamReader(
                StandInBackend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            merchants = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonArray("merchants");
        }
        // Each cart and notification is of the merchant's own shop
        for (JsonElement merchant : merchants) {
            JsonObject m = merchant.getAsJsonObject();
            for (JsonElement order : m.getAsJsonArray("orders")) {
                for (JsonElement cart : order.getAsJsonObject().getAsJsonArray("cartList")) {
                    cart.getAsJsonObject().add("shop", m.get("shop"));
                }
            }
            for (JsonElement notification : m.getAsJsonArray("notifications")) {
                notification.getAsJsonObject().getAsJsonObject("notificationAction").add("shop", m.get("shop"));
            }
        }
        deviceTokens.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StandInBackend::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String deviceToken(String email) {
        return deviceTokens.get(email);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            JsonObject body = new JsonObject();
            if (method.equals("POST") || method.equals("PUT")) {
                JsonElement read = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                if (read.isJsonObject()) {
                    body = read.getAsJsonObject();
                }
            }
            if (method.equals("POST") && path[0].equals("login")) {
                for (JsonElement merchant : merchants) {
                    JsonObject m = merchant.getAsJsonObject();
                    if (m.get("email").equals(body.get("email")) && m.get("password").equals(body.get("password"))
                            && m.get("type").equals(body.get("type"))) {
                        JsonObject authentication = new JsonObject();
                        authentication.add("accessToken", m.get("token"));
                        reply(exchange, 200, authentication);
                        return;
                    }
                }
                reply(exchange, 401, text("message", "Wrong email or password"));
                return;
            }
            JsonObject merchant = merchantOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (merchant == null) {
                reply(exchange, 401, text("error", "Unknown access token"));
            } else if (method.equals("GET") && path.length == 1 && (path[0].equals("orders") || path[0].equals("notifications"))) {
                JsonObject list = new JsonObject();
                list.add("list", merchant.get(path[0]));
                reply(exchange, 200, list);
            } else if (path[0].equals("orders") && path.length >= 2) {
                JsonObject order = orderOf(merchant, path[1]);
                if (order == null) {
                    reply(exchange, 404, text("error", "Order not found"));
                } else if (method.equals("GET") && path.length == 2) {
                    reply(exchange, 200, order);
                } else if (method.equals("PUT") && path.length == 3 && path[2].equals("status")) {
                    JsonElement status = body.get("status");
                    if (status == null || !status.isJsonPrimitive() || !status.getAsJsonPrimitive().isNumber()
                            || status.getAsInt() < 0 || status.getAsInt() > 4) {
                        reply(exchange, 400, text("error", "Invalid status"));
                    } else {
                        order.getAsJsonObject("orderData").addProperty("status", status.getAsInt());
                        reply(exchange, 200, new JsonObject());
                    }
                } else {
                    reply(exchange, 404, text("error", "Not found"));
                }
            } else if (method.equals("POST") && path[0].equals("device-token") && body.has("token")) {
                deviceTokens.put(merchant.get("email").getAsString(), body.get("token").getAsString());
                reply(exchange, 200, new JsonObject());
            } else {
                reply(exchange, 404, text("error", "Not found"));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, text("error", "Bad request"));
        }
    }

    private static JsonObject merchantOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String token = authorization.substring("Bearer ".length());
        for (JsonElement merchant : merchants) {
            if (merchant.getAsJsonObject().get("token").getAsString().equals(token)) {
                return merchant.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject orderOf(JsonObject merchant, String id) {
        for (JsonElement order : merchant.getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (o.getAsJsonObject("orderData").get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject text(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

}
