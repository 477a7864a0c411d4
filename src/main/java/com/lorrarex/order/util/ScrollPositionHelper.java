/*
 * A single shared instance, created when the class loads, that holds an int scroll position read
 * through getScrollPosition. The position starts at 0.
 */
package com.lorrarex.order.util;

/**
 * Holds the vertical scroll position that the login screen scrolls to.
 */
public class ScrollPositionHelper {

    private static final ScrollPositionHelper INSTANCE = new ScrollPositionHelper();
    private int scrollPosition;

    public static ScrollPositionHelper getInstance() {
        return INSTANCE;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }
}
