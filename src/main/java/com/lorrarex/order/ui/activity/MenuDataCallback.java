/*
 * Rebuilds the menu activity's lists from the API response. Types with dishes go into dishTypes,
 * and must-order dishes move into mustOrderDishs when the global switch is on. Types left empty
 * are dropped, and mDishTypeList gets the remaining names. Both adapters are then refreshed, and
 * MenuTableRestoreTask reloads the cached cart.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.http.ApiCallback;

import java.util.Iterator;
import java.util.List;

class MenuDataCallback extends ApiCallback {

    final MenuActivity menuActivity;

    MenuDataCallback(MenuActivity menuActivity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.menuActivity = menuActivity;
    }

    @Override
    public void onSuccess(APIResult apiResult) {
        // All three lists are cleared first, so a repeated load replaces their contents instead of
        // appending to them.
        menuActivity.dishTypes.clear();
        menuActivity.mDishTypeList.clear();
        menuActivity.mustOrderDishs.clear();
        List<DishtypeInfo> list = JSON.parseArray(apiResult.data, DishtypeInfo.class);

        //去除掉菜品个数为0的商品类型
        for (int i = 0; i < list.size(); i++) {
            DishtypeInfo t = list.get(i);
            if (t.getDishList().size() != 0) {
                menuActivity.dishTypes.add(t);
            }
        }

        // Removal at both levels goes through the iterators, so the dish and type lists can shrink
        // while they are being walked.
        for (Iterator<DishtypeInfo> typeIterator = menuActivity.dishTypes.iterator(); typeIterator.hasNext(); ) {
            DishtypeInfo typeInfo = typeIterator.next();
            Iterator<DishItemBean> itemBeanIterator = typeInfo.getDishList().iterator();
            while (itemBeanIterator.hasNext()) {
                DishItemBean itemBean = itemBeanIterator.next();
                // Example: with the switch at "1", a type holding A (must-order "1") and B ("0")
                // keeps only B, and A goes to mustOrderDishs; with the switch at "0" nothing
                // moves. Both values must be non-null, since equals is called on them.
                if (OrderApp.getMustOrderSwitch().equals("1") && itemBean.getIsMustOrder().equals("1"))    //服务已开启&&当前商品必点
                {
                    menuActivity.mustOrderDishs.add(itemBean);  //就当商品添加到必点集合
                    itemBeanIterator.remove();  //并且不在菜单中显示该商品
                }
            }
            // A type whose dishes were all must-order is left empty, and goes too.
            if (typeInfo.getDishList().size() == 0) {
                typeIterator.remove();
            }
        }

        // Names are taken after both filters, one per kept type and in the same order as dishTypes.
        for (DishtypeInfo t : menuActivity.dishTypes)
            menuActivity.mDishTypeList.add(t.getTypeName());

        // The adapters are notified only once dishTypes and mDishTypeList are final, so the type
        // column and the sectioned dish list show matching rows.
        menuActivity.mTypeAdapter.notifyDataSetChanged();
        menuActivity.sectionedAdapter.notifyDataSetChanged();
        // The cart restore is queued last, after the menu lists it refreshes against are ready.
        menuActivity.runOnUiThread(new MenuTableRestoreTask(this));
    }
}
