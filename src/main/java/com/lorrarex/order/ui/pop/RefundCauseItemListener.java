/*
 * Handles clicks and view binding for the refund cause grid. It keeps the popup's
 * selectedPositions list to at most one entry and tells the popup's callback which cause string is
 * now selected.
 */
package com.lorrarex.order.ui.pop;

import android.widget.TextView;

import com.lorrarex.order.ui.adapter.CountViewCallback;

import java.util.ArrayList;

class RefundCauseItemListener implements CountViewCallback {
    final RefundCausePopWindow popup;
    final ArrayList causes;

    RefundCauseItemListener(RefundCausePopWindow refundCausePopWindow, ArrayList causes) {
        popup = refundCausePopWindow;
        this.causes = causes;
    }

    // Single selection: clicking the selected cause clears it, otherwise it replaces the selection
    @Override
    public void onCountChanged(int position) {
        if (popup.selectedPositions.contains(position)) {
            // indexOf finds where the boxed position sits, so remove gets a list index. Example:
            // with [2] selected, clicking 2 leaves [] and reports null. Clicking 5 then gives [5]
            // and reports the cause at position 5.
            popup.selectedPositions.remove(popup.selectedPositions.indexOf((Integer) position));
        } else {
            popup.selectedPositions.clear();
            popup.selectedPositions.add(position);
        }
        popup.causeAdapter.notifyDataSetChanged();
        popup.callback.onCauseSelected(popup.selectedPositions.size() == 0 ? null : (String) causes.get(popup.selectedPositions.get(0)));
    }

    @Override
    public void onCountViewChanged(int index, TextView countView) {
        if (popup.selectedPositions.contains(index)) {
            countView.setSelected(true);
        } else {
            countView.setSelected(false);
        }
    }
}
