/*
 * Shows the shop's dishes as a category list on the left and a sectioned list with pinned headers
 * on the right, next to a cart panel, and keeps cart quantities in step between them. The menu is
 * requested on creation through MenuDataCallback, and each dish bean in dishTypes carries its own
 * cartNum. cartList holds the cart lines: plain dishes are the same bean objects as in the menu,
 * while spec and combo dishes are clones made in the dialog callbacks and merged with an identical
 * choice if one exists. Every change ends in updateSomeView, which refreshes the badge, the
 * summary text and both adapters. The cart is saved under the selected table when the screen
 * stops, and it is dropped once an order comes back OK.
 */
package com.lorrarex.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.util.LogUtils;
import com.readystatesoftware.viewbadger.BadgeView;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishSetDetail;
import com.lorrarex.order.bean.DishSkuEquals;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.DishUnitBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.adapter.CartAdapter;
import com.lorrarex.order.ui.adapter.TestSectionedAdapter;
import com.lorrarex.order.ui.custom.CartViewLayout;
import com.lorrarex.order.ui.pop.DishComboCallback;
import com.lorrarex.order.ui.pop.SpecDialogCallback;
import com.lorrarex.order.util.MenuChangeListener;
import com.lorrarex.order.util.TaggedLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

public class MenuActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        MenuChangeListener, DishComboCallback, SpecDialogCallback {

