/*
 * Confirms a cart before ordering: it reads the cart, the must-order dishes and an optional table
 * as JSON from intent extras, shows them with a running total, and sends the order. With no table
 * given the user picks one and the table is opened first (method 2); with a table the order is
 * posted directly (method 1). Confirming validates the form and shows OrderedMethodDialog, whose
 * callback orderedMethodCallBack chooses requestOpenTable or submitOrder. updateTotalPrice
 * recomputes amount from mDataSet, and generateOrderParam later reads both to build the order
 * JSON.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishSetDetail;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.OrderParam;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.adapter.OrderConfirmActivityAdapter;
import com.lorrarex.order.ui.custom.NestedListView;
import com.lorrarex.order.ui.pop.OrderedMethodCallback;
import com.lorrarex.order.ui.pop.OrderedMethodDialog;
import com.lorrarex.order.ui.pop.TableChangeDialog;
import com.lorrarex.order.util.NumberUtils;
import com.lorrarex.order.util.TaggedLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderConfirmActivity extends BaseActivity implements OrderedMethodCallback {
    /**
     * Intent extra keys whose values are JSON strings; KEY_TABLE may be absent, while the other
     * two are parsed on every start.
     */
    public static final String KEY_GOODS = "key_goods";
    public static final String KEY_MUST_ORDER = "key_must_order";
    public static final String KEY_TABLE = "key_table";
    @BindView(R.id.order_confirm_text_tableName)
    TextView mTextTableName;
    @BindView(R.id.order_confirm_edt_peopleNum)
    EditText mEdtPeopleNum;
    @BindView(R.id.order_confirm_edt_remark)
    EditText mEdtRemark;
    @BindView(R.id.order_confirm_listView)
    NestedListView mListView;
    @BindView(R.id.order_confirm_text_amount)
    TextView mTextAmount;
    @BindView(R.id.order_confirm_btn_confirm)
    Button mBtnConfirm;

    OrderConfirmActivityAdapter mAdapter;

    TableArea.TableListBean mSelectTable;
    List<TableArea> tableList;
    private List<DishItemBean> mDataSet;
    List<DishItemBean> mMustOrderDishs;
    private boolean isNeedTableFee;//是否需要台位费
    /**
     * Unrounded sum of price times count over mDataSet, rewritten by updateTotalPrice and read by
     * generateOrderParam.
     */
    private double amount;
    private int dishSum; //已点的菜数量个数
    String tableFee;
    /**
     * 1 means the table is already open and confirming posts the order; 2 means a table must be
     * picked and opened first. initView sets it from whether KEY_TABLE was given.
     */
    private int method = 1;

    private TextWatcher textWatcher = new DishCountWatcher(this);

    /**
     * Checks run in order and stop at the first failure, each with its own toast: a table is
     * chosen, a people count is entered, then the count parses as an int.
     */
    private boolean checkData() {
        if (mSelectTable == null) {
            showToast("请选择桌台");
            return false;
        }
        if (!checkString(mEdtPeopleNum.getText().toString())) {
            showToast("请输入就餐人数");
            return false;
        }
        try {
            // Only tests that the text is an int; text too large for an int, such as
            // "99999999999", fails here.
            Integer.valueOf(mEdtPeopleNum.getText().toString());
        } catch (NumberFormatException e) {
            showToast("人数有误");
            return false;
        }
        // The text parses as an int now. Only a count of 0 is rejected. The field is then
        // cleared, refocused and the soft keyboard forced open for a retry.
        if (Integer.valueOf(mEdtPeopleNum.getText().toString()) == 0 || TextUtils.isEmpty(mEdtPeopleNum.getText().toString())) {
            showToast("就餐人数有0，请修改！");
            mEdtPeopleNum.setText("");
            mEdtPeopleNum.clearFocus();
            mEdtPeopleNum.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

            return false;
        }
        return true;
    }

    /**
     * Rounds half up to two places through BigDecimal, which keeps the double's exact binary
     * value, so 0.125 becomes 0.13 and 3.14159 becomes 3.14.
     */
    private double decimalConvert(double amount) {
        BigDecimal b = new BigDecimal(amount);
        amount = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return amount;
    }

    /**
     * Expects a chosen table and a people count that parses, as checkData ensures, and writes that
     * count into mSelectTable. Each cart line becomes one detail entry, and amount must already
     * hold the current total.
     */
    private String generateOrderParam() {
        mSelectTable.setPropleNum(Integer.valueOf(mEdtPeopleNum.getText().toString()));
        List<OrderParam.OrderDetailParam> orderDetailList = new ArrayList<>();
        for (DishItemBean item : mDataSet) {
            HashMap<String, Integer> taste = null;
            if (item.getFeedList().size() > 0) {
                taste = new HashMap<>();
                for (DishTasteBean bean : item.getFeedList()) {
                    // Taste amounts scale with the line's count: value 1 on a line with count 3 is
                    // sent as 3. A repeated taste ID keeps only its last entry.
                    taste.put(bean.getDishTasteID(), bean.getValue() * item.getCartNum());
                }
            }
            // Stays null when the line has no combo list, so the combo argument below is sent as
            // null.
            List<Integer> comboList = null;
            if (item.getComboList() != null) {
                comboList = new ArrayList<>();
                for (DishSetDetail detail : item.getComboList()) {
                    comboList.add(Integer.valueOf(detail.getDishSetDetailID()));
                }
            }
            orderDetailList.add(new OrderParam.OrderDetailParam(Integer.valueOf(item.getDishID()),
                    Integer.valueOf(item.getDishTypeID()),
                    NumberUtils.formatRounded(item.getBoxFee()),
                    NumberUtils.formatRounded(item.getPrice()),
                    NumberUtils.formatRounded(item.getPrice() * item.getCartNum()),
                    item.getIsMustOrder(),
                    item.getDishUnitID(),
                    item.getDishTasteID(),
                    taste,
                    item.getCartNum(),
                    null,
                    item.getDishName(),
                    comboList == null ? null : JSON.toJSONString(comboList).
                            replace("[", "").replace("]", "")
            ));
        }
        OrderParam bean = new OrderParam(OrderApp.getShopId(), mSelectTable.getTableID(),
                mSelectTable.getPropleNum(),
                mDataSet.size(),
                4,
                NumberUtils.formatRounded(amount),
                NumberUtils.formatRounded(amount),
                mEdtRemark.getText().toString(),
                tableFee,
                orderDetailList);
        com.lidroid.xutils.util.LogUtils.d("body--" + JSON.toJSONString(bean));

        return JSON.toJSONString(bean);
    }

    private void handleBtnConfirmClick() {
        if (checkData()) {
            // The dialog reports the chosen ordering method back through orderedMethodCallBack on
            // this activity.
            OrderedMethodDialog dialog = new OrderedMethodDialog(this);
            dialog.setCallback(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void initView() {
        if (checkString(getIntent().getStringExtra(KEY_TABLE))) {
            mSelectTable = JSON.parseObject(getIntent().getStringExtra(KEY_TABLE), TableArea.TableListBean.class);
        }
        // Both lists are parsed with no presence check, and the must-order dishes are appended so
        // they are listed and counted in the total.
        mDataSet = JSON.parseArray(getIntent().getStringExtra(KEY_GOODS), DishItemBean.class);
        mMustOrderDishs = JSON.parseArray(getIntent().getStringExtra(KEY_MUST_ORDER), DishItemBean.class);

        mDataSet.addAll(mMustOrderDishs);


        if (mSelectTable == null) {//为空则需选桌开台，否则直接下单
            // The label becomes clickable to fetch tables, and confirming will open the table
            // before ordering.
            method = 2;
            mTextTableName.setOnClickListener(this);
            mTextTableName.setText("请选择桌台");
            mEdtPeopleNum.addTextChangedListener(textWatcher);
            mEdtRemark.setHint("请填写备注");
            mEdtPeopleNum.setFocusable(true);
        } else {//已开台
            method = 1;
            mTextTableName.setText(mSelectTable.getTableName());
            // Prefills the people count from the table's current diners.
            mEdtPeopleNum.setText(String.valueOf(mSelectTable.getDinningPeople()));
            mEdtPeopleNum.addTextChangedListener(textWatcher);
            if (checkString(mSelectTable.getRemark())) {
                mEdtRemark.setText(mSelectTable.getRemark());
            } else {
                mEdtRemark.setHint("请填写备注");
            }
            if (!checkString(mSelectTable.getOrderID())) {
                mBtnConfirm.setText("下单");
            } else {
                // A table that already has an order keeps its people count fixed.
                mEdtPeopleNum.setEnabled(false);
                mBtnConfirm.setText("下单");
            }
            // These are the same objects already appended to mDataSet, so their counts change
            // there too: 4 diners give each must-order dish a count of 4.
            for (DishItemBean item : mMustOrderDishs) {
                item.setCartNum(mSelectTable.getDinningPeople());
            }
            if (checkString(mSelectTable.getOrderID())) {
                // When the table already has an order, the must-order dishes are taken out again,
                // so they are not listed, totalled or sent.
                mDataSet.removeAll(mMustOrderDishs);
            }
        }

        mBtnConfirm.setOnClickListener(this);

        mAdapter = new OrderConfirmActivityAdapter(this, mDataSet);
        mListView.setAdapter(mAdapter);
        // The total needs mDataSet in its final shape, so it runs after the branches above.
        updateTotalPrice();
        isNeedTableFee();
    }

    /**
     * 是否需要桌位费
     */
    private void isNeedTableFee() {
        // With no chosen table there is nothing to ask.
        if (mSelectTable == null) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("tableID", "" + mSelectTable.getTableID());
        map.put("shopID", "" + OrderApp.getShopId());


        ApiClient.getWeixinWithSid(ApiUrl.isNeedTableFee, map, new TableFeeCallback(OrderConfirmActivity.this, this));
    }

    /**
     * Used on the method 2 path; the people count and remark are sent as typed, and orderMethod is
     * handed on to SubmitOrderCallback.
     */
    private void requestOpenTable(int orderMethod) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tableID", String.valueOf(mSelectTable.getTableID()));
        map.put("shopID", "" + OrderApp.getShopId());
        map.put("peopleNumber", mEdtPeopleNum.getText().toString());
        map.put("remark", mEdtRemark.getText().toString());
        ApiClient.getWithSid(ApiUrl.openTable, map, new SubmitOrderCallback(this, this, orderMethod));
    }

    /**
     * 请求桌台数据
     */
    private void requestTableList() {
        // Making the label unclickable stops further taps from starting more table requests while
        // this one is pending.
        mTextTableName.setClickable(false);

        HashMap<String, String> map = new HashMap<>();
        map.put("shopID", "" + OrderApp.getShopId());
        ApiClient.getWithSid(ApiUrl.getAllTable, map, new TableListCallback(this, this));
    }

    /**
     * 选择桌台
     */
    final void selectTable() {
        final TableChangeDialog dialog = new TableChangeDialog(this, tableList);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();

        // The buttons are looked up only after show(), since a dialog builds its content view when
        // first shown.
        final ImageButton sure = (ImageButton) dialog.findViewById(R.id.yes);
        ImageButton no = (ImageButton) dialog.findViewById(R.id.no);

        no.setOnClickListener(new TableDialogDismissListener(this, dialog));
        sure.setOnClickListener(new TableSelectListener(this, dialog));

    }

    /**
     * 下单
     */
    final void submitOrder(int orderMethod) {
        // Disabling the button keeps a second tap from posting the same order again while the
        // request runs.
        mBtnConfirm.setClickable(false);

        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();

        // The whole order travels as one JSON string in the orderStr body field.
        params.addBodyParameter("orderStr", generateOrderParam());
        TaggedLogger.logDebug("body----", generateOrderParam());
        ApiClient.postWithSid(ApiUrl.postOrder, params, new OrderConfirmCallback(this, this, orderMethod));
    }

    /**
     * 更新总共金额
     */
    final void updateTotalPrice() {

        // Recomputes from scratch on each call, e.g. counts 2 at 12.5 and 1 at 8 give 3 dishes and
        // 33.0, shown as "3个菜 ¥33.00"; amount itself stays unrounded and only the display is
        // rounded.
        amount = 0.00;
        dishSum = 0;
        for (DishItemBean dish : mDataSet) {
            dishSum += dish.getCartNum();
            amount += dish.getCartNum() * dish.getPrice();
        }
        mTextAmount.setText(String.format("%d个菜  ¥%.2f", dishSum, decimalConvert(amount)));
    }

    @Override
    public void onClick(View v) {
        // The table label gets this listener only when no table was given, so the first case is
        // reached only on the method 2 path.
        switch (v.getId()) {
            case R.id.order_confirm_text_tableName:
                requestTableList();
                break;
            case R.id.order_confirm_btn_confirm:
                handleBtnConfirmClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void orderedMethodCallBack(int orderMethod) {
        // Method 1 posts the order now; otherwise the table is opened first, with orderMethod
        // handed along.
        if (method == 1) submitOrder(orderMethod);
        else requestOpenTable(orderMethod);
    }
}
