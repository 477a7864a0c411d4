/*
 * Decides what a tap on a dish row in the sectioned menu does.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.order.bean.DishItemBean;

class DishViewClickListener implements View.OnClickListener {
    final int section;
    final int row;
    final DishItemBean bean;
    final ViewGroup group;
    final TestSectionedAdapter.ViewHolder holder;
    final TestSectionedAdapter adapter;

    DishViewClickListener(TestSectionedAdapter adapter, DishItemBean bean, ViewGroup group, int section, int row, TestSectionedAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.group = group;
        this.section = section;
        this.row = row;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // A dish with a limit number of 0, a taste, a unit, a market price or a set is handed to
        // the dish click callback by section and row; any other dish is added directly by
        // reporting the control's number plus one, so 2 becomes 3.
        if (bean.getLimitNumber() == 0 || bean.getIsHaveTaste() || bean.getIsHaveUnit() || bean.getIsMarketPriceDish() || bean.getIsSet()) {
            adapter.dishClickListener.onDishClick(section, row);
        } else {
            adapter.menuChangeListener.onMenuChange(group, section, row, holder.addAndSub.getNumber() + 1);
        }
    }

}
