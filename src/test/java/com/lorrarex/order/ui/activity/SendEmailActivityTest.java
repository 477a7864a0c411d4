/*
 * Checks that the email screen can be built through create, start and resume, and shows its title
 * from its layout without a server.
 */
package com.lorrarex.order.ui.activity;

import android.widget.TextView;

import com.lorrarex.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SendEmailActivityTest {

    /** The side-menu entry that starts this screen is tested with the main screen. */
    @Test
    public void screenShowsItsLayout() {
        SendEmailActivity activity = Robolectric.buildActivity(SendEmailActivity.class).setup().get();
        assertEquals("发送邮件", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
