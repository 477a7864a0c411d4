/*
 * Runnable that calls updateSomeView on the given MenuFragment when it runs, so the refresh can be
 * posted as a task.
 */
package com.lorrarex.order.ui.fragment;

class MenuRefreshRunnable implements Runnable {
    final MenuFragment fragment;

    MenuRefreshRunnable(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateSomeView();
    }
}
