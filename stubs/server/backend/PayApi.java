// Part of the backend stand-in: paying an order (PaymentActivity): the pay methods and settling the
// order (the order itself and the waiter's permission come from OrderApi).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * payOrder checks the order, voucher, amounts, pay code and cash permission in turn, answering an
 * error before anything is changed. It then marks the order paid and, when the table still points
 * at this order, leaves the table dirty for TableApi.cleanTable.
 */
class PayApi {

    static void register(BackendServer server) {
        server.on("paymethod/getAllPayMethod", PayApi::getAllPayMethod);
        server.on("order/payOrder", PayApi::payOrder);
    }

    /** All of the shop's pay methods; the app drops those with isEnable "N". */
    static Answer getAllPayMethod(Request request) {
        request.staff();
        return Answer.ok(request.server.state.getJSONArray("payMethods"));
    }

    /**
     * orderStr = PayParam as JSON. Settles an open order: paid (status 3) with its amount, voucher
     * and pay method recorded, its table left dirty until cleared. Scanned methods need the
     * customer's code and the amount due; cash needs the waiter's permission.
     */
    static Answer payOrder(Request request) {
        JSONObject staff = request.staff();
        JSONObject pay = JSON.parseObject(request.need("orderStr"));
        JSONObject order = Orders.find(request.server, pay.getString("orderID"));
        if (order.getIntValue("orderStatus") != Orders.ORDER_OPEN) return Answer.error(Answer.BAD_INPUT, "订单不是待支付状态");
        JSONArray payments = pay.getJSONArray("paymentList");
        if (payments == null || payments.size() != 1) return Answer.error(Answer.BAD_INPUT, "缺少支付方式");
        JSONObject payment = payments.getJSONObject(0);
        String type = payment.getString("paymentType");
        double money = pay.getDoubleValue("money");
        double voucherAmount = pay.getDoubleValue("voucherAmount");
        JSONObject voucher = null;
        for (Object v : request.server.state.getJSONArray("vouchers")) {
            if (((JSONObject) v).getString("voucherCode").equals(pay.getString("voucherCode"))) voucher = (JSONObject) v;
        }
        if (voucher == null && !"NONE".equals(pay.getString("voucherCode"))) return Answer.error(Answer.BAD_INPUT, "代金券不存在");
        if (money < 0 || voucherAmount < 0 || (voucher == null && voucherAmount > 0)
                || Math.abs(payment.getDoubleValue("money") - money) > 0.005) {
            return Answer.error(Answer.BAD_INPUT, "支付金额不正确");
        }
        boolean manual = "CASHPAY".equals(type) || "OTHERPAY".equals(type);
        if (!manual) {
            double due = Math.max(0, order.getDoubleValue("shouldPayAmount") + order.getDoubleValue("tableFee") - voucherAmount);
            if (Math.abs(Math.round(due * 100) / 100.0 - money) > 0.005) return Answer.error(Answer.BAD_INPUT, "支付金额不正确");
            if (payment.getString("authCode") == null || payment.getString("authCode").isEmpty()) {
                return Answer.error(Answer.BAD_INPUT, "缺少付款码");
            }
        }
        if ("CASHPAY".equals(type) && money > 0
                && !"1".equals(staff.getJSONObject("permission").getString("fwyXJSK"))) {
            return Answer.error(Answer.BAD_INPUT, "没有现金收款权限");
        }
        String name = null;
        for (Object m : request.server.state.getJSONArray("payMethods")) {
            if (((JSONObject) m).getString("paymentMethodCode").equals(payment.getString("paymentMode"))) {
                name = ((JSONObject) m).getString("paymentMethodName");
            }
        }
        if ("OTHERPAY".equals(type) && name == null) return Answer.error(Answer.BAD_INPUT, "支付方式不存在");
        // paymentTypeCode as OrderDetailCallback reads it: 5 cash, 9 other, 4 member, 1 alipay, 2 weixin
        String code = "CASHPAY".equals(type) ? "5" : "OTHERPAY".equals(type) ? "9"
                : type != null && type.endsWith("MEMBERPAY") ? "4" : "ALIPAY".equals(type) ? "1" : "2";
        order.put("orderStatus", Orders.ORDER_PAID);
        order.put("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("paymentTypeCode", code);
        order.put("paymentTypeName", name != null ? name : "5".equals(code) ? "现金支付" : type);
        order.put("amount", money);
        order.put("shouldPayAmount", money);
        order.put("voucherName", voucher == null ? null : voucher.getString("voucherName"));
        order.put("voucherAmount", voucher == null ? null : String.valueOf(voucherAmount));
        order.put("paymentList", payments);
        order.put("modifyUserID", staff.get("employeeId"));
        order.put("modifyUserName", staff.get("employeeName"));
        JSONObject table = Orders.table(request.server, order.getString("tableID"));
        if (order.getString("customOrderID").equals(table.getString("orderID"))) {
            table.put("status", Orders.TABLE_DIRTY);
            table.remove("orderID");
            table.put("dinningPeople", 0);
            table.put("remark", "");
        }
        JSONObject data = new JSONObject(true);
        data.put("resultCode", "1");
        data.put("resultMessage", "支付成功");
        return Answer.ok(data);
    }
}
