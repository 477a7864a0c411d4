/*
 * Popup that shows the refund causes from a string-array resource in a four-column grid, with
 * single selection and reports sent through a RefundCauseCallback. The window holds the selection
 * list, adapter and callback, all package-visible. RefundCauseItemListener changes them on clicks,
 * and PopupDismissListener reads the callback on dismissal. setCallback must be called before the
 * popup is used, since both listeners call the callback directly.
 */
package com.lorrarex.order.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.adapter.RefundCauseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class RefundCausePopWindow extends PopupWindow {

	private View contentView;
	private Context context;
	RefundCauseCallback callback;
	RefundCauseAdapter causeAdapter;
	ArrayList<Integer> selectedPositions = new ArrayList<>();

	public RefundCausePopWindow(Context context) {
		super(context);
		this.context = context;
		this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_refund_cause, null);
		setupRecycler();
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		// The transparent background leaves only the inflated layout visible, and with outside
		// touch enabled a tap outside the popup closes it.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOnDismissListener(new PopupDismissListener(this));
	}

	private void setupRecycler() {
		ArrayList<String> causes = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.refund_causes)));
		RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
		GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
		causeAdapter = new RefundCauseAdapter(context, causes, R.layout.item_refund_cause, new RefundCauseItemListener(this, causes));
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(causeAdapter);
	}

	public void setCallback(RefundCauseCallback callback) {
		this.callback = callback;
	}
}
