/*
 * A wheel adapter over a list of strings. It reads the list on each call instead of copying it.
 */
package com.lorrarex.order.ui.custom.wheel;

import java.util.List;

/**
 * Shows the strings of a list. The list is read live, so it can be refilled in place.
 */
public class ArrayWheelAdapter extends WheelView.Adapter {
    private final List<String> items;

    public ArrayWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    int getItemsCount() {
        // Changes to the list appear the next time the wheel measures or draws.
        return items.size();
    }

    @Override
    String getItem(int index) {
        return items.get(index);
    }
}
