/*
 * Notified with a dish's section index and row index when it is tapped.
 */
package com.lorrarex.order.ui.adapter;

public interface DishItemClickCallback {
    public void onDishClick(int positionFirst, int positionSecond);

}
