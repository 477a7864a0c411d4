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
class SpecLoadCallback2 extends ApiCallback {
    final MenuFragment fragment;

    SpecLoadCallback2(MenuFragment fragment, Context context, boolean isShowMessage) {
        super(context, isShowMessage);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(APIResult aPIResult) {
        SpecBean specBean = JSON.parseObject(aPIResult.data, SpecBean.class);
        // The lists are cleared and refilled in place.
        fragment.bottomList.clear();
        fragment.topList.clear();
        // Missing taste or unit lists leave the matching side empty.
        if (specBean.getDishTasteList() != null) {
            fragment.bottomList.addAll(specBean.getDishTasteList());
        }
        if (specBean.getDishUnitList() != null) {
            fragment.topList.addAll(specBean.getDishUnitList());
        }
        // A dialog per dish, built for that dish; this path offers no feedings.
        fragment.specDialog = new DishSpecDialog(getContext(), fragment.specDishInfo);
        fragment.specDialog.setDataSet(fragment.bottomList, new ArrayList<DishTasteBean>(), fragment.topList);
        fragment.specDialog.setCallback(fragment);
        fragment.specDialog.show();
    }
}
