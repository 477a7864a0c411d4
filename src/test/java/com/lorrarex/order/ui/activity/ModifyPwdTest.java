/*
 * Drives the forgot-password flow end to end, starting from the login screen, against a server
 * that is started for each test and stopped after it. A malformed phone number is refused locally.
 * A valid number gets a code, which is read back from the server's shared state. A wrong code is
 * refused, the right one finishes the screen, and the new password then logs in.
 */
package com.lorrarex.order.ui.activity;

import android.widget.EditText;

import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A password reset by phone and code, then a login with it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets its own server, so state such as the stored SMS code cannot carry over
        // between tests.
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(ModifyPwdActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resetPasswordByCodeThenLogInWithIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.text_forget).performClick();
        ModifyPwdActivity screen = TestBackend.next(login, ModifyPwdActivity.class);

        type(screen, R.id.edt_account, "12800000001");
        // The first number fails the format check on the device, so no request is made and the
        // toast can be asserted without waiting.
        screen.textSend.performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edt_account, "13800000001");
        screen.textSend.performClick();
        TestBackend.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The send control stays unclickable while its countdown runs.
        assertFalse(screen.textSend.isClickable());
        // The code is read from the server's smsCodes map, keyed by phone number, because the test
        // cannot receive an SMS.
        String code = server.state.getJSONObject("smsCodes").getString("13800000001");

        // Prefixing a digit guarantees a code that differs from the one issued.
        type(screen, R.id.edt_code, "9" + code);
        type(screen, R.id.edt_pwd, "abc123");
        screen.btnSubmit.performClick();
        TestBackend.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.edt_code, code);
        screen.btnSubmit.performClick();
        TestBackend.waitUntil(screen::isFinishing);
        // Advancing the main looper's clock by sixty seconds runs the countdown out, which makes
        // the send control clickable again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(screen.textSend.isClickable());

        login = TestBackend.next(screen, LoginActivity.class);
        // Reuses the login test's submit helper, which fills both fields and taps login.
        StartLoginTest.submit(login, "13800000001", "abc123");
        TestBackend.waitUntil(login::isFinishing);
        TestBackend.next(login, MainActivity.class);
    }
}
