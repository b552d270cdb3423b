// The replacement server: stands in for the app's two backends (the PHP one, paths api/..., and
// the Java one, paths bdhx_bsm/...), which can't be had. Plain Java on the JDK's HTTP server,
// listening on 127.0.0.1. Every path of api/ApiService is routed, read from its @GET / @POST by
// reflection, and answered in the envelope of its reply type (JavaResponse: code 0 and "msg";
// BaseResponse: code 1 and "message"; DataModel: code 0 and "message"), another code with a
// message on a refused request. Each answer is computed from the State and the request; a path
// without a handler yet is refused with "not served yet". Run alone: main(), see the README.
package com.torvivo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.base.network.response.JavaResponse;
import com.torvivo.home.common.net.DataModel;
import com.torvivo.home.network.response.BaseResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;

public class Server {
    /** Computes an endpoint's data from the state and the request; throws Refused to refuse. */
    interface Handler {
        Object handle(State state, Request request);
    }

    /** A refused request: answered with the envelope's failure code and this message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** How a reply type wraps its data. */
    private static class Route {
        final String messageKey;
        final int success;
        final int failure;
        final Type data;

        Route(String messageKey, int success, int failure, Type data) {
            this.messageKey = messageKey;
            this.success = success;
            this.failure = failure;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Route> ROUTES = routes();
    private static final Map<String, Handler> HANDLERS = new HashMap<>();
    /** Paths whose observer counts another code than its envelope's as success (set by the areas). */
    static final Map<String, Integer> SUCCESS_CODES = new HashMap<>();

    static {
        StartArea.register(HANDLERS);
        WashArea.register(HANDLERS);
        MineArea.register(HANDLERS);
        WaterArea.register(HANDLERS);
        RepairArea.register(HANDLERS);
        MallArea.register(HANDLERS);
    }

    private static HttpServer http;
    private static State state;

    /** Starts the server on 127.0.0.1 (port 0: a free one) with fresh state; returns its base URL. */
    public static String start(int port) throws IOException {
        stop();
        synchronized (Server.class) {
            state = new State();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", Server::serve);
            http.start();
            return baseUrl();
        }
    }

    /**
     * Stops outside the lock: HttpServer.stop waits for the request being served, and serve takes
     * the lock, so holding it here could wait for ever.
     */
    public static void stop() {
        HttpServer running;
        synchronized (Server.class) {
            running = http;
            http = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public static synchronized int port() {
        return http.getAddress().getPort();
    }

    /** Such as http://127.0.0.1:8080/, the value for the app's torvivo.server setting. */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The running server's state, for the calls that tests make in a merchant's or an outside service's place. */
    static synchronized State state() {
        return state;
    }

    /** The SMS code the server last sent to the phone, or null. */
    public static synchronized String smsCode(String phone) {
        return state == null ? null : state.lastSent.get(phone);
    }

    /** Starts the server alone: argument the port (default 8080, 0 for a free one); prints the base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static Map<String, Route> routes() {
        Map<String, Route> routes = new LinkedHashMap<>();
        for (Method m : ApiService.class.getMethods()) {
            String path = m.isAnnotationPresent(GET.class) ? m.getAnnotation(GET.class).value()
                    : m.isAnnotationPresent(POST.class) ? m.getAnnotation(POST.class).value() : "";
            if (path.isEmpty()) {
                continue;
            }
            Type reply = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
            if (!(reply instanceof ParameterizedType)) {
                continue;
            }
            Class<?> envelope = (Class<?>) ((ParameterizedType) reply).getRawType();
            Type data = ((ParameterizedType) reply).getActualTypeArguments()[0];
            path = path.split("\\?")[0];
            if (envelope == JavaResponse.class) {
                routes.putIfAbsent(path, new Route("msg", 0, 1, data));
            } else if (envelope == BaseResponse.class) {
                routes.putIfAbsent(path, new Route("message", 1, 0, data));
            } else if (envelope == DataModel.class) {
                routes.putIfAbsent(path, new Route("message", 0, 1, data));
            }
        }
        // The update check of the CheckVersionLib stand-in (util/d/UpdateManager), not in ApiService.
        routes.put("api/Renovate/Home", new Route("msg", 0, 1, Object.class));
        return routes;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] file;
            synchronized (Server.class) {
                file = state.files.get(path);
            }
            if (file != null) {
                send(exchange, 200, "image/jpeg", file);
                return;
            }
            Route route = ROUTES.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = Request.read(exchange);
            JsonObject reply = new JsonObject();
            try {
                Handler handler = HANDLERS.get(path);
                if (handler == null) {
                    throw new Refused("not served yet");
                }
                JsonElement data;
                synchronized (Server.class) {
                    data = GSON.toJsonTree(handler.handle(state, request));
                }
                check(route.data, data, path);
                reply.addProperty("code", SUCCESS_CODES.getOrDefault(path, route.success));
                reply.addProperty(route.messageKey, "success");
                reply.add("data", data);
            } catch (Refused refused) {
                reply.addProperty("code", route.failure);
                reply.addProperty(route.messageKey, refused.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Warns on stderr of each key of the data that its reply bean does not declare. */
    private static void check(Type type, JsonElement data, String path) {
        if (type instanceof ParameterizedType && data.isJsonArray()) {
            for (JsonElement item : data.getAsJsonArray()) {
                check(((ParameterizedType) type).getActualTypeArguments()[0], item, path);
            }
        } else if (type instanceof Class && data.isJsonObject() && type != Object.class && !Map.class.isAssignableFrom((Class<?>) type)) {
            Map<String, Field> fields = new HashMap<>();
            for (Class<?> c = (Class<?>) type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    SerializedName name = f.getAnnotation(SerializedName.class);
                    fields.put(name == null ? f.getName() : name.value(), f);
                }
            }
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                Field f = fields.get(e.getKey());
                if (f == null) {
                    System.err.println("server: " + path + ": " + ((Class<?>) type).getName() + " has no field " + e.getKey());
                } else {
                    check(f.getGenericType(), e.getValue(), path);
                }
            }
        }
    }
}
