/*
 * Handles a tap on a dish in MenuFragment's menu, found by type index and dish index in
 * fragment.dishTypes. A dish whose limit number is 0 shows a sold-out toast. A dish with taste or
 * unit options is stored as specDishInfo and the spec dialog opens. A dish with neither is stored
 * as marketDishInfo and gets a price input dialog only if it is market-priced.
 */
package com.lorrarex.order.ui.fragment;

import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.ui.activity.BaseActivity;
import com.lorrarex.order.ui.adapter.DishItemClickCallback;

class MenuDishClickListener implements DishItemClickCallback {
    final MenuFragment fragment;

    MenuDishClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDishClick(int typePosition, int dishPosition) {
        DishItemBean dishItemBean = fragment.dishTypes.get(typePosition).getDishList().get(dishPosition);
        if (dishItemBean.getLimitNumber() == 0) {
            fragment.showToast("该物品已售罄");
            return;
        }
        // A dish with no taste, no unit and no market price takes no action at all.
        if (!dishItemBean.getIsHaveTaste() && !dishItemBean.getIsHaveUnit()) {
            if (!dishItemBean.getIsMarketPriceDish()) {
                return;
            }
            fragment.marketDishInfo = dishItemBean;
            ((BaseActivity) fragment.getActivity()).showInputDialog("请填写价格", new PriceInputListener(this));
            return;
        }
        fragment.specDishInfo = dishItemBean;
        fragment.showSpecDialog();
    }
}
