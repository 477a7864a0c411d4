package com.lorrarex.order.ui.activity;

class MenuRefreshTask implements Runnable {

    final MenuActivity menuActivity;

    MenuRefreshTask(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void run() {
        menuActivity.updateSomeView();
    }
}
