// Stand-in for the unserved xUtils 2 HTTP client: the error of a request.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    /**
     * Unlike the xUtils class, this one carries no exception code such as the HTTP status.
     */
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
