/*
 * Dialog where the user types an amount of money and confirms it. A parsed amount goes to the
 * MoneyConfirmCallback given at construction, and the dialog then closes. onCreate wires both
 * buttons and fetches the input method manager, which cancel uses to hide the soft keyboard before
 * dismissing.
 */
package com.lorrarex.order.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lorrarex.order.R;

public class ModifyMoneyDialog extends Dialog implements View.OnClickListener {

	private EditText moneyEdit;
	private Context context;
	private MoneyConfirmCallback callback;
	private InputMethodManager inputMethodManager;

	public ModifyMoneyDialog(Context context, MoneyConfirmCallback callback) {
		super(context, R.style.myDialog);
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dialog_modify_btn_cancel:
				// The keyboard is hidden through the window token of whichever view has focus at
				// click time.
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), 0);
				dismiss();
				break;
			case R.id.dialog_modify_btn_confirm:
				// Empty text, or text that is not a number such as a lone ".", keeps the dialog
				// open and sends nothing.
				if (!TextUtils.isEmpty(moneyEdit.getText().toString())) {
					double money;
					try {
						// Double.valueOf also trims surrounding spaces and accepts forms such as
						// "1e3" (1000.0) or "-5", and these values go on to the callback.
						money = Double.valueOf(moneyEdit.getText().toString());
					} catch (NumberFormatException e) {
						break;
					}
					callback.onMoneyConfirmed(money);
					dismiss();
				}
				break;

			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_modify_money);
		moneyEdit = (EditText) findViewById(R.id.dialog_modify_edt_money);
		findViewById(R.id.dialog_modify_btn_cancel).setOnClickListener(this);
		findViewById(R.id.dialog_modify_btn_confirm).setOnClickListener(this);
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
