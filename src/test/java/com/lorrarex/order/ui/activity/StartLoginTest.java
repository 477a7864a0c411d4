/*
 * Tests the splash and login screens against a server started for each test. On login it covers
 * the field checks and a wrong password. On start it covers the splash choosing login or main,
 * depending on whether a login is stored and whether the server still accepts it. An answer of
 * code 1001 sends a logged-in user back to login.
 */
package com.lorrarex.order.ui.activity;

import android.widget.EditText;

import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;
import com.lorrarex.order.store.LoginStateStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Package-private so other tests in the package can reuse it to fill both fields and tap
     * login.
     */
    static void submit(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.edt_account)).setText(account);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes once it has chosen the next screen, which can take a request, so the
        // test waits for that.
        TestBackend.waitUntil(splash::isFinishing);
        return splash;
    }

    @Test
    public void loginRefusesEmptyFieldAndWrongPasswordThenOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "13800000001", "");
        // The empty-password check needs no request, so running the looper once is enough.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(login, "13800000001", "wrong");
        TestBackend.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started after the wrong password.
        assertNull(shadowOf(login).getNextStartedActivity());

        submit(login, "13800000001", "123456");
        TestBackend.waitUntil(login::isFinishing);
        TestBackend.next(login, MainActivity.class);
        assertTrue(LoginStateStore.getInstance(login).isLoggedIn());
    }

    @Test
    public void startOpensLoginThenStoredLoginThenFallsBackWhenItFails() {
        // With no stored login the splash opens login; after TestBackend.logIn it opens main.
        TestBackend.next(start(), LoginActivity.class);
        TestBackend.logIn();
        TestBackend.next(start(), MainActivity.class);
        // the password was changed elsewhere: the stored one is refused
        server.state.getJSONArray("staff").getJSONObject(0).put("pwd", "changed");
        TestBackend.next(start(), LoginActivity.class);
    }

    @Test
    public void answer1001OpensLogin() {
        MainActivity main = TestBackend.logIn();
        // With the server's sessions cleared, the next request gets code 1001, which opens the
        // login screen.
        server.sessions.clear(); // the session ended on the server
        main.findViewById(R.id.menu_tables).performClick(); // the tables screen asks for its tables
        TestBackend.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        TestBackend.next(main, LoginActivity.class);
    }
}
