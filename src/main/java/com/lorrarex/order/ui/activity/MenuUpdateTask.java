/*
 * Runnable that calls the menu activity's updateSomeView when run, so that refresh can be posted.
 */
package com.lorrarex.order.ui.activity;

class MenuUpdateTask implements Runnable {

    final MenuActivity menuActivity;

    MenuUpdateTask(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void run() {
        menuActivity.updateSomeView();
    }
}
