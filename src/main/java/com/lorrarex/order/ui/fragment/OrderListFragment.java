/*
 * Shows one shop's orders for a chosen day in a pull-to-refresh list. onInitFragment sets the date
 * label to today in yyyy-MM-dd form, attaches an OrderAdapter built over the list field, and loads
 * page 1. requestData sends the session id, date, shop id, page size and page index to the order
 * list endpoint and passes the reply to OrderListLoadCallback. Tapping the date opens a bottom
 * date dialog seeded from the label's current text, and any String posted on the default EventBus
 * reloads from the first page. createDate, page and list are the state these steps share with the
 * callback and listener classes.
 */
package com.lorrarex.order.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.OrderListBean;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.adapter.OrderAdapter;
import com.lorrarex.order.ui.custom.DateSelectDialog;
import com.lorrarex.order.util.DateUtils;
import com.lorrarex.order.util.TaggedLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OrderListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key for the int given to newInstance; onCreate reads it back into position.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;

    /**
     * One-based page index sent as pageIndex; requestData resets or advances it before each
     * request.
     */
    private int page = 1;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    int position;
    /**
     * Sent as the date parameter, so onInitFragment must set it before the first requestData.
     */
    String createDate;

    List<OrderListBean> list = new ArrayList<>();

    OrderAdapter adapter;

    private Unbinder unbinder;

    private void initData() {
        requestData(true);
    }

    /**
     * Puts param1 in the arguments bundle, which the framework restores when it re-creates the
     * fragment; onCreate then copies it into position.
     */
    public static OrderListFragment newInstance(int param1) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setLayoutId(R.layout.fragment_order_list);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so handleMessage only fires while the
        // view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInitFragment() {

        createDate = DateUtils.formatDate("yyyy-MM-dd",new Date());
        tvDate.setText(createDate);
        tvDate.setOnClickListener(this);

        if (position == 0) {
            pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        } else {
            pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        }
        pullRefreshList.setOnRefreshListener(new OrderListPullRefreshListener(this));
        ListView actualListView = pullRefreshList.getRefreshableView();
        adapter = new OrderAdapter(getActivity(), list);
        actualListView.setAdapter(adapter);
        actualListView.setOnItemClickListener(new OrderListItemClickListener(this));

        initData();
    }

    /**
     * init true starts over at page 1, and false asks for the next page, so two false calls after
     * an init request pages 2 and 3. The flag is also handed to the callback.
     */
    final void requestData(boolean init) {
        if (init) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("sid", OrderApp.getSid());
        params.put("date", createDate);
        params.put("shopID", OrderApp.getShopId() + "");
        // Page size is fixed at 300 entries per request.
        params.put("pageSize", String.valueOf(300));
        params.put("pageIndex", page + "");
        ApiClient.getWithSid(ApiUrl.getOrderList, params,
                new OrderListLoadCallback(this, getActivity(), false, init));
    }

    /**
     * Reads the date currently shown in tvEditDate, turns it into numbers, and passes the first
     * three along with the screen size in pixels to the dialog. The picked date goes to
     * DatePickListener, which also receives the text view.
     */
    public void flushDate(final TextView tvEditDate) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHigh = dm.heightPixels;
        // If the label is empty, all three values passed on are 0.
        int[] intArr = getYMDArray(tvEditDate.getText().toString(), "-");
        DatePickListener listener = new DatePickListener(OrderListFragment.this, tvEditDate);
        DateSelectDialog dialog = new DateSelectDialog(getActivity(), listener, intArr[0], intArr[1], intArr[2], screenWidth, screenHigh);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.from_bottom);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Splits date on separator, which String.split treats as a regex, and parses each part into a
     * five-slot array, leaving unused slots at 0; "12-3-7" with "-" gives {12, 3, 7, 0, 0}. Null
     * or empty text returns all zeros, a non-numeric part throws NumberFormatException, and more
     * than five parts throws ArrayIndexOutOfBoundsException.
     */
    public int[] getYMDArray(String date, String separator) {
        int[] dfVal = {0, 0, 0, 0, 0};
        if (date != null && date.length() > 0) {
            String[] strs = date.split(separator);
            int j = 0;
            for (String str : strs) {
                dfVal[j++] = Integer.valueOf(str);
            }
        }
        return dfVal;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(String tableID) {
        TaggedLogger.logDebug("OrderFragment_", "handleMessage...   tableID----" + tableID);
        initData();
    }

    @Override
    public void onClick(View v) {
        // Only the date label is handled; clicks from other views fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_date:
                flushDate(tvDate);
                break;
        }
    }
}
