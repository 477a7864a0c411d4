/*
 * Rebuilds MenuFragment's menu data from a successful dish-list response. The three fragment lists
 * are cleared and the JSON array is parsed into DishtypeInfo objects, and types with no dishes are
 * dropped. When the app's must-order switch is "1", each dish flagged "1" as must-order is moved
 * out of its type into mustOrderDishs. Type names are then collected in order into mDishTypeList
 * and both adapters are notified.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.http.ApiCallback;

import java.util.Iterator;
import java.util.List;

class MenuDishLoadCallback extends ApiCallback {
    final MenuFragment fragment;

    MenuDishLoadCallback(MenuFragment fragment, Context context, boolean showLoading) {
        super(context, showLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        // dishTypes is rebuilt from scratch on every load.
        fragment.dishTypes.clear();
        fragment.mDishTypeList.clear();
        fragment.mustOrderDishs.clear();
        List<DishtypeInfo> dishTypes = JSON.parseArray(response.data, DishtypeInfo.class);
        for (int i = 0; i < dishTypes.size(); i++) {
            // Example: parsed types A with 2 dishes, B with 0 and C with 1 leave only A and C in
            // dishTypes.
            if (dishTypes.get(i).getDishList().size() == 0) {
                continue;
            }
            fragment.dishTypes.add(dishTypes.get(i));
        }
        for (Iterator<DishtypeInfo> it = fragment.dishTypes.iterator(); it.hasNext(); ) {

            DishtypeInfo type = it.next();
            List<DishItemBean> dishs = type.getDishList();
            // Dishes are removed through the iterator, so the list can shrink while it is walked;
            // removing through the list itself inside this loop would throw
            // ConcurrentModificationException.
            for (Iterator<DishItemBean> dishIt = dishs.iterator(); dishIt.hasNext(); ) {
                DishItemBean dish = dishIt.next();
                // The switch is read for every dish. When it is not "1", no dish moves and only
                // the empty-type filter above applies.
                if (OrderApp.getMustOrderSwitch().equals("1")) {
                    if (dish.getIsMustOrder().equals("1")) {
                        fragment.mustOrderDishs.add(dish);
                        dishIt.remove();
                    }
                }
            }
            // A type whose dishes were all must-order is left empty, and goes too.
            if (dishs.size() == 0) {
                it.remove();
            }
        }
        // The names are collected after both removals, so index i in mDishTypeList names the same
        // type as index i in dishTypes.
        for (DishtypeInfo dishtypeInfo : fragment.dishTypes) {
            fragment.mDishTypeList.add(dishtypeInfo.getTypeName());
        }
        fragment.mTypeAdapter.notifyDataSetChanged();
        fragment.sectionedAdapter.notifyDataSetChanged();
    }
}
