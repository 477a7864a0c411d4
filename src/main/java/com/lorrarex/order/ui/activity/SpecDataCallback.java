/*
 * Loads a dish's spec data and opens the matching dialog. Taste entries are split by type into
 * tastes (type 1) and feedings (type 4), and units are copied. A set dish opens DishComboDialog
 * with the whole SpecBean. A dish with units or tastes opens DishSpecDialog with the three lists.
 * The dish is menuActivity.specDishInfo, which DishClickListener sets before calling
 * showSpecDialog.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.DishUnitBean;
import com.lorrarex.order.bean.SpecBean;
import com.lorrarex.order.http.ApiCallback;
import com.lorrarex.order.ui.pop.DishComboDialog;
import com.lorrarex.order.ui.pop.DishSpecDialog;

import java.util.ArrayList;
import java.util.List;

class SpecDataCallback extends ApiCallback {

    final MenuActivity menuActivity;

    SpecDataCallback(MenuActivity menuActivity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.menuActivity = menuActivity;
    }

    @Override
    public void onSuccess(APIResult apiResult) {
        SpecBean specBean = JSON.parseObject(apiResult.data, SpecBean.class);
        List<DishTasteBean> tasteList = new ArrayList<>();
        List<DishTasteBean> feedingList = new ArrayList<>();
        List<DishUnitBean> unitList = new ArrayList<>();

        if (specBean.getDishTasteList() != null) {
            for (int i = 0; i < specBean.getDishTasteList().size(); i++) {
                DishTasteBean dishTasteBean = specBean.getDishTasteList().get(i);
                // Entries of any other type are dropped, and a null taste list leaves both lists
                // empty.
                if (dishTasteBean.getType() == 1) {
                    tasteList.add(dishTasteBean);
                } else if (dishTasteBean.getType() == 4) {
                    feedingList.add(dishTasteBean);
                }
            }
        }

        // A null unit list leaves unitList empty instead of failing.
        if (specBean.getDishUnitList() != null)
            unitList.addAll(specBean.getDishUnitList());

        // A set dish takes priority: it gets the combo dialog even if it also has units or tastes,
        // and the split lists then go unused.
        if (menuActivity.specDishInfo.getIsSet()) {
            DishComboDialog dishComboDialog = new DishComboDialog(menuActivity, specBean);
            // Either dialog reports back to the menu activity.
            dishComboDialog.setCallback(menuActivity);
            dishComboDialog.show();
        } else if (menuActivity.specDishInfo.getIsHaveUnit() || menuActivity.specDishInfo.getIsHaveTaste()) {
            DishSpecDialog dishSpecDialog = new DishSpecDialog(getContext(), menuActivity.specDishInfo);
            dishSpecDialog.setDataSet(tasteList, feedingList, unitList);
            dishSpecDialog.setCallback(menuActivity);
            dishSpecDialog.show();
        }
    }
}
