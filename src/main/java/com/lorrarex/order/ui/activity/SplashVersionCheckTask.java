/*
 * Runnable that runs the splash screen's versionCodeCheck when executed, so the check can be
 * posted.
 */
package com.lorrarex.order.ui.activity;

class SplashVersionCheckTask implements Runnable {

    final SplashActivity splashActivity;

    SplashVersionCheckTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.versionCodeCheck();
    }
}
