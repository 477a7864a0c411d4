/*
 * Decides what a tap on a menu dish does. A sold-out dish (limit 0) only shows a toast. A dish
 * with taste, unit or set options is stored on the menu activity and opens the spec dialog. A
 * market-price dish is stored and opens a decimal price prompt, whose answer PriceInputCallback
 * handles.
 */
package com.lorrarex.order.ui.activity;

import android.text.InputType;

import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.ui.adapter.DishItemClickCallback;
import com.lorrarex.order.ui.custom.InputMessageDialog;

class DishClickListener implements DishItemClickCallback {

    final MenuActivity menuActivity;

    DishClickListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onDishClick(int typePosition, int dishPosition) {
        // typePosition indexes menuActivity.dishTypes and dishPosition indexes that type's dish
        // list, so both must be valid for the lists as they stand now.
        DishItemBean itemBean = menuActivity.dishTypes.get(typePosition).getDishList().get(dishPosition);
        if (itemBean.getLimitNumber() == 0) {
            menuActivity.showToast("该物品已售罄");
        } else {
            if (itemBean.getIsHaveTaste() || itemBean.getIsHaveUnit() || itemBean.getIsSet()) {
                menuActivity.specDishInfo = itemBean;
                menuActivity.showSpecDialog();
            } else {
                // A plain dish with none of these flags and no market price falls through and does
                // nothing here.
                if (itemBean.getIsMarketPriceDish()) {
                    menuActivity.marketDishInfo = itemBean;
                    new InputMessageDialog(menuActivity,
                            menuActivity.marketDishInfo.getDishName(),
                            "请输入价格",
                            new PriceInputCallback(this),
                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).show();
                }
            }
        }
    }
}
