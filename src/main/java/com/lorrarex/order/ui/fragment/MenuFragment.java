/*
 * Runs the ordering menu: a category list on the left scrolls a sectioned dish list, and changes
 * made through the dish list, the cart list or the spec dialog all end in cartList, with each
 * dish's count mirrored onto the menu's dish objects by dish ID. The adapters wrap dishTypes,
 * mDishTypeList and cartList directly, so handlers change these lists and then call updateSomeView
 * to refresh the badge, the summary text and both adapters. The cart belongs to the table named in
 * the host activity's "select_table" extra: onResume restores that table's cached cart and onStop
 * saves it. Search and order confirmation run as activities for result, and a confirmed order
 * drops the table and empties the cart.
 */
package com.lorrarex.order.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.DishUnitBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.activity.OrderConfirmActivity;
import com.lorrarex.order.ui.activity.SearchDishActivity;
import com.lorrarex.order.ui.adapter.CartAdapter;
import com.lorrarex.order.ui.adapter.TestSectionedAdapter;
import com.lorrarex.order.ui.custom.CartViewLayout;
import com.lorrarex.order.ui.pop.DishSpecDialog;
import com.lorrarex.order.ui.pop.SpecDialogCallback;
import com.lorrarex.order.util.MenuChangeListener;
import com.lorrarex.order.util.TaggedLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

/**
 * 菜单页面
 */
public class MenuFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        MenuChangeListener, SpecDialogCallback {

