/*
 * Shows a single message in a WebView. It loads the handleUrl extra when it is non-empty, and
 * otherwise renders the content extra as HTML text.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Shows one message: its handleUrl when it has one, else its content.
 */
public class MsgDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // Binding must follow setContentView, or webView stays null.
        ButterKnife.bind(this);
        String handleUrl = getIntent().getStringExtra("handleUrl");
        if (!TextUtils.isEmpty(handleUrl)) {
            webView.loadUrl(handleUrl);
        } else {
            // With a null base URL, relative links in the content have nothing to resolve against.
            webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
        }
    }
}
