package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.SpecBean;
import com.lorrarex.order.http.ApiCallback;
import com.lorrarex.order.ui.pop.DishSpecDialog;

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
        // The lists are cleared and refilled in place. The dialog keeps these same list objects,
        // so setDataSet is needed only when it is first created.
        fragment.bottomList.clear();
        fragment.topList.clear();
        // Missing taste or unit lists leave the matching side empty.
        if (specBean.getDishTasteList() != null) {
            fragment.bottomList.addAll(specBean.getDishTasteList());
        }
        if (specBean.getDishUnitList() != null) {
            fragment.topList.addAll(specBean.getDishUnitList());
        }
        if (fragment.specDialog == null) {
            fragment.specDialog = new DishSpecDialog(getContext());
            fragment.specDialog.setDataSet(fragment.bottomList, fragment.topList);
        }
        // The callback is set on every load, whether the dialog is new or reused.
        fragment.specDialog.setCallback(fragment);
        fragment.specDialog.show();
    }
}
