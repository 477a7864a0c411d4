/*
 * Shows the shop's tables grouped by area, lets staff filter them by status, and acts on a tapped
 * table. initData requests all tables and hands the reply to TableListCallback. The adapter, the
 * tabs and the turn-table dialog all show dataSet, while dataList is the source that filterData
 * copies from by area index. Tapping a table stores it in preData, and every later dialog and
 * request (open, change count, order, pay, clear, turn) works on that stored table. Reloads come
 * from swipe-to-refresh, RefundEvent posts, activity results, and a receiver for the local
 * NEW_NOTIFY broadcast that is registered in onActivityCreated and unregistered in onDestroyView.
 */
package com.lorrarex.order.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.readystatesoftware.viewbadger.BadgeView;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.event.RefundEvent;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.activity.MainActivity;
import com.lorrarex.order.ui.activity.MenuActivity;
import com.lorrarex.order.ui.activity.OrderMealActivity;
import com.lorrarex.order.ui.activity.PaymentActivity;
import com.lorrarex.order.ui.activity.ScanCodeActivity;
import com.lorrarex.order.ui.adapter.TableListAdapter;
import com.lorrarex.order.ui.adapter.TableListAdapterCallback;
import com.lorrarex.order.ui.custom.ChangeNumberDialog;
import com.lorrarex.order.ui.custom.OptionItemClickListener;
import com.lorrarex.order.ui.custom.StartTableDialog;
import com.lorrarex.order.ui.custom.StartTableListener;
import com.lorrarex.order.ui.custom.TableOptionDialog;
import com.lorrarex.order.ui.custom.TextViewWithArrow;
import com.lorrarex.order.ui.pop.TableChangeDialog;
import com.lorrarex.order.ui.pop.TableTypePopWindow;
import com.lorrarex.order.util.KeyboardUtils;
import com.lorrarex.order.util.TaggedLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 桌台列表
 * A simple {@link Fragment} subclass.
 */
