/*
 * Binds the order-detail screen's views to the fields of an OrderDetailActivity, or a subclass,
 * and later releases them. The constructor searches the given source view for each resource id in
 * turn and stores the result in the matching field. The ButterKnife lookup throws if an id is
 * absent or the view is not of the stated class. unbind nulls every field the constructor set and
 * then drops the target, so it can succeed only once per binding.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  // The bound object; unbind sets it to null, which is how a repeated unbind is detected.
  protected T target;

  // Lookups run in the listed order, and the first one that fails throws out of the constructor,
  // leaving later fields unassigned; the string argument names the field in that error message.
  public OrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_table_no = Utils.findRequiredViewAsType(source, R.id.tv_table_no, "field 'tv_table_no'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // The field name and the id differ here: btn_back_order is filled from R.id.btn_back and typed
    // as a TextView, so the layout view with that id must be a TextView.
    target.btn_back_order = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back_order'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_should_pay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tv_should_pay'", TextView.class);
    target.lv_order_detail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lv_order_detail'", ListView.class);
    target.textTableFee = Utils.findRequiredViewAsType(source, R.id.text_tableFee, "field 'textTableFee'", TextView.class);
    // Layout containers are bound with their own classes, so the view's class in the layout must
    // be RelativeLayout or a subclass for the cast to pass.
    target.rlTableFee = Utils.findRequiredViewAsType(source, R.id.rl_tableFee, "field 'rlTableFee'", RelativeLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderMoney, "field 'tvOrderMoney'", TextView.class);
    target.tvPlatformCheap = Utils.findRequiredViewAsType(source, R.id.tv_platform_cheap, "field 'tvPlatformCheap'", TextView.class);
    target.tvShopCheap = Utils.findRequiredViewAsType(source, R.id.tv_shop_cheap, "field 'tvShopCheap'", TextView.class);
    target.tvVoucherName = Utils.findRequiredViewAsType(source, R.id.tv_voucherName, "field 'tvVoucherName'", TextView.class);
    target.tvVoucherAmount = Utils.findRequiredViewAsType(source, R.id.tv_voucherAmount, "field 'tvVoucherAmount'", TextView.class);
    target.tvPayMethodName = Utils.findRequiredViewAsType(source, R.id.tv_payMethodName, "field 'tvPayMethodName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
    target.llPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_payInfo, "field 'llPayInfo'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  // Clearing the fields leaves the activity with no references into a view hierarchy it no longer
  // shows.
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_time = null;
    target.tv_table_no = null;
    target.tvSerialNo = null;
    target.tvPeopleNumber = null;
    target.tv_remark = null;
    target.btn_back_order = null;
    target.btn_pay = null;
    target.tv_order_state = null;
    target.tv_should_pay = null;
    target.lv_order_detail = null;
    target.textTableFee = null;
    target.rlTableFee = null;
    target.tvUser = null;
    target.tvOrderMoney = null;
    target.tvPlatformCheap = null;
    target.tvShopCheap = null;
    target.tvVoucherName = null;
    target.tvVoucherAmount = null;
    target.tvPayMethodName = null;
    target.tvPayTime = null;
    target.tvActualPay = null;
    target.llPayInfo = null;
    target.rlBottom = null;

    // Cleared last, after all fields are nulled, so that a repeated call reaches the exception
    // above.
    this.target = null;
  }
}