    // 请求
    private static final int CODE_REQUEST_SEARCH = 225;
    /**
     * Request codes passed to jump2ActivityForResult. onActivityResult does not check them; it
     * tells results apart by the "requestCode" string extra.
     */
    private static final int CODE_REQUEST_ORDER = 226;
    private BadgeView mBadgeView;
    private Unbinder unbinder;
    /**
     * The dish whose spec or combo dialog is pending. showSpecDialog reads its ID, and both dialog
     * callbacks clone it and then set it back to null, so it must be set again before each dialog.
     */
    DishItemBean specDishInfo;
    /**
     * Template for generateDishContainPrice, which copies its fields into a new cart line.
     */
    DishItemBean marketDishInfo;
    @BindView(R.id.menu_iv_cart)
    ImageView ivCart;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.menu_iv_search)
    ImageView ivSearch;
    @BindView(R.id.menu_top_view)
    RelativeLayout mTopView;

    @BindView(R.id.left_listview)
    ListView lvDishType;
    @BindView(R.id.pinnedListView)
    PinnedHeaderListView mPinnedListView;

    @BindView(R.id.menu_ibtn_cart)
    ImageView iBtnCart;
    @BindView(R.id.menu_iv_clear)
    ImageButton ivClear;
    @BindView(R.id.menu_lv_cart)
    ListView lvCart;

    @BindView(R.id.menu_text_desc)
    TextView textDesc;
    @BindView(R.id.menu_rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.menu_cart_layout)
    CartViewLayout cartLayout;

    @BindView(R.id.menu_fl_title)
    FrameLayout menuFlTitle;

    ArrayAdapter<String> mTypeAdapter;
    TestSectionedAdapter sectionedAdapter;

    /**
     * Category names backing the left ArrayAdapter. Each index must match the section at the same
     * index in dishTypes, because onItemClick maps a tapped row to a section by position.
     */
    List<String> mDishTypeList = new ArrayList<>();
    /**
     * Sections of the right-hand list. Its dish beans hold the menu-side cartNum that every cart
     * change writes back to.
     */
    List<DishtypeInfo> dishTypes = new ArrayList<>();

    private CartAdapter cartAdapter;
    /**
     * Set to false by onItemClick before it jumps the right list.
     */
    boolean isScroll = true;

    TableArea.TableListBean mSelectTable;
    /**
     * Dishes whose quantity is overwritten with the table's diner count just before confirming.
     */
    List<DishItemBean> mustOrderDishs = new ArrayList<DishItemBean>();

    List<DishItemBean> cartList = new ArrayList<DishItemBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        unbinder = ButterKnife.bind(MenuActivity.this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * position indexes cartList, as reported by the cart ListView. The new count goes on the cart
     * line and on every menu bean with the same dish ID. At zero the line is removed, which moves
     * later lines up by one.
     */
    private void addDishForCart(int position, int cartNum) {
        DishItemBean dish = cartList.get(position);
        dish.setCartNum(cartNum);
        //遍历store
        for (int i = 0; i < dishTypes.size(); i++) {
            for (DishItemBean rightItem : dishTypes.get(i).getDishList()) {
                if (dish.getDishID().equals(rightItem.getDishID())) {
                    rightItem.setCartNum(cartNum);
                }
            }
        }
        if (cartNum == 0) {
            cartList.remove(position);
        }
    }

    /**
     * section and position index dishTypes. The menu bean itself goes into cartList, so the two
     * share one cartNum. Whether the bean is already present is decided by DishItemBean.equals
     * through contains and indexOf.
     */
    private void addDishForMenu(int section, int position, int cartNum) {
        DishItemBean dish = dishTypes.get(section).getDishList().get(position);
        //更改menu
        dish.setCartNum(cartNum);
        //更改cart
        if (cartNum > 0) {
            if (cartList.contains(dish)) {
                int index = cartList.indexOf(dish);
                DishItemBean oldDish = cartList.get(index);
                oldDish.setCartNum(cartNum);
            } else {
                cartList.add(dish);
            }
        } else {
            if (cartList.contains(dish)) {
                cartList.remove(cartList.indexOf(dish));
            }
        }
    }

    /**
     * Adapters, listeners and the badge are all set up before getData, so the later updates
     * through updateSomeView find them in place.
     */
    public void initView() {

        sectionedAdapter = new TestSectionedAdapter(MenuActivity.this, dishTypes);
        sectionedAdapter.setMenuChangeListener(this);
        mPinnedListView.setAdapter(sectionedAdapter);
        mTypeAdapter = new ArrayAdapter<String>(MenuActivity.this, R.layout.item_left_lv,
                android.R.id.text1, mDishTypeList);
        lvDishType.setAdapter(mTypeAdapter);
        lvDishType.setOnItemClickListener(this);
        cartAdapter = new CartAdapter(cartList, this);
        cartAdapter.setCallback(this);
        lvCart.setAdapter(cartAdapter);
        ivCenter.setOnClickListener(this);
        ivCart.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        iBtnCart.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        rlConfirm.setOnClickListener(this);
        menuFlTitle.setOnClickListener(this);
        initBadgeView();
        // 得到数据，在后面完成adapter
        getData();
        sectionedAdapter.setDishClickListener(new DishClickListener(this));
        // 列表滚动监听
        mPinnedListView.setOnScrollListener(new MenuScrollListener(this));
    }

    private void initBadgeView() {
        mBadgeView = new BadgeView(MenuActivity.this, ivCart);
        mBadgeView.setTextSize(8);
        mBadgeView.setBadgePosition(2);
        mBadgeView.setBadgeMargin(-2, 10);
        // The badge starts from the number of cart lines, but updateSomeView later shows total
        // quantity. For example, lines of 3 and 1 give a badge of 4 and "共2个菜".
        mBadgeView.setText(String.valueOf(cartList.size()));
        mBadgeView.show();
        textDesc.setText(String.format("共%d个菜，去下单", cartList.size()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int REQ_ORDER = 0;
        final int REQ_SEARCH = 1;
        final int REQ_DEFAULT = -1;
        int req = REQ_DEFAULT;
        if (resultCode == RESULT_OK) {
            String requestStr = data.getStringExtra("requestCode");
            // Any other string, including an unlisted one, leaves req at REQ_DEFAULT and does
            // nothing.
            switch (requestStr) {
                case "request_order":
                    req = REQ_ORDER;
                    break;
                case "request_SEARCH":
                    req = REQ_SEARCH;
                    break;
            }
            switch (req) {
                case REQ_SEARCH:
                    String key = data.getStringExtra("key_search");
                    // dest counts flat rows of the pinned list: one header per section, then its
                    // dishes. For sections of 2 and 3 dishes, the second dish of the second
                    // section gives dest 5.
                    int dest = 0;
                    for (int i = 0; i < dishTypes.size(); i++) {
                        dest++; // the section's header row
                        for (int j = 0; j < dishTypes.get(i).getDishList().size(); j++) {
                            if (dishTypes.get(i).getDishList().get(j).getDishID().equals(key)) {
                                mPinnedListView.setAdapter(sectionedAdapter);
                                mPinnedListView.setSelection(dest);
                                break;
                            }
                            dest++;
                        }
                    }
                    break;
                case REQ_ORDER:
                    TaggedLogger.logDebug("MenuActivity_", "onActivityResult... REQ_ORDER");
                    // The saved cart for this table is removed, and mSelectTable is cleared so
                    // that onStop does not save it again. The result is then passed to this
                    // screen's caller before finishing.
                    mApp.getCartCache().removeCart(mSelectTable.getTableID());
                    mSelectTable = null;
                    resetDataSet();//将内存数据和UI全部置零
                    setResult(resultCode, data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_center:
                finish();
                break;
            case R.id.menu_iv_cart:
                cartLayout.toggle();
                break;
            case R.id.menu_ibtn_cart:
                cartLayout.toggle();
                break;
            // 清空
            case R.id.menu_iv_clear:
                // Tapping clear empties the cart, then zeroes every menu count and refreshes.
                cartList.clear();
                resetDataSet();
                break;
            case R.id.menu_iv_search:
                // 跳转搜索界面
                if (dishTypes != null)
                    jump2ActivityForResult(SearchDishActivity.class, CODE_REQUEST_SEARCH, "key_search",
                            JSON.toJSONString(dishTypes));
                else
                    showToast("没有菜品");
                break;
            case R.id.menu_rl_confirm:
                // An empty cart shows a toast and never opens the confirm screen.
                if (cartList.size() == 0) {
                    showToast("请添加菜品");
                    break;
                }
                // Runs before the lists are turned into JSON, so the diner-count quantities are
                // included. The table is forwarded as the same string extra this screen received.
                handleMustOrderDish();
                jump2ActivityForResult(OrderConfirmActivity.class, CODE_REQUEST_ORDER,
                        "key_goods", JSON.toJSONString(cartList),
                        "key_must_order", JSON.toJSONString(mustOrderDishs),
                        "key_table", getIntent().getStringExtra("select_table"));
                break;

        }
    }

    private void handleMustOrderDish() {
        // With no selected table, the must-order quantities are left as they were.
        if (mSelectTable != null) {
            for (DishItemBean mustDish : mustOrderDishs) {
                mustDish.setCartNum(mSelectTable.getDinningPeople());
            }
        }
    }



    private void getData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // MenuDataCallback receives the menu response; no extra parameters are sent.
        ApiClient.getWithSid(ApiUrl.getShopDish, paramsMap, new MenuDataCallback(MenuActivity.this, this, false));
    }

    /**
     * Empties the cart, zeroes the cartNum of every menu dish, then refreshes the views. Used by
     * clear and after a completed order.
     */
    private void resetDataSet() {
        cartList.clear();
        for (int i = 0; i < dishTypes.size(); i++) {
            for (DishItemBean dishItemBean : dishTypes.get(i).getDishList()) {
                dishItemBean.setCartNum(0);
            }
        }
        updateSomeView();
    }

    /**
     * Copies each cart line's count onto the menu beans with the same dish ID. When several lines
     * share a dish ID, the last line's count is the one left.
     */
    final void handleDataForCartList() {
        for (int i = 0; i < cartList.size(); i++) {
            DishItemBean cartItem = cartList.get(i);
            for (int j = 0; j < dishTypes.size(); j++) {
                for (DishItemBean leftItem : dishTypes.get(j).getDishList()) {
                    if (leftItem.getDishID().equals(cartItem.getDishID())) {
                        leftItem.setCartNum(cartItem.getCartNum());
                    }
                }
            }
        }
    }

    /**
     * Builds a one-unit cart line from marketDishInfo with the entered price. Double.valueOf
     * throws NumberFormatException on text that is not a number. Taste, unit and feed fields are
     * not copied.
     */
    final DishItemBean generateDishContainPrice(String price) {
        DishItemBean newBean = new DishItemBean();
        newBean.setCartNum(1);
        newBean.setDishTypeID(marketDishInfo.getDishTypeID());
        newBean.setDishID(marketDishInfo.getDishID());
        newBean.setSortNumber(marketDishInfo.getSortNumber());
        newBean.setPrice(Double.valueOf(price));
        newBean.setCode(marketDishInfo.getCode());
        newBean.setDishName(marketDishInfo.getDishName());
        newBean.setIsHaveTaste(marketDishInfo.getIsHaveTaste());
        newBean.setIsHaveUnit(marketDishInfo.getIsHaveUnit());
        newBean.setLimitNumber(marketDishInfo.getLimitNumber());
        newBean.setIsSet(marketDishInfo.getIsSet());
        newBean.setIsMarketPriceDish(marketDishInfo.getIsMarketPriceDish());
        newBean.setTotalSaleNumber(marketDishInfo.getTotalSaleNumber());
        return newBean;
    }

    /**
     * 口味和转份信息
     */
    final void showSpecDialog() {
        // 请求服务器，完成dialog展示
        HashMap<String, String> paramsMap = new HashMap<>();
        // specDishInfo must be set, or this line throws. The session ID and shop ID are added to
        // the map here, and SpecDataCallback handles the reply.
        paramsMap.put("shopDishID", specDishInfo.getDishID());
        paramsMap.put("sid", OrderApp.getSid());
        paramsMap.put("shopID", String.valueOf(OrderApp.getShopId()));
        ApiClient.getWeixinWithSid("dish/getDishDetail?", paramsMap, new SpecDataCallback(this, this, false));
    }


    final void updateSomeView() {
        // Does nothing until initBadgeView has run. The badge shows the summed quantities, while
        // the text shows the number of cart lines.
        if (mBadgeView != null) {
            // 更新badgeView和bottomDis
            int num = 0;
            for (DishItemBean cItem : cartList) {
                if (cItem.getCartNum() != 0)
                    num += cItem.getCartNum();
            }
            mBadgeView.setText(String.valueOf(num));
            textDesc.setText(String.format("共%d个菜，去下单", cartList.size()));
            cartAdapter.notifyDataSetChanged();
            sectionedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // an empty cart is saved too, so that it replaces one saved earlier
        if (mSelectTable != null)
            mApp.getCartCache().saveCart(mSelectTable.getTableID(), cartList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        View lvChild;
        isScroll = false;
        // Only visible rows exist as children, so child i is row i plus getFirstVisiblePosition.
        // The tapped row gets the grey background and all others the unselected shape.
        for (int i = 0; i < lvDishType.getChildCount(); i++) {
            if (i + lvDishType.getFirstVisiblePosition() == position) {
                lvChild = lvDishType.getChildAt(i);
                lvChild.setBackgroundResource(R.color.bg_grey);
            } else {
                lvChild = lvDishType.getChildAt(i);
                lvChild.setBackgroundResource(R.drawable.shape_unselected);
            }
        }

        int rightPosition = 0;
        // Each earlier section takes its dish count plus one header row. For sections of 2 and 3
        // dishes, tapping the third category selects row 3 + 4 = 7.
        for (int i = 0; i < position; i++) {
            rightPosition += sectionedAdapter.getCountForSection(i) + 1;
        }
        mPinnedListView.setSelection(rightPosition);
    }

    @Override
    public void onSpecDialogCallBack(DishUnitBean dishUnit, DishTasteBean dishTaste, List<DishTasteBean>
            feedsList) {

        DishItemBean newBean;
        newBean = (DishItemBean) specDishInfo.clone();
        // A chosen unit replaces the cloned price. Each feed then adds risePrice × value: unit
        // price 20 with a feed of risePrice 2 and value 3 gives 26. feedsList must not be null.
        if (dishUnit != null) {
            newBean.setDishUnitName(dishUnit.getUnitName());
            newBean.setDishUnitID(dishUnit.getDishUnitID());
            newBean.setPrice(dishUnit.getPrice());
            newBean.setDishUnit(dishUnit);
        }
        for (DishTasteBean feedsBean : feedsList) {
            newBean.setPrice(newBean.getPrice() + feedsBean.getRisePrice() * feedsBean.getValue());
        }
        newBean.setFeedList(feedsList);
        newBean.setFeedDesc(JSON.toJSONString(feedsList));
        if (dishTaste != null) {
            newBean.setDishTsateName(dishTaste.getTasteName());
            newBean.setDishTasteID(dishTaste.getDishTasteID());
            newBean.setDishTaste(dishTaste);
        }
        newBean.setCartNum(1);
        // Raises the menu bean's own count by one for the badge and list. The new line itself
        // always starts at 1.
        specDishInfo.setCartNum(specDishInfo.getCartNum() + 1);
        specDishInfo = null;
        // 1、先看cartList存不存在
        DishSkuEquals currentEquals = new DishSkuEquals();
        currentEquals.setDishFeed(newBean.getFeedDesc());
        currentEquals.setDishTaste(newBean.getDishTasteID());
        currentEquals.setDishUnit(newBean.getDishUnitID());
        LogUtils.log("newBean------" + newBean.getFeedDesc());
        if (!cartList.contains(newBean)) {
            cartList.add(newBean);
        } else {
            boolean hasEqualItem = false;
            for (int i = 0, size = cartList.size(); i < size; i++) {
                DishItemBean itemBean = cartList.get(i);
                if (newBean.getDishID().equals(itemBean.getDishID())) {
                    // 转份口味细节
                    DishSkuEquals equalsItem = new DishSkuEquals();
                    equalsItem.setDishFeed(itemBean.getFeedDesc());
                    equalsItem.setDishTaste(itemBean.getDishTasteID());
                    equalsItem.setDishUnit(itemBean.getDishUnitID());
                    if (currentEquals.equals(equalsItem)) {
                        itemBean.setCartNum(itemBean.getCartNum() + 1);
                        hasEqualItem = true;
                        LogUtils.log("oldBean------" + itemBean.getFeedDesc());
                    }
                }
            }
            if (!hasEqualItem) {
                cartList.add(newBean);
            }
        }
        TaggedLogger.logDebug("cartList--", "size = " + cartList.size() + "  " + cartList.toString());
        // MenuUpdateTask runs on the UI thread to refresh the views.
        runOnUiThread(new MenuUpdateTask(MenuActivity.this));
    }

    @Override
    public void onDishComboDialogCallBack(List<DishSetDetail> dishSetDetails) {
        DishItemBean newBean = (DishItemBean) specDishInfo.clone();
        newBean.setComboList(dishSetDetails);
        newBean.setComboDesc(JSON.toJSONString(dishSetDetails));
        newBean.setCartNum(1);
        specDishInfo = null;
        // 1、先看cartList存不存在
        DishSkuEquals currentEquals = new DishSkuEquals();
        // For a combo, the choice is identified only by the combo JSON. Merging follows the same
        // rules as in onSpecDialogCallBack.
        currentEquals.setDishCombo(newBean.getComboDesc());
        LogUtils.log("newBean------" + newBean.getComboDesc());
        if (!cartList.contains(newBean)) {
            cartList.add(newBean);
        } else {
            boolean hasEqualItem = false;
            for (int i = 0, size = cartList.size(); i < size; i++) {
                DishItemBean itemBean = cartList.get(i);
                if (newBean.getDishID().equals(itemBean.getDishID())) {
                    // 转份口味细节
                    DishSkuEquals equalsItem = new DishSkuEquals();
                    equalsItem.setDishCombo(itemBean.getComboDesc());
                    if (currentEquals.equals(equalsItem)) {
                        itemBean.setCartNum(itemBean.getCartNum() + 1);
                        hasEqualItem = true;
                        LogUtils.log("oldBean------" + itemBean.getComboDesc());
                    }
                }
            }
            if (!hasEqualItem) {
                cartList.add(newBean);
            }
        }
        TaggedLogger.logDebug("cartList--", "size = " + cartList.size() + "  " + cartList.toString());
        runOnUiThread(new MenuUpdateTask(MenuActivity.this));
    }

    @Override
    public void onMenuChange(ViewGroup parent, int section, int position, int cartNum) {
        // The parent's ID tells which list reported the change, since the two lists use different
        // indexing. Changes from any other parent only trigger the refresh.
        switch (parent.getId()) {
            case R.id.menu_lv_cart:
                addDishForCart(position, cartNum);
                break;
            case R.id.pinnedListView:
                addDishForMenu(section, position, cartNum);
                break;

        }
        updateSomeView();
    }

}
