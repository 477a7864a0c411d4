// Stand-in for the unserved xUtils 2 HTTP client: the HTTP error (HttpException), under the
// fullest readable name the app uses for it.
package com.net.http.exception;

public class RequestException extends Exception {

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
