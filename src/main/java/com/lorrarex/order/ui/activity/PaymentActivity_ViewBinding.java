/*
 * Connects PaymentActivity's view fields to views in an inflated layout and later disconnects
 * them. The constructor finds each field's view by resource ID inside source and casts it to the
 * field's type; Utils.findRequiredViewAsType fails with the given field description when a view is
 * missing or has another type. unbind sets each of those fields back to null and drops the target,
 * and a second call throws IllegalStateException. PaymentActivity holds the Unbinder returned by
 * ButterKnife.bind and calls unbind in onDestroy.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.TopView;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Every listed ID must exist in the layout under source, e.g. R.id.payment_listView for
   * listView, otherwise binding fails here rather than on first use.
   */
  public PaymentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextTableName = Utils.findRequiredViewAsType(source, R.id.payment_text_table_name, "field 'mTextTableName'", TextView.class);
    target.mTextAmount = Utils.findRequiredViewAsType(source, R.id.payment_text_amount, "field 'mTextAmount'", TextView.class);
    target.mTextTotalPrice = Utils.findRequiredViewAsType(source, R.id.payment_text_totalPrice, "field 'mTextTotalPrice'", TextView.class);
    target.mTextProfit = Utils.findRequiredViewAsType(source, R.id.payment_text_profit, "field 'mTextProfit'", TextView.class);
    target.mTextProfitMoney = Utils.findRequiredViewAsType(source, R.id.payment_text_profitMoney, "field 'mTextProfitMoney'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.payment_btn_pay, "field 'mBtnPay'", Button.class);
    target.mScanOrder = Utils.findRequiredViewAsType(source, R.id.payment_text_scan_order, "field 'mScanOrder'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.payment_listView, "field 'listView'", ListView.class);
    target.textTableFee = Utils.findRequiredViewAsType(source, R.id.payment_text_tableFee, "field 'textTableFee'", TextView.class);
    target.textVoucherName = Utils.findRequiredViewAsType(source, R.id.payment_text_voucherName, "field 'textVoucherName'", TextView.class);
    target.textVoucherChoose = Utils.findRequiredViewAsType(source, R.id.payment_text_voucherChoose, "field 'textVoucherChoose'", TextView.class);
    target.rlVoucherName = Utils.findRequiredViewAsType(source, R.id.payment_rl_voucherName, "field 'rlVoucherName'", RelativeLayout.class);
    target.labelVoucherMoney = Utils.findRequiredViewAsType(source, R.id.payment_label_voucherMoney, "field 'labelVoucherMoney'", TextView.class);
    target.textVoucherMoney = Utils.findRequiredViewAsType(source, R.id.payment_text_voucherMoney, "field 'textVoucherMoney'", TextView.class);
    target.textVoucherInput = Utils.findRequiredViewAsType(source, R.id.payment_text_voucherInput, "field 'textVoucherInput'", TextView.class);
    target.rlVoucherMoney = Utils.findRequiredViewAsType(source, R.id.payment_rl_voucherMoney, "field 'rlVoucherMoney'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise act on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released even while the activity object stays alive.
    target.mTextTableName = null;
    target.mTextAmount = null;
    target.mTextTotalPrice = null;
    target.mTextProfit = null;
    target.mTextProfitMoney = null;
    target.mBtnPay = null;
    target.mScanOrder = null;
    target.topView = null;
    target.listView = null;
    target.textTableFee = null;
    target.textVoucherName = null;
    target.textVoucherChoose = null;
    target.rlVoucherName = null;
    target.labelVoucherMoney = null;
    target.textVoucherMoney = null;
    target.textVoucherInput = null;
    target.rlVoucherMoney = null;

    this.target = null;
  }
}
