/*
 * On each spec tag click, replaces the spec adapter's selection with just the clicked position,
 * which DishSpecDialog's confirm then reads.
 */
package com.lorrarex.order.ui.pop;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class SpecTagClickListener implements TagFlowLayout.OnTagClickListener {
    final DishSpecDialog dialog;

    SpecTagClickListener(DishSpecDialog dishSpecDialog) {
        dialog = dishSpecDialog;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        dialog.specAdapter.setSelectedList(new int[]{position});
        return false;
    }
}
