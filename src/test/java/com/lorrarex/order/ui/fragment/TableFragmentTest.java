/*
 * Tests the tables screen held in the main activity's container: areas and tabs, status filters,
 * refresh, opening a table, the options of an opened table, scanning a table's code, and the
 * refusals around them. Helpers read what each area's grid shows through its adapter, and read or
 * change the tables and orders in the server's shared JSON state. Most actions answer
 * asynchronously, so tests wait for a grid status or a toast. tearDown unregisters the fragment
 * from the process-wide default EventBus so it does not stay registered after the test.
 */
package com.lorrarex.order.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.ui.activity.LoginActivity;
import com.lorrarex.order.ui.activity.MainActivity;
import com.lorrarex.order.ui.activity.MenuActivity;
import com.lorrarex.order.ui.activity.OrderMealActivity;
import com.lorrarex.order.ui.activity.PaymentActivity;
import com.lorrarex.order.ui.activity.ScanCodeActivity;
import com.lorrarex.order.ui.custom.StartTableDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The table screen: list, open, options and scan, through the real screens and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TableFragmentTest {

    private BackendServer server;
    private MainActivity main;
    private TableFragment fragment;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        if (fragment != null) EventBus.getDefault().unregister(fragment);
        server.stop();
    }

    // ---- helpers ----

    private void show(MainActivity activity) {
        main = activity;
        // The fragment is looked up by the container id, so the main screen must be showing the
        // tables fragment there.
        fragment = (TableFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Waits until the refresh has ended and the first area's row exists.
        TestBackend.waitUntil(() -> !fragment.mSwipeRefreshLayout.isRefreshing() && grid(0) != null);
    }

    /** Logs in through the login screen with the given account. */
    private void logIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText(account);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.waitUntil(login::isFinishing);
        show(TestBackend.next(login, MainActivity.class));
    }

    private GridView grid(int area) {
        // Idling the looper first lets pending layout create the area rows; an area without a
        // laid-out row gives null.
        ShadowLooper.idleMainLooper();
        View row = fragment.listView.getChildAt(area - fragment.listView.getFirstVisiblePosition());
        return row == null ? null : (GridView) row.findViewById(R.id.item_table_lv_gridView);
    }

    /** The tables of an area as the grid shows them: "name:status". */
    private List<String> shown(int area) {
        List<String> tables = new ArrayList<>();
        GridView grid = grid(area);
        for (int i = 0; i < grid.getCount(); i++) {
            // Items come from the adapter, so the list holds what the grid's data contains after
            // any filter, as name:status.
            TableArea.TableListBean t = (TableArea.TableListBean) grid.getItemAtPosition(i);
            tables.add(t.getTableName() + ":" + t.getStatus());
        }
        return tables;
    }

    private String shownStatus(int area, String name) {
        // Matching the name with its colon means A1 does not also match a table such as A10.
        for (String t : shown(area)) if (t.startsWith(name + ":")) return t;
        return null;
    }

    /** Waits until the grid shows the table with that status. */
    private void waitShown(int area, String name, int status) {
        // Both conditions are needed because the grid can still show the old status while a
        // refresh is running.
        TestBackend.waitUntil(() -> !fragment.mSwipeRefreshLayout.isRefreshing()
                && (name + ":" + status).equals(shownStatus(area, name)));
    }

    private void tap(int area, String name) {
        GridView grid = grid(area);
        for (int i = 0; i < grid.getCount(); i++) {
            if (((TableArea.TableListBean) grid.getItemAtPosition(i)).getTableName().equals(name)) {
                // The child index is taken to equal the item position, which holds while the grid
                // shows its items from the first.
                grid.performItemClick(grid.getChildAt(i), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(name + " not shown");
    }

    private void option(int area, String name, int id) {
        tap(area, name);
        // Tapping an opened table shows its options dialog, and the option is picked by view id.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the open-table dialog and confirms. */
    private void openTable(int area, String name, String people, String remark, boolean order) {
        tap(area, name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_2)).setText(people);
        ((EditText) dialog.findViewById(R.id.et_1)).setText(remark);
        // Checking cb_order makes confirm go on to the menu screen.
        if (order) dialog.findViewById(R.id.cb_order).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static boolean startDialogShown() {
        // Matching the dialog class tells the open-table dialog apart from other dialogs that were
        // shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof StartTableDialog) return true;
        return false;
    }

    private JSONObject table(int id) {
        // Searches every area; a missing id throws with that id.
        for (Object area : server.state.getJSONArray("areas")) {
            for (Object t : ((JSONObject) area).getJSONArray("list")) {
                if (((JSONObject) t).getIntValue("tableID") == id) return (JSONObject) t;
            }
        }
        throw new AssertionError(id);
    }

    private JSONObject order(String id) {
        for (Object o : server.state.getJSONArray("orders")) {
            if (((JSONObject) o).getString("customOrderID").equals(id)) return (JSONObject) o;
        }
        throw new AssertionError(id);
    }

    private Intent started(Class<? extends Activity> type) {
        // Takes the next started activity, so each call uses up one start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void tableListShowsAreasWithTabsAndRefreshes() {
        show(TestBackend.logIn());
        assertEquals("桌台", fragment.textTitle.getText().toString());
        assertEquals(3, fragment.tabs.getTabCount());
        assertEquals("大厅", fragment.tabs.getTabAt(0).getText());
        assertEquals("包厢", fragment.tabs.getTabAt(1).getText());
        assertEquals("大厅", ((TextView) fragment.listView.getChildAt(0).findViewById(R.id.item_table_lv_text_areaName)).getText());
        // Status 1 is idle, 2 is in use, 4 is dirty and 0 is disabled, as the filter tests below
        // confirm.
        assertEquals("[A1:1, A2:1, A3:2, A4:4]", shown(0).toString());
        assertEquals("[包厢1:1, 包厢2:0]", shown(1).toString());
        assertEquals("4座位", ((TextView) grid(0).getChildAt(0).findViewById(R.id.item_table_gv_text_volume)).getText());

        // tapping a tab moves the list to its area
        ((ViewGroup) fragment.tabs.getChildAt(0)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.tabs.getTabAt(1).isSelected());
        assertEquals(1, fragment.listView.getSelectedItemPosition());

        // the filter keeps the idle tables
        fragment.tvFilter.performClick();
        // The idle filter keeps only tables with status 1 and closes its popup.
        fragment.mTableTypePop.getContentView().findViewById(R.id.ll_idle).performClick();
        assertFalse(fragment.mTableTypePop.isShowing());
        assertEquals("[A1:1, A2:1]", shown(0).toString());
        assertEquals("[包厢1:1]", shown(1).toString());

        // a pull to refresh (the spinner's animation does not run here: its end calls onRefresh) shows what changed
        table(102).put("status", 4);
        fragment.onRefresh();
        waitShown(0, "A2", 4);
    }

    @Test
    public void openTableWithPeopleAndRemarkThenOpenAndOrder() {
        show(TestBackend.logIn());
        openTable(0, "A1", "3", "靠门", false);
        // Confirming opens the table (status 2) and creates an order that holds the people count
        // and the remark.
        waitShown(0, "A1", 2);
        JSONObject a1 = table(101);
        JSONObject order = order(a1.getString("orderID"));
        assertEquals(3, order.getIntValue("peopleNumber"));
        assertEquals("靠门", order.getString("remark"));
        // Once opened, the field shows a money value instead of the seat count.
        assertEquals("0.0", ((TextView) grid(0).getChildAt(0).findViewById(R.id.item_table_gv_text_volume)).getText());

        // "open and order" goes on to the menu with the opened table
        openTable(0, "A2", "2", "", true);
        waitShown(0, "A2", 2);
        Intent menu = started(MenuActivity.class);
        // The menu screen gets the table as JSON in the select_table extra, with the people count
        // just entered.
        TableArea.TableListBean selected = JSON.parseObject(menu.getStringExtra("select_table"), TableArea.TableListBean.class);
        assertEquals(102, selected.getTableID());
        assertEquals(2, selected.getDinningPeople());
    }

    @Test
    public void optionsOfAnOpenedTable() {
        show(TestBackend.logIn());
        openTable(0, "A1", "3", "", false);
        waitShown(0, "A1", 2);
        String orderId = table(101).getString("orderID");

        option(0, "A1", R.id.ll_add_dish);
        assertEquals(101, JSON.parseObject(started(MenuActivity.class).getStringExtra("select_table")).getIntValue("tableID"));
        option(0, "A1", R.id.ll_payment);
        // The payment screen's order id extra key is key_ordewrID, spelled as it stands.
        assertEquals(orderId, started(PaymentActivity.class).getStringExtra("key_ordewrID"));
        option(0, "A1", R.id.ll_order_dish);
        Intent meal = started(OrderMealActivity.class);
        assertEquals("A1", meal.getStringExtra("key_tableID"));
        assertEquals(orderId, meal.getStringExtra("key_orderID"));
        option(0, "A1", R.id.ll_merge);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        option(0, "A1", R.id.ll_sign);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        option(0, "A1", R.id.ll_empty_table);
        // A table that still has an order cannot be cleared before it is paid.
        assertEquals("请结账后进行清台", ShadowToast.getTextOfLatestToast());

        // change people
        option(0, "A1", R.id.ll_print);
        Dialog people = ShadowDialog.getLatestDialog();
        assertEquals("3", ((TextView) people.findViewById(R.id.tv_oldNumber)).getText().toString());
        ((EditText) people.findViewById(R.id.edt_newNumber)).setText("5");
        people.findViewById(R.id.btn_confirm).performClick();
        TestBackend.waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, table(101).getIntValue("dinningPeople"));
        assertEquals(5, order(orderId).getIntValue("peopleNumber"));

        // change table: the wheel offers the idle tables, A2 first
        option(0, "A1", R.id.ll_change_table);
        // Confirming with the wheel unturned picks its first entry, A2; the order moves there and
        // A1 becomes idle.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitShown(0, "A2", 2);
        assertEquals("A1:1", shownStatus(0, "A1"));
        assertEquals(orderId, table(102).getString("orderID"));
        assertEquals("A2", order(orderId).getString("tableName"));

        // cancel the order: asked, then cancelled and the table cleared
        option(0, "A2", R.id.ll_cancelOrder);
        // The confirmation is an AlertDialog; its negative button is the one that confirms the
        // cancel here.
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitShown(0, "A2", 1);
        // The order gets status 4 and the table is idle again.
        assertEquals(4, order(orderId).getIntValue("orderStatus"));

        // clear a table in use without an order: the message is shown, not only made
        ShadowToast.reset();
        // A3 is in use without an order, so clearing it succeeds.
        option(0, "A3", R.id.ll_empty_table);
        waitShown(0, "A3", 1);
        assertEquals("清台成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedCodeOpensItsTable() {
        show(TestBackend.logIn());
        fragment.btnScan.performClick();
        // Tapping scan first asks for the camera; the grant is given to the application, then
        // reported back with the request code that was used.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scanIntent = started(ScanCodeActivity.class);

        // A camera is registered so the scanner screen finds one when it is set up.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<ScanCodeActivity> scanner = Robolectric.buildActivity(ScanCodeActivity.class, scanIntent).setup();
        // the code the decoder reports from the camera's frames
        scanner.get().onScanQRCodeSuccess("LRX-TABLE-B00201");
        // A successful decode finishes the scanner with RESULT_OK and the code in its result
        // intent.
        assertTrue(scanner.get().isFinishing());
        Intent result = shadowOf(scanner.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).getResultCode());
        scanner.pause().stop().destroy();

        // Handing the result to main reaches the fragment, which finds the table and shows the
        // open dialog for 包厢1 (table 201).
        shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, result);
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("桌号: 包厢1", ((TextView) dialog.findViewById(R.id.tv_table_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_2)).setText("8");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitShown(1, "包厢1", 2);
        assertEquals(8, table(201).getIntValue("dinningPeople"));
    }

    // ---- rules ----

    @Test
    public void filterDirtyAndUnavailableShowThoseStatuses() {
        show(TestBackend.logIn());
        fragment.tvFilter.performClick();
        fragment.mTableTypePop.getContentView().findViewById(R.id.ll_dirty).performClick();
        // The dirty filter keeps status 4 and the unavailable filter keeps status 0.
        assertEquals("[A4:4]", shown(0).toString());
        assertEquals("[]", shown(1).toString());
        fragment.tvFilter.performClick();
        fragment.mTableTypePop.getContentView().findViewById(R.id.ll_unavail).performClick();
        assertEquals("[]", shown(0).toString());
        assertEquals("[包厢2:0]", shown(1).toString());
        fragment.tvFilter.performClick();
        fragment.mTableTypePop.getContentView().findViewById(R.id.ll_all).performClick();
        // The all filter restores the four tables of area 0.
        assertEquals(4, shown(0).size());
    }

    @Test
    public void openingRefusedForDisabledTableAndMissingPeople() {
        show(TestBackend.logIn());
        // A disabled table shows a toast and no open dialog.
        tap(1, "包厢2");
        assertEquals("该桌台已禁用", ShadowToast.getTextOfLatestToast());
        assertFalse(startDialogShown());

        openTable(0, "A1", "", "", false);
        // An empty people count is refused, and so is 0; the dialog stays open for another try.
        assertEquals("请填写就餐人数", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_2)).setText("0");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("就餐人数不能为0", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // more digits than a count holds
        ((EditText) dialog.findViewById(R.id.et_2)).setText("12345678901");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("人数有误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The table stays idle after all three refusals.
        assertEquals(1, table(101).getIntValue("status"));
    }

    @Test
    public void cancelWithoutPermissionRefused() {
        // The second account has no permission to cancel; the refusal comes from the server, so
        // the test waits for it, and the order keeps status 1.
        logIn("13800000002", "654321");
        openTable(0, "A1", "2", "", false);
        waitShown(0, "A1", 2);
        option(0, "A1", R.id.ll_cancelOrder);
        TestBackend.waitUntil(() -> "您没有销单权限！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(table(101).getString("orderID")).getIntValue("orderStatus"));
    }

    @Test
    public void scannedCodeOfBusyOrUnknownTableRefused() {
        show(TestBackend.logIn());
        Intent busy = new Intent().putExtra("requestCode", "request_scan").putExtra(ScanCodeActivity.EXTRA, "xx-A00103");
        // Calls onActivityResult directly with the scan request code 227 and a result intent
        // shaped like the scanner's.
        fragment.onActivityResult(227, Activity.RESULT_OK, busy);
        TestBackend.waitUntil(() -> "该桌台已被占用".equals(ShadowToast.getTextOfLatestToast()));
        Intent unknown = new Intent().putExtra("requestCode", "request_scan").putExtra(ScanCodeActivity.EXTRA, "xx-Z99999");
        fragment.onActivityResult(227, Activity.RESULT_OK, unknown);
        TestBackend.waitUntil(() -> "未找到该桌台".equals(ShadowToast.getTextOfLatestToast()));
        // a code shorter than six characters is sent whole
        ShadowToast.reset();
        Intent shortCode = new Intent().putExtra("requestCode", "request_scan").putExtra(ScanCodeActivity.EXTRA, "A01");
        fragment.onActivityResult(227, Activity.RESULT_OK, shortCode);
        TestBackend.waitUntil(() -> "未找到该桌台".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three codes opened the open-table dialog.
        assertFalse(startDialogShown());
    }
}
