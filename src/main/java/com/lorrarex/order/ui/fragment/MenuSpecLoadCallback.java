/*
 * Handles the answer to a dish spec request for MenuFragment. The JSON data is parsed into a
 * SpecBean and the fragment's shared taste and unit lists are refilled from it. A new
 * DishSpecDialog is then built for the fragment's current specDishInfo and shown, with the
 * fragment as its callback. The fragment must set specDishInfo before the answer arrives, because
 * the dialog reads it only at that moment.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.SpecBean;
import com.lorrarex.order.http.ApiCallback;
import com.lorrarex.order.ui.pop.DishSpecDialog;

import java.util.ArrayList;

/**
 * Loads taste and unit options for a dish, then shows the spec dialog.
 */
class MenuSpecLoadCallback extends ApiCallback {
    /**
     * The fragment whose lists, dialog field and selected dish this callback reads and overwrites.
     */
    final MenuFragment fragment;

    MenuSpecLoadCallback(MenuFragment fragment, Context context, boolean showLoading) {
        super(context, showLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        SpecBean specBean = JSON.parseObject(response.data, SpecBean.class);
        // The lists are cleared and refilled in place.
        fragment.tasteList.clear();
        fragment.unitList.clear();
        // Missing taste or unit lists leave the matching side empty.
        if (specBean.getDishTasteList() != null) {
            fragment.tasteList.addAll(specBean.getDishTasteList());
        }
        if (specBean.getDishUnitList() != null) {
            fragment.unitList.addAll(specBean.getDishUnitList());
        }
        // A dialog per dish, built for that dish; this path offers no feedings.
        fragment.specDialog = new DishSpecDialog(getContext(), fragment.specDishInfo);
        fragment.specDialog.setDataSet(fragment.tasteList, new ArrayList<DishTasteBean>(), fragment.unitList);
        // Choices made in the dialog go back to the fragment through its callback interface.
        fragment.specDialog.setCallback(fragment);
        fragment.specDialog.show();
    }
}
