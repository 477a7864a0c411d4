/*
 * Fills the order-detail screen from the server's order response. The parsed OrderInfoBean is
 * stored on the activity first. Header texts, the dish list adapter, the table fee row, a computed
 * goods count and order sum, discounts, voucher, payment method and totals are then written to its
 * views. Last, the order status decides which of the pay-info block, bottom bar and buttons are
 * shown, and which status label is set.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DetailListBean;
import com.lorrarex.order.bean.OrderInfoBean;
import com.lorrarex.order.http.ApiCallback;
import com.lorrarex.order.ui.adapter.OrderDetailActivityAdapter;
import com.lorrarex.order.util.DateUtils;
import com.lorrarex.order.util.NumberUtils;

import java.util.Date;

class OrderDetailCallback extends ApiCallback {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        // Stored on the activity so the same order stays available there after this callback
        // returns.
        activity.orderInfoBean = JSON.parseObject(result.data, OrderInfoBean.class);
        activity.tvUser.setText(activity.getString(R.string.format_userName, activity.orderInfoBean.getCreateUserName()));
        // new Date(long) reads getCreateDate as milliseconds since the epoch.
        activity.tv_time.setText("下单时间：" + DateUtils.formatDate("yyyy-MM-dd  HH:mm:ss", new Date(activity.orderInfoBean.getCreateDate())));
        activity.tv_table_no.setText("桌台号：" + activity.orderInfoBean.getTableName());
        activity.tvSerialNo.setText("流水号：" + activity.orderInfoBean.getShopSerialNumber());
        activity.tvPeopleNumber.setText("就餐人数：" + activity.orderInfoBean.getPeopleNumber());
        activity.tv_remark.setText("备注：" + activity.orderInfoBean.getRemark());
        OrderDetailActivityAdapter adapter = new OrderDetailActivityAdapter(getContext(), activity.orderInfoBean.getCustomorderdetailDOList());
        activity.lv_order_detail.setAdapter(adapter);

        // A zero table fee hides the whole fee row instead of showing 0.
        if (0 != activity.orderInfoBean.getTableFee()) {
            activity.textTableFee.setText("" + activity.orderInfoBean.getTableFee());
        } else {
            activity.rlTableFee.setVisibility(View.GONE);
        }
        // The goods count and order money are summed here from the detail lines, not taken from
        // the server, and lines of detail type 2 are left out of both. Example: a line of 2 dishes
        // at 12.5 with a feeding price of 3.0 adds 2 to the count and 28.0 to the sum.
        int goodSum = 0;
        double order_money = 0;
        for (DetailListBean listBean : activity.orderInfoBean.getCustomorderdetailDOList()) {
            if (listBean.getDetailType() != 2) {
                goodSum += listBean.getDishNumber();
                order_money += listBean.getDishNumber() * listBean.getPrice();
                order_money += listBean.getFeedingPrice();
            }
        }
        // The table fee is added before rounding to two decimals; for example, a sum of 28.0 and a
        // fee of 5 gives 33 before rounding.
        activity.tvOrderMoney.setText(activity.getString(R.string.format_order_money, goodSum, NumberUtils.roundTwoDecimals(order_money + activity.orderInfoBean.getTableFee())));

        activity.tvShopCheap.setText("-" + activity.orderInfoBean.getDiscountAmount());
        activity.tvPlatformCheap.setText("-" + activity.orderInfoBean.getPlatfomDiscountAmount());


        // A null or empty voucher name means no voucher, so a fixed label and -0.00 are shown
        // instead of a voucher amount.
        if (TextUtils.isEmpty(activity.orderInfoBean.getVoucherName())) {
            activity.tvVoucherName.setText(activity.getString(R.string.format_voucher_discount, "未使用代金券"));
            activity.tvVoucherAmount.setText("-0.00");
        } else {
            activity.tvVoucherName.setText(activity.getString(R.string.format_voucher_discount, activity.orderInfoBean.getVoucherName()));
            activity.tvVoucherAmount.setText("-" + activity.orderInfoBean.getVoucherAmount());
        }

        activity.tvPayTime.setText(activity.orderInfoBean.getPayTime());

        // Each payment code listed here sets the paid amount from shouldPayAmount, and all except
        // code 0 also set the method label. Any other code leaves both views as they were.
        if ("5".equals(activity.orderInfoBean.getPaymentTypeCode())) {
            //现金
            activity.tvPayMethodName.setText("现金支付");
            activity.tvActualPay.setText("" + activity.orderInfoBean.getShouldPayAmount());
        } else if ("9".equals(activity.orderInfoBean.getPaymentTypeCode())) {
            //其它
            activity.tvPayMethodName.setText(activity.orderInfoBean.getPaymentTypeName());
            activity.tvActualPay.setText("" + activity.orderInfoBean.getShouldPayAmount());
        } else if ("4".equals(activity.orderInfoBean.getPaymentTypeCode())) {
            //会员支付
            activity.tvPayMethodName.setText("会员支付");
            activity.tvActualPay.setText("" + activity.orderInfoBean.getShouldPayAmount());
        } else if ("0".equals(activity.orderInfoBean.getPaymentTypeCode())) {
            activity.tvActualPay.setText("" + activity.orderInfoBean.getShouldPayAmount());
        } else if ("1".equals(activity.orderInfoBean.getPaymentTypeCode())) {
            activity.tvPayMethodName.setText("支付宝支付");
            activity.tvActualPay.setText("" + activity.orderInfoBean.getShouldPayAmount());
        } else if ("2".equals(activity.orderInfoBean.getPaymentTypeCode())) {
            activity.tvPayMethodName.setText("微信支付");
            activity.tvActualPay.setText("" + activity.orderInfoBean.getShouldPayAmount());
        }

        // For statuses 1, 2, 6 and 7 the total includes the table fee and the bottom bar replaces
        // the pay-info block; for example, 30 due with a fee of 5 shows 35. For every other status
        // the total is shouldPayAmount alone and the pay-info block is shown.
        if (activity.orderInfoBean.getOrderStatus() == 1 || activity.orderInfoBean.getOrderStatus() == 2 || activity.orderInfoBean.getOrderStatus() == 6 || activity.orderInfoBean.getOrderStatus() == 7) {
            activity.tv_should_pay.setText("总计：" + NumberUtils.roundTwoDecimals(activity.orderInfoBean.getShouldPayAmount() + activity.orderInfoBean.getTableFee()) + "元");
            activity.llPayInfo.setVisibility(View.GONE);
            activity.rlBottom.setVisibility(View.VISIBLE);
        } else {
            activity.tv_should_pay.setText("总计：" + activity.orderInfoBean.getShouldPayAmount() + "元");
            activity.llPayInfo.setVisibility(View.VISIBLE);
            activity.rlBottom.setVisibility(View.GONE);
        }
        if (activity.orderInfoBean.getOrderStatus() == 3) {
            //订单状态为3则不显示支付按钮
            activity.btn_pay.setVisibility(View.INVISIBLE);
        } else {
            // Statuses other than 3, 1, 2, 6 and 7 hide both buttons with GONE. Statuses 1, 2, 6
            // and 7 only make the back-order button INVISIBLE, which keeps its space, and leave
            // the pay button as it was.
            if (activity.orderInfoBean.getOrderStatus() != 1 && activity.orderInfoBean.getOrderStatus() != 2 && activity.orderInfoBean.getOrderStatus() != 6 && activity.orderInfoBean.getOrderStatus() != 7) {
                activity.btn_pay.setVisibility(View.GONE);
                activity.btn_back_order.setVisibility(View.GONE);
            } else {
                activity.btn_back_order.setVisibility(View.INVISIBLE);
            }
        }
        // Statuses 1 to 7 each map to a label; any other value leaves the state text unchanged.
        switch (activity.orderInfoBean.getOrderStatus()) {
            case 1:
                activity.tv_order_state.setText("待确认");
                break;
            case 2:
                activity.tv_order_state.setText("已确认");
                break;
            case 3:
                activity.tv_order_state.setText("已支付");
                break;
            case 4:
                activity.tv_order_state.setText("已取消");
                break;
            case 5:
                activity.tv_order_state.setText("已失效");
                break;
            case 6:
                activity.tv_order_state.setText("待支付");
                break;
            case 7:
                activity.tv_order_state.setText("支付失败");
                break;
            default:
                break;
        }
    }
}
