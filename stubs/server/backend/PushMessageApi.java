// Part of the backend stand-in, weixin endpoints: take-meal calls (order-weixin/api/boss/pushMessage) and the
// shop's messages (order-weixin/api/pushMessage/getMessage).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Both handlers need a logged-in sid; calls build up in state.takeMealCalls, which is created on
 * first use, while messages are only read.
 */
class PushMessageApi {

    /** Messages per page of getMessage. */
    static final int PAGE_SIZE = 2;

    static void register(BackendServer server) {
        server.on("order-weixin/api/boss/pushMessage", PushMessageApi::pushMessage);
        server.on("order-weixin/api/pushMessage/getMessage", PushMessageApi::getMessage);
    }

    /** shopSerialNumber (digits): records a call to take the meal of that number in state.takeMealCalls. */
    static Answer pushMessage(Request request) {
        JSONObject staff = request.staff();
        String number = request.need("shopSerialNumber");
        if (!number.matches("\\d+")) return Answer.error(Answer.BAD_INPUT, "流水号只能是数字");
        JSONArray calls = request.server.state.getJSONArray("takeMealCalls");
        if (calls == null) {
            calls = new JSONArray();
            request.server.state.put("takeMealCalls", calls);
        }
        JSONObject call = new JSONObject(true);
        call.put("shopSerialNumber", number);
        call.put("employeeId", staff.get("employeeId"));
        call.put("createDate", System.currentTimeMillis());
        calls.add(call);
        return Answer.ok("已通知" + number + "号取餐", null);
    }

    /** page (from 1): that page of state.messages, PAGE_SIZE each; past the last page an empty list. */
    static Answer getMessage(Request request) {
        request.staff();
        String page = request.need("page");
        if (!page.matches("[1-9]\\d{0,5}")) return Answer.error(Answer.BAD_INPUT, "页码错误");
        JSONArray messages = request.server.state.getJSONArray("messages");
        int from = Math.min((Integer.parseInt(page) - 1) * PAGE_SIZE, messages.size());
        return Answer.ok(new JSONArray(messages.subList(from, Math.min(from + PAGE_SIZE, messages.size()))));
    }
}
