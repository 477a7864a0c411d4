/*
 * Drives the logged-in main screen under Robolectric against a local backend started fresh for
 * each test. It covers drawer navigation, a push message raising and then clearing the badge, the
 * update dialog when the backend's build differs, and the push alias and tags with a delayed
 * retry. Looper time only moves when a test idles it, so timed work waits for that.
 */
package com.lorrarex.order.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's side menu, badge and update check; push registration. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fresh for each test, so edits to its state, such as the build number, never reach other
     * tests.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the drawer's slide to its end, as drawn frames would. */
    private static void settle(DrawerLayout drawer) {
        // Fifty steps of 20 ms give the slide one simulated second; computeScroll moves the drawer
        // one step each time, because no frames are drawn.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void homeButtonOpensSideMenuWhoseItemsStartScreens() {
        MainActivity main = TestBackend.logIn();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.onFragmentInteraction(null); // what a fragment's home button calls
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.menu_send_email).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        TestBackend.next(main, SendEmailActivity.class);
    }

    @Test
    public void aPushedMessageShowsOnTheBadgeUntilTheMessagesAreRead() {
        TestBackend.logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The badge is taken as the second child of the my-message label's parent, where the
        // layout places it.
        TextView badge = (TextView) ((ViewGroup) main.findViewById(R.id.tv_my_message).getParent()).getChildAt(1);
        assertEquals(View.GONE, badge.getVisibility());
        // what the push service hands the app for a message
        main.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "新订单"));
        // Runs the receiver on the main looper, so the badge is set before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        main.findViewById(R.id.tv_my_message).performClick();
        // Leaves the main screen stopped while the messages screen is open, then brings it back so
        // that its restart and resume see the messages as read.
        controller.pause().stop();
        TestBackend.next(main, MyMessageActivity.class).finish();
        controller.restart().start().resume();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void updateOfferedWhenBackendReportsAnotherBuild() throws Exception {
        TestBackend.logIn(); // the backend reports the installed build
        // The update check answers off the main thread; a second of real time lets it finish
        // before the looper is idled, so the missing dialog means something.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // A build number other than the installed one is what makes the check offer an update.
        server.state.getJSONObject("app").put("versionCode", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "app/download", download.getDataString());
    }

    @Test
    public void pushAliasAndTagsReachJPushAndATimeoutRetries() {
        MainActivity main = TestBackend.logIn();
        assertEquals("2", JPushInterface.alias);
        assertEquals(Collections.singleton("1"), JPushInterface.tags);

        // Cleared so that a later value can only come from the retry.
        JPushInterface.alias = null;
        // Result 6002 is fed straight to the callback; the test expects it to schedule a new
        // registration 60 s later, not at once.
        main.mAliasCallback.gotResult(6002, "2", null);
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(null, JPushInterface.alias);
        // The sixtieth second triggers the retry that sets the alias again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", JPushInterface.alias);
    }
}
