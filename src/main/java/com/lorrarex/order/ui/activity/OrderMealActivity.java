/*
 * Shows the dishes of one customer order at a table and lets staff refund dishes from it, with an
 * edit toggle on the list. onCreate binds the views, and then initView reads the order ID and
 * table name from the intent. initView also attaches the adapter over mDataSet and requests the
 * order info, which is handled by OrderMealCallback. A refund starts when the adapter calls
 * onRefund, which sends a check request for the employee before RefundCheckCallback receives the
 * dialog and the dish. requestRefundDish then posts the JSON that generateParam builds, which
 * reads orderinfobean; this class never assigns that field itself, so it must be set before a
 * refund is requested.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DetailListBean;
import com.lorrarex.order.bean.OrderInfoBean;
import com.lorrarex.order.bean.RefundDishes;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.adapter.OrderMealActivityAdapter;
import com.lorrarex.order.ui.adapter.RefundCallback;
import com.lorrarex.order.ui.pop.AddDishesDialog;
import com.lorrarex.order.ui.pop.RefundDishDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as the adapter's refund listener and as the click listener for the back and edit
 * views.
 */
public class OrderMealActivity extends BaseActivity implements RefundCallback {

    @BindView(R.id.lv_order_meal)
    ListView lv_order_meal;
    @BindView(R.id.tv_table_num)
    TextView tv_table_num;
    @BindView(R.id.edit_remark)
    TextView edit_remark;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.btn_toback)
    ImageView btn_toback;


    OrderMealActivityAdapter adapter;
    /**
     * Not handed to the adapter; the adapter is built over mDataSet.
     */
    List<DetailListBean> listBean = new ArrayList<>();
    OrderInfoBean orderinfobean;
    /**
     * Flipped on each click of tv_edit and passed to the adapter, so the list starts out of edit
     * mode.
     */
    private boolean isEditExpand = false;
    public static final String KEY_ORDER_ID = "key_orderID";
    /**
     * The extra under this key is read as the table name and shown in tv_table_num.
     */
    public static final String KEY_TABLE_NAME = "key_tableID";

    /**
     * The list the adapter is constructed with.
     */
    ArrayList<DetailListBean> mDataSet = new ArrayList<>();
    private String orderID;
    private String tableName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordermeal);
        // Must follow setContentView so the ids resolve, and must precede initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        initView();
    }


    final void initData() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("shopID", String.valueOf(OrderApp.getShopId()));
        requestParams.put("orderID", orderID);
        // Sends shopID and orderID; orderID is null if the intent carried no KEY_ORDER_ID extra.
        ApiClient.getWithSid("order/getCustomOrderInfo?", requestParams, new OrderMealCallback(this, this));
    }

    /**
     * orderID has to be read from the intent before initData, because the request uses it.
     */
    private void initView() {
        tableName = getIntent().getStringExtra(KEY_TABLE_NAME);
        orderID = getIntent().getStringExtra(KEY_ORDER_ID);
        tv_table_num.setText(tableName);
        btn_toback.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        adapter = new OrderMealActivityAdapter(this, mDataSet);
        adapter.setRetreatListener(this);
        lv_order_meal.setAdapter(adapter);
        initData();
    }


    /**
     * Builds a payload with exactly one detail entry for the chosen dish; for example, amount "2"
     * gives dishNumber 2. A non-numeric or empty amount makes Integer.valueOf throw
     * NumberFormatException.
     */
    private String generateParam(DetailListBean bean, String amount, String reason) {
        List<RefundDishes.DetailListBean> list = new ArrayList<>();
        RefundDishes.DetailListBean refundDishesDetailListBean = new RefundDishes.DetailListBean();
        refundDishesDetailListBean.setCustomOrderDetailID(bean.getCustomOrderDetailID());
        refundDishesDetailListBean.setDishID(bean.getDishID());
        refundDishesDetailListBean.setDishNumber(Integer.valueOf(amount));
        list.add(refundDishesDetailListBean);

        RefundDishes refundDishes = new RefundDishes();
        // Order and table IDs come from orderinfobean, so it has to be non-null here.
        refundDishes.setOrderID(orderinfobean.getCustomOrderID() + "");
        refundDishes.setShopID(OrderApp.getShopId() + "");
        refundDishes.setTableID(orderinfobean.getTableID() + "");
        refundDishes.setDetailList(list);
        Log.d("aaa", "tuicai" + JSON.toJSONString(refundDishes) );
        return JSON.toJSONString(refundDishes);
    }


    /**
     * Cancels the whole order by orderID; the result goes to RefundSuccessCallback.
     */
    final void requestCancelOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderID", orderID);
        params.put("shopID", OrderApp.getShopId() + "");
        ApiClient.getWithSid(ApiUrl.cancelOrder, params, new RefundSuccessCallback(this, this));
    }

    /**
     * Puts the session ID into the parameters itself, alongside tableID and shopID; the result
     * goes to RefundCompleteCallback.
     */
    final void requestClearTable(String tableID){
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", OrderApp.getSid());
        params.put("tableID", tableID);
        params.put("shopID", OrderApp.getShopId() + "");
        ApiClient.getWithSid(ApiUrl.cleanTable, params, new RefundCompleteCallback(this, this));
    }

    /**
     * Posts a form body whose only field, orderStr, holds the JSON from generateParam.
     */
    final void requestRefundDish(DetailListBean bean, String amount, String reason) {
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("orderStr", generateParam(bean, amount, reason));
        ApiClient.postWithSid(ApiUrl.retreatOrder, params, new DishRefundCallback(this, this));
    }

    /**
     * The dialog is created but not shown here; it goes to RefundCheckCallback together with the
     * dish, which acts once the employee check returns.
     */
    @Override
    public void onRefund(DetailListBean bean) {
        final RefundDishDialog dialog = new RefundDishDialog(this, bean);
        HashMap<String, String> params = new HashMap<>();
        params.put("employeeID", OrderApp.getEmployeeId());
        ApiClient.getWithSid(ApiUrl.pullIsOnOff, params, new RefundCheckCallback(this, this, dialog, bean));
    }

    /**
     * show() comes before findViewById because a dialog's content view is created when it is first
     * shown. For example, dish name "Tea" with number 3 sets the text to "Tea3份 ".
     */
    public void onGive(DetailListBean bean) {
        AddDishesDialog addDishesDialog = new AddDishesDialog(this);
        addDishesDialog.show();
        TextView textView_add = (TextView) addDishesDialog.findViewById(R.id.textView_add);
        textView_add.setText(bean.getDishName() + bean.getDishNumber() + "份 ");
        TextView textView_confirm = (TextView) addDishesDialog.findViewById(R.id.dialog_add_btn_confirm);
        textView_confirm.setOnClickListener(new AddDishesDismissListener(this, addDishesDialog));
    }

    /**
     * Clicks on any other view id fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toback:
                finish();
                break;
            case R.id.tv_edit:
                isEditExpand = !isEditExpand;
                adapter.setEditMode(isEditExpand);
                break;
        }
    }

}
