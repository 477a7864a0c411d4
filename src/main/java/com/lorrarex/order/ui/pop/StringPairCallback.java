/*
 * Receives two chosen strings, delivered together as a left and a right value.
 */
package com.lorrarex.order.ui.pop;

public interface StringPairCallback {
	void onValuesChosen(String left, String right);
}
