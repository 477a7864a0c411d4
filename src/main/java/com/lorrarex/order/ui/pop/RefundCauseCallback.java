/*
 * Reports when the refund cause popup closes, and which cause is now selected, or null.
 */
package com.lorrarex.order.ui.pop;

public interface RefundCauseCallback {
	void onDismissed();

	void onCauseSelected(String cause);

}
