/*
 * Receives the amount parsed from the money dialog once it is confirmed.
 */
package com.lorrarex.order.ui.pop;

public interface MoneyConfirmCallback {
	void onMoneyConfirmed(Double money);
}
