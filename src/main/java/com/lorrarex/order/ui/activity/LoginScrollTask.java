/*
 * Runnable that scrolls the login scroll view to the vertical offset held by the shared
 * ScrollPositionHelper instance, with x fixed at 0.
 */
package com.lorrarex.order.ui.activity;

import com.lorrarex.order.util.ScrollPositionHelper;

class LoginScrollTask implements Runnable {

    final LoginActivity loginActivity;

    LoginScrollTask(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void run() {
        loginActivity.scrollView.scrollTo(0, ScrollPositionHelper.getInstance().getScrollPosition());
    }
}
