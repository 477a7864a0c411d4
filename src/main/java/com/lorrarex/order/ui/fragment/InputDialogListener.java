package com.lorrarex.order.ui.fragment;

import android.text.TextUtils;

import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.ui.activity.BaseActivity;
import com.lorrarex.order.ui.custom.InputListener;

/**
 * 输入时价菜
 */
class InputDialogListener implements InputListener {
    final Menu2Fragment fragment;

    InputDialogListener(Menu2Fragment menu2Fragment) {
        this.fragment = menu2Fragment;
    }

    @Override
    public void onConfirm(String data) {
        // Empty input is ignored and the input dialog stays open.
        if (!TextUtils.isEmpty(data)) {
            DishItemBean bean = (DishItemBean) fragment.marketDishInfo.clone();
            bean.setCartNum(1);
            // Text that is not a number, such as a lone ".", is refused before anything is
            // added to the cart, and the dialog stays open.
            try {
                bean.setPrice(Double.valueOf(data));
            } catch (NumberFormatException e) {
                return;
            }
            fragment.cartList.add(bean);
            ((BaseActivity) fragment.getActivity()).hideInputDialog();
            // The view update is posted to the UI thread.
            fragment.getActivity().runOnUiThread(new UpdateCartViewRunnable(this));
        }
    }

    @Override
    public void onCancel() {

    }
}
