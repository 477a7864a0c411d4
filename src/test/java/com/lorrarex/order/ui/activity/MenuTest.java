/*
 * Exercises ordering under Robolectric against a local backend that each test starts and logs
 * into, reading results both from the screens and from the backend's recorded orders. A table's
 * menu is started with the same table JSON a table screen would pass, and the static helpers here
 * locate rows, tap and read text. Several tests walk from menu to cart to the confirm screen,
 * whose posted order is then checked in server.state. Besides that menu, the side drawer's
 * in-screen menu, a large-screen grid menu and a dish-types screen are covered. The tall default
 * screen keeps many rows laid out; a few tests shrink it so that lists must scroll.
 */
package com.lorrarex.order.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;
import com.lorrarex.order.bean.DishItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Menu and cart, dish options, search, confirming an order; a table's "order" opens the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MenuTest {

    /**
     * Table JSON as a table screen passes it under "select_table"; its ID 101 is the table
     * openTable opens in most tests.
     */
    private static final String A1 = "{\"tableID\":101,\"tableName\":\"A1\",\"dinningPeople\":2}";
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Logging in first gives openTable a session ID and gives main a screen whose side menu
        // leads to the other menus.
        main = TestBackend.logIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The order opened last. */
    private JSONObject newestOrder() {
        JSONArray orders = server.state.getJSONArray("orders");
        // Relies on the backend appending each new order, so the last entry is the one just made.
        return orders.getJSONObject(orders.size() - 1);
    }

    /** Opens a table with 2 people, as the open-table dialog does before "order". */
    private void openTable(int tableId) throws Exception {
        // Opening the stream sends the request; the reply is discarded.
        new URL(server.url() + "table/openTable?sid=" + OrderApp.getSid() + "&tableID=" + tableId
                + "&peopleNumber=2").openStream().close();
    }

    /** The menu of a table, started as TableFragment starts it, once its dishes show. */
    private ActivityController<MenuActivity> menu(String table) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("select_table", table);
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class, intent).setup();
        // The dishes load asynchronously; a shown 小炒肉 row is the sign the menu is usable, and
        // every test here relies on that dish.
        TestBackend.waitUntil(() -> row(controller.get(), R.id.pinnedListView, "小炒肉") != null);
        return controller;
    }

    /** The shown row of a list holding a text starting with text, or null. */
    static View row(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        // Only laid-out children are searched, so a row scrolled out of view reads as absent;
        // callers scroll first where that matters.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The row of the cart that holds text, the cart scrolled to its last row. */
    static View cartRow(Activity activity, String text) {
        ListView cart = activity.findViewById(R.id.menu_lv_cart);
        // New cart lines are appended, so scrolling to the last position brings the newest among
        // the laid-out children that row searches.
        cart.setSelection(cart.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        return row(activity, R.id.menu_lv_cart, text);
    }

    /**
     * Depth-first search returning the first TextView whose text starts with text, so "加蛋×1"
     * matches a longer label and "小份" matches the first such label met in layout order.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tap(View view) {
        view.performClick();
        // Click handlers may post work; idling lets it run before the test reads the result.
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a dish row and waits for the dialog its options bring. */
    static Dialog options(Activity activity, String dish) {
        // Dialogs are compared by identity, so a dialog left over from an earlier tap does not
        // count as the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(row(activity, R.id.pinnedListView, dish).findViewById(R.id.rootView));
        // The dialog can appear only after the tap's work finishes, so the wait polls until a
        // different dialog is showing.
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void countsFollowInMenuAndCartSoldOutIsRefusedAndTheCartStaysWithTheTable() throws Exception {
        openTable(101);
        ActivityController<MenuActivity> controller = menu(A1);
        MenuActivity menu = controller.get();
        // the must-order dish is not on the menu
        assertNull(row(menu, R.id.pinnedListView, "餐具"));
        tap(row(menu, R.id.pinnedListView, "小炒肉").findViewById(R.id.btn_add));
        tap(row(menu, R.id.pinnedListView, "小炒肉").findViewById(R.id.btn_add));
        // Two taps on the menu row show as 2 in the cart row, and the following tap on the cart's
        // minus shows back as 1 in the menu, so both lists share one count.
        assertEquals("2", text(cartRow(menu, "小炒肉"), R.id.edt_num));
        tap(cartRow(menu, "小炒肉").findViewById(R.id.btn_sub));
        assertEquals("1", text(row(menu, R.id.pinnedListView, "小炒肉"), R.id.edt_num));
        assertEquals("共1个菜，去下单", text(menu.getWindow().getDecorView(), R.id.menu_text_desc));

        tap(row(menu, R.id.pinnedListView, "口味虾").findViewById(R.id.rootView));
        // A sold-out dish answers with a toast and never reaches the cart.
        assertEquals("该物品已售罄", ShadowToast.getTextOfLatestToast());
        assertNull(cartRow(menu, "口味虾"));

        // Destroying the screen drops its in-memory cart, so what the next A1 menu shows must come
        // from what is kept for the table.
        controller.pause().stop().destroy();
        ActivityController<MenuActivity> againController = menu(A1);
        MenuActivity again = againController.get();
        // The kept cart is restored after the dishes show, hence a second wait.
        TestBackend.waitUntil(() -> cartRow(again, "小炒肉") != null);
        assertEquals("1", text(row(again, R.id.pinnedListView, "小炒肉"), R.id.edt_num));
        // Table 102 is never opened or ordered, and its empty cart shows that carts are kept per
        // table.
        MenuActivity other = menu("{\"tableID\":102,\"tableName\":\"A2\",\"dinningPeople\":2}").get();
        assertEquals("0", text(row(other, R.id.pinnedListView, "小炒肉"), R.id.edt_num));
        assertEquals(0, ((ListView) other.findViewById(R.id.menu_lv_cart)).getAdapter().getCount());

        // Clearing also resets the menu row's count, not just the cart list.
        tap(again.findViewById(R.id.menu_iv_clear));
        assertEquals(0, ((ListView) again.findViewById(R.id.menu_lv_cart)).getAdapter().getCount());
        assertEquals("0", text(row(again, R.id.pinnedListView, "小炒肉"), R.id.edt_num));
        // the emptied cart is what the table keeps
        againController.pause().stop().destroy();
        MenuActivity third = menu(A1).get();
        // Idling gives a restore the chance to run, so the empty cart below is the kept state and
        // not one still loading.
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ListView) third.findViewById(R.id.menu_lv_cart)).getAdapter().getCount());
        assertEquals("0", text(row(third, R.id.pinnedListView, "小炒肉"), R.id.edt_num));
    }

    @Test
    public void aChosenVariantAComboAndAMarketPriceEnterTheCartAtTheirPrice() throws Exception {
        openTable(101);
        MenuActivity menu = menu(A1).get();
        Dialog spec = options(menu, "剁椒鱼头");
        // Taps pick the 小份 unit and the 特辣 taste; the egg is added as a counted extra through the
        // plus button in its row.
        tap(find(spec.getWindow().getDecorView(), "小份"));
        tap(find(spec.getWindow().getDecorView(), "特辣"));
        View egg = find(spec.getWindow().getDecorView(), "加蛋");
        tap(((View) egg.getParent()).findViewById(R.id.btn_add));
        tap(spec.findViewById(R.id.dialog_spec_btn_confirm));
        View fish = cartRow(menu, "剁椒鱼头");
        // The second-menu test below charges ￥48.00 for the 小份 fish alone, which leaves ￥2.00 here
        // for one egg.
        assertEquals("￥50.00", text(fish, R.id.item_cart_text_price));
        assertTrue(find(fish, "小份") != null && find(fish, "特辣") != null && find(fish, "加蛋×1") != null);

        Dialog combo = options(menu, "双人套餐");
        // Confirming with no dish chosen is refused with a toast.
        tap(combo.findViewById(R.id.dialog_combo_btn_confirm));
        assertEquals("请选择菜品", ShadowToast.getTextOfLatestToast());
        tap(find(combo.findViewById(R.id.dialog_combo_listView), "小炒肉"));
        tap(combo.findViewById(R.id.dialog_combo_btn_confirm));
        View set = cartRow(menu, "双人套餐");
        assertEquals("￥98.00", text(set, R.id.item_cart_text_price));
        // 米饭 was never tapped; it is in the cart because its group is taken whole, as the
        // recycling test below also shows.
        assertTrue(find(set, "小炒肉") != null && find(set, "米饭") != null);

        Dialog price = options(menu, "时价海鲜");
        // a price that is no number adds nothing
        ((EditText) price.findViewById(R.id.dialog_input_edtMessage)).setText(".");
        tap(price.findViewById(R.id.dialog_input_textConfirm));
        assertNull(cartRow(menu, "时价海鲜"));
        price = options(menu, "时价海鲜");
        ((EditText) price.findViewById(R.id.dialog_input_edtMessage)).setText("120.5");
        tap(price.findViewById(R.id.dialog_input_textConfirm));
        // The typed 120.5 becomes the line price, shown with two decimals.
        assertEquals("￥120.50", text(cartRow(menu, "时价海鲜"), R.id.item_cart_text_price));
    }

    /** The list position of a dish's row. */
    private static int position(ListView list, String dish) {
        // Section headers are not DishItemBean and are skipped; the adapter index found is the one
        // getView takes.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof DishItemBean && dish.equals(((DishItemBean) item).getDishName())) return i;
        }
        // A missing dish fails the test with its name as the message.
        throw new AssertionError(dish);
    }

    @Test
    public void aRecycledRowShowsAndReportsOnlyItsNewDishOrGroup() throws Exception {
        openTable(101);
        MenuActivity menu = menu(A1).get();
        // the set's row bound again to a dish with units, as the list does when it scrolls
        ListView dishes = menu.findViewById(R.id.pinnedListView);
        // Calling getView directly, with the set's row as convertView, reproduces recycling
        // without scrolling.
        View row = dishes.getAdapter().getView(position(dishes, "双人套餐"), null, dishes);
        row = dishes.getAdapter().getView(position(dishes, "剁椒鱼头"), row, dishes);
        // The unit tag reads back the tag_bg_checked resource after rebinding, so the 剁椒鱼头 binding
        // replaced whatever the set left.
        assertEquals(R.drawable.tag_bg_checked, shadowOf(row.findViewById(R.id.select_spec).getBackground()).getCreatedFromResId());

        // the combo's 热菜 row bound again to its select-all 主食饮品 group, whose tag is then tapped
        Dialog combo = options(menu, "双人套餐");
        // 剁椒鱼头 is picked in the 热菜 group before that group's row is rebound.
        tap(find(combo.findViewById(R.id.dialog_combo_listView), "剁椒鱼头"));
        ListView groups = combo.findViewById(R.id.dialog_combo_listView);
        View hot = groups.getChildAt(0);
        // The returned view is ignored; the test relies on hot itself being rebound to group 1.
        groups.getAdapter().getView(1, hot, groups);
        tap(find(hot, "米饭"));
        tap(combo.findViewById(R.id.dialog_combo_btn_confirm));
        View set = cartRow(menu, "双人套餐");
        // 剁椒鱼头 kept and no 小炒肉 mean the tap in the rebound row changed only 主食饮品 and left the 热菜
        // choice as it was.
        assertTrue(find(set, "剁椒鱼头") != null && find(set, "小炒肉") == null);
    }

    @Test
    public void mustFeedingKeepsConfirmOffUntilAFeedIsChosen() throws Exception {
        openTable(101);
        MenuActivity menu = menu(A1).get();
        Dialog spec = options(menu, "米粉");
        TextView confirm = spec.findViewById(R.id.dialog_spec_btn_confirm);
        // The button's label counts the toppings still required, and the tap below leaves the
        // dialog open.
        assertEquals("还需选择1份配料", confirm.getText().toString());
        tap(confirm);
        assertTrue(spec.isShowing());
        View beef = find(spec.getWindow().getDecorView(), "牛肉");
        tap(((View) beef.getParent()).findViewById(R.id.btn_add));
        // One 牛肉 meets the requirement, so the same button now adds the dish.
        tap(confirm);
        assertEquals("￥18.00", text(cartRow(menu, "米粉"), R.id.item_cart_text_price));
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void searchFindsADishAndTheMenuScrollsToIt() throws Exception {
        openTable(101);
        MenuActivity menu = menu(A1).get();
        tap(menu.findViewById(R.id.menu_iv_search));
        SearchDishActivity search = TestBackend.next(menu, SearchDishActivity.class);
        ((EditText) search.findViewById(R.id.ed_search)).setText("米");
        ShadowLooper.idleMainLooper();
        // The search runs as the text changes; "米" matches two dishes.
        assertEquals(2, ((ListView) search.findViewById(R.id.lv_dish)).getAdapter().getCount());
        ListView found = search.findViewById(R.id.lv_dish);
        found.performItemClick(row(search, R.id.lv_dish, "米粉"), 0, 0);
        assertTrue(search.isFinishing());
        // Robolectric does not pass the result back on its own, so it is delivered to the menu by
        // hand.
        shadowOf(menu).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        ListView list = menu.findViewById(R.id.pinnedListView);
        // The chosen dish is scrolled to the top of the list.
        assertEquals("米粉", text(list.getChildAt(0), R.id.tv_dish_name));
    }

    /** Adds two of 小炒肉 and goes to the confirm screen. */
    private OrderConfirmActivity confirm(MenuActivity menu) {
        // Two taps give a count of 2, the figure the confirm test checks in the posted order.
        tap(row(menu, R.id.pinnedListView, "小炒肉").findViewById(R.id.btn_add));
        tap(row(menu, R.id.pinnedListView, "小炒肉").findViewById(R.id.btn_add));
        tap(menu.findViewById(R.id.menu_rl_confirm));
        return TestBackend.next(menu, OrderConfirmActivity.class);
    }

    @Test
    public void confirmChecksPeopleShowsTheTotalPostsTheOrderAndGoesOnToPayment() throws Exception {
        openTable(101);
        MenuActivity menu = menu(A1).get();
        OrderConfirmActivity confirm = confirm(menu);
        assertEquals("A1", text(confirm.getWindow().getDecorView(), R.id.order_confirm_text_tableName));
        EditText people = confirm.findViewById(R.id.order_confirm_edt_peopleNum);
        // Three invalid counts are tried in turn (empty, zero and an eleven-digit number), each
        // refused with its own toast.
        people.setText("");
        tap(confirm.findViewById(R.id.order_confirm_btn_confirm));
        assertEquals("请输入就餐人数", ShadowToast.getTextOfLatestToast());
        people.setText("0");
        tap(confirm.findViewById(R.id.order_confirm_btn_confirm));
        assertEquals("就餐人数有0，请修改！", ShadowToast.getTextOfLatestToast());
        people.setText("12345678901");
        tap(confirm.findViewById(R.id.order_confirm_btn_confirm));
        assertEquals("人数有误", ShadowToast.getTextOfLatestToast());
        people.setText("3");
        // two of 小炒肉 at 28, and the must-order 餐具 at 1 for each of the 3 people
        assertEquals("5个菜  ¥59.00", text(confirm.getWindow().getDecorView(), R.id.order_confirm_text_amount));

        tap(confirm.findViewById(R.id.order_confirm_btn_confirm));
        // Choosing tv_method_pay posts the order and then closes the confirm screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_method_pay));
        TestBackend.waitUntil(confirm::isFinishing);
        JSONObject order = newestOrder();
        // The lines keep cart order, with the must-order 餐具 after it, counted once per person.
        JSONArray lines = order.getJSONArray("customorderdetailDOList");
        assertEquals("小炒肉", lines.getJSONObject(0).getString("dishName"));
        assertEquals(2, lines.getJSONObject(0).getIntValue("dishNumber"));
        assertEquals("餐具", lines.getJSONObject(1).getString("dishName"));
        assertEquals(3, lines.getJSONObject(1).getIntValue("dishNumber"));
        assertEquals(59.0, order.getDoubleValue("totalPrice"), 0.001);
        assertEquals(3, order.getIntValue("peopleNumber"));

        // the menu hands the result on to the table screen, which goes on to payment for method 1
        shadowOf(menu).receiveResult(confirm.getIntent(), Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        Intent result = shadowOf(menu).getResultIntent();
        assertTrue(menu.isFinishing());
        assertEquals(1, result.getIntExtra("ordered_method", -1));
        assertEquals(order.getString("customOrderID"), result.getStringExtra("order_id"));
    }

    @Test
    public void anOrderForATableNotOpenIsRefused() {
        // The order count is taken before and compared after, since the refusal must leave the
        // backend's orders untouched.
        int orders = server.state.getJSONArray("orders").size();
        // Table A1 is never opened in this test, which is what the backend refuses.
        MenuActivity menu = menu(A1).get();
        OrderConfirmActivity confirm = confirm(menu);
        tap(confirm.findViewById(R.id.order_confirm_btn_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_method_ordered));
        // The refusal comes back from the backend asynchronously, so the test waits for its toast.
        TestBackend.waitUntil(() -> "桌台未开台".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, server.state.getJSONArray("orders").size());
    }

    @Test
    public void theSideMenusMenuTakesATypedPriceAndClearsItsCart() {
        // This menu lives inside the main screen and has its own price dialog, using edt_input and
        // confirm.
        tap(main.findViewById(R.id.menu_dishes));
        TestBackend.waitUntil(() -> row(main, R.id.pinnedListView, "时价海鲜") != null);
        Dialog price = options(main, "时价海鲜");
        // a price that is no number is refused, and the dialog stays
        ((EditText) price.findViewById(R.id.edt_input)).setText(".");
        tap(price.findViewById(R.id.confirm));
        // Unlike the table menu, a rejected price here keeps the dialog open.
        assertTrue(price.isShowing());
        assertNull(cartRow(main, "时价海鲜"));
        ((EditText) price.findViewById(R.id.edt_input)).setText("66");
        tap(price.findViewById(R.id.confirm));
        assertEquals("￥66.00", text(cartRow(main, "时价海鲜"), R.id.item_cart_text_price));
        tap(main.findViewById(R.id.menu_iv_clear));
        assertEquals(0, ((ListView) main.findViewById(R.id.menu_lv_cart)).getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h156dp")
    public void theSideMenusMenuMarksTheTypeShownWhenItsTypeListIsScrolled() {
        tap(main.findViewById(R.id.menu_dishes));
        TestBackend.waitUntil(() -> row(main, R.id.pinnedListView, "小炒肉") != null);
        ListView types = main.findViewById(R.id.left_listview);
        // Scrolling the type list first makes its laid-out children start past position 0, so the
        // marked row is found by its content, not its index.
        types.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertTrue(types.getFirstVisiblePosition() > 0);
        ListView dishes = main.findViewById(R.id.pinnedListView);
        // Bringing 米饭 to the top makes 主食饮品 the type shown.
        dishes.setSelection(position(dishes, "米饭"));
        ShadowLooper.idleMainLooper();
        Drawable drinks = row(main, R.id.left_listview, "主食饮品").getBackground();
        assertTrue(drinks instanceof ColorDrawable);
        // The shown type is marked by a plain bg_grey colour background.
        assertEquals(main.getResources().getColor(R.color.bg_grey), ((ColorDrawable) drinks).getColor());
    }

    @Test
    public void withoutATableTheConfirmScreenOpensThePickedTableFirst() throws Exception {
        tap(main.findViewById(R.id.menu_dishes));
        TestBackend.waitUntil(() -> row(main, R.id.pinnedListView, "小炒肉") != null);
        tap(row(main, R.id.pinnedListView, "小炒肉").findViewById(R.id.btn_add));
        tap(main.findViewById(R.id.menu_rl_confirm));
        OrderConfirmActivity confirm = TestBackend.next(main, OrderConfirmActivity.class);
        // Without a table, the name field prompts for one instead.
        assertEquals("请选择桌台", text(confirm.getWindow().getDecorView(), R.id.order_confirm_text_tableName));
        JSONObject order = orderAtPickedTable(confirm);
        assertEquals(101, order.getIntValue("tableID"));
        // One 小炒肉 at 28, plus 餐具 at 1 for each of the 2 people, gives 30.
        assertEquals(30.0, order.getDoubleValue("totalPrice"), 0.001);
        // the order returned through the main screen empties the menu's cart
        shadowOf(main).receiveResult(confirm.getIntent(), Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ListView) main.findViewById(R.id.menu_lv_cart)).getAdapter().getCount());
    }

    /** On a confirm screen without a table: picks the first idle one (A1), types 2 people and orders; the order made. */
    private JSONObject orderAtPickedTable(OrderConfirmActivity confirm) {
        tap(confirm.findViewById(R.id.order_confirm_text_tableName));
        // The table picker fills in asynchronously; its yes button appearing means a table can be
        // chosen.
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes) != null);
        // Accepting at once takes the table the picker starts on, which the next line expects to
        // be A1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertEquals("A1", text(confirm.getWindow().getDecorView(), R.id.order_confirm_text_tableName));
        ((EditText) confirm.findViewById(R.id.order_confirm_edt_peopleNum)).setText("2");
        tap(confirm.findViewById(R.id.order_confirm_btn_confirm));
        // Here tv_method_ordered is chosen, which also posts the order and finishes the screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_method_ordered));
        TestBackend.waitUntil(confirm::isFinishing);
        return newestOrder();
    }

    @Test
    public void theLargeScreenMenuOrdersAMarketPriceDishAtTheTypedPrice() {
        tap(main.findViewById(R.id.menu_dishes2));
        TestBackend.waitUntil(() -> row(main, R.id.menu_listView, "热菜") != null);
        GridView hot = row(main, R.id.menu_listView, "热菜").findViewById(R.id.item_menu_lv_gridView);
        // Cell 2 of the 热菜 grid is 时价海鲜; performItemClick needs both the view and its position.
        hot.performItemClick(hot.getChildAt(2), 2, 2);
        ShadowLooper.idleMainLooper();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.edt_input)).setText(".");
        tap(price.findViewById(R.id.confirm));
        assertTrue(price.isShowing());
        // The cart of this screen is menu_listView2.
        assertNull(row(main, R.id.menu_listView2, "时价海鲜"));
        ((EditText) price.findViewById(R.id.edt_input)).setText("88");
        tap(price.findViewById(R.id.confirm));
        assertEquals("￥88.00", text(row(main, R.id.menu_listView2, "时价海鲜"), R.id.item_cart_text_price));
        tap(main.findViewById(R.id.menu_tv_confirm));
        // One line at the typed 88 confirms that the typed price reaches the order.
        JSONObject line = orderAtPickedTable(TestBackend.next(main, OrderConfirmActivity.class))
                .getJSONArray("customorderdetailDOList").getJSONObject(0);
        assertEquals("时价海鲜", line.getString("dishName"));
        assertEquals(1, line.getIntValue("dishNumber"));
        assertEquals(88.0, line.getDoubleValue("price"), 0.001);
    }

    @Test
    public void theSecondMenuAddsATappedDishAndAChosenUnitThenConfirms() {
        tap(main.findViewById(R.id.menu_dishes2));
        TestBackend.waitUntil(() -> row(main, R.id.menu_listView, "热菜") != null);
        // Three tabs, one for each dish type the backend serves.
        assertEquals(3, ((TabLayout) main.findViewById(R.id.menu_tabs)).getTabCount());
        GridView hot = row(main, R.id.menu_listView, "热菜").findViewById(R.id.item_menu_lv_gridView);
        // the sold-out dish's cell bound again to an available dish, as the grid does on scrolling
        View cell = hot.getAdapter().getView(3, null, hot);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item_menu_gv_iv_sellOut).getVisibility());
        hot.getAdapter().getView(0, cell, hot);
        assertEquals(View.GONE, cell.findViewById(R.id.item_menu_gv_iv_sellOut).getVisibility());
        // Cell 0 adds 小炒肉 straight to the cart, so the empty-cart hint goes.
        hot.performItemClick(hot.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.menu_tv_empty).getVisibility());
        // The grid is looked up again because adding to the cart can rebuild the rows that hold
        // it.
        hot = row(main, R.id.menu_listView, "热菜").findViewById(R.id.item_menu_lv_gridView);
        Dialog before = ShadowDialog.getLatestDialog();
        hot.performItemClick(hot.getChildAt(1), 1, 1);
        // Cell 1 has units, so it opens a spec dialog instead of adding at once.
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        Dialog spec = ShadowDialog.getLatestDialog();
        tap(find(spec.getWindow().getDecorView(), "小份"));
        tap(spec.findViewById(R.id.dialog_spec_btn_confirm));
        assertEquals("￥28.00", text(row(main, R.id.menu_listView2, "小炒肉"), R.id.item_cart_text_price));
        assertEquals("￥48.00", text(row(main, R.id.menu_listView2, "剁椒鱼头"), R.id.item_cart_text_price));
        tap(main.findViewById(R.id.menu_tv_confirm));
        TestBackend.next(main, OrderConfirmActivity.class);
    }

    @Test
    public void theDishTypesScreenHasATabPerType() {
        tap(main.findViewById(R.id.menu_main2));
        Main2Activity types = TestBackend.next(main, Main2Activity.class);
        TabLayout tabs = types.findViewById(R.id.main2_tabs);
        // Tabs are added once the types load, so the test waits for all three.
        TestBackend.waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("套餐", text(tabs.getTabAt(1).getCustomView(), R.id.tab_item_text_1));
        // Each tab's second label counts the dishes of its type; 套餐 holds one.
        assertEquals("1个菜", text(tabs.getTabAt(1).getCustomView(), R.id.tab_item_text_2));
    }
}
