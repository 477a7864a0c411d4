/*
 * Shows the activity_send_email layout and adds nothing beyond what BaseActivity provides.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;

import com.lorrarex.order.R;

public class SendEmailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
    }
}
