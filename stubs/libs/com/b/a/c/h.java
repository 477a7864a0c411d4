// Stand-in for the unserved xUtils 2 HTTP client: the response info (ResponseInfo); field a = result.
package com.b.a.c;

public class h<T> {
    public final T a;

    public h(T result) {
        a = result;
    }
}