    @BindView(R.id.menu_iv_cart)
    ImageView ivCart;//购物车
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.menu_iv_search)
    ImageView ivSearch;//搜索
    @BindView(R.id.menu_top_view)
    RelativeLayout mTopView;// 左，右 头布局
    @BindView(R.id.left_listview)
    ListView lvDishType;//菜单分类
    @BindView(R.id.pinnedListView)
    PinnedHeaderListView mPinnedListView;//菜单明细
    @BindView(R.id.menu_ibtn_cart)
    ImageView iBtnCart;//购物车
    @BindView(R.id.menu_iv_clear)
    ImageView ivClear;//清除
    @BindView(R.id.menu_lv_cart)
    ListView lvCart; //购物车列表
    @BindView(R.id.menu_text_desc)
    TextView textDesc;//描述
    @BindView(R.id.menu_rl_confirm)
    RelativeLayout rlConfirm; //去下单
    @BindView(R.id.menu_cart_layout)
    CartViewLayout cartLayout; //购物车

    /**
     * Null until onInitFragment runs initBadgeView; updateSomeView checks it before touching any
     * view.
     */
    private BadgeView mBadgeView; // 角标
    private Unbinder unbinder;


    /**
     * Request codes handed to jump2ActivityForResult; onActivityResult does not read them but
     * branches on the result's "requestCode" string extra instead.
     */
    private static final int CODE_REQUEST_ORDER = 226;
    private static final int CODE_REQUEST_SEARCH = 225;
    /**
     * Dish ID last returned by the search screen.
     */
    private String searchDishID;
    private boolean isSearch;

    //滑动状态
    boolean isScroll = true;

    /**
     * 分类String类型集合初始化
     */
    List<String> mDishTypeList = new ArrayList<>();

    /**
     * 获取菜单数据集合
     */
    List<DishtypeInfo> dishTypes = new ArrayList<>();

    /**
     * 必点菜
     */
    List<DishItemBean> mustOrderDishs = new ArrayList<>();

    /**
     * 购物车里菜集合
     */
    //所有菜集合
    List<DishItemBean> cartList = new ArrayList<>();
    //有规格集合
    List<DishTasteBean> tasteList = new ArrayList<>();
    List<DishUnitBean> unitList = new ArrayList<>();

    /**
     * 分类适配器
     */
    ArrayAdapter<String> mTypeAdapter;

    /**
     * 分类明细适配器
     */
    TestSectionedAdapter sectionedAdapter;

    /**
     * 初始化cartList，将左边菜单中相关商品的数量更新
     */
    private void handleDataForCartList() {
        // For every cart entry, every menu dish with the same dish ID gets that entry's count.
        // With cart entry A at 2 and the menu holding A, the menu's A shows 2. Entries sharing an
        // ID, such as two specs of one dish, overwrite each other and the last one in cartList
        // wins. Menu dishes with no matching entry keep whatever count they had.
        for (int i = 0; i < cartList.size(); i++) {
                DishItemBean cart = cartList.get(i);// cartList中的数据（购物车中的数据 ）
                for (int j = 0; j < dishTypes.size(); j++) {// 左边菜单中的数据
                    for (DishItemBean dish : this.dishTypes.get(j).getDishList()) {
                        if (dish.getDishID().equals(cart.getDishID())) {
                            dish.setCartNum(cart.getCartNum());// 数量更新
                        }
                    }

                }
            }

    }


    /**
     * 左边列表刷新
     */
    private void getData() {

        // No query parameters are sent; the response goes to MenuDishLoadCallback, which holds
        // this fragment and its activity.
        Map<String, String> params = new HashMap<>();
        //get请求
        ApiClient.getWithSid(ApiUrl.getShopDish, params, new MenuDishLoadCallback(this,getActivity(),false));

    }


    /**
     * 显示dialog
     */
    final void showSpecDialog() {
        // specDishInfo must be set beforehand, since its dish ID is read here and a null field
        // throws NullPointerException. The detail response goes to MenuSpecLoadCallback, which
        // holds this fragment; onSpecDialogCallBack later reads the same field.
        Map<String, String> params = new HashMap<>();
        params.put("shopDishID", this.specDishInfo.getDishID());
        params.put("sid", OrderApp.getSid());
        params.put("shopID", String.valueOf(OrderApp.getShopId()));
        ApiClient.getWeixinWithSid("dish/getDishDetail?", params, new MenuSpecLoadCallback(this, getContext(), false));
    }

    /**
     * 生成指定Dish
     */
    private DishItemBean generateDishContainSpec(DishUnitBean unitInfo, DishTasteBean tasteInfo) {
        // Copies the pending spec dish into a new cart entry with count 1. The price is the dish
        // price, replaced by the unit's price when a unit is chosen, plus the taste's rise price:
        // dish 20, unit 25 and taste +3 give 28; no unit with taste +3 gives 23.
        DishItemBean dish = new DishItemBean();
        dish.setCartNum(1);
        dish.setDishTypeID(specDishInfo.getDishTypeID());
        dish.setDishID(specDishInfo.getDishID());
        dish.setSortNumber(specDishInfo.getSortNumber());
        dish.setBasePrice(specDishInfo.getBasePrice());
        dish.setCode(specDishInfo.getCode());
        dish.setPrice(specDishInfo.getPrice());
        dish.setDishName(specDishInfo.getDishName());
        dish.setIsHaveTaste(specDishInfo.getIsHaveTaste());
        dish.setIsHaveUnit(specDishInfo.getIsHaveUnit());
        dish.setLimitNumber(specDishInfo.getLimitNumber());
        dish.setIsSet(specDishInfo.getIsSet());
        dish.setTotalSaleNumber(specDishInfo.getTotalSaleNumber());
        if (unitInfo != null) {
            dish.setDishUnitName(unitInfo.getUnitName());
            dish.setDishUnitID(unitInfo.getDishUnitID());
            dish.setPrice(unitInfo.getPrice());
        }
        if (tasteInfo != null) {
            dish.setDishTsateName(tasteInfo.getTasteName());
            dish.setDishTasteID(tasteInfo.getDishTasteID());
            dish.setPrice(dish.getPrice() + tasteInfo.getRisePrice());
        }
        // Clearing the pending dish means each pick makes at most one entry, and a later call
        // without a new specDishInfo throws NullPointerException at the first getter.
        specDishInfo = null;
        return dish;
    }

    /**
     * Builds a count-1 cart entry for the market-price dish in marketDishInfo, using the price
     * string passed in rather than the dish's stored price; unlike the spec version it leaves
     * marketDishInfo set.
     */
    final DishItemBean generateDishContainPrice(String price) {
        DishItemBean dish = new DishItemBean();
        dish.setCartNum(1);
        dish.setDishTypeID(marketDishInfo.getDishTypeID());
        dish.setDishID(marketDishInfo.getDishID());
        dish.setSortNumber(marketDishInfo.getSortNumber());
        // Double.valueOf throws NumberFormatException for text that is not a number, which the
        // caller refuses, and NullPointerException for null.
        dish.setPrice(Double.valueOf(price)); // 时价
        dish.setCode(marketDishInfo.getCode());
        dish.setDishName(marketDishInfo.getDishName());
        dish.setIsHaveTaste(marketDishInfo.getIsHaveTaste());
        dish.setIsHaveUnit(marketDishInfo.getIsHaveUnit());
        dish.setLimitNumber(marketDishInfo.getLimitNumber());
        dish.setIsSet(marketDishInfo.getIsSet());
        dish.setIsMarketPriceDish(marketDishInfo.getIsMarketPriceDish());
        dish.setTotalSaleNumber(marketDishInfo.getTotalSaleNumber());
        return dish;
    }


    /**
     * 添加菜品(点击添加号) 左边列表增数量
     */
    private void addDishForMenu(int groupPosition, int childPosition, int cartNum) {
        // groupPosition picks the category and childPosition the dish inside it, both as indexes
        // into dishTypes. The menu's own dish object is what goes into the cart, so a later count
        // change on it shows on both lists.
        DishItemBean dish = this.dishTypes.get(groupPosition).getDishList().get(childPosition);
        dish.setCartNum(cartNum);

        // A positive count adds or updates the cart entry; zero or less removes it.
        if (cartNum > 0) {
            // 购物车存在
            if (cartList.contains(dish)) {
                // contains and indexOf go by DishItemBean.equals, so the matched entry need not be
                // this same object, and its count is set as well.
                int index = cartList.indexOf(dish);
                cartList.get(index).setCartNum(cartNum);
            } else {
                // 购物车中没有，则添加菜品
                cartList.add(dish);
            }

        } else {
            // 购物车存在
            if (cartList.contains(dish)) {
                int index = cartList.indexOf(dish);
                cartList.remove(index);
            }
        }
    }

    /**
     * 添加菜品（购物车加减）
     */
    private void addDishForCart(int childPosition, int cartNum) {


        // childPosition indexes cartList as the cart list shows it. Every menu dish with this
        // entry's dish ID gets the new count, so with two specs of one dish in the cart, changing
        // one sets the menu count to that spec's count.
        DishItemBean cartDish = this.cartList.get(childPosition);
        cartDish.setCartNum(cartNum);
        //同步更新leftStr的数据
        for (int i = 0; i < dishTypes.size(); i++) {
            List<DishItemBean> dishList = dishTypes.get(i).getDishList();
                for (DishItemBean dish : dishList) {
                    if (cartDish.getDishID().equals(dish.getDishID())) {
                        dish.setCartNum(cartNum);
                    }
                }
        }
        // Removal comes after the sync, which still reads the entry, and leaves the menu count at
        // 0.
        if (cartNum == 0) {
            cartList.remove(childPosition);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutId(R.layout.fragment_menu);
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no callback may touch them.
        unbinder.unbind();
    }

    @Override
    public void onInitFragment() {
        // The adapters wrap the live lists. After changing dishTypes, mDishTypeList or cartList,
        // call notifyDataSetChanged, as updateSomeView does.
        sectionedAdapter = new TestSectionedAdapter(getActivity(), dishTypes);
        sectionedAdapter.setMenuChangeListener(this);
        mPinnedListView.setAdapter(sectionedAdapter);
        // The left list shows mDishTypeList in item_left_lv's text1; onItemClick treats its
        // positions as section indexes of the sectioned adapter.
        mTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_left_lv, android.R.id.text1, mDishTypeList);
        lvDishType.setAdapter(mTypeAdapter);
        lvDishType.setOnItemClickListener(this);

        // onMenuChange tells cart changes from menu changes by the parent view's ID, menu_lv_cart
        // against pinnedListView.
        cartAdapter = new CartAdapter(cartList, getActivity());
        cartAdapter.setCallback(this);
        lvCart.setAdapter(cartAdapter);

        ivCenter.setOnClickListener(this);
        ivCart.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        iBtnCart.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        rlConfirm.setOnClickListener(this);



        initBadgeView();
        // The request starts only after all adapters and listeners are attached, so whatever its
        // callback changes can be shown through notifyDataSetChanged.
        getData();
        sectionedAdapter.setDishClickListener(new MenuDishClickListener(this));
        //设置PinnedHeaderListView监听的滚动事件
        //当PinnedHearderListView滚动时，就会回调onScroll，通过其中参数就可以实现滚动更新的过程。
        mPinnedListView.setOnScrollListener(new MenuScrollListener(this));
    }

    /**
     * 初始化Badge
     */
    private void initBadgeView() {
        // Anchored to the top cart icon at badge position 2; it starts with the number of cart
        // entries, while updateSomeView later shows the sum of counts.
        mBadgeView = new BadgeView(getActivity(), ivCart);
        mBadgeView.setTextSize(8);
        mBadgeView.setBadgePosition(2);
        mBadgeView.setBadgeMargin(-2, 10);
        mBadgeView.setText(String.valueOf(cartList.size()));
        mBadgeView.show();
        textDesc.setText(String.format("共%d个菜，去下单", cartList.size()));
    }

    /**
     * 当选择桌子后
     */
    private TableArea.TableListBean mSelectTable;

    @Override
    public void onResume() {
        super.onResume();
        // The selected table arrives as JSON in the host activity's intent, so it is read again on
        // every resume; onActivityResult empties it after an order.
        String value = getActivity().getIntent().getStringExtra("select_table");
        if (checkString(value)) {
            TableArea.TableListBean table = JSON.parseObject(value, TableArea.TableListBean.class);
            // Switching to a different table empties the cart and menu counts before the new
            // table's cache is read; the first table picked resets nothing.
            if (this.mSelectTable != null && this.mSelectTable.getTableID() != table.getTableID()) {
                resetDataSet();
            }
            this.mSelectTable = table;
        }
        // Only a non-empty cache replaces the cart; with no cache or an empty one the current cart
        // and menu counts stay as they are.
        if (this.mSelectTable != null) {
            List<DishItemBean> cachedCart = mApp.getCartCache().getCart(this.mSelectTable.getTableID());
            if (cachedCart != null && cachedCart.size() > 0) {
                 cartList.clear();


                cartList.addAll(cachedCart);
                // Copies the restored counts onto the menu dishes, then refreshes every view.
                handleDataForCartList();
                updateSomeView();

            }
        }
    }

    /**
     * Does nothing before initBadgeView has run. The badge shows the sum of counts while the text
     * shows the number of entries: entries with counts 3 and 1 give a badge of 4 and "共2个菜".
     */
    final void updateSomeView() {
        if (mBadgeView != null) {
            int count = 0;
            for (DishItemBean it: cartList) {
                if (it.getCartNum() != 0) {
                    count += it.getCartNum();
                }
            }

            mBadgeView.setText(String.valueOf(count));
            textDesc.setText(String.format("共%d个菜，去下单", cartList.size()));
            cartAdapter.notifyDataSetChanged();
            sectionedAdapter.notifyDataSetChanged();
        }
    }

    private void resetDataSet() {
        // Empties the cart and zeroes every menu count; used for a new table, a placed order and
        // the clear button.
        cartList.clear();
        for (int i = 0; i < dishTypes.size(); i++) {
            for (DishItemBean dish : dishTypes.get(i).getDishList()) {
                    dish.setCartNum(0);
            }
        }
        updateSomeView();
    }

    /**
     * 点击分类
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /* 当 ListView 某一项被选中是，被点中项背景变色 */
        isScroll = false;
        // Only rows on screen exist as children, so child i stands for list position i plus the
        // first visible position.
        int count = lvDishType.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i + lvDishType.getFirstVisiblePosition() == position) {// 判断是否是选中项
                lvDishType.getChildAt(i).setBackgroundResource(R.color.bg_grey);
            } else
                lvDishType.getChildAt(i).setBackgroundResource(R.drawable.shape_unselected);
        }
        // Each section takes its dishes plus one header row in the pinned list, so section k
        // starts at the sum of (count + 1) over the sections before it: with 3 and 5 dishes,
        // tapping the third category selects row (3+1)+(5+1) = 10.
        int distancePosition = 0;
        for (int i = 0; i < position; i++) {
            distancePosition = distancePosition + (sectionedAdapter.getCountForSection(i) + 1);
        }
        mPinnedListView.setSelection(distancePosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The result intent must carry a "requestCode" extra, since a switch on a null String
            // throws NullPointerException.
            String requestStr = data.getStringExtra("requestCode");
            switch (requestStr) {
                case "request_SEARCH":
                    searchDishID = data.getStringExtra("key_search");
                    // distancePosition tracks the flat row of the dish being checked, one row per
                    // header and per dish, and on a match the row just above it is selected: with
                    // sections [a0, a1] and [b0], finding a1 selects row 1 and finding b0 selects
                    // row 3, the second header. Nothing is selected when the ID is not found.
                    int distancePosition = 0;
                    // 滚动到搜索到的菜品
                    boolean search = true;
                    for (int i = 0; i < dishTypes.size(); i++) {
                        distancePosition = distancePosition + 1;
                        if (!search) {
                            break;
                        }
                        List<DishItemBean> list = dishTypes.get(i).getDishList();// 明细
                        for (int j = 0; j < list.size(); j++) {
                            String mDishID =  list.get(j).getDishID();
                            if (mDishID.equals(searchDishID)) {
                                distancePosition = distancePosition - 1;
                                mPinnedListView.setSelection(distancePosition);
                                search = false;
                                break;
                            }
                            distancePosition = distancePosition + 1;
                        }
                    }
                    break;
                case "request_order":
                    TaggedLogger.logDebug("MenuFragment_", "onActivityResult...");
                    // An order was placed, so the table's saved cart is dropped (a table picked on
                    // the confirm screen has none), the table is deselected and the intent extra
                    // is emptied.
                    if (mSelectTable != null) mApp.getCartCache().removeCart(mSelectTable.getTableID());
                    mSelectTable = null;
                    getActivity().getIntent().putExtra("select_table", "");
                    resetDataSet();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_center:
                onButtonPressed(null);
                break;
            case R.id.menu_iv_cart:
                // 点击购物车按钮，动画展开或者收缩
                cartLayout.toggle();
                break;
            case R.id.menu_ibtn_cart:
                // 购物车显示
                cartLayout.toggle();
                break;
            case R.id.menu_iv_clear:
                // The clear button also goes through resetDataSet, which zeroes the menu counts
                // and refreshes the views.
                cartList.clear();
                resetDataSet();
                break;
            case R.id.menu_iv_search:

                if (dishTypes != null) {
                    // The whole menu goes to the search screen as JSON; the chosen dish ID comes
                    // back through onActivityResult as "key_search".
                    jump2ActivityForResult(SearchDishActivity.class, CODE_REQUEST_SEARCH, "key_search", JSON.toJSONString(dishTypes));
                    isSearch = true;
                } else {
                    showToast("没有菜品");
                }
                break;
            case R.id.menu_rl_confirm:

                if (cartList.size() == 0) {
                    showToast("购物车没有商品，请购物");
                } else {
                    // Must-order dishes take the selected table's diner count as their count
                    // before the cart, the must-order list and the raw table extra are sent as
                    // JSON; with no table selected their counts stay as they were.
                    handleMustOrderDish();
                    jump2ActivityForResult(OrderConfirmActivity.class, CODE_REQUEST_ORDER,
                            "key_goods", JSON.toJSONString(cartList),
                            "key_must_order", JSON.toJSONString(mustOrderDishs),
                            "key_table", getActivity().getIntent().getStringExtra("select_table"));
                }
                break;
        }
    }

    private void handleMustOrderDish() {
        if (mSelectTable != null) {
            for (DishItemBean dish : mustOrderDishs) {
                dish.setCartNum(mSelectTable.getDinningPeople());
            }
        }
    }


    @Override
    public void onMenuChange(ViewGroup parent, int groupPosition, int position, int cartNum) {
        // Single entry for count changes from both lists, told apart by the parent's view ID; a
        // parent with any other ID changes nothing but still refreshes the views.
        switch (parent.getId()) {
            case R.id.pinnedListView:
                addDishForMenu(groupPosition, position, cartNum);
                break;
            case R.id.menu_lv_cart:
                addDishForCart(position, cartNum);
                break;
        }
        updateSomeView();
    }



    //当前菜信息
    DishItemBean specDishInfo;
    //当指定菜的信息
    DishItemBean marketDishInfo;
    //当规格菜dialog
    DishSpecDialog specDialog;

    /**
     * Created in onInitFragment; updateSomeView uses it whenever the badge exists.
     */
    private CartAdapter cartAdapter;

    @Override
    public void onSpecDialogCallBack(DishUnitBean  unitInfo,
                                     DishTasteBean tasteInfo,
                                     List<DishTasteBean> feedings) {
        // specDishInfo must still be set here, as generateDishContainSpec reads it and then clears
        // it; contains goes by DishItemBean.equals.
        if (!cartList.contains(specDishInfo)) {
            cartList.add(generateDishContainSpec(unitInfo, tasteInfo));
        } else {
            // Each cart entry whose unit and taste IDs match the chosen ones gains 1, and a new
            // entry is added only when none matched. With neither unit nor taste chosen no entry
            // can match, so a new entry is added.
            boolean change = false;
            for (DishItemBean cartDish : cartList) {
                if (unitInfo != null && tasteInfo != null) {
                    if(unitInfo.getDishUnitID().equals(cartDish.getDishUnitID())&&
                            tasteInfo.getDishTasteID().equals(cartDish.getDishTasteID())){
                        cartDish.setCartNum(cartDish.getCartNum()+1);
                        change = true;
                    }
                } else {
                    if (unitInfo != null && tasteInfo == null) {
                        if(unitInfo.getDishUnitID().equals(cartDish.getDishUnitID())) {
                            cartDish.setCartNum(cartDish.getCartNum()+1);
                            change = true;
                        }
                    } else if (unitInfo == null && tasteInfo != null) {
                            if(tasteInfo.getDishTasteID().equals(cartDish.getDishTasteID())) {
                                cartDish.setCartNum(cartDish.getCartNum()+1);
                                change = true;
                            }
                    }
                }


            }
            if (!change) {
                cartList.add(generateDishContainSpec(unitInfo, tasteInfo));
            }
        }
        TaggedLogger.logDebug("cartList--", "size = " + cartList.size() + "  " + cartList.toString());
        // Posts the refresh to the UI thread, so the views update on it whatever thread delivers
        // the callback; MenuRefreshRunnable holds this fragment.
        getActivity().runOnUiThread(new MenuRefreshRunnable(this));

    }

    @Override
    public void onStop() {
        super.onStop();
        // The cart of a selected table is saved, an empty one too so that it replaces an earlier
        // one, and onResume restores it.
        if (this.mSelectTable != null) {
            mApp.getCartCache().saveCart(this.mSelectTable.getTableID(), cartList);
        }
    }
}
