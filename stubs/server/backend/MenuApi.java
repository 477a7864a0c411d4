// Part of the backend stand-in: the menu/ endpoints (login).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

class MenuApi {

    static void register(BackendServer server) {
        server.on("menu/login", MenuApi::login);
    }

    /** account + pwd (md5 of password + "_SaltPlaceholder") -> a new sid and the login data. */
    static Answer login(Request request) {
        String account = request.need("account");
        String pwd = request.need("pwd");
        JSONObject staff = null;
        for (Object o : request.server.state.getJSONArray("staff")) {
            JSONObject s = (JSONObject) o;
            if (account.equals(s.getString("account")) && pwd.equalsIgnoreCase(s.getString("pwd"))) staff = s;
        }
        if (staff == null) return Answer.error(Answer.BAD_INPUT, "账号或密码错误");
        String sid = UUID.randomUUID().toString().replace("-", "");
        request.server.sessions.put(sid, staff);
        JSONObject shop = request.server.state.getJSONObject("shop");
        JSONObject data = new JSONObject(true);
        data.put("sid", sid);
        data.put("shopId", shop.get("shopId"));
        data.put("shopName", shop.get("shopName"));
        data.put("employeeId", staff.get("employeeId"));
        data.put("employeeName", staff.get("employeeName"));
        data.put("account", account);
        data.put("password", pwd);
        data.put("mustOrderSwitch", shop.get("mustOrderSwitch"));
        data.put("orderMode", shop.get("orderMode"));
        data.put("printSetting", shop.get("printSetting"));
        return Answer.ok(data);
    }
}
