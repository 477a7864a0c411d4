// Part of the backend stand-in: one answer, sent as {"code":..,"message":..,"data":..}.
// code 1 = success, 1001 = unknown or missing sid, anything else = bad input.
package backend;

import com.alibaba.fastjson.JSONObject;

public class Answer {
    public static final int OK = 1, BAD_INPUT = 2, NOT_LOGGED_IN = 1001;

    final int code;
    final String message;
    final Object data;

    private Answer(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** Success; data is any fastjson-serialisable value (object, list, string). */
    public static Answer ok(Object data) {
        return new Answer(OK, "成功", data);
    }

    public static Answer ok(String message, Object data) {
        return new Answer(OK, message, data);
    }

    public static Answer error(int code, String message) {
        return new Answer(code, message, null);
    }

    String toJson() {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("message", message);
        json.put("data", data);
        return json.toJSONString();
    }

    /** Thrown anywhere in an endpoint to answer with an error at once. */
    public static class Fail extends RuntimeException {
        final Answer answer;

        public Fail(int code, String message) {
            super(message);
            answer = error(code, message);
        }
    }
}
