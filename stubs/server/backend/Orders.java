// Part of the backend stand-in: the tables and orders in the shop's state, shared by the endpoint
// classes. Orders are kept in the shape of the app's OrderInfoBean, their lines in the shape of
// DetailListBean ("customorderdetailDOList").
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Every endpoint class shares these helpers over server.state. The lookups throw Answer.Fail when
 * no table or order matches. open takes ids from state.nextOrderId and links the table and the
 * order both ways through orderID. total must be rerun after any change to the lines, so that
 * totalPrice, money and shouldPayAmount stay in step.
 */
class Orders {

    /** Table statuses, as TableGridAdapter shows them. */
    static final int TABLE_UNAVAILABLE = 0, TABLE_IDLE = 1, TABLE_IN_USE = 2, TABLE_DIRTY = 4;
    /** Order statuses: 1 open (not paid), 3 paid, 4 cancelled. */
    static final int ORDER_OPEN = 1, ORDER_PAID = 3, ORDER_CANCELLED = 4;

    static JSONObject table(BackendServer server, String tableId) {
        for (Object area : server.state.getJSONArray("areas")) {
            for (Object t : ((JSONObject) area).getJSONArray("list")) {
                if (String.valueOf(((JSONObject) t).get("tableID")).equals(tableId)) return (JSONObject) t;
            }
        }
        throw new Answer.Fail(Answer.BAD_INPUT, "桌台不存在");
    }

    static JSONArray all(BackendServer server) {
        JSONArray orders = server.state.getJSONArray("orders");
        if (orders == null) {
            orders = new JSONArray();
            server.state.put("orders", orders);
        }
        return orders;
    }

    static JSONObject find(BackendServer server, String orderId) {
        for (Object o : all(server)) {
            if (String.valueOf(((JSONObject) o).get("customOrderID")).equals(orderId)) return (JSONObject) o;
        }
        throw new Answer.Fail(Answer.BAD_INPUT, "订单不存在");
    }

    /** Opens an order on a free table: the table is then in use and carries the order's id. */
    static JSONObject open(BackendServer server, JSONObject table, int people, String remark, JSONObject staff) {
        if (table.getIntValue("status") != TABLE_IDLE) throw new Answer.Fail(Answer.BAD_INPUT, "桌台不可用");
        JSONObject order = new JSONObject(true);
        order.put("customOrderID", server.state.getIntValue("nextOrderId"));
        server.state.put("nextOrderId", order.getIntValue("customOrderID") + 1);
        order.put("shopID", server.state.getJSONObject("shop").get("shopId"));
        order.put("tableID", table.get("tableID"));
        order.put("tableName", table.get("tableName"));
        order.put("peopleNumber", people);
        order.put("remark", remark == null ? "" : remark);
        order.put("orderStatus", ORDER_OPEN);
        order.put("createDate", System.currentTimeMillis());
        order.put("createUserID", staff.get("employeeId"));
        order.put("createUserName", staff.get("employeeName"));
        order.put("shopSerialNumber", String.format("%04d", order.getIntValue("customOrderID")));
        order.put("customorderdetailDOList", new JSONArray());
        total(order);
        all(server).add(order);
        table.put("status", TABLE_IN_USE);
        table.put("orderID", order.getString("customOrderID"));
        table.put("dinningPeople", people);
        table.put("remark", order.get("remark"));
        return order;
    }

    /** Makes the table idle, without order or diners. */
    static void free(JSONObject table) {
        table.put("status", TABLE_IDLE);
        table.remove("orderID");
        table.remove("orderMoney");
        table.put("dinningPeople", 0);
        table.put("remark", "");
    }

    /** Recomputes the order's amounts from its lines that are not refunded; its discounts come off what is due. */
    static void total(JSONObject order) {
        double total = 0;
        for (Object o : order.getJSONArray("customorderdetailDOList")) {
            JSONObject line = (JSONObject) o;
            if (line.getIntValue("isDelete") == 0) total += line.getDoubleValue("sumPrice");
        }
        total = Math.round(total * 100) / 100.0;
        order.put("totalPrice", total);
        order.put("money", total);
        order.put("shouldPayAmount", Math.round((total - order.getDoubleValue("discountMoney") - order.getDoubleValue("fullCutMoney")) * 100) / 100.0);
        order.put("tableFee", order.getDoubleValue("tableFee"));
    }
}
