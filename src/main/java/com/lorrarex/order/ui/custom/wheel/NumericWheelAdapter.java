/*
 * A wheel adapter that produces each item from its index instead of storing items. For example,
 * min 1, max 12 and format "%02d" give 12 items, and index 0 shows "01".
 */
package com.lorrarex.order.ui.custom.wheel;

/**
 * The numbers from min to max, each shown plain or through a String.format pattern.
 */
public class NumericWheelAdapter extends WheelView.Adapter {
    private final int min;
    private final int max;
    private final String format;

    public NumericWheelAdapter(int min, int max) {
        this(min, max, null);
    }

    public NumericWheelAdapter(int min, int max, String format) {
        this.min = min;
        this.max = max;
        this.format = format;
    }

    @Override
    int getItemsCount() {
        // Both ends are included. For example, min 3 and max 7 give 5 items.
        return max - min + 1;
    }

    @Override
    String getItem(int index) {
        return format == null ? Integer.toString(min + index) : String.format(format, min + index);
    }

    /**
     * The text of the current item of the wheel showing this adapter.
     */
    public String getValue() {
        // current is set by WheelView in setAdapter and on every item change, so this is only
        // meaningful once the adapter is attached.
        return getItem(current);
    }
}
