/*
 * Sends the app's HTTP requests with xUtils; each call builds a fresh HttpUtils and hands the
 * reply to an ApiCallback. Every request gets a t parameter set to the current time in
 * milliseconds, and the WithSid variants also add the session ID from OrderApp. POST variants put
 * these on the RequestParams query string. GET variants build the query by hand and append it
 * straight after the endpoint path, which is why the GET paths in ApiUrl end in a question mark.
 */
package com.lorrarex.order.http;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.util.LogUtils;
import com.lorrarex.order.util.StringUtils;
import com.lorrarex.order.util.TaggedLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class ApiClient {

    /**
     * Post请求 带sid
     *
     * @param api           接口方法
     * @param params        请求参数
     * @param httpCallback  回调
     */
    public static void postWithSid(String api, RequestParams params,
                                   ApiCallback httpCallback) {
        params.addQueryStringParameter("sid", OrderApp.getSid());
        params.addQueryStringParameter("t", System.currentTimeMillis() + "");
        HttpUtils httpUtil = new HttpUtils();
        // The timeout is in milliseconds, so 60000 is one minute.
        httpUtil.configTimeout(60000);
        httpUtil.send(HttpMethod.POST, ApiUrl.baseUrl + api, params,
                httpCallback);
        LogUtils.log(ApiUrl.baseUrl + api);
    }

    /**
     * Get请求-微信接口 带sid
     *
     * @param api           接口方法
     * @param params        请求参数
     * @param httpCallback  回调
     */
    public static void getWeixinWithSid(String api, Map<String, String> params,
                                        ApiCallback httpCallback) {
        // Writes into the caller's map, which must therefore be mutable; the added sid and t
        // entries stay in it after the call.
        params.put("sid", OrderApp.getSid());
        params.put("t", System.currentTimeMillis() + "");
        StringBuilder formBuilder = new StringBuilder();
        //拼接请求参数
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with empty values are left out of the query entirely; keys are appended raw
            // while values are URL-encoded as UTF-8, so a space becomes + and & becomes %26.
            if (!StringUtils.isEmpty((entry.getValue()))) {
                formBuilder.append('&')
                        .append(entry.getKey()).append('=');
                try {
                    formBuilder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        HttpUtils httpUtil = new HttpUtils();
        httpUtil.configTimeout(6000);
        httpUtil.send(HttpMethod.GET, ApiUrl.weixinUrl
                + api + formBuilder.deleteCharAt(0).toString(), httpCallback);
        TaggedLogger.logDebug("request_", ApiUrl.weixinUrl
                + api);
    }

    /**
     * Post请求 不带sid
     *
     * @param api           接口方法
     * @param params        请求参数
     * @param httpCallback  回调
     */
    public static void postWithoutSid(String api, RequestParams params,
                                      ApiCallback httpCallback) {
        // Same as postWithSid minus the session ID, and the URL is not logged.
        params.addQueryStringParameter("t", System.currentTimeMillis() + "");
        HttpUtils httpUtil = new HttpUtils();
        httpUtil.configTimeout(60000);
        httpUtil.send(HttpMethod.POST, ApiUrl.baseUrl + api, params,
                httpCallback);
    }

    /**
     * Get请求 带sid
     *
     * @param api           接口方法
     * @param params        请求参数
     * @param httpCallback  回调
     */
    public static void getWithSid(String api, Map<String, String> params,
                                  ApiCallback httpCallback) {
        // Same query building as getWeixinWithSid, but against baseUrl with a 60000 ms timeout.
        params.put("sid", OrderApp.getSid());
        params.put("t", System.currentTimeMillis() + "");
        StringBuilder formBuilder = new StringBuilder();
        //拼接请求参数
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!StringUtils.isEmpty((entry.getValue()))) {
                formBuilder.append('&')
                        .append(entry.getKey()).append('=');
                try {
                    formBuilder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        HttpUtils httpUtil = new HttpUtils();
        httpUtil.configTimeout(60000);
        httpUtil.send(HttpMethod.GET, ApiUrl.baseUrl
                + api + formBuilder.deleteCharAt(0).toString(), httpCallback);
        // Logs the base and path without the query string, so the sid does not appear in the log
        // line.
        LogUtils.log(ApiUrl.baseUrl
                + api);
    }

    /**
     * Get请求 不带sid
     *
     * @param api           接口方法
     * @param params        请求参数
     * @param httpCallback  回调
     */
    public static void getWithoutSid(String api, Map<String, String> params,
                                     ApiCallback httpCallback) {
        // Because t is always added, the builder still has a leading & for deleteCharAt(0) to
        // remove even when every caller value is empty.
        params.put("t", System.currentTimeMillis() + "");
        StringBuilder formBuilder = new StringBuilder();
        //拼接请求参数
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!StringUtils.isEmpty((entry.getValue()))) {
                formBuilder.append('&')
                        .append(entry.getKey()).append('=');
                try {
                    formBuilder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        HttpUtils httpUtil = new HttpUtils();
        httpUtil.configTimeout(60000);
        httpUtil.send(HttpMethod.GET, ApiUrl.baseUrl
                + api + formBuilder.deleteCharAt(0).toString(), httpCallback);
        // Runs after deleteCharAt, so the full query is logged without its leading &, unlike in
        // getWithSid.
        LogUtils.log(ApiUrl.baseUrl
                + api + formBuilder.toString());
    }

}
