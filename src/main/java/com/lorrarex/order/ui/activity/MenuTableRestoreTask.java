/*
 * Restores a table's saved cart into the menu. It parses the selected table from the
 * "select_table" intent extra and looks up that table's cart in the app's cart cache. If the
 * cached cart holds at least one dish, it replaces cartList and refreshes the derived data and
 * views.
 */
package com.lorrarex.order.ui.activity;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.TableArea;

import java.util.List;

class MenuTableRestoreTask implements Runnable {

    final MenuDataCallback menuDataCallback;


    MenuTableRestoreTask(MenuDataCallback menuDataCallback) {
        this.menuDataCallback = menuDataCallback;
    }

    @Override
    public void run() {
        // The extra must hold the table as JSON, since getTableID is called on the parsed result
        // right after.
        menuDataCallback.menuActivity.mSelectTable = JSON.parseObject(menuDataCallback.menuActivity.getIntent().getStringExtra("select_table"), TableArea.TableListBean.class);
        List<DishItemBean> cachedCart = menuDataCallback.menuActivity.mApp.getCartCache().getCart(menuDataCallback.menuActivity.mSelectTable.getTableID());
        // A null or empty cached cart leaves cartList as it is.
        if (cachedCart != null && cachedCart.size() > 0) {
            menuDataCallback.menuActivity.cartList.clear();
            menuDataCallback.menuActivity.cartList.addAll(cachedCart);
            menuDataCallback.menuActivity.handleDataForCartList();
            menuDataCallback.menuActivity.updateSomeView();
        }
    }
}
