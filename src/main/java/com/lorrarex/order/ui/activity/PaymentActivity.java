/*
 * Checkout screen for one order. It loads the order whose ID comes in the intent, shows the
 * discounts, table fee and amount due, lets the user pick a voucher and type its value, then posts
 * a payment request. The amount due is held in amountMoney, which updateTextAmount recomputes from
 * mOrderInfo, the selected payment method, the manual override and the voucher value; the methods
 * that build payment lines read that field. Cash and OTHERPAY are paid at once, while any other
 * method first opens ScanCodeActivity (asking for camera permission on API 23 and up) and pays
 * with the scanned code. A RefundEvent reloads the order.
 */
package com.lorrarex.order.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DetailListBean;
import com.lorrarex.order.bean.OrderInfoBean;
import com.lorrarex.order.bean.PayMethod;
import com.lorrarex.order.bean.PayParam;
import com.lorrarex.order.bean.PayParam.PayDetailParam;
import com.lorrarex.order.bean.VoucherBean;
import com.lorrarex.order.bean.WaiterPermission;
import com.lorrarex.order.event.RefundEvent;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.adapter.PayMethodAdapter;
import com.lorrarex.order.ui.custom.InputMessageCallback;
import com.lorrarex.order.ui.custom.InputMessageDialog;
import com.lorrarex.order.ui.custom.OptionListDialog;
import com.lorrarex.order.ui.custom.OptionSelectedListener;
import com.lorrarex.order.ui.custom.TopView;
import com.lorrarex.order.ui.pop.ModifyMoneyDialog;
import com.lorrarex.order.util.TaggedLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity implements OptionSelectedListener, InputMessageCallback {
    /**
     * Codes compared against selectMethod.getPaymentType(): CASHPAY and OTHERPAY are paid directly
     * and accept a manually changed amount; any other code goes through a barcode scan first.
     */
    private static final String PAY_TYPE_CASH = "CASHPAY", //现金支付
            PAY_TYPE_ALIPAY = "ALIPAY",
            PAY_TYPE_WXPAY = "WXPAY",                  //微信付款码支付
            PAY_TYPE_ALI_MEMBER = "ALIMEMBERPAY",
            PAY_TYPE_WX_MEMBER = "WXMEMBERPAY",            //微信会员支付
            PAY_TYPE_OTHER = "OTHERPAY";
    private static final int ITEM_HIDE = 0;
    @BindView(R.id.payment_listView)
    ListView listView;
    @BindView(R.id.payment_text_profit)
    TextView mTextProfit;
    @BindView(R.id.payment_text_profitMoney)
    TextView mTextProfitMoney;
    @BindView(R.id.payment_text_totalPrice)
    TextView mTextTotalPrice;
    @BindView(R.id.payment_text_amount)
    TextView mTextAmount;
    @BindView(R.id.payment_btn_pay)
    Button mBtnPay;
    @BindView(R.id.payment_text_scan_order)
    TextView mScanOrder;
    @BindView(R.id.payment_text_table_name)
    TextView mTextTableName;
    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.payment_text_tableFee)
    TextView textTableFee;
    @BindView(R.id.payment_text_voucherName)
    TextView textVoucherName;
    @BindView(R.id.payment_text_voucherChoose)
    TextView textVoucherChoose;
    @BindView(R.id.payment_rl_voucherName)
    RelativeLayout rlVoucherName;
    @BindView(R.id.payment_label_voucherMoney)
    TextView labelVoucherMoney;
    @BindView(R.id.payment_text_voucherMoney)
    TextView textVoucherMoney;
    @BindView(R.id.payment_text_voucherInput)
    TextView textVoucherInput;
    @BindView(R.id.payment_rl_voucherMoney)
    RelativeLayout rlVoucherMoney;
    /**
     * Request code matched in onRequestPermissionsResult for the camera permission prompt.
     */
    private static final int REQ_CODE_PERMISSION = 250;
    PayMethodAdapter adapter;
    /**
     * Intent extra holding the order ID as text; requestPay parses it with Integer.valueOf, so it
     * must be a whole number or paying throws NumberFormatException.
     */
    public static final String KEY_ORDER_ID = "key_ordewrID";
    private String mOrderID;
    OrderInfoBean mOrderInfo;
    private static final int ITEM_SHOW = 1;
    /**
     * Manual amount override; updateTextAmount applies it only while isModify is true and the
     * selected method is cash or OTHERPAY.
     */
    double modifyMoney;
    ModifyMoneyDialog dialog;
    boolean isModify;
    /**
     * Amount due, rounded to two decimals and never below 0; it is sent both as the order amount
     * and as the amount of the single payment line.
     */
    private double amountMoney;
    private int dishNumber;
    /**
     * Sent in requestPay only when isNeedTableFee is true, otherwise "0" is sent.
     */
    private String tableFee;
    /**
     * Voucher value typed by the user; it is subtracted from the amount and reset to 0 when the
     * voucher is cleared in onSelected.
     */
    private double voucherMoney;//代金券
    private Unbinder unbinder;
    private VoucherBean selectVoucher; // 当前选择的代金券
    /**
     * Keeps a second permission prompt from being raised while one has been asked; reset on denial
     * so the next pay tap asks again.
     */
    private boolean askedPermission = false;//是否询问过相机权限
    List<VoucherBean> voucherList = new ArrayList<>();
    private List<String> voucherNameList = new ArrayList<>();
    List<PayMethod> payList = new ArrayList<>(); // 支付列表
    PayMethod selectMethod; // 当前选择的支付方式
    private boolean isNeedTableFee;
    WaiterPermission waiterPermission;

    private static final int CODE_SCAN = 227;
    /**
     * Payment lines attached to the order; cleared at the start of each attempt so only the line
     * built for that attempt is sent.
     */
    private ArrayList<PayDetailParam> payDetailParams = new ArrayList<>();

    /**
     * Asks the server about this employee's permissions; the response is handled by
     * WaiterPermissionCallback.
     */
    final void checkCashPermission() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("employeeID", OrderApp.getEmployeeId());
        ApiClient.getWithSid(ApiUrl.pullIsOnOff, params, new WaiterPermissionCallback(this, this));
    }

    /**
     * Rounds half-up to two decimals through BigDecimal, e.g. 3.456 becomes 3.46.
     */
    private double decimalConvert(double money) {
        BigDecimal b = new BigDecimal(money);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * 创建支付参数并发起支付
     */
    private void generatePayParam() {
        // Without this clear, lines from an earlier attempt would be posted again with the new
        // one.
        payDetailParams.clear();

        // Cash or OTHERPAY: a single line carrying the full amountMoney and the method's code,
        // posted immediately with no scan.
        if (PAY_TYPE_CASH.equals(selectMethod.getPaymentType())
                || PAY_TYPE_OTHER.equals(selectMethod.getPaymentType())) {
            PayDetailParam param = new PayDetailParam(selectMethod.getPaymentType(),
                    amountMoney, null, null, null, null, 1.0, selectMethod.getPaymentMethodCode());
            payDetailParams.add(param);
            requestPay();
        } else {
            // 调起相机，获取authCode后进行支付
            if (Build.VERSION.SDK_INT >= 23) {
                openCameraWithPermission();
            } else {
                startActivityForResult(new Intent(this, ScanCodeActivity.class), CODE_SCAN);
            }
        }
    }

    /**
     * 向服务器请求店内支付方式列表
     */
    final void getPayMethodList() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Response goes to PaymentMethodCallback; no query parameters are added to the map.
        ApiClient.getWithSid(ApiUrl.getAllPayMethod, params, new PaymentMethodCallback(this, this, false));
    }

    private void initData() {
        // Also re-run on a RefundEvent to reload the order from the server.
        // Default selection before the list loads is WXPAY, so updateTextAmount ignores
        // modifyMoney until cash or OTHERPAY is chosen.
        selectMethod = new PayMethod("微信支付", PAY_TYPE_WXPAY, true);
        // Read on every call, so a reload after a RefundEvent fetches the same order again.
        mOrderID = getIntent().getStringExtra(KEY_ORDER_ID);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("shopID", String.valueOf(OrderApp.getShopId()));
        params.put("orderID", mOrderID);
        // Response handling is in PaymentInfoCallback.
        ApiClient.getWithSid("order/getCustomOrderInfo?", params, new PaymentInfoCallback(this, this));
    }

    /**
     * All four clickable views share this activity as listener and are told apart by ID in
     * onClick; initData runs last, after the adapter and listeners are in place.
     */
    private void initView() {
        mScanOrder.setOnClickListener(this);
        mBtnPay.setOnClickListener(this);
        rlVoucherName.setOnClickListener(this);
        rlVoucherMoney.setOnClickListener(this);
        adapter = new PayMethodAdapter(this, payList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PayMethodItemClickListener(this));
        initData();
    }

    @TargetApi(23)
    private void openCameraWithPermission() {
        // When already granted the scanner opens at once; otherwise a prompt is raised only if
        // none has been asked yet.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(this, ScanCodeActivity.class), CODE_SCAN);
        } else {
            if (!askedPermission) {
                // The result arrives in onRequestPermissionsResult, which opens the scanner when
                // the user allows it.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        REQ_CODE_PERMISSION);//空方法判断不出用户选择内容，在回调里处理
                askedPermission = true;
            }
        }
    }

    /**
     * Expects mOrderInfo to be set. Fills voucher names, the dish count and all summary texts.
     */
    final void refreshView() {
        // The name list and dish count are rebuilt from scratch so repeated refreshes neither
        // duplicate names nor add to an old count.
        voucherNameList.clear();
        dishNumber = 0;
        for (VoucherBean bean : voucherList) {
            voucherNameList.add(bean.getVoucherName());
        }
        for (DetailListBean bean : mOrderInfo.getCustomorderdetailDOList()) {
            dishNumber += bean.getDishNumber();
        }

        // Four cases: no discount and no full-cut gives "无"; only one of them gives
        // "activity：amount", e.g. discount 5 and full-cut 0 gives "activity：5.0"; both give two
        // such lines.
        String s = "";
        if (mOrderInfo.getDiscountMoney() == 0
                && mOrderInfo.getFullCutMoney() == 0) {
            s = "无";
        } else if (mOrderInfo.getDiscountMoney() != 0
                && mOrderInfo.getFullCutMoney() == 0) {
            s = mOrderInfo.getDiscountActivity() + "：" + mOrderInfo.getDiscountMoney();
        } else if (mOrderInfo.getDiscountMoney() == 0
                && mOrderInfo.getFullCutMoney() != 0) {
            s = mOrderInfo.getFullCutActivity() + "：" + mOrderInfo.getFullCutMoney();
        } else {
            s = mOrderInfo.getDiscountActivity() + "：" + mOrderInfo.getDiscountMoney() + "\n"
                    + mOrderInfo.getFullCutActivity() + "：" + mOrderInfo.getFullCutMoney();
        }

        mTextProfit.setText(s);
        // Shows the combined reduction as a negative, e.g. 5 + 10 shows "-15.0元".
        mTextProfitMoney.setText("-" +
                decimalConvert(mOrderInfo.getDiscountMoney() + mOrderInfo.getFullCutMoney()) + "元");
        mTextTableName.setText(String.format("桌台: %s", mOrderInfo.getTableName()));
        textTableFee.setText(mOrderInfo.getTableFee() + "");
        mTextTotalPrice.setText(String.format("¥%.2f", decimalConvert(mOrderInfo.getTotalPrice())));
        updateTextAmount();
    }

    /**
     * Builds the order payload: shop, numeric order ID, table, amount, the voucher code with its
     * value or "NONE" with 0, and the table fee or "0", plus the payment lines. It is serialised
     * with fastjson and posted as the form field orderStr; the reply goes to PaymentCallback.
     */
    private void requestPay() {
        PayParam param = new PayParam(OrderApp.getShopId(), Integer.valueOf(mOrderID),
                mOrderInfo.getTableID(), amountMoney,
                selectVoucher == null ? "NONE" : selectVoucher.getVoucherCode(),
                selectVoucher == null ? 0 : voucherMoney,
                isNeedTableFee ? tableFee : "0");
        param.setPaymentList(payDetailParams);
        TaggedLogger.logDebug("param ", JSON.toJSONString(param));
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("orderStr", JSON.toJSONString(param));
        ApiClient.postWithSid(ApiUrl.payOrder, params, new PaymentCallback(this, this));
    }

    /**
     * 刷新金额显示
     */
    final void updateTextAmount() {
        // Worked case: should-pay 100 plus table fee 10 gives 110; with cash, isModify true and
        // modifyMoney 90 the amount becomes 90, so the override replaces the fee-inclusive total;
        // a voucher of 20 then leaves 70.
        amountMoney = mOrderInfo.getShouldPayAmount() + mOrderInfo.getTableFee();
        if (PAY_TYPE_CASH.equals(selectMethod.getPaymentType())
                || PAY_TYPE_OTHER.equals(selectMethod.getPaymentType())) {
            amountMoney = isModify ? modifyMoney : amountMoney;
        }
        if (voucherMoney > 0) {
            amountMoney -= voucherMoney;
        }

        // A voucher larger than the total would go negative, so the amount is clamped to 0;
        // otherwise it is rounded to two decimals.
        amountMoney = amountMoney < 0 ? 0 : decimalConvert(amountMoney);

        mTextAmount.setText(String.format("共%d个菜，总计¥%.2f元", dishNumber, amountMoney));
    }

    @Override
    public void getInputMessage(String message) {
        // Text that is not a number, such as a lone ".", changes nothing. The raw text, not the
        // parsed value, is what gets displayed.
        try {
            voucherMoney = Double.valueOf(message);
        } catch (NumberFormatException e) {
            return;
        }
        // The voucher field swaps from the input prompt to the entered value.
        textVoucherMoney.setText("-" + message + "元");
        textVoucherMoney.setVisibility(View.VISIBLE);
        textVoucherInput.setVisibility(View.INVISIBLE);
        updateTextAmount();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(RefundEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so initData can safely touch views.
        TaggedLogger.logDebug("PaymentActivity_", "handleMessage..." + event.message);
        initData();
    }

    /**
     * 接收相机返回的authcode
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result is handled; a cancelled scan builds no payment line and sends
        // nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case CODE_SCAN: {
                    // Scan-based line marked "BARCODE" using amountMoney as it stands when the
                    // scan returns, with the scanned text as its auth code.
                    PayDetailParam param = new PayDetailParam(selectMethod.getPaymentType(),
                            amountMoney, "BARCODE", null, null, null, 1.0, selectMethod.getPaymentMethodCode());
                    param.setAuthCode(data.getStringExtra(ScanCodeActivity.EXTRA));
                    payDetailParams.add(param);
                    requestPay();
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_text_scan_order:
                // Opens the ordering screen, passing the table name and this order's ID.
                jump2Activity(OrderMealActivity.class, false, "key_tableID", mOrderInfo.getTableName(),
                        "key_orderID", mOrderID);
                break;
            case R.id.payment_btn_pay:
                // A voucher chosen without a value blocks payment until the value is entered.
                if (selectVoucher != null && voucherMoney == 0) {
                    showToast("请填写代金券金额");
                } else {
                    // Nothing is owed and the method would need a scan, so the method switches to
                    // cash; the change stays in selectMethod for later taps.
                    if (amountMoney == 0
                            && !PAY_TYPE_CASH.equals(selectMethod.getPaymentType())) {//金额为0，且非现金支付时
                        selectMethod = new PayMethod("现金支付", PAY_TYPE_CASH, false);
                    }
                    generatePayParam();
                }
                break;
            case R.id.payment_rl_voucherName:
                if (voucherList.size() > 0) {
                    // The list is built from voucherNameList; the user's choice comes back through
                    // onSelected.
                    new OptionListDialog(this, voucherNameList.toArray(new String[voucherNameList.size()]), this)
                            .show();
                } else {
                    showToast("暂无代金券");
                }
                break;
            case R.id.payment_rl_voucherMoney:
                if (selectVoucher != null) {
                    // The typed text comes back through getInputMessage.
                    new InputMessageDialog(this, "代金券金额", "请输入代金券金额", this).show();
                } else {
                    showToast("请先选择代金券");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Views must be bound before topView is used on the next line.
        unbinder = ButterKnife.bind(this);
        topView.setRightButton("修改", new PayAmountClickListener(this));
        // Registration is what lets handleMessage receive RefundEvent; onDestroy undoes it.
        org.greenrobot.eventbus.EventBus.getDefault()
                .register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the bound view fields back to null; the EventBus unregister stops further events
        // reaching a destroyed screen.
        unbinder.unbind();
        org.greenrobot.eventbus.EventBus.getDefault()
                .unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQ_CODE_PERMISSION:
                // An empty grantResults array, which happens when the request is interrupted, is
                // handled as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许
                    jump2ActivityForResult(ScanCodeActivity.class, CODE_SCAN);
                } else {
                    askedPermission = false;//拒绝
                }
                break;
        }
    }

    /**
     * Choosing the last entry clears the voucher: the value goes back to 0, the placeholders
     * reappear and the amount is recomputed. Any other entry selects that voucher and shows its
     * name, while a value entered earlier stays in voucherMoney.
     */
    @Override
    public void onSelected(int position) {
        if (position == voucherList.size() - 1) {
            selectVoucher = null;
            textVoucherChoose.setVisibility(View.VISIBLE);
            textVoucherName.setVisibility(View.INVISIBLE);
            textVoucherMoney.setVisibility(View.INVISIBLE);
            textVoucherInput.setVisibility(View.VISIBLE);
            voucherMoney = 0;
            updateTextAmount();
        } else {
            selectVoucher = voucherList.get(position);
            textVoucherChoose.setVisibility(View.INVISIBLE);
            textVoucherName.setText(selectVoucher.getVoucherName());
            textVoucherName.setVisibility(View.VISIBLE);
        }
    }
}
