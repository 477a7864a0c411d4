/*
 * Runnable that calls updateSomeView on the menu fragment, so that refresh can be handed to
 * anything that runs a Runnable.
 */
package com.lorrarex.order.ui.fragment;

/**
 * 更新菜单视图
 */
class UpdateMenuViewRunnable implements Runnable {
    final Menu2Fragment fragment;

    UpdateMenuViewRunnable(Menu2Fragment menu2Fragment) {
        this.fragment = menu2Fragment;
    }

    @Override
    public void run() {
        fragment.updateSomeView();
    }
}
