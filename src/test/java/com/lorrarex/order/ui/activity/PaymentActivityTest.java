/*
 * Tests the payment screen for order 9001 from the server's seeded state. It checks the amounts,
 * discount, table fee, payment methods and vouchers shown, the rules for voucher amounts and
 * changed cash amounts, and what paying in cash or by a scanned customer code does. Each test logs
 * in first, and the account decides whether cash is offered. It then opens the screen with the
 * order id extra, waits for the methods list, and acts through the real views and dialogs. Finally
 * it reads the server's order and table objects to see what a payment changed.
 */
package com.lorrarex.order.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;
import com.lorrarex.order.event.RefundEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private BackendServer server;
    /**
     * Kept so tearDown can end the activity's lifecycle; it stays null when a test fails before
     * open runs.
     */
    private ActivityController<PaymentActivity> controller;
    private PaymentActivity activity;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Only tests that reached open have a controller, so only they take the activity through
        // pause, stop and destroy before the server stops.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Opens the payment screen for the seed's open order 9001 (table C3) as its callers do. */
    private void open() {
        // Only the order id is passed; everything else the screen shows is loaded from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra(PaymentActivity.KEY_ORDER_ID, "9001");
        controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        activity = controller.get();
        // A methods list with rows is taken as the sign that the screen's loading has answered.
        TestBackend.waitUntil(() -> list().getCount() > 0);
    }

    private ListView list() {
        return activity.findViewById(R.id.payment_listView);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> methods() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list().getCount(); i++) {
            // Each row is built from the adapter with no recycled view instead of read from the
            // list's children, so rows not laid out are still read.
            View row = list().getAdapter().getView(i, null, list());
            names.add(((TextView) row.findViewById(R.id.item_payment_text_name)).getText().toString());
        }
        return names;
    }

    private void pick(String method) {
        // The method is found by its shown name, and its index serves as both position and id for
        // the click.
        int i = methods().indexOf(method);
        list().performItemClick(list().getAdapter().getView(i, null, list()), i, i);
    }

    private static TextView find(View view, String text) {
        // Searches the view tree depth first for a TextView whose text equals the given text
        // exactly, returning the first match or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void chooseVoucher(String name) {
        activity.findViewById(R.id.payment_rl_voucherName).performClick();
        // The voucher choices sit in the latest dialog's window; a name that is not shown makes
        // find return null and the click throw.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name).performClick();
    }

    /** Types into the latest dialog's field and taps its confirm view. */
    private void typeInDialog(int field, int confirm, String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.findViewById(confirm).performClick();
    }

    private void voucherAmount(String value) {
        // The amount row only opens its dialog once a voucher is chosen; before that it shows a
        // toast, as voucherWithoutAmountIsRefused checks.
        activity.findViewById(R.id.payment_rl_voucherMoney).performClick();
        typeInDialog(R.id.dialog_input_edtMessage, R.id.dialog_input_textConfirm, value);
    }

    private JSONObject order() {
        // Returns the object held in the server's state, so a change made to it shows in the
        // server's next answers, which anOrderPaidMeanwhileIsRefused relies on.
        for (Object o : server.state.getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("customOrderID") == 9001) return (JSONObject) o;
        }
        throw new AssertionError("no order 9001");
    }

    private JSONObject tableC3() {
        // Table 303 is looked for only in the third entry of the areas array.
        for (Object t : server.state.getJSONArray("areas").getJSONObject(2).getJSONArray("list")) {
            if (((JSONObject) t).getIntValue("tableID") == 303) return (JSONObject) t;
        }
        throw new AssertionError("no table 303");
    }

    private void payAndWait() {
        // Clearing old toasts lets the wait below tell a new toast from one left by an earlier
        // step.
        ShadowToast.reset();
        activity.findViewById(R.id.payment_btn_pay).performClick();
        // A payment ends either with the screen finishing or with a toast of success or refusal,
        // so the wait accepts both.
        TestBackend.waitUntil(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void showsAmountsPayMethodsAndVouchers() {
        TestBackend.logIn();
        open();
        assertEquals("桌台: C3", text(R.id.payment_text_table_name));
        // Worked numbers: the 82.00 total, minus the 5.0 discount, plus the 2.0 table fee, leaves
        // 79.00 to pay.
        assertEquals("¥82.00", text(R.id.payment_text_totalPrice));
        assertEquals("满80减5：5.0", text(R.id.payment_text_profit));
        assertEquals("-5.0元", text(R.id.payment_text_profitMoney));
        assertEquals("2.0", text(R.id.payment_text_tableFee));
        assertEquals("共5个菜，总计¥79.00元", text(R.id.payment_text_amount));
        // With an account that has the cash permission, cash is the third method.
        assertEquals("[微信支付, 微信会员支付, 现金支付, 银行卡, 美团券]", methods().toString());
        activity.findViewById(R.id.payment_rl_voucherName).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(sheet, "10元代金券") != null && find(sheet, "团购券") != null && find(sheet, "不使用代金券") != null);
    }

    @Test
    public void cashIsOfferedOnlyWithThePermission() {
        // Logs in as the second staff account, which has no cash permission, so the method list
        // below leaves cash out.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.edt_account)).setText("13800000002");
        ((EditText) login.get().findViewById(R.id.edt_pwd)).setText("654321");
        login.get().findViewById(R.id.btn_login).performClick();
        TestBackend.waitUntil(login.get()::isFinishing);
        open();
        assertEquals("[微信支付, 微信会员支付, 银行卡, 美团券]", methods().toString());
    }

    @Test
    public void voucherWithoutAmountIsRefused() {
        TestBackend.logIn();
        open();
        // Tapping the amount row before choosing a voucher is refused.
        activity.findViewById(R.id.payment_rl_voucherMoney).performClick();
        assertEquals("请先选择代金券", ShadowToast.getTextOfLatestToast());
        chooseVoucher("10元代金券");
        assertEquals("10元代金券", text(R.id.payment_text_voucherName));
        activity.findViewById(R.id.payment_btn_pay).performClick();
        assertEquals("请填写代金券金额", ShadowToast.getTextOfLatestToast());
        // Status 1 is unchanged and no scan screen was started, so no payment was tried.
        assertEquals(1, order().getIntValue("orderStatus"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void voucherAmountAndModifiedCashAmountChangeTheTotal() {
        TestBackend.logIn();
        open();
        chooseVoucher("10元代金券");
        // an amount that is no number, such as a lone ".", changes nothing
        voucherAmount(".");
        assertEquals("共5个菜，总计¥79.00元", text(R.id.payment_text_amount));
        // 79.00 minus the voucher's 10 gives 69.00.
        voucherAmount("10");
        assertEquals("-10元", text(R.id.payment_text_voucherMoney));
        assertEquals("共5个菜，总计¥69.00元", text(R.id.payment_text_amount));
        pick("现金支付");
        // With cash chosen, tv_right opens the dialog for changing the amount.
        activity.findViewById(R.id.tv_right).performClick();
        typeInDialog(R.id.dialog_modify_edt_money, R.id.dialog_modify_btn_confirm, ".");
        // An amount that is no number leaves the dialog open and the total unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("共5个菜，总计¥69.00元", text(R.id.payment_text_amount));
        // 60 takes the place of the 79 before the voucher, so 60 minus 10 shows 50.00.
        typeInDialog(R.id.dialog_modify_edt_money, R.id.dialog_modify_btn_confirm, "60");
        assertEquals("共5个菜，总计¥50.00元", text(R.id.payment_text_amount));
    }

    @Test
    public void cashSettlesTheOrderAtOnce() {
        TestBackend.logIn();
        open();
        pick("现金支付");
        payAndWait();
        assertTrue(activity.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The result intent carries the request code request_pay for the screen that opened
        // payment.
        assertEquals("request_pay", shadowOf(activity).getResultIntent().getStringExtra("requestCode"));
        JSONObject order = order();
        // Paying in cash settles at once: status 3, payment type code 5 and the amount 79 are
        // stored on the order.
        assertEquals(3, order.getIntValue("orderStatus"));
        assertEquals("5", order.getString("paymentTypeCode"));
        assertEquals(79.0, order.getDoubleValue("amount"), 0.001);
        // The table becomes status 4 and loses its orderID.
        assertEquals(4, tableC3().getIntValue("status"));
        assertNull(tableC3().get("orderID"));
    }

    @Test
    public void otherMethodScansTheCustomersCodeFirstAndSendsIt() {
        // Granting the camera first lets the pay button go straight to the scan screen without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestBackend.logIn();
        open();
        // The default method is not cash, so paying starts the scan screen for a result.
        activity.findViewById(R.id.payment_btn_pay).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Nothing is paid before the code comes back.
        assertEquals(1, order().getIntValue("orderStatus"));
        // Handing back a scanned code sends the payment with it, and the order records type code 2
        // and the code as authCode.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(ScanCodeActivity.EXTRA, "134567890123456789"));
        TestBackend.waitUntil(activity::isFinishing);
        JSONObject order = order();
        assertEquals(3, order.getIntValue("orderStatus"));
        assertEquals("2", order.getString("paymentTypeCode"));
        JSONObject payment = order.getJSONArray("paymentList").getJSONObject(0);
        assertEquals("WXPAY", payment.getString("paymentType"));
        assertEquals("134567890123456789", payment.getString("authCode"));
    }

    @Test
    public void refundPostedElsewhereReloadsTheScreenFromItsDefaultMethod() {
        TestBackend.logIn();
        open();
        pick("现金支付");
        activity.findViewById(R.id.tv_right).performClick();
        typeInDialog(R.id.dialog_modify_edt_money, R.id.dialog_modify_btn_confirm, "60");
        // a refund of the three bowls of rice, as the refund screen leaves the order
        JSONObject order = order();
        JSONArray lines = order.getJSONArray("customorderdetailDOList");
        // Removes the third line and sets new totals on the server's order the same way a refund
        // does.
        lines.remove(2);
        order.put("totalPrice", 76.0);
        order.put("shouldPayAmount", 71.0);
        // The refund event on the default EventBus makes the screen reload from the server,
        // dropping the cash choice and the changed 60.
        EventBus.getDefault().post(new RefundEvent("refund"));
        TestBackend.waitUntil(() -> text(R.id.payment_text_totalPrice).equals("¥76.00"));
        TestBackend.waitUntil(() -> list().getCount() > 0);
        // Worked numbers: 71 to pay plus the 2.0 table fee shows 73.00, and two dishes remain once
        // the three bowls are removed.
        assertEquals("共2个菜，总计¥73.00元", text(R.id.payment_text_amount));
        // The methods list is rebuilt in its default order.
        assertEquals("[微信支付, 微信会员支付, 现金支付, 银行卡, 美团券]", methods().toString());
    }

    @Test
    public void theOrderedDishesOpenUnderTheTablesName() {
        TestBackend.logIn();
        open();
        // The ordered-dishes link opens the meal screen with the table's name.
        activity.findViewById(R.id.payment_text_scan_order).performClick();
        OrderMealActivity meal = TestBackend.next(activity, OrderMealActivity.class);
        assertEquals("C3", ((TextView) meal.findViewById(R.id.tv_table_num)).getText().toString());
    }

    @Test
    public void theAmountDialogCancelledUntouchedInTouchModeCloses() {
        TestBackend.logIn();
        open();
        pick("现金支付");
        // Touch mode is set before the dialog is created so the dialog starts in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        activity.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper(); // the dialog is laid out, as before a finger reaches it
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling without touching the field must still close the dialog.
        dialog.findViewById(R.id.dialog_modify_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    // rules

    @Test
    public void modifyingTheAmountOnlyForCashOrOtherAndNoVoucherClearsIt() {
        TestBackend.logIn();
        open();
        // With the default method, which is not cash, changing the amount is refused.
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals("该付款方式暂不可修改金额", ShadowToast.getTextOfLatestToast());
        chooseVoucher("团购券");
        // A voucher of 20: 79 minus 20 gives 59.00.
        voucherAmount("20");
        assertEquals("共5个菜，总计¥59.00元", text(R.id.payment_text_amount));
        // Choosing no voucher restores 79.00 and shows the choose prompt again.
        chooseVoucher("不使用代金券");
        assertEquals("共5个菜，总计¥79.00元", text(R.id.payment_text_amount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.payment_text_voucherChoose).getVisibility());
    }

    @Test
    public void zeroTotalPaysInCashWithoutScanning() {
        TestBackend.logIn();
        open();
        chooseVoucher("团购券");
        // A voucher of 100 exceeds the 79 due, and the total shows 0.00, not a negative amount.
        voucherAmount("100");
        assertEquals("共5个菜，总计¥0.00元", text(R.id.payment_text_amount));
        payAndWait();
        assertTrue(activity.isFinishing());
        // A zero total is paid in cash (type 5) with no scan, and the voucher's name is stored on
        // the order.
        assertEquals("5", order().getString("paymentTypeCode"));
        assertEquals("团购券", order().getString("voucherName"));
    }

    @Test
    public void cameraIsAskedForBeforeScanning() {
        TestBackend.logIn();
        open();
        activity.findViewById(R.id.payment_btn_pay).performClick();
        // Without the camera permission, paying first requests it with code 250, the same code
        // handed back to onRequestPermissionsResult below.
        assertEquals(250, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(250, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once granted, the scan screen is started.
        assertEquals(ScanCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void anOrderPaidMeanwhileIsRefused() {
        TestBackend.logIn();
        open();
        // The live order is marked paid (status 3) after the screen loaded, so the bank-card
        // payment is refused and the screen stays open.
        order().put("orderStatus", 3);
        pick("银行卡");
        payAndWait();
        assertEquals("订单不是待支付状态", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
