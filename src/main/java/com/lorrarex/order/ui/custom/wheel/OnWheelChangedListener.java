/*
 * A callback that receives the wheel and its old and new item indexes.
 */
package com.lorrarex.order.ui.custom.wheel;

/**
 * Told each time a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
