/*
 * Receives the dish details a user checked in the combo dialog.
 */
package com.lorrarex.order.ui.pop;

import com.lorrarex.order.bean.DishSetDetail;

import java.util.List;

public interface DishComboCallback {
    void onDishComboDialogCallBack(List<DishSetDetail> details);
}
