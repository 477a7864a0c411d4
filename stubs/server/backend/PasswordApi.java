// Part of the backend stand-in: resetting a staff password by mobile (the account) and a code sent
// by SMS; the SMS goes to standard output. Sent codes wait in state.smsCodes (mobile -> code).
// Answers carry {"resultCode", "resultMessage"}: 1 done, 2 wrong code, 3 mobile not registered.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * A code from sendValidateCode is kept for its mobile until changePassword matches it and removes
 * it, so each code works once, and a new send replaces the old code.
 */
class PasswordApi {

    static void register(BackendServer server) {
        server.on("menu/sendValidateCode", PasswordApi::sendValidateCode);
        server.on("menu/changePassword", PasswordApi::changePassword);
    }

    /** mobile -> a 6-digit code, "sent" to that mobile. */
    static Answer sendValidateCode(Request request) {
        String mobile = request.need("mobile");
        if (staff(request, mobile) == null) return result("3", "该手机号未注册");
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes(request).put(mobile, code);
        System.out.println("[SMS to " + mobile + "] 验证码：" + code);
        return result("1", "验证码已发送");
    }

    /** mobile + code + pwd (salted md5) -> the staff account's new pwd; the code is used up. */
    static Answer changePassword(Request request) {
        String mobile = request.need("mobile");
        String code = request.need("code");
        String pwd = request.need("pwd");
        JSONObject staff = staff(request, mobile);
        if (staff == null) return result("3", "该手机号未注册");
        if (!code.equals(codes(request).getString(mobile))) return result("2", "验证码错误");
        codes(request).remove(mobile);
        staff.put("pwd", pwd);
        return result("1", "密码修改成功，请重新登录");
    }

    private static JSONObject staff(Request request, String mobile) {
        for (Object o : request.server.state.getJSONArray("staff")) {
            if (mobile.equals(((JSONObject) o).getString("account"))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject codes(Request request) {
        JSONObject state = request.server.state;
        if (!state.containsKey("smsCodes")) state.put("smsCodes", new JSONObject());
        return state.getJSONObject("smsCodes");
    }

    private static Answer result(String resultCode, String resultMessage) {
        JSONObject data = new JSONObject(true);
        data.put("resultCode", resultCode);
        data.put("resultMessage", resultMessage);
        return Answer.ok(data);
    }
}
