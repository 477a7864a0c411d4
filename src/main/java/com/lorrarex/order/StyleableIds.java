package com.lorrarex.order;

/**
 * Attribute sets the custom views read by index (ascending attribute ids, as obtainStyledAttributes needs).
 */
public class StyleableIds {

    /** 0 title, 1 show back, 2 background resource, 3 right-text method name, 4 right text. */
    public static final int[] topViewAttrs = {R.attr.topTitle, R.attr.topShowBack,
            R.attr.topBackground, R.attr.topRightMethod, R.attr.topRightText};

    /** 0: nonzero hides the minus button and the field at a count of 0. */
    public static final int[] addAndSubViewAttrs = {R.attr.hideAtZero};
}
