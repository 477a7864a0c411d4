/*
 * Mirrors a flow-layout tag selection onto a combo item's detail list, rewriting every detail's
 * checked flag from the selected positions and logging each result.
 */
package com.lorrarex.order.ui.adapter;

import com.lorrarex.order.bean.DishSetItem;
import com.lorrarex.order.util.TaggedLogger;

import java.util.Set;

class DishSetSelectListener implements com.zhy.view.flowlayout.TagFlowLayout.OnSelectListener {
    final DishSetAdapter adapter;
    final DishSetItem item;

    DishSetSelectListener(DishSetAdapter adapter, DishSetItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {

        // Every entry is rewritten, so any position missing from the set is cleared; with three
        // details and set {0, 2}, flags become true, false, true.
        for (int i = 0; i < item.getDishSetDetailList()
                .size(); i++) {
            if (selectPosSet.contains(i)) {
                item.getDishSetDetailList()
                        .get(i)
                        .setIsChecked(true);
            } else {
                item.getDishSetDetailList()
                        .get(i)
                        .setIsChecked(false);
            }
            TaggedLogger.logDebug("---", item.getDishSetDetailList()
                    .get(i)
                    .getDishName() + "----" + item.getDishSetDetailList()
                    .get(i)
                    .getIsChecked());
        }
    }
}
