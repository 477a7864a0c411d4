// Stand-in for the unserved xUtils 2 HTTP client: the HTTP method (HttpRequest.HttpMethod).
package com.b.a.c.b;

public enum d {
    GET, POST
}
