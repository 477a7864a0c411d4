// Stand-in for the unserved xUtils 2 HTTP client: the HTTP methods of its requests.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        /**
         * Only GET and POST exist here; the xUtils enum also has PUT, DELETE, HEAD and others.
         */
        GET, POST
    }
}
