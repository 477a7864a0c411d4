/*
 * Shows the spec picker for a dish once its tastes and units arrive. The fragment's tasteList and
 * unitList are cleared and refilled from the reply, so they hold only the current dish's options.
 * A DishSpecDialog is then built around fragment.specDishInfo, which must be set before the
 * request, and the fragment itself receives the dialog's result.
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
 * 加载菜品规格成功
 */
class SpecLoadCallback extends ApiCallback {
    final Menu2Fragment fragment;

    SpecLoadCallback(Menu2Fragment menu2Fragment, Context context, boolean showLoading) {
        super(context, showLoading);
        this.fragment = menu2Fragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        SpecBean spec = JSON.parseObject(response.data, SpecBean.class);
        fragment.tasteList.clear();
        fragment.unitList.clear();
        // Either list may be absent from the reply; a null list leaves the cleared field empty
        // instead of failing.
        if (spec.getDishTasteList() != null) {
            fragment.tasteList.addAll(spec.getDishTasteList());
        }
        if (spec.getDishUnitList() != null) {
            fragment.unitList.addAll(spec.getDishUnitList());
        }
        // A dialog per dish, built for that dish and given its data before show(); this path
        // offers no feedings. Its callback is set on every load.
        fragment.specDialog = new DishSpecDialog(getContext(), fragment.specDishInfo);
        fragment.specDialog.setDataSet(fragment.tasteList, new ArrayList<DishTasteBean>(), fragment.unitList);
        fragment.specDialog.setCallback(fragment);
        fragment.specDialog.show();
    }
}
