/*
 * Drives the app end to end inside Robolectric for inspection by hand. The test backend is started
 * and the app is pointed at it, then the splash activity is built. follow runs the main looper and
 * replaces each screen that finishes with the one it started. An optional login fills the fields
 * from system properties and follows again. print then walks the decor view for visible texts, the
 * latest toast is reported, and the decor view is drawn into a bitmap and saved as a PNG before
 * the backend stops.
 */
package com.lorrarex.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.order.ui.activity.LoginActivity;
import com.lorrarex.order.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B test -Pstart): starts the backend stand-in, launches the app's launcher
 * under Robolectric, follows it to the screen it opens, prints what that screen shows and saves it as
 * target/screenshots/start.png. With -Daccount=.. -Dpassword=.. it logs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendServer server = TestBackend.start();
        System.out.println("Backend stand-in: " + server.url());
        // setup() takes the activity through create, start and resume, so any work it posts is
        // queued before follow idles the looper.
        Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String account = System.getProperty("account");
        // Only the login screen is filled in; if the app ends on another screen, the properties
        // are ignored.
        if (account != null && screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.edt_account)).setText(account);
            ((EditText) screen.findViewById(R.id.edt_pwd)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.btn_login).performClick();
            screen = follow(screen);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        // Toasts are not in the view tree, so the latest one is read from the toast shadow.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes its size from the laid-out decor view: 360 by 640 dp at xhdpi, two
        // pixels per dp, gives 720 by 1280.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates the screenshot folder when it is missing. try-with-resources closes the
        // stream even if compress throws.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    /** Runs the app for 3 s, moving on to each screen that the shown one starts as it finishes. */
    private static Activity follow(Activity screen) throws Exception {
        // The loop always runs the full 3 s, polling every 10 ms, so a chain of several screens is
        // followed as far as it goes instead of stopping at the first.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent is acted on only while the current screen is finishing.
            // getNextStartedActivity consumes it either way, so a screen that opens another but
            // stays alive remains the result.
            if (next != null && screen.isFinishing()) {
                // The component's class is loaded and checked to be an Activity, then the intent
                // itself is passed to buildActivity so its extras reach the new screen.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        return screen;
    }

    /** The texts of the visible text views (as shown: a password as dots, a field's hint while it is empty), in screen order. */
    private static void print(View view) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) {
                // getTransformation gives the text as it is drawn; a view without a transformation
                // method prints its raw text.
                System.out.println("  " + (text.getTransformationMethod() == null ? text.getText()
                        : text.getTransformationMethod().getTransformation(text.getText(), text)));
            } else if (text.getHint() != null) {
                // The brackets tell an empty field's hint apart from typed text.
                System.out.println("  [" + text.getHint() + "]");
            }
        } else if (view instanceof ViewGroup) {
            // Children are visited depth first, in index order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
