// Stand-in for the unserved xUtils 2 HTTP client: the response info.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    /**
     * Only the result is kept; the xUtils class also carries the status code, headers and more.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
