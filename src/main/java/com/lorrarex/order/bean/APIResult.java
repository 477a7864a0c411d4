/*
 * The backend's reply envelope: a numeric code, the server's message, and the payload as a JSON
 * string that the caller parses itself.
 */
package com.lorrarex.order.bean;

/**
 * The backend's answer: code 1 is success, message the server's text, data the payload as JSON.
 */
public class APIResult<T> {
    public int code;
    public String message;
    public String data;
}
