// Stand-in for the unserved xUtils 2 HTTP client: HttpUtils. Sends real HTTP (HttpURLConnection)
// on a background thread and calls the callback on the main thread: onStart, then success with
// the response text, or failure on a non-2xx status or an IOException.
package com.b.a;

import android.os.Handler;
import android.os.Looper;

import com.b.a.c.b.d;
import com.b.a.c.h;
import com.base.lib.http.RequestParams;
import com.net.http.exception.RequestException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    private int timeout = 15000;

    public void a(int timeout) {
        this.timeout = timeout;
    }

    public void a(d method, String url, com.b.a.c.a.d<String> callback) {
        a(method, url, null, callback);
    }

    public void a(final d method, final String url, final RequestParams params,
                  final com.b.a.c.a.d<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::b);
        new Thread(() -> {
            try {
                final String body = send(method, url, params);
                main.post(() -> callback.a(new h<>(body)));
            } catch (final RequestException e) {
                main.post(() -> callback.onFailure(e, e.getMessage()));
            }
        }).start();
    }

    private String send(d method, String url, RequestParams params) throws RequestException {
        try {
            String query = params == null ? "" : params.query();
            if (!query.isEmpty()) {
                url += url.indexOf('?') < 0 ? "?" : url.endsWith("?") || url.endsWith("&") ? "" : "&";
                url += query;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod(method.name());
            if (method == d.POST) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write((params == null ? "" : params.body()).getBytes("UTF-8"));
                }
            }
            int status = conn.getResponseCode();
            if (status / 100 != 2) {
                throw new RequestException("HTTP " + status + " " + conn.getResponseMessage(), null);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            }
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            throw new RequestException(e.toString(), e);
        }
    }
}
