/*
 * Shows the dish menu as tabbed categories beside a cart list and keeps both in step. Menu taps go
 * through onMenuListAdapterCallback. A tap either shows a sold-out toast, opens a spec dialog
 * whose choice comes back through onSpecDialogCallBack, asks for a market price, or adds the dish
 * directly. Each menu dish's cartNum mirrors its cart quantity, and updateSomeView refreshes both
 * lists and the confirm button after every change. onResume restores the cart for the selected
 * table from the app's cart cache. onStop saves and clears the cart unless the search screen was
 * opened.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.DishUnitBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.activity.BaseActivity;
import com.lorrarex.order.ui.activity.OrderConfirmActivity;
import com.lorrarex.order.ui.activity.SearchDishActivity;
import com.lorrarex.order.ui.adapter.CartAdapter;
import com.lorrarex.order.ui.adapter.MenuListAdapter;
import com.lorrarex.order.ui.adapter.MenuListAdapterCallback;
import com.lorrarex.order.ui.pop.DishSpecDialog;
import com.lorrarex.order.ui.pop.SpecDialogCallback;
import com.lorrarex.order.util.MenuChangeListener;
import com.lorrarex.order.util.TaggedLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Menu2Fragment extends BaseFragment
        implements View.OnClickListener, AbsListView.OnScrollListener, MenuChangeListener,
        MenuListAdapterCallback, SpecDialogCallback {

    /**
     * Request codes for jump2ActivityForResult. onActivityResult does not compare them and acts
     * only on a "key_search" extra.
     */
    private static final int CODE_REQUEST_SEARCH = 0x00E1;
    private static final int CODE_REQUEST_ORDER = 0x00E2;
    @BindView(R.id.menu_tabs)
    TabLayout tabs;
    @BindView(R.id.menu_listView)
    ListView listView;
    MenuListAdapter adapter;
    @BindView(R.id.menu_text_title)
    TextView textTitle;
    @BindView(R.id.menu_toolBar)
    Toolbar toolBar;
    @BindView(R.id.menu_listView2)
    ListView lvCart;
    @BindView(R.id.menu_tv_empty)
    TextView tvEmpty;
    @BindView(R.id.menu_tv_confirm)
    TextView tvConfirm;
    private CartAdapter cartAdapter;
    private Unbinder unbinder;
    DishSpecDialog specDialog;
    //口味列表
    List<DishTasteBean> tasteList = new ArrayList<>();
    //规格列表
    List<DishUnitBean> unitList = new ArrayList<>();
    //需要选择时价的菜品
    DishItemBean marketDishInfo;
    //需要规格或口味的菜品
    DishItemBean specDishInfo;
    //必须点的菜品列表
    List<DishItemBean> mustOrderDishs = new ArrayList<>();
    //购物车
    List<DishItemBean> cartList = new ArrayList<>();
    //数据源
    List<DishtypeInfo> dataSet = new ArrayList<>();
    /**
     * Parsed in onResume from the host intent's "select_table" extra; its table ID is the key for
     * the cart cache.
     */
    private TableArea.TableListBean mSelectTable;
    /**
     * Set by onScrollStateChanged: true while the menu list is moving, false once it is idle.
     */
    boolean isScroll;
    /**
     * Set when the search screen opens, so the next onStop keeps the cart instead of saving and
     * clearing it.
     */
    private boolean isSearch;

    /**
     * position is an index into cartList and num is the new absolute quantity. The difference is
     * taken before the entry is overwritten; for example, going from 2 to 3 gives an increase of
     * 1.
     */
    private void addDishForCart(int position, int num) {
        //从购物车加菜
        DishItemBean clickDishInfo = cartList.get(position);
        int increase = num - clickDishInfo.getCartNum();
        clickDishInfo.setCartNum(num);
        for (int i = 0; i < dataSet.size(); i++) {
            for (DishItemBean info : dataSet.get(i).getDishList()) {
                if (clickDishInfo.getDishID().equals(info.getDishID())) {
                    // A cart entry with a taste or unit is one of several variants of a menu dish,
                    // so only the delta is added to the menu count, e.g. 5 becomes 6. A plain dish
                    // has one cart entry, so its menu count is set to num.
                    if (checkString(String.valueOf(clickDishInfo.getDishTasteID()))
                            || checkString(String.valueOf(clickDishInfo.getDishUnitID()))) {
                        info.setCartNum(info.getCartNum() + increase);
                    } else {
                        info.setCartNum(num);
                    }
                }
            }
        }
        // The entry is removed only after the menu counts are synced, so a quantity of 0 zeroes
        // the plain menu dish and then drops the entry from the cart.
        if (num == 0) {
            cartList.remove(position);
        }

        updateSomeView();
    }

    /**
     * Increments the menu dish first. contains and indexOf rely on DishItemBean's equals. A newly
     * added entry is the menu object itself, so the cart and the menu share its count.
     */
    private void addDishForMenu(int groupPosition, int childPosition) {
        //从菜单添加菜品
        DishItemBean clickDishInfo = dataSet.get(groupPosition).getDishList().get(childPosition);
        clickDishInfo.setCartNum(clickDishInfo.getCartNum() + 1);
        if (cartList.contains(clickDishInfo)) {
            int index = cartList.indexOf(clickDishInfo);
            cartList.get(index).setCartNum(clickDishInfo.getCartNum());
        } else {
            cartList.add(clickDishInfo);
        }
        updateSomeView();
    }

    /**
     * Copies each cart entry's count onto every menu dish with the same ID. When a dish has
     * several variant entries, the last one in cart order sets the menu count.
     */
    private void handleDataForCartList() {
        for (int i = 0; i < cartList.size(); i++) {
            DishItemBean info = cartList.get(i);
            for (int j = 0; j < dataSet.size(); j++) {
                for (DishItemBean menuDish : dataSet.get(j).getDishList()) {
                    if (menuDish.getDishID().equals(info.getDishID())) {
                        menuDish.setCartNum(info.getCartNum());
                    }
                }
            }
        }
    }

    /**
     * Sets each must-order dish's quantity to the table's diner count; with no table selected, the
     * counts are left unchanged.
     */
    private void handleMustOrderDish() {
        if (mSelectTable != null) {
            for (DishItemBean dishInfo : mustOrderDishs) {
                dishInfo.setCartNum(mSelectTable.getDinningPeople());
            }
        }
    }

    /**
     * Sends a GET to ApiUrl.getShopDish with empty parameters through ApiClient.getWithSid,
     * handing the response to a DishListCallback built with this fragment.
     */
    private void initData() {
        ApiClient.getWithSid(ApiUrl.getShopDish, new HashMap<>(),
                new DishListCallback(this, getActivity(), false));
    }

    /**
     * Zeroes every menu count. adapter can still be null if this runs before onInitFragment.
     */
    private void resetDataSet() {
        for (int i = 0; i < dataSet.size(); i++) {
            for (DishItemBean bean : dataSet.get(i).getDishList()) {
                bean.setCartNum(0);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one tab per category in dataSet order, so tab index equals category index;
     * onActivityResult relies on that. The first tab is highlighted by hand because no selection
     * event fires while the tabs are built.
     */
    final void setupTabs() {
        //tablayout绑定数据
        for (int i = 0; i < dataSet.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tab.setCustomView(R.layout.tab_item); // 动态设置tablayout
            if (i == 0) {
                tab.getCustomView().setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_1)).setTextColor(ContextCompat.getColor(getActivity(), R.color.text_red));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_2)).setTextColor(ContextCompat.getColor(getActivity(), R.color.text_red));
            }
            TextView text1 = (TextView) tab.getCustomView().findViewById(R.id.tab_item_text_1);
            TextView text2 = (TextView) tab.getCustomView().findViewById(R.id.tab_item_text_2);
            text1.setText(dataSet.get(i).getTypeName());
            text2.setText(String.valueOf(dataSet.get(i).getDishList().size())+"个菜");
            tabs.addTab(tab);
        }
        tabs.addOnTabSelectedListener(new Menu2TabListener(this));
        TaggedLogger.logDebug("Menu2Fragment----", "setupTabs");
    }

    /**
     * specDishInfo must be set first; onMenuListAdapterCallback does this. The dish ID, session ID
     * and shop ID are sent to the detail endpoint, and SpecLoadCallback handles the reply.
     */
    private void showSpecDialog() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopDishID", specDishInfo.getDishID());
        params.put("sid", OrderApp.getSid());
        params.put("shopID", String.valueOf(OrderApp.getShopId()));
        ApiClient.getWeixinWithSid("dish/getDishDetail?", params,
                new SpecLoadCallback(this, getContext(), false));
    }

    /**
     * Both branches refresh both adapters. They differ only in the empty label, the confirm colour
     * and whether confirm has a click listener, so confirm does nothing while the cart is empty.
     * Requires the adapters created in onInitFragment.
     */
    final void updateSomeView() {
        if (cartList.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            cartAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            tvConfirm.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
            tvConfirm.setOnClickListener(this);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            cartAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            tvConfirm.setBackgroundColor(Color.parseColor("#b3b3b3"));
            tvConfirm.setOnClickListener(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // a cancelled result carries no searched dish
        if (data == null) {
            return;
        }
        String dishId = data.getStringExtra("key_search");
        if (dishId == null) {
            return;
        }
        // break leaves only the inner loop, so if the dish ID appears in several categories, the
        // last matching category's tab is selected.
        int typeIndex = -1;
        for (int i = 0; i < dataSet.size(); i++) {
            for (DishItemBean bean : dataSet.get(i).getDishList()) {
                if (dishId.equals(bean.getDishID())) {
                    typeIndex = i;
                    break;
                }
            }
        }
        if (typeIndex < 0) {
            return;
        }

        TabLayout.Tab tab = tabs.getTabAt(typeIndex);
        tab.select();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_tv_confirm:
                // Must-order quantities are set before serialisation so the confirm screen
                // receives them.
                handleMustOrderDish();
                // Extras are passed as key/value pairs: the cart as JSON, the must-order dishes as
                // JSON, and the table JSON read unchanged from the host intent.
                jump2ActivityForResult(OrderConfirmActivity.class, CODE_REQUEST_ORDER,
                        "key_goods",JSON.toJSONString(cartList),
                        "key_must_order",JSON.toJSONString(mustOrderDishs),
                        "key_table",getActivity().getIntent().getStringExtra("select_table"));
                break;
            default:
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-registers this fragment as the menu adapter's listener after a configuration change.
        adapter.setListener(this);
        TaggedLogger.logDebug("Menu2Fragment----", "onConfigurationChanged");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setLayoutId(R.layout.fragment_menu2);
        // The layout ID must be set before this call so the base class inflates the menu layout.
        // Binding here again restores the view fields that onDestroyView cleared, because the
        // cached root view is not inflated again.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Runs each time the view is created, so the dish list is requested again after every view
        // cycle.
        initData();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the root view stays cached in BaseFragment and is rebound
        // in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onInitFragment() {
        // Runs once, when the root view is first inflated. Both adapters wrap this fragment's own
        // lists, so changing dataSet or cartList and then notifying the adapters updates the
        // screen.
        setHasOptionsMenu(true);
        toolBar.setNavigationIcon(R.drawable.ic_cebianlan);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolBar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        adapter = new MenuListAdapter(getActivity(), dataSet);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        cartAdapter = new CartAdapter(cartList, getActivity());
        cartAdapter.setCallback(this);
        lvCart.setAdapter(cartAdapter);
    }

    @Override
    public void onMenuChange(ViewGroup parent, int groupPosition, int childPosition, int num) {
        // Called from the cart list, where childPosition is the cart index and groupPosition is
        // unused.
        addDishForCart(childPosition, num);
    }

    @Override
    public void onMenuListAdapterCallback(int groupPosition, int childPosition) {
        //添加菜品
        DishItemBean dishInfo = dataSet.get(groupPosition).getDishList().get(childPosition);
        // A limit of 0 means sold out. Otherwise a dish with a taste or unit opens the spec
        // dialog, a market-price dish asks for a price and keeps the dish in marketDishInfo, and
        // any other dish is added directly.
        if (dishInfo.getLimitNumber() == 0) {
            showToast("该物品已售罄");
        } else {
            if (dishInfo.getIsHaveTaste() || dishInfo.getIsHaveUnit()) {
                specDishInfo = dishInfo;
                showSpecDialog();

            } else {
                if (dishInfo.getIsMarketPriceDish()) {
                    showToast("时价菜");
                    marketDishInfo = dishInfo;
                    ((BaseActivity) getActivity()).showInputDialog("请填写价格",
                            new InputDialogListener(this));
                } else {
                    //菜单添加
                    addDishForMenu(groupPosition, childPosition);
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                // Passes the whole menu as JSON to the search screen. isSearch makes the onStop
                // that follows skip saving and clearing the cart.
                jump2ActivityForResult(SearchDishActivity.class, CODE_REQUEST_SEARCH, "key_search",JSON.toJSONString(dataSet));
                isSearch = true;
                break;
            case android.R.id.home:
                // The home button reports a null string to the host's FragmentInteractionListener.
                onButtonPressed(null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        textTitle.setText("菜单");
        // A cached cart for the table replaces the current cart only if it is non-empty, and the
        // menu counts are synced from it; otherwise the cart is left as it is.
        String jsontable = getActivity().getIntent().getStringExtra("select_table");
        if (checkString(jsontable)) {
            mSelectTable = JSON.parseObject(jsontable,TableArea.TableListBean.class);
        }
        if (mSelectTable != null) {
            List<DishItemBean> cartdish = mApp.getCartCache().getCart(mSelectTable.getTableID());
            if (cartdish != null && cartdish.size() > 0) {
                cartList.clear();
                cartList.addAll(cartdish);
                handleDataForCartList();
                updateSomeView();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Selects the tab whose index is the first visible row, except when the list is scrolled
        // to its end. With 10 rows and 4 visible, first row 6 counts as the end, so the tab stays
        // unchanged.
        if (totalItemCount - visibleItemCount != firstVisibleItem) {
            TabLayout.Tab tab = tabs.getTabAt(firstVisibleItem);
            tab.select();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        isScroll = scrollState != SCROLL_STATE_IDLE;
    }

    @Override
    public void onSpecDialogCallBack(DishUnitBean unitInfo, DishTasteBean tasteInfo,
                                     List<DishTasteBean> feedings) {
        // The clone keeps each variant's cart entry separate from the menu dish. The unit price
        // replaces the base price and the taste's rise is added on top; for example, 20 plus 3
        // gives 23.
        DishItemBean curDish = (DishItemBean) specDishInfo.clone();
        if (unitInfo != null) {
            curDish.setDishUnitName(unitInfo.getUnitName());
            curDish.setDishUnitID(unitInfo.getDishUnitID());
            curDish.setPrice(unitInfo.getPrice());
        }
        if (tasteInfo != null) {
            curDish.setDishTsateName(tasteInfo.getTasteName());
            curDish.setDishTasteID(tasteInfo.getDishTasteID());
            curDish.setPrice(curDish.getPrice() + tasteInfo.getRisePrice());
        }
        curDish.setCartNum(1);
        // The menu dish counts every variant added, and specDishInfo is cleared so the next spec
        // tap sets it again.
        specDishInfo.setCartNum(specDishInfo.getCartNum() + 1);
        specDishInfo = null;

        boolean isEqual = false;
        // When an equal entry already exists, every entry matching the chosen unit and/or taste
        // IDs is incremented. If none matched, including the case where neither was chosen, the
        // clone is added as a new entry.
        if (!cartList.contains(curDish)) {
            cartList.add(curDish);
        } else {
            isEqual = false;
            for (DishItemBean bean : cartList) {
                if (unitInfo != null && tasteInfo != null) {
                    if (unitInfo.getDishUnitID().equals(bean.getDishUnitID())
                            && tasteInfo.getDishTasteID().equals(bean.getDishTasteID())) {
                        bean.setCartNum(bean.getCartNum() + 1);
                        isEqual = true;
                    }
                } else if (unitInfo != null && tasteInfo == null) {
                    if (unitInfo.getDishUnitID().equals(bean.getDishUnitID())) {
                        bean.setCartNum(bean.getCartNum() + 1);
                        isEqual = true;
                    }
                } else if (unitInfo == null && tasteInfo != null) {
                    if (tasteInfo.getDishTasteID().equals(bean.getDishTasteID())) {
                        bean.setCartNum(bean.getCartNum() + 1);
                        isEqual = true;
                    }
                }
            }
            if (!isEqual) {
                cartList.add(curDish);
            }
        }
        TaggedLogger.logDebug("cartList--", "size = " + cartList.size() + "  " + cartList.toString());


        // The view refresh is posted with runOnUiThread through UpdateMenuViewRunnable.
        getActivity().runOnUiThread(new UpdateMenuViewRunnable(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Returning from search keeps the cart and only resets the flag.
        if (isSearch){
            isSearch = !isSearch;
        }else {
            if (mSelectTable != null) {
                // An empty cart is saved too, so a cart saved earlier for the table is replaced.
                mApp.getCartCache().saveCart(mSelectTable.getTableID(), cartList);
            }

            // The table extra is blanked and the cart, cart view and menu counts are reset, so the
            // next onResume starts with an empty cart unless the cache has one for the table.
            getActivity().getIntent().putExtra("select_table", "");
            mSelectTable = null;
            cartList.clear();
            updateSomeView();
            resetDataSet();
        }
    }
}
