// Part of the backend stand-in: the tables and their orders as the table screen runs them (list,
// open, change, clear, people, cancel, waiter permission, scanned table code).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The handlers keep each in-use table's orderID and the order's tableID pointing at each other,
 * using Orders for lookups and for freeing tables; getAllTable also refreshes each table's
 * orderMoney from its order's totalPrice on every call.
 */
class TableApi {

    static void register(BackendServer server) {
        server.on("table/getAllTable", TableApi::getAllTable);
        server.on("table/openTable", TableApi::openTable);
        server.on("table/changeTable", TableApi::changeTable);
        server.on("table/cleanTable", TableApi::cleanTable);
        server.on("table/qrcodeTable", TableApi::qrcodeTable);
        server.on("order/updateDinnerPeople", TableApi::updateDinnerPeople);
        server.on("order/cancelOrder", TableApi::cancelOrder);
    }

    /** The areas with their tables (TableArea); a table with an order shows the order's amount. */
    static Answer getAllTable(Request request) {
        request.staff();
        JSONArray areas = request.server.state.getJSONArray("areas");
        for (Object area : areas) {
            for (Object o : ((JSONObject) area).getJSONArray("list")) {
                JSONObject table = (JSONObject) o;
                String orderId = table.getString("orderID");
                if (orderId == null) table.remove("orderMoney");
                else table.put("orderMoney", Orders.find(request.server, orderId).getString("totalPrice"));
            }
        }
        return Answer.ok(areas);
    }

    /** A free table -> an open order for peopleNumber diners with the remark. */
    static Answer openTable(Request request) {
        JSONObject staff = request.staff();
        JSONObject table = Orders.table(request.server, request.need("tableID"));
        int people = number(request.need("peopleNumber"));
        if (people <= 0) throw new Answer.Fail(Answer.BAD_INPUT, "就餐人数不能为0");
        return Answer.ok(Orders.open(request.server, table, people, request.param("remark"), staff));
    }

    /** Moves the diners (and the order, if any) of oldTableID to the free table tableID. */
    static Answer changeTable(Request request) {
        request.staff();
        JSONObject from = Orders.table(request.server, request.need("oldTableID"));
        JSONObject to = Orders.table(request.server, request.need("tableID"));
        if (from.getIntValue("status") != Orders.TABLE_IN_USE) throw new Answer.Fail(Answer.BAD_INPUT, "原桌台未开台");
        if (to.getIntValue("status") != Orders.TABLE_IDLE) throw new Answer.Fail(Answer.BAD_INPUT, "桌台被占用，不可转");
        String orderId = from.getString("orderID");
        if (orderId != null) {
            JSONObject order = Orders.find(request.server, orderId);
            order.put("tableID", to.get("tableID"));
            order.put("tableName", to.get("tableName"));
            to.put("orderID", orderId);
        }
        to.put("status", Orders.TABLE_IN_USE);
        to.put("dinningPeople", from.get("dinningPeople"));
        to.put("remark", from.get("remark"));
        Orders.free(from);
        return Answer.ok(to);
    }

    /** Makes the table idle; refused while its order is still open or when it is disabled. */
    static Answer cleanTable(Request request) {
        request.staff();
        JSONObject table = Orders.table(request.server, request.need("tableID"));
        String orderId = table.getString("orderID");
        if (orderId != null && Orders.find(request.server, orderId).getIntValue("orderStatus") == Orders.ORDER_OPEN) {
            throw new Answer.Fail(Answer.BAD_INPUT, "请结账后进行清台");
        }
        if (table.getIntValue("status") == Orders.TABLE_UNAVAILABLE) throw new Answer.Fail(Answer.BAD_INPUT, "该桌台已禁用");
        Orders.free(table);
        return Answer.ok(table);
    }

    /** The table whose code ends with the six characters sent. */
    static Answer qrcodeTable(Request request) {
        request.staff();
        String code = request.need("qrcode");
        for (Object area : request.server.state.getJSONArray("areas")) {
            for (Object o : ((JSONObject) area).getJSONArray("list")) {
                String qrcode = ((JSONObject) o).getString("qrcode");
                if (qrcode != null && qrcode.endsWith(code)) return Answer.ok(o);
            }
        }
        return Answer.error(Answer.BAD_INPUT, "未找到该桌台");
    }

    /** The table's diner count, and its order's. */
    static Answer updateDinnerPeople(Request request) {
        request.staff();
        JSONObject table = Orders.table(request.server, request.need("tableID"));
        int people = number(request.need("peopleNum"));
        if (people < 0) throw new Answer.Fail(Answer.BAD_INPUT, "人数有误");
        if (table.getIntValue("status") != Orders.TABLE_IN_USE) throw new Answer.Fail(Answer.BAD_INPUT, "桌台未开台");
        table.put("dinningPeople", people);
        if (table.getString("orderID") != null) {
            Orders.find(request.server, table.getString("orderID")).put("peopleNumber", people);
        }
        return Answer.ok(table);
    }

    /** An open order -> cancelled, its table freed. */
    static Answer cancelOrder(Request request) {
        request.staff();
        JSONObject order = Orders.find(request.server, request.need("orderID"));
        if (order.getIntValue("orderStatus") != Orders.ORDER_OPEN) throw new Answer.Fail(Answer.BAD_INPUT, "订单已结账或已取消");
        order.put("orderStatus", Orders.ORDER_CANCELLED);
        JSONObject table = Orders.table(request.server, order.getString("tableID"));
        if (order.getString("customOrderID").equals(table.getString("orderID"))) Orders.free(table);
        return Answer.ok(order);
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Answer.Fail(Answer.BAD_INPUT, "人数有误");
        }
    }
}
