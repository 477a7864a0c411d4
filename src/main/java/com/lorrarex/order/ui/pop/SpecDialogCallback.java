package com.lorrarex.order.ui.pop;

import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.DishUnitBean;

import java.util.List;

public interface SpecDialogCallback {
	/**
	 * specBean and tasteBean are null when the list is empty or nothing is selected. The list holds
	 * only feedings with a positive count and may be empty.
	 */
	void onSpecDialogCallBack(DishUnitBean specBean, DishTasteBean tasteBean, List<DishTasteBean> feedBeans);
}
