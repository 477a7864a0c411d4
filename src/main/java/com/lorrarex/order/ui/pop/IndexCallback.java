/*
 * Reports a chosen position to the listener as an int index.
 */
package com.lorrarex.order.ui.pop;

public interface IndexCallback {
	void onIndexChosen(int index);
}
