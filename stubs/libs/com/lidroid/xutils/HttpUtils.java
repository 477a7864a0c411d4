// Stand-in for the unserved xUtils 2 HTTP client. Sends real HTTP (HttpURLConnection)
// on a background thread and calls the callback on the main thread: onStart, then success with
// the response text, or failure on a non-2xx status or an IOException.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private int timeout = 15000;

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void send(HttpMethod method, String url, RequestCallBack<String> callback) {
        send(method, url, null, callback);
    }

    /**
     * This send returns nothing and makes a single attempt, while xUtils 2 returns an HttpHandler
     * that can cancel the request, and it retries failed requests.
     */
    public void send(final HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onStart);
        new Thread(() -> {
            try {
                final String body = execute(method, url, params);
                main.post(() -> callback.onSuccess(new ResponseInfo<>(body)));
            } catch (final HttpException e) {
                main.post(() -> callback.onFailure(e, e.getMessage()));
            }
        }).start();
    }

    private String execute(HttpMethod method, String url, RequestParams params) throws HttpException {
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
            if (method == HttpMethod.POST) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write((params == null ? "" : params.body()).getBytes("UTF-8"));
                }
            }
            int status = conn.getResponseCode();
            if (status / 100 != 2) {
                throw new HttpException("HTTP " + status + " " + conn.getResponseMessage(), null);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            }
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            throw new HttpException(e.toString(), e);
        }
    }
}
