// Part of the backend stand-in: one request's parameters (query string and form body, UTF-8).
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters are parsed first and body parameters second, so a name in both takes the body's
 * value; need and staff answer failures by throwing Answer.Fail.
 */
public class Request {
    public final BackendServer server;
    private final Map<String, String> params = new HashMap<>();

    Request(BackendServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        parse(exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        parse(body.toString("UTF-8"));
    }

    private void parse(String form) throws IOException {
        if (form == null) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** The parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter; missing or empty answers BAD_INPUT. */
    public String need(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw new Answer.Fail(Answer.BAD_INPUT, "缺少参数：" + name);
        return value;
    }

    /** The logged-in staff entry for the request's sid; an unknown or missing sid answers 1001. */
    public JSONObject staff() {
        JSONObject staff = server.sessions.get(params.get("sid"));
        if (staff == null) throw new Answer.Fail(Answer.NOT_LOGGED_IN, "登录已失效，请重新登录");
        return staff;
    }
}
