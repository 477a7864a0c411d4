// Stand-in for the app's backend, which can't be had: a small in-process HTTP server (JDK
// com.sun.net.httpserver) on the loopback, holding the shop's state in memory, seeded from
// stubs/server/seed.json. Each area of endpoints is its own class, registered in AREAS.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class BackendServer {

    /** The endpoint areas, one line each. */
    private static final List<Consumer<BackendServer>> AREAS = Arrays.asList(
            MenuApi::register,
            PasswordApi::register,
            UpdateApi::register,
            PushMessageApi::register,
            OrderApi::register,
            PayApi::register,
            TableApi::register,
            MenuDishApi::register);

    /** An endpoint: answers one request. */
    public interface Endpoint {
        Answer handle(Request request);
    }

    /** The shop's state, as read from the seed and changed by the endpoints. */
    public final JSONObject state;
    /** Logged-in sessions: sid -> staff entry of state.staff. */
    public final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;

    private BackendServer(JSONObject seed) throws IOException {
        state = seed;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        for (Consumer<BackendServer> area : AREAS) area.accept(this);
        http.start();
    }

    /** Starts a server seeded from stubs/server/seed.json (relative to the working directory). */
    public static BackendServer start() {
        try {
            String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
            return new BackendServer(JSON.parseObject(seed));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base address, e.g. "http://127.0.0.1:PORT/". */
    public String url() {
        InetSocketAddress address = http.getAddress();
        String host = address.getAddress().getHostAddress();
        if (address.getAddress() instanceof Inet6Address) host = "[" + host + "]";
        return "http://" + host + ":" + address.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint under its path below the base address, e.g. "menu/login". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
        int status = 200;
        String body;
        if (endpoint == null) {
            status = 404;
            body = "not found";
        } else {
            try {
                body = endpoint.handle(new Request(this, exchange)).toJson();
            } catch (Answer.Fail fail) {
                body = fail.answer.toJson();
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body = String.valueOf(e);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
