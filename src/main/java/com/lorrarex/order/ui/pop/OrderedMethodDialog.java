/*
 * Dialog with three options: two report a method type to the callback and close the dialog, and
 * the third only closes it. The callback is set after construction and must be present before
 * either reporting option is tapped. Cancel works without it.
 */
package com.lorrarex.order.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorrarex.order.R;

public class OrderedMethodDialog extends Dialog implements View.OnClickListener {

	public OrderedMethodDialog(Context context) {
		super(context, R.style.myDialog);
	}

	private OrderedMethodCallback callback;

	public void setCallback(OrderedMethodCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// method type: 0 = ordered, 1 = pay
		switch (v.getId()) {
			case R.id.tv_method_ordered:
				callback.orderedMethodCallBack(0);
				dismiss();
				break;
			case R.id.tv_method_pay:
				callback.orderedMethodCallBack(1);
				dismiss();
				break;
			case R.id.tv_method_cancel:
				dismiss();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listeners are attached here, so no option responds until the dialog has been created by
		// showing it.
		setContentView(R.layout.dialog_ordered_methods);
		findViewById(R.id.tv_method_ordered).setOnClickListener(this);
		findViewById(R.id.tv_method_pay).setOnClickListener(this);
		findViewById(R.id.tv_method_cancel).setOnClickListener(this);
	}
}
