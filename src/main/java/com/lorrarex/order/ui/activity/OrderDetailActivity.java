/*
 * Loads one order from the server for the order ID passed in and lets the user back out of it or
 * go on to payment. onCreate binds the views and calls initData, which reads the ID and sends the
 * shop and order IDs to the order-info request, whose reply goes to OrderDetailCallback. The ID is
 * kept in orderID so the pay button can pass it on.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.OrderInfoBean;
import com.lorrarex.order.http.ApiClient;

import java.util.HashMap;

/**
 * Shows one order, fetched by the ID it is launched with. Back order (btn_back) asks before it
 * tells that cancelling is not open yet, and pay hands over to payment.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.lv_order_detail)
    ListView lv_order_detail;
    @BindView(R.id.btn_back)
    TextView btn_back_order;
    @BindView(R.id.btn_pay)
    TextView btn_pay;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_table_no)
    TextView tv_table_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_serial_no)
    TextView tvSerialNo;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_should_pay)
    TextView tv_should_pay;
    OrderInfoBean orderInfoBean;
    @BindView(R.id.rl_tableFee)
    RelativeLayout rlTableFee;
    @BindView(R.id.text_tableFee)
    TextView textTableFee;
    @BindView(R.id.tv_orderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tv_shop_cheap)
    TextView tvShopCheap;
    @BindView(R.id.tv_platform_cheap)
    TextView tvPlatformCheap;
    @BindView(R.id.tv_actual_pay)
    TextView tvActualPay;
    @BindView(R.id.tv_voucherName)
    TextView tvVoucherName;
    @BindView(R.id.tv_voucherAmount)
    TextView tvVoucherAmount;
    @BindView(R.id.tv_payMethodName)
    TextView tvPayMethodName;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;

    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_payInfo)
    LinearLayout llPayInfo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Set in initData and read when pay is tapped.
     */
    private String orderID;

    private void showCancelOrderDialog() {
        AlertDialog.Builder dialogs = new AlertDialog.Builder(this);
        dialogs.setMessage("是否退单？");
        dialogs.setPositiveButton("确定", new UnsupportedFeatureClickListener(this));
        // Confirming goes to UnsupportedFeatureClickListener and cancelling to
        // DismissDialogListener.
        dialogs.setNegativeButton("取消", new DismissDialogListener(this));
        dialogs.create()
                .show();
    }

    private void initData() {

        // The launching intent must carry extras with an "OrderID" string; getExtras() returns
        // null when there are none.
        orderID = getIntent().getExtras().getString("OrderID");

        HashMap<String, String> map = new HashMap<>();
        map.put("shopID", String.valueOf(OrderApp.getShopId()));
        map.put("orderID", orderID);

        // The endpoint path is given literally here, trailing "?" included, not through ApiUrl.
        ApiClient.getWithSid("order/getCustomOrderInfo?", map, new OrderDetailCallback(this, this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                showCancelOrderDialog();
                break;

            case R.id.btn_pay:
                // The order ID goes under the key spelled "key_ordewrID", so PaymentActivity must
                // read that exact key; 226 is passed along with it, and this screen then closes.
                jump2ActivityForResult(PaymentActivity.class, 226, "key_ordewrID", orderID);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initData();
    }
}
