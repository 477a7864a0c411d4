// Stand-in for the unserved xUtils 2 HTTP client: the request callback (RequestCallBack).
// b() = onStart, a(h) = onSuccess, onFailure = failure; all called on the main thread.
package com.b.a.c.a;

import com.b.a.c.h;
import com.net.http.exception.RequestException;

public abstract class d<T> {

    public void b() {
    }

    public abstract void a(h<T> responseInfo);

    public abstract void onFailure(RequestException error, String msg);
}
