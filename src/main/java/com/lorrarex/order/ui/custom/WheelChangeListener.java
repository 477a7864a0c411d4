/*
 * Listens on DateSelectDialog's year and month wheels and rebuilds the day wheel after each
 * change, unless the dialog's isScrolling flag is set.
 */
package com.lorrarex.order.ui.custom;

import com.lorrarex.order.ui.custom.wheel.OnWheelChangedListener;
import com.lorrarex.order.ui.custom.wheel.WheelView;

class WheelChangeListener implements OnWheelChangedListener {
    final DateSelectDialog dialog;
    WheelChangeListener(DateSelectDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!dialog.isScrolling) {
            dialog.updateDays(dialog.yearWheel, dialog.monthWheel, dialog.dayWheel);
        }
    }
}