public class TableFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        AbsListView.OnScrollListener, TableListAdapterCallback, OptionItemClickListener, StartTableListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btn_scan)
    ImageButton btnScan;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.ll_home)
    RelativeLayout ll_home;
    @BindView(R.id.table_listView)
    ListView listView;
    @BindView(R.id.tv_filter)
    TextViewWithArrow tvFilter;
    @BindView(R.id.table_tabs)
    TabLayout tabs;
    @BindView(R.id.table_text_title)
    TextView textTitle;
    /**
     * 开台
     */
    StartTableDialog mStartTableDialog;

    TableTypePopWindow mTableTypePop;

    //请求授权
    private boolean askedPermission = false;
    /**
     * askedPermission is set once a camera request is pending and cleared on denial, so repeated
     * taps during an open request ask only once; this code ties the answer back to that request.
     */
    private static final int REQ_CODE_PERMISSION = 250;

    /**
     * True while the list is being scrolled or flung, false once it is idle.
     */
    boolean isScroll;

    /**
     * The table last tapped in the list. The option, open, change-count and turn actions read it,
     * so they need a tap first.
     */
    TableArea.TableListBean preData;

    /**
     * Areas as displayed: the adapter and tabs are built over this list, and filterData replaces
     * each area's table list in place.
     */
    List<TableArea> dataSet = new ArrayList<>();

    TableListAdapter adapter;

    /**
     * Unfiltered per-area lists. filterData reads area i here and writes area i of dataSet, so
     * both lists must hold the same areas in the same order.
     */
    List<TableArea> dataList = new ArrayList<>();

    private TableOptionDialog mTableOptionDialog;
    private ChangeNumberDialog mChangeNumberDialog;
    private Unbinder unbinder;
    private BadgeView mBadgeView;

    /**
     * Set from the open-table dialog's choice and reset to false before a table is cleared.
     */
    boolean mIsOrder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutId(R.layout.fragment_table);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // EventBus registration paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Drops the NEW_NOTIFY receiver added in onActivityCreated.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    /**
     * Type 0 restores every area's full list. Any other value keeps only the tables of the status
     * that filter index stands for (idle 1, use 2, dirty 3 = status 4, unavail 4 = status 0). In
     * both cases each area's list is replaced with a new list, then the adapter is notified.
     */
    final void filterData(int type) {
        if (type == 0) {
            //显示所有
            for (int i = 0; i < dataList.size(); i++) {
                dataSet.get(i).setList(dataList.get(i).getList());
            }
        } else {
            //显示指定状态的
            int status = type == 3 ? 4 : type == 4 ? 0 : type;
            // Each area gets a new list, so the lists in dataList keep every table for the next
            // filter change.
            for (int i = 0; i < dataList.size(); i++) {
                List<TableArea.TableListBean> tempList = new ArrayList<>();
                for (TableArea.TableListBean tableListBean : dataList.get(i).getList()) {
                    if (tableListBean.getStatus() == status) {
                        tempList.add(tableListBean);
                    }
                }
                dataSet.get(i).setList(tempList);
            }
        }
        TaggedLogger.logDebug("dataSet--size()--", "" + dataSet.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * Used for option 6; only the employee id goes with this request.
     */
    private void handleCancelOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("employeeID", OrderApp.getEmployeeId());
        ApiClient.getWithSid(ApiUrl.pullIsOnOff, map,
                new CancelOrderCallback(this, getActivity()));
    }

    private void initBadgeView() {
        // The badge is anchored to the home icon, and refreshNotifyStatus decides whether it
        // shows.
        mBadgeView = new BadgeView(getActivity(), ivHome);
        mBadgeView.setTextSize(8);
        mBadgeView.setBadgePosition(2);
        mBadgeView.setBadgeMargin(0, 10);
    }

    /**
     * Created once at field initialisation, so the same instance is both registered and
     * unregistered.
     */
    private BroadcastReceiver receiver = new TableNotifyReceiver(this);

    final void initData() {
        // The spinner is shown for every load, including loads not started by a swipe.
        mSwipeRefreshLayout.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        map.put("shopID", OrderApp.getShopId() + "");
        ApiClient.getWithSid(ApiUrl.getAllTable, map,
                new TableListCallback(this, getActivity(), false));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Local broadcasts stay inside this app's process.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NEW_NOTIFY");
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the "requestCode" string extra, not on the requestCode int. Every result
        // must therefore carry a non-null data Intent with that extra; if either is missing, the
        // switch throws NullPointerException.
        switch (data.getStringExtra("requestCode")) {
            case "request_order":
                TaggedLogger.logDebug("TableFragment_", "onActivityResult...");
                initData();
                // ordered_method defaults to -1, so only an explicit 1 goes on to payment with the
                // new order id under request code 226.
                if (data.getIntExtra("ordered_method", -1) == 1) {
                    jump2ActivityForResult(PaymentActivity.class, 226, "key_ordewrID",
                            data.getStringExtra("order_id"));
                }
                break;
            case "request_pay":
                TaggedLogger.logDebug("TableFragment_", "onActivityResult...");
                initData();
                break;
            case "request_scan":
                TaggedLogger.logDebug("TableFragment_", "onActivityResult...");
                requestGetTableByID(data.getStringExtra("qr_code"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitFragment() {

        textTitle.setText("桌台");

        btnScan.setOnClickListener(this);
        ll_home.setOnClickListener(this);

        // The option dialog is created once here; later taps reuse it and only change its table
        // info.
        mTableOptionDialog = new TableOptionDialog(getActivity());
        mTableOptionDialog.setListener(this);

        initFilterPopup();

        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter = new TableListAdapter(getActivity(), dataSet);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);

        // The badge is created before the first load so that refreshNotifyStatus has something to
        // update.
        initBadgeView();
        initData();
    }

    private void initFilterPopup() {
        tvFilter.setOnClickListener(new FilterClickListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshNotifyStatus();
    }

    final void refreshNotifyStatus() {
        // Null until onInitFragment creates the badge, so an earlier onResume does nothing here.
        if (mBadgeView != null) {
            if (mApp.getNotifyStore().getUnreadCount() > 0) {
                mBadgeView.show();
            } else {
                mBadgeView.hide();
            }
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(RefundEvent refundEvent) {
        TaggedLogger.logDebug("TableFragment_", "handleMessage..." + refundEvent.message);
        initData();
    }

    /**
     * Builds one tab per area in dataSet order, but only while the TabLayout is empty. Later
     * reloads keep the first set of tabs, and the selection listener is added only once. Tab i
     * stands for area i, which onScroll relies on.
     */
    final void setupTabs() {
        if (tabs.getTabCount() == 0) {
            for (int i = 0; i < dataSet.size(); i++) {
                TabLayout.Tab tab = tabs.newTab();
                tab.setText(dataSet.get(i).getAreaName());
                if (i == 0) tab.select();
                tabs.addTab(tab);
            }

            tabs.addOnTabSelectedListener(new TabScrollListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scan:
                openCameraWithPermission();
                break;
            case R.id.ll_home:
                onButtonPressed(null);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the scanner with request code 227 when the camera permission is granted. Otherwise it
     * asks once through the activity, and further taps do nothing while askedPermission is true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void openCameraWithPermission() {
        int check = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (check == PackageManager.PERMISSION_GRANTED) {
            jump2ActivityForResult(ScanCodeActivity.class, 227);
        } else if (!askedPermission) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA}, REQ_CODE_PERMISSION);
            askedPermission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_CODE_PERMISSION) {
            // An empty grantResults array, as from a cancelled request, counts as a denial and
            // lets the next tap ask again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                jump2ActivityForResult(ScanCodeActivity.class, 227);
            } else {
                askedPermission = false;
            }
        }
    }

    @Override
    public void onOptionItemClick(int option) {
        // Each option acts on preData: 0 opens the menu (request 11), 1 payment (226), 2 turn
        // table, 3 the ordered dishes, 4 change diner count, 5 clear table, and 6 the cancel-order
        // request. Options 7 and 8 only show a toast, and any other value does nothing.
        switch (option) {
            case 0:
                // In order mode "0", a table whose order id passes checkString cannot order again;
                // otherwise the table is sent to the menu as JSON.
                if ("0".equals(OrderApp.getOrderMode()) && checkString(preData.getOrderID())) {
                    showToast("此模式下不支持再次下单");
                } else {
                    jump2ActivityForResult(MenuActivity.class,
                            11, "select_table", JSON.toJSONString(preData));
                }
                break;
            case 1:
                if (checkString(preData.getOrderID())) {
                    jump2ActivityForResult(PaymentActivity.class,
                            226, "key_ordewrID", String.valueOf(preData.getOrderID()));
                } else {
                    showToast("订单为空，快去点餐下单吧");
                }
                break;
            case 2:
                requestTurnTable(preData);
                break;
            case 3:
                if (checkString(preData.getOrderID())) {
                    jump2Activity(OrderMealActivity.class, false,
                            "key_tableID", String.valueOf(preData.getTableName()),
                            "key_orderID", String.valueOf(preData.getOrderID()));
                } else {
                    showToast("点菜单为空，快去点餐下单吧");
                }
                break;
            case 4:
                // The option dialog is closed before the count dialog opens.
                mTableOptionDialog.dismiss();
                mChangeNumberDialog = new ChangeNumberDialog(getActivity(), preData);
                mChangeNumberDialog.setListener(new NumChangeListener(this));
                mChangeNumberDialog.setCanceledOnTouchOutside(false);
                mChangeNumberDialog.show();
                break;
            case 5:
                // Clearing is only sent when checkString rejects the table's order id; otherwise
                // the user is asked to settle first.
                if (!checkString(preData.getOrderID())) {
                    requestClearTable(String.valueOf(preData.getTableID()));
                } else {
                    showToast("请结账后进行清台");
                }
                break;
            case 6:
                handleCancelOrder();
                break;
            case 7:
                showToast("暂未开放");
                break;
            case 8:
                showToast("暂未开放");
                break;
            default:
                break;
        }
        // Closes the option dialog after any option if it is still showing.
        if (mTableOptionDialog.isShowing()) mTableOptionDialog.dismiss();
    }

    private void requestGetTableByID(String qrCode) {
        Log.d("qrCode", qrCode);
        // Only the last six characters of the scanned text are sent, or all of a shorter text.
        // For example, "tbl-AB1234" sends "AB1234".
        String code = qrCode.substring(Math.max(0, qrCode.length() - 6), qrCode.length());
        Map<String, String> map = new HashMap<>();
        map.put("shopID", OrderApp.getShopId() + "");
        map.put("qrcode", code);
        ApiClient.getWithSid(ApiUrl.qrcodeTable, map,
                new TableStatusCallback(this, getActivity(), false));
    }

    @Override
    public void onBtnConfirmClick(int numOfPerson, String remark, boolean isOrder) {
        // preData is updated locally before the request is sent, whatever the server later
        // answers.
        mIsOrder = isOrder;
        preData.setDinningPeople(numOfPerson);
        preData.setRemark(remark);
        requestOpenTable(String.valueOf(numOfPerson), remark);
    }

    @Override
    public void onTableListAdapterCallback(int areaPosition,
                                           int itemPosition) {
        // areaPosition selects the area and itemPosition the table within that area's possibly
        // filtered list. Status 0 is disabled, 1 is free and opens the open-table dialog, 2 and 4
        // open the option dialog, and any other status does nothing.
        preData = dataSet.get(areaPosition).getList().get(itemPosition);
        switch (preData.getStatus()) {
            //0 禁用
            case 0:
                showToast("该桌台已禁用");
                break;
            //1 空闲
            case 1:
                mStartTableDialog = new StartTableDialog(getActivity(), preData);
                mStartTableDialog.setListener(this);
                mStartTableDialog.setCanceledOnTouchOutside(false);
                mStartTableDialog.show();
                // Focus and the soft keyboard go straight to the dialog's et_2 field.
                KeyboardUtils.showKeyboard(mStartTableDialog.findViewById(R.id.et_2), getActivity());
                break;
            case 2:
            case 4:
                mTableOptionDialog.show();
                mTableOptionDialog.setTableInfo(preData);
                break;
        }
    }

    /**
     * Sends the new diner count together with preData's table and order ids.
     */
    final void requestChangeNum(int number) {
        Map<String, String> map = new HashMap<>();
        map.put("shopID", OrderApp.getShopId() + "");
        map.put("tableID", preData.getTableID() + "");
        map.put("orderID", preData.getOrderID() + "");
        map.put("peopleNum", number + "");

        ApiClient.getWithSid(ApiUrl.updateDinnerPeople, map,
                new TableUpdateCallback(this, getActivity()));
    }

    final void requestCancelOrder(String orderID) {
        Map<String, String> map = new HashMap<>();
        map.put("orderID", orderID);
        map.put("shopID", OrderApp.getShopId() + "");

        ApiClient.getWithSid(ApiUrl.cancelOrder, map,
                new ClearTableCallback(this, getActivity()));
    }

    /**
     * tableId is also passed to the success callback.
     */
    final void requestClearTable(String tableId) {
        mIsOrder = false;
        Map<String, String> map = new HashMap<>();
        map.put("sid", OrderApp.getSid());
        map.put("tableID", tableId);
        map.put("shopID", OrderApp.getShopId() + "");
        ApiClient.getWithSid(ApiUrl.cleanTable, map,
                new ClearTableSuccessCallback(this, getContext(), tableId));
    }

    /**
     * Called from onBtnConfirmClick, so mStartTableDialog is already set. The dialog is closed
     * right after sending, without waiting for the reply.
     */
    private void requestOpenTable(String numOfPerson, String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("tableID", String.valueOf(preData.getTableID()));
        params.put("shopID", OrderApp.getShopId() + "");
        params.put("peopleNumber", numOfPerson);
        params.put("remark", remark);
        ApiClient.getWithSid(ApiUrl.openTable, params,
                new RefreshDataCallback(this, getContext()));
        if (mStartTableDialog.isShowing()) mStartTableDialog.dismiss();
    }

    private void requestTurnTable(TableArea.TableListBean bean) {
        // Counts free tables (status 1) in dataSet, which is the filtered view, for areas 0 to
        // dataList.size() - 1. With filter 2 active only status-2 tables remain, so count stays 0
        // and the toast appears even when free tables exist.
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataSet.get(i).getList().size(); j++) {
                if (dataSet.get(i).getList().get(j).getStatus() == 1) {
                    count++;
                }
            }
        }
        if (count == 0) {
            showToast("没有空闲桌台了！");
            return;
        }
        // The dialog lists dataSet. Its buttons are looked up after show, and their listeners
        // carry the dialog and the table to move.
        final TableChangeDialog dialog = new TableChangeDialog(getContext(), dataSet);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        ImageButton btnYes = (ImageButton) dialog.findViewById(R.id.yes);
        ImageButton btnNo = (ImageButton) dialog.findViewById(R.id.no);

        btnNo.setOnClickListener(new TableChangeCancelListener(this, dialog));

        btnYes.setOnClickListener(new TableSelectListener(this, dialog, bean));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        isScroll = (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        TaggedLogger.logDebug("-----", "totalItemCount=" + totalItemCount + "  visibleItemCount="
                + visibleItemCount + "   firstVisibleItem=" + firstVisibleItem);
        // Keeps the selected tab in step with the row at the top of the list unless the list is at
        // its end. With an empty list all three counts are 0, so 0 - 0 == 0 and no tab is touched.
        // With 5 rows, 3 visible and the first at 2, 5 - 3 == 2 and the selection is also skipped.
        if (!(totalItemCount - visibleItemCount == firstVisibleItem)) {//不是最后一个
            tabs.getTabAt(firstVisibleItem).select();
        }
    }

    @Override
    public void onPause() {
        // The host must be a MainActivity, because the keyboard helper receives it through a cast.
        InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        if (systemService.isActive()) {
            KeyboardUtils.hideKeyboard(((MainActivity) getActivity()), systemService);
        }
        super.onPause();
    }

}
