// Part of the backend stand-in: the order lists, an order's detail and dish refunds
// (order/getOrderList, order/getCustomOrderInfo, order/retreatOrder), and the waiter's permissions
// (employee/pullIsOnOff). Cancelling and clearing are TableApi's.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each handler first checks the sid session through Request.staff, then reads and changes the
 * order objects held in server.state through Orders. register must run before any request, because
 * it also turns each seeded order's daysAgo into the createDate that getOrderList filters and
 * sorts on.
 */
class OrderApi {

    /** A refunded line's dishStatus: OrderMealActivityAdapter offers no refund for it. */
    static final int DISH_REFUNDED = 3;
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** The fields of an order that a row of the order list (OrderListBean) has under the same name. */
    private static final String[] LIST_FIELDS = {"createDate", "customOrderID", "orderStatus", "peopleNumber",
            "remark", "shopSerialNumber", "shouldPayAmount", "tableFee", "tableName", "totalPrice"};

    static void register(BackendServer server) {
        server.on("order/getOrderList", OrderApi::getOrderList);
        server.on("order/getCustomOrderInfo", OrderApi::getCustomOrderInfo);
        server.on("order/retreatOrder", OrderApi::retreatOrder);
        server.on("employee/pullIsOnOff", OrderApi::pullIsOnOff);
        // Seeded orders are dated "daysAgo" days before the server's start, so that the list of
        // today (the date it shows first) finds them.
        long now = System.currentTimeMillis();
        for (Object o : Orders.all(server)) {
            JSONObject order = (JSONObject) o;
            if (order.get("createDate") == null) order.put("createDate", now - order.getIntValue("daysAgo") * DAY);
            order.remove("daysAgo");
        }
    }

    /** date (yyyy-MM-dd), pageSize, pageIndex (from 1) -> that page of the orders of that day, newest first. */
    static Answer getOrderList(Request request) {
        request.staff();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        String day;
        try {
            day = format.format(format.parse(request.need("date")));
        } catch (ParseException e) {
            throw new Answer.Fail(Answer.BAD_INPUT, "日期格式错误");
        }
        int pageSize = number(request, "pageSize"), pageIndex = number(request, "pageIndex");
        List<JSONObject> orders = new ArrayList<>();
        for (Object o : Orders.all(request.server)) {
            JSONObject order = (JSONObject) o;
            if (day.equals(format.format(new Date(order.getLongValue("createDate"))))) orders.add(order);
        }
        orders.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        JSONArray page = new JSONArray();
        for (int i = (pageIndex - 1) * pageSize; i < orders.size() && i < pageIndex * pageSize; i++) {
            JSONObject order = orders.get(i), row = new JSONObject(true);
            for (String field : LIST_FIELDS) row.put(field, order.get(field));
            row.put("orderMoney", order.get("money"));
            row.put("serialNumber", order.get("shopSerialNumber"));
            page.add(row);
        }
        return Answer.ok(page);
    }

    /** orderID -> the order (OrderInfoBean) with its lines. */
    static Answer getCustomOrderInfo(Request request) {
        request.staff();
        JSONObject order = Orders.find(request.server, request.need("orderID"));
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"amount", "discountAmount", "discountMoney", "fullCutMoney", "platfomDiscountAmount"}) {
            info.put(field, 0);
        }
        info.put("voucherVOList", request.server.state.getJSONArray("vouchers"));
        info.putAll(order);
        return Answer.ok(info);
    }

    /**
     * orderStr = RefundDishes JSON (orderID, detailList of customOrderDetailID + dishNumber): refunds that many
     * of each line of an open order. The line keeps what is left; one refunded whole stays at count 0, marked
     * refunded. The order's amounts are recomputed.
     */
    static Answer retreatOrder(Request request) {
        JSONObject staff = request.staff();
        if (!"1".equals(staff.getJSONObject("permission").getString("fwyTC"))) {
            throw new Answer.Fail(Answer.BAD_INPUT, "您没有退菜权限！");
        }
        JSONObject refund;
        try {
            refund = JSON.parseObject(request.need("orderStr"));
        } catch (JSONException e) {
            throw new Answer.Fail(Answer.BAD_INPUT, "退菜参数错误");
        }
        JSONObject order = Orders.find(request.server, String.valueOf(refund.get("orderID")));
        if (order.getIntValue("orderStatus") != Orders.ORDER_OPEN) throw new Answer.Fail(Answer.BAD_INPUT, "订单已结束，不能退菜");
        JSONArray items = refund.getJSONArray("detailList");
        if (items == null || items.isEmpty()) throw new Answer.Fail(Answer.BAD_INPUT, "请选择要退的菜品");
        JSONArray lines = order.getJSONArray("customorderdetailDOList");
        List<JSONObject> refunded = new ArrayList<>();
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            JSONObject line = null;
            for (Object l : lines) {
                if (((JSONObject) l).getIntValue("customOrderDetailID") == item.getIntValue("customOrderDetailID")) line = (JSONObject) l;
            }
            if (line == null || line.getIntValue("dishStatus") == DISH_REFUNDED) throw new Answer.Fail(Answer.BAD_INPUT, "菜品不存在或已退");
            int count = item.getIntValue("dishNumber");
            if (count < 1 || count > line.getIntValue("dishNumber")) throw new Answer.Fail(Answer.BAD_INPUT, "退菜个数有误");
            refunded.add(line);
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject line = refunded.get(i);
            int count = items.getJSONObject(i).getIntValue("dishNumber"), left = line.getIntValue("dishNumber") - count;
            double feedingEach = line.getDoubleValue("feedingPrice") / line.getIntValue("dishNumber");
            line.put("dishNumber", left);
            line.put("feedingPrice", cents(feedingEach * left));
            line.put("sumPrice", cents(line.getDoubleValue("price") * left + feedingEach * left));
            line.put("backNumber", line.getIntValue("backNumber") + count);
            if (left == 0) {
                line.put("dishStatus", DISH_REFUNDED);
                line.put("isDelete", 1);
            }
        }
        Orders.total(order);
        return Answer.ok("退菜成功", null);
    }

    /** employeeID -> that employee's permissions (WaiterPermission). */
    static Answer pullIsOnOff(Request request) {
        request.staff();
        String employeeId = request.need("employeeID");
        for (Object o : request.server.state.getJSONArray("staff")) {
            JSONObject staff = (JSONObject) o;
            if (employeeId.equals(staff.getString("employeeId"))) return Answer.ok(staff.getJSONObject("permission"));
        }
        throw new Answer.Fail(Answer.BAD_INPUT, "员工不存在");
    }

    private static int number(Request request, String name) {
        try {
            int value = Integer.parseInt(request.need(name));
            if (value > 0) return value;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Answer.Fail(Answer.BAD_INPUT, "参数错误：" + name);
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
