/*
 * Runs the order screens end to end under Robolectric against a fresh test backend for each test.
 * The tests both change and inspect the backend's shared state JSON. They log in, open the order
 * pages or an order's meal screen, act through clicks, touch events and wheel dialogs, and wait
 * with TestBackend.waitUntil for asynchronous answers. rows, collect and find read screens back by
 * turning list rows and view trees into visible texts. Order-list fragments are recorded as they
 * are found and unregistered from EventBus in tearDown, so no subscriber outlives its test.
 */
package com.lorrarex.order.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;
import com.lorrarex.order.ui.activity.LoginActivity;
import com.lorrarex.order.ui.activity.MainActivity;
import com.lorrarex.order.ui.activity.OrderDetailActivity;
import com.lorrarex.order.ui.activity.OrderMealActivity;
import com.lorrarex.order.ui.custom.wheel.WheelView;
import com.lorrarex.order.ui.fragment.OrderListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order lists, an order's detail, the ordered dishes of a table and their refunds. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * The running backend; order() and the table check read and change its state JSON directly.
     */
    private BackendServer server;
    /**
     * Set by openOrders or logIn. refresher finds fragments through it, so page and dateView need
     * it set first.
     */
    private MainActivity main;
    /**
     * Order-list fragments met by refresher. tearDown unregisters those still registered on the
     * default EventBus, so a later test's events do not reach them.
     */
    private final List<Object> subscribers = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        for (Object subscriber : subscribers) {
            if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
        }
        server.stop();
    }

    @Test
    public void orderListsShowTheChosenDatesOrdersAndRefresh() {
        openOrders();
        // Page 0 lists open orders and page 1 settled ones, each row shown as its visible texts
        // joined by blanks.
        assertEquals("[C1 待确认 流水号：1001 下单时间：刚刚 ￥136.0, C2 待确认 流水号：1002 下单时间：刚刚 ￥28.0]", rows(page(0)).toString());
        assertEquals("[包厢1 已支付 流水号：1003 下单时间：刚刚 ￥98.0]", rows(page(1)).toString());

        // Only the server state changes here, so the open page keeps showing both orders until it
        // is refreshed.
        order(1002).put("orderStatus", 3); // paid on another handheld
        // A drag gesture on the list is what triggers the reload.
        pull(refresher(0));
        // After the refresh, order 1002 with status 3 is no longer listed on the open page.
        TestBackend.waitUntil(() -> rows(page(0)).size() == 1);
        assertTrue(rows(page(0)).get(0).startsWith("C1"));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Picking a past date on page 1 reloads the settled orders for that day.
        pickDate(1, yesterday);
        TestBackend.waitUntil(() -> rows(page(1)).get(0).startsWith("A1"));
        assertEquals(1, rows(page(1)).size());
        // An order a day or more old shows its time as raw text, two parts separated by two
        // blanks, so the regex accepts any date and time.
        assertTrue(rows(page(1)).get(0).matches("A1 已取消 流水号：1004 下单时间：\\S+  \\S+ ￥5.0"));
    }

    @Test
    public void datesInTheFutureAreRefused() {
        openOrders();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The label is read before picking, so the test can check that the refusal leaves it
        // unchanged.
        String today = text(dateView(1));
        pickDate(1, tomorrow);
        // The future date is refused with a toast before any reload.
        assertEquals("此日期无效", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(dateView(1)));
    }

    @Test
    public void theOrderPagesShowAgainAfterAnotherScreen() {
        main = TestBackend.logIn();
        // Switching to the tables and back to orders rebuilds the order screen; the test passes
        // only if both pages and the C1 row come back.
        for (int id : new int[]{R.id.side_menu_order, R.id.menu_tables, R.id.side_menu_order}) {
            main.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The list may be missing while fragments are swapped, hence the null check before find.
        TestBackend.waitUntil(() -> main.findViewById(R.id.pull_refresh_list) != null
                && find(main.findViewById(R.id.pull_refresh_list), "C1") != null && page(0) != null && page(1) != null);
    }

    @Test
    public void theChosenDayStaysWhenTheMonthIsTurnedAfterIt() {
        openOrders();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Picks a day that every month has: today's day mod 28, plus 1, so the 31st gives 4 and
        // the 28th gives 1.
        lastMonth.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1);
        // Clicking the date label opens the wheel dialog, which is then taken as the latest
        // dialog.
        dateView(1).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.day)).setCurrentItem(lastMonth.get(Calendar.DAY_OF_MONTH) - 1);
        ((WheelView) wheel.findViewById(R.id.year)).setCurrentItem(lastMonth.get(Calendar.YEAR) - 1900);
        ((WheelView) wheel.findViewById(R.id.month)).setCurrentItem(lastMonth.get(Calendar.MONTH));
        wheel.findViewById(R.id.confirm_btn).performClick();
        // %tF prints the calendar as year-month-day with zero padding, the label's format.
        assertEquals(String.format("%tF", lastMonth), text(dateView(1)));
    }

    @Test
    public void orderDetailShowsLinesAndAmountsAndPayHandsOverToPayment() {
        // Row 0 of page 0 is order 1001 at table C1.
        OrderDetailActivity detail = openDetail(0, 0);
        assertEquals("待确认", text(detail.findViewById(R.id.tv_order_state)));
        assertEquals("桌台号：C1", text(detail.findViewById(R.id.tv_table_no)));
        // Each line shows its name, count, unit price and line total; "微辣" is a row of its own in
        // the detail list.
        assertEquals("[小炒肉 2 28.0 56.00, 剁椒鱼头（大份） 1 68.0 68.00, 微辣, 米饭 3 2.0 6.00]",
                rows(detail.findViewById(R.id.lv_order_detail)).toString());
        // The line totals 56 + 68 + 6 plus this table fee of 6 make the 136.0 shown, and 2 + 1 + 3
        // gives the 6 portions.
        assertEquals("6.0", text(detail.findViewById(R.id.text_tableFee)));
        assertEquals("共6份，合计￥136.0", text(detail.findViewById(R.id.tv_orderMoney)));
        assertEquals("总计：136.0元", text(detail.findViewById(R.id.tv_should_pay)));

        detail.findViewById(R.id.btn_pay).performClick();
        // The pay intent is read from the shadow without being started, and its target class is
        // named as a string.
        Intent pay = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals("com.lorrarex.order.ui.activity.PaymentActivity", pay.getComponent().getClassName());
        // The order id travels as a string extra.
        assertEquals("1001", pay.getStringExtra("key_ordewrID"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSettledOrderShowsHowItWasPaidAndItsBackOrderIsNotOpenYet() {
        OrderDetailActivity detail = openDetail(1, 0);
        assertEquals("已支付", text(detail.findViewById(R.id.tv_order_state)));
        // The rows after the set meal carry only a name and a count.
        assertEquals("[双人套餐 1 98.0 98.00, 小炒肉 1, 米饭 2]", rows(detail.findViewById(R.id.lv_order_detail)).toString());
        assertEquals("现金支付", text(detail.findViewById(R.id.tv_payMethodName)));
        // A paid order shows no bottom bar.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());

        detail.findViewById(R.id.btn_back).performClick();
        // The back button asks for confirmation first, and the positive answer is taken.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The back order is refused with a toast, and the detail screen still finishes.
        assertEquals("功能暂未开放", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aDishIsRefundedWithAReasonAndTheReloadedOrderShowsIt() {
        // logIn supplies the session; the meal screen is then built directly from an intent, not
        // reached through the table screen.
        TestBackend.logIn();
        OrderMealActivity meal = openOrderedDishes("C1", "1001");
        Dialog refund = refund(meal, 0);
        TextView count = refund.findViewById(R.id.dialog_refund_edt_num);
        // The refund count starts at the line's full count of 2.
        assertEquals("2", text(count));
        count.setText("1");
        refund.findViewById(R.id.dialog_refund_ll_expand).performClick();
        View causes = Shadows.shadowOf(meal.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is measured and laid out by hand, 1000 px wide, so its cause rows
        // have sizes before one is clicked.
        causes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        causes.layout(0, 0, 1000, causes.getMeasuredHeight());
        find(causes, "上菜太慢").performClick();
        assertEquals("上菜太慢", text(refund.findViewById(R.id.dialog_refund_text_cause)));
        refund.findViewById(R.id.dialog_refund_btn_confirm).performClick();

        ListView lines = meal.findViewById(R.id.lv_order_meal);
        // The list reloads asynchronously, and the first line reading one portion marks the end of
        // that reload.
        TestBackend.waitUntil(() -> rows(lines).get(0).startsWith("小炒肉 1份"));
        assertEquals("退菜成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[小炒肉 1份 ￥28.0, 剁椒鱼头 1份 ￥68.0, 米饭 3份 ￥2.0]", rows(lines).toString());
        // The server's payable drops by one portion of 28, from 130 to 102.
        assertEquals(102.0, order(1001).getDoubleValue("shouldPayAmount"), 0.001);
        // a dish refunded whole offers no second refund
        refund(meal, 1).findViewById(R.id.dialog_refund_btn_confirm).performClick();
        // The fish line is refunded at its default count of 1, which leaves 0 portions.
        TestBackend.waitUntil(() -> rows(lines).get(1).startsWith("剁椒鱼头 0份"));
        assertEquals(View.VISIBLE, lines.getAdapter().getView(0, null, lines).findViewById(R.id.retreat).getVisibility());
        assertEquals(View.GONE, lines.getAdapter().getView(1, null, lines).findViewById(R.id.retreat).getVisibility());

        // the detail adds up to what is left: 28 + 6 and the table fee of 6
        OrderDetailActivity detail = openDetail(0, 0);
        // The 4 portions are the 1 dish left on the first line plus 3 of rice; the fully refunded
        // fish adds nothing.
        assertEquals("共4份，合计￥40.0", text(detail.findViewById(R.id.tv_orderMoney)));
        assertEquals("总计：40.0元", text(detail.findViewById(R.id.tv_should_pay)));
    }

    @Test
    public void refundingAllOfTheOnlyLineCancelsTheOrderAndClearsTheTable() {
        TestBackend.logIn();
        OrderMealActivity meal = openOrderedDishes("C2", "1002");
        // The only line of order 1002 is refunded at its full default count, which brings up a
        // question dialog.
        refund(meal, 0).findViewById(R.id.dialog_refund_btn_confirm).performClick();
        AlertDialog cancel = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer is taken, and the order still ends cancelled and the screen closes.
        cancel.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestBackend.waitUntil(meal::isFinishing);
        // Status 4 is what the backend state holds for the cancelled order.
        assertEquals(4, order(1002).getIntValue("orderStatus"));
        // The second table of the first area, which must have status 1 and no orderID key left.
        JSONObject table = server.state.getJSONArray("areas").getJSONObject(0).getJSONArray("list").getJSONObject(1);
        assertEquals(1, table.getIntValue("status"));
        assertFalse(table.containsKey("orderID"));
    }

    @Test
    public void aRefundCountBeyondTheOrderedCountIsRefused() {
        TestBackend.logIn();
        OrderMealActivity meal = openOrderedDishes("C1", "1001");
        Dialog refund = refund(meal, 0);
        ((TextView) refund.findViewById(R.id.dialog_refund_edt_num)).setText("3");
        refund.findViewById(R.id.dialog_refund_btn_confirm).performClick();
        assertEquals("退菜个数有误", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and the server's line count stays at 2.
        assertTrue(refund.isShowing());
        assertEquals(2, order(1001).getJSONArray("customorderdetailDOList").getJSONObject(0).getIntValue("dishNumber"));
    }

    @Test
    public void aRefundWithoutThePermissionIsRefused() {
        // The second seed account is logged in by hand, because logIn always uses the first.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText("13800000002");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.waitUntil(login::isFinishing);
        OrderMealActivity meal = openOrderedDishes("C1", "1001");
        // tapRefund is used instead of refund because no refund dialog is expected to open.
        tapRefund(meal, 0);
        TestBackend.waitUntil(() -> "您没有退菜权限！".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is not the refund dialog, since it has no count field.
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_refund_edt_num));
        // 130 is order 1001's payable, untouched.
        assertEquals(130.0, order(1001).getDoubleValue("shouldPayAmount"), 0.001);
    }

    // --- through the screens ---

    /** Logs in and opens the order screen from the side menu; waits for both pages' first load. */
    private void openOrders() {
        // main must be set before page or refresher, which read fragments through it.
        main = TestBackend.logIn();
        main.findViewById(R.id.side_menu_order).performClick();
        // Both page lists must exist and hold rows, which means each page's first load has
        // answered.
        TestBackend.waitUntil(() -> page(0) != null && page(1) != null && !rows(page(0)).isEmpty() && !rows(page(1)).isEmpty());
    }

    /** The list of order page 0 (open orders) or 1 (settled orders). */
    private ListView page(int position) {
        // refresher is called twice, and each call idles the looper and searches again.
        return refresher(position) == null ? null : refresher(position).getRefreshableView();
    }

    private PullToRefreshListView refresher(int position) {
        // Idling first lets pending fragment transactions and answers finish before the search.
        ShadowLooper.idleMainLooper();
        Fragment orders = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        for (Fragment fragment : orders.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their "param1" argument, and only fragments that already
            // have a view count.
            if (fragment instanceof OrderListFragment && fragment.getArguments().getInt("param1") == position
                    && fragment.getView() != null) {
                // Each fragment found is remembered once so tearDown can unregister it.
                if (!subscribers.contains(fragment)) subscribers.add(fragment);
                return fragment.getView().findViewById(R.id.pull_refresh_list);
            }
        }
        return null;
    }

    private TextView dateView(int position) {
        // The date label sits in the list's parent layout, not inside the list.
        return ((View) refresher(position).getParent()).findViewById(R.id.tv_date);
    }

    /** Pulls the list down from its top and lets go, as a finger does. */
    private void pull(View refresh) {
        long t = SystemClock.uptimeMillis();
        // The gesture starts 10 px from the top, moves down in 60 px steps, 60 ms apart, to 1200,
        // then lifts there at 1300 ms.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
    }

    /** Opens the date wheel of a page, turns it to the date and confirms. */
    private void pickDate(int position, Calendar date) {
        dateView(position).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.year)).setCurrentItem(date.get(Calendar.YEAR) - 1900);
        ((WheelView) wheel.findViewById(R.id.month)).setCurrentItem(date.get(Calendar.MONTH));
        ((WheelView) wheel.findViewById(R.id.day)).setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheel.findViewById(R.id.confirm_btn).performClick();
    }

    /** Taps an order of a page and opens the detail screen it starts. */
    private OrderDetailActivity openDetail(int pageIndex, int row) {
        openOrders();
        ListView page = page(pageIndex);
        // The click position counts header rows, so with one header, row 0 is clicked at position
        // 1.
        page.performItemClick(null, row + page.getHeaderViewsCount(), 0);
        // The detail screen is built from the intent the main screen started.
        OrderDetailActivity detail = TestBackend.next(main, OrderDetailActivity.class);
        // The adapter appears only once the order's answer has arrived.
        TestBackend.waitUntil(() -> ((ListView) detail.findViewById(R.id.lv_order_detail)).getAdapter() != null);
        return detail;
    }

    /** Opens the ordered dishes of a table as the table screen does (logged in), in edit mode. */
    private OrderMealActivity openOrderedDishes(String tableName, String orderId) {
        // Built from the extras the table screen would pass: the table name and the order id, both
        // as strings.
        Intent intent = new Intent().putExtra("key_tableID", tableName).putExtra("key_orderID", orderId);
        OrderMealActivity meal = Robolectric.buildActivity(OrderMealActivity.class, intent).setup().get();
        ListView lines = meal.findViewById(R.id.lv_order_meal);
        // Lines must be loaded before edit mode is switched on, because the refund marks are
        // tapped in that mode.
        TestBackend.waitUntil(() -> lines.getAdapter().getCount() > 0);
        meal.findViewById(R.id.tv_edit).performClick();
        return meal;
    }

    private void tapRefund(OrderMealActivity meal, int row) {
        ListView lines = meal.findViewById(R.id.lv_order_meal);
        // A row view is built from the adapter and its refund mark is clicked directly, without
        // the row being on screen.
        lines.getAdapter().getView(row, null, lines).findViewById(R.id.retreat).performClick();
    }

    /** Taps the refund mark of a line; waits for the refund dialog that the permission check opens. */
    private Dialog refund(OrderMealActivity meal, int row) {
        tapRefund(meal, row);
        // The refund dialog is recognised by its count field, since the permission check answers
        // asynchronously and other dialogs may come first.
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_refund_edt_num) != null);
        return ShadowDialog.getLatestDialog();
    }

    // --- reading the screen ---

    private static String text(View view) {
        // Callers pass only text views, so the cast holds.
        return ((TextView) view).getText().toString();
    }

    /** Each row of a list as the texts of its shown text views, joined by blanks. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Header and footer rows are skipped by index, so only data rows are listed.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            List<String> texts = new ArrayList<>();
            // A null convertView makes the adapter build each row afresh, so rows that are off
            // screen are read too.
            collect(adapter.getView(i, null, list), texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // Anything not VISIBLE, whether GONE or INVISIBLE, is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so blank fields add no extra blanks to the joined row.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(text(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static View find(View view, String text) {
        // Returns the first text view, in depth-first order, whose whole text equals the given
        // one, or null when there is none.
        if (view instanceof TextView && text.equals(text(view))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JSONObject order(int id) {
        for (Object o : server.state.getJSONArray("orders")) {
            // Orders are matched by customOrderID, and the returned object is the live state, so a
            // put on it changes what the server answers next.
            if (((JSONObject) o).getIntValue("customOrderID") == id) return (JSONObject) o;
        }
        throw new AssertionError("no order " + id);
    }
}
