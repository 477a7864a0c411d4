/*
 * Drives the take-meal screen of a logged-in MainActivity under Robolectric, with a local backend
 * started before and stopped after each test. Sending with an empty number must open no new
 * dialog. A number typed on the on-screen keypad must then reach the backend in exactly one call
 * and be confirmed by a toast.
 */
package com.lorrarex.order.ui.fragment;

import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;
import com.lorrarex.order.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TakeMealFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void keypadNumberIsSentAndEmptyNumberIsNot() {
        MainActivity main = TestBackend.logIn();
        main.findViewById(R.id.tv_take_meal).performClick();
        // Idling the main looper runs the work the click posted, so the number field can be found
        // on the next line.
        ShadowLooper.idleMainLooper();
        EditText number = main.findViewById(R.id.edt_shopSerialNumber);

        // The dialogs already shown are counted first, so the assertion below catches only a new
        // one, whatever earlier steps left open.
        int dialogs = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.btn_takeMeal).performClick();
        main.findViewById(R.id.iv_numX).performClick();
        assertEquals("an empty number starts no request", dialogs, ShadowDialog.getShownDialogs().size());
        // The expected result is traced as 1, 2, 0, then X erasing the 0, then 9, which leaves
        // 129.
        for (int key : new int[]{R.id.iv_num01, R.id.iv_num02, R.id.iv_num0, R.id.iv_numX, R.id.iv_num09}) {
            main.findViewById(key).performClick();
        }
        assertEquals("129", number.getText().toString());
        main.findViewById(R.id.btn_takeMeal).performClick();

        TestBackend.waitUntil(() -> server.state.containsKey("takeMealCalls"));
        JSONArray calls = server.state.getJSONArray("takeMealCalls");
        assertEquals(1, calls.size());
        assertEquals("129", calls.getJSONObject(0).getString("shopSerialNumber"));
        TestBackend.waitUntil(() -> "已通知129号取餐".equals(ShadowToast.getTextOfLatestToast()));
    }
}
