/*
 * Receives the method type chosen in OrderedMethodDialog, 0 or 1.
 */
package com.lorrarex.order.ui.pop;

public interface OrderedMethodCallback {
	public void orderedMethodCallBack(int methodType);
}
