/*
 * Dialog that lets the user pick one spec (unit and price), one taste and counts of feedings for a
 * dish, then hands the picks to a SpecDialogCallback. The three lists must be given through
 * setDataSet before the first show, because onCreate builds the adapters from them and onStart
 * reads their sizes. The dish item comes from the two-argument constructor and sets the
 * must-feeding rule. Each feed grid click updates a count and re-runs refreshConfirmState, which
 * enables confirm only once the counts reach the required total. onStart resets the selections and
 * swaps empty sections for their placeholder text on each show.
 */
package com.lorrarex.order.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.DishUnitBean;
import com.lorrarex.order.ui.adapter.FeedGridAdapter;
import com.lorrarex.order.ui.adapter.FeedItemClickCallback;
import com.lorrarex.order.ui.custom.MyGridView;
import com.lorrarex.order.util.TaggedLogger;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DishSpecDialog extends Dialog implements View.OnClickListener, FeedItemClickCallback {

	private List<DishUnitBean> units;
	/**
	 * Package-visible so SpecTagClickListener can replace its selection on each spec tag click.
	 */
	TagAdapter<DishUnitBean> specAdapter;
	Context context;
	/**
	 * Shared with the two tag adapters, which inflate every tag view through it.
	 */
	final LayoutInflater inflater;
	private SpecDialogCallback callback;
	TagFlowLayout specLayout;
	private TextView dishNameText, confirmButton, emptySpecText, emptyTasteText, emptyFeedText, mustFeedingText;
	private TagAdapter<DishTasteBean> tasteAdapter;
	private FeedGridAdapter feedAdapter;
	private MyGridView feedGrid;
	/**
	 * Each feeding bean's value is its chosen count, and a count of zero means the feeding is not
	 * picked.
	 */
	private List<DishTasteBean> tastes, feedings;
	TagFlowLayout tasteLayout;
	private DishItemBean dishItem;

	public DishSpecDialog(Context context) {
		super(context, R.style.myDialog);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}

	public DishSpecDialog(Context context, DishItemBean item) {
		super(context, R.style.myDialog);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		dishItem = item;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_dish_spec);
		TaggedLogger.logDebug("dialog--", "onCreate...");
		initViews();
	}

	private void initViews() {
		findViewById(R.id.dialog_spec_btn_cancel).setOnClickListener(this);
		confirmButton = (TextView) findViewById(R.id.dialog_spec_btn_confirm);
		mustFeedingText = (TextView) findViewById(R.id.dialog_spec_tv_mustFeeding);
		specLayout = (TagFlowLayout) findViewById(R.id.flow_spec);
		tasteLayout = (TagFlowLayout) findViewById(R.id.flow_taste);
		feedGrid = (MyGridView) findViewById(R.id.gv_feeding);
		emptySpecText = (TextView) findViewById(R.id.tv_empty_1);
		emptyTasteText = (TextView) findViewById(R.id.tv_empty_2);
		emptyFeedText = (TextView) findViewById(R.id.tv_empty_3);
		dishNameText = (TextView) findViewById(R.id.tv_dishName);

		// Runs once confirmButton is found, and reads feedings and dishItem, so both must already
		// be set by setDataSet and the two-argument constructor.
		refreshConfirmState();

		// The adapters are built from whatever lists setDataSet stored. None of them may be null
		// here or in onStart, which reads their sizes.
		specAdapter = new DishUnitTagAdapter(this, units);
		feedAdapter = new FeedGridAdapter(context, feedings);
		feedAdapter.setListener(this);
		tasteAdapter = new DishTasteTagAdapter(this, tastes);

		specLayout.setAdapter(specAdapter);
		tasteLayout.setAdapter(tasteAdapter);
		feedGrid.setAdapter(feedAdapter);

		specLayout.setOnTagClickListener(new SpecTagClickListener(this));
	}

	// The confirm button only becomes clickable once enough must-have feedings are selected
	private void refreshConfirmState() {
		int realFeedNum = 0;
		for (int i = 0; i < feedings.size(); i++) {
			realFeedNum += feedings.get(i).getValue();
		}
		// Example: must-feeding 3 with counts 1 and 1 gives 3 - 2 = 1, so confirm stays grey, has
		// no listener and its text shows 1 still to pick. One more count makes it 0 and enables
		// it. A dish with must-feeding 0, or counts above the requirement, is enabled at once.
		if (dishItem.getIsMustFeeding() - realFeedNum <= 0) {
			confirmButton.setOnClickListener(this);
			confirmButton.setText(context.getString(R.string.confirm));
			confirmButton.setTextColor(ContextCompat.getColor(context, R.color.text_red));
		} else {
			// Removing the listener is what blocks confirming; the text and colour only show the
			// state.
			confirmButton.setOnClickListener(null);
			confirmButton.setText(context.getString(R.string.format_feed_select_num, dishItem.getIsMustFeeding() - realFeedNum));
			confirmButton.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
		}
	}

	@Override
	public void onFeedItemClick(int position, int madeNum) {
		// madeNum replaces the count stored at position rather than adding to it. The grid is
		// redrawn and the confirm state re-checked so the button follows the new total.
		feedings.get(position).setValue(madeNum);
		feedAdapter.notifyDataSetChanged();
		refreshConfirmState();
	}

	public void setCallback(SpecDialogCallback callback) {
		this.callback = callback;
	}

	public void setDataSet(List<DishTasteBean> tastes, List<DishUnitBean> units) {
		this.units = units;
		this.tastes = tastes;
		TaggedLogger.logDebug("dialog--", "setDataSet...");
	}

	/**
	 * Only this overload sets feedings; the other leaves the field as it was. refreshConfirmState,
	 * onClick and onStart all read feedings, so it must be a non-null list set here before
	 * showing.
	 */
	public void setDataSet(List<DishTasteBean> tastes, List<DishTasteBean> feedings, List<DishUnitBean> units) {
		this.units = units;
		this.tastes = tastes;
		this.feedings = feedings;
		TaggedLogger.logDebug("dialog--", "setDataSet...");
	}

	@Override
	public void onClick(View v) {
		DishUnitBean selectedSpec;
		DishTasteBean selectedTaste;
		List<DishTasteBean> selectedFeed;
		switch (v.getId()) {
			case R.id.dialog_spec_btn_cancel:
				dismiss();
				break;
			case R.id.dialog_spec_btn_confirm:
				selectedFeed = new ArrayList<>();
				if (units.size() == 0) {
					selectedSpec = null;
				} else {
					// The selected positions come back as a set. Its first element in iteration
					// order is cast to an int index into units, and with no tag selected the spec
					// is null.
					selectedSpec = !specLayout.getSelectedList().isEmpty() ? units.get((int) specLayout.getSelectedList().toArray()[0]) : null;
				}
				if (tastes.size() == 0) {
					selectedTaste = null;
				} else {
					selectedTaste = !tasteLayout.getSelectedList().isEmpty() ? tastes.get((int) tasteLayout.getSelectedList().toArray()[0]) : null;
				}
				// Only feedings with a count above zero are reported, each still carrying its
				// count in value. The list may be empty.
				for (int i = 0; i < feedings.size(); i++) {
					if (feedings.get(i).getValue() > 0) {
						selectedFeed.add(feedings.get(i));
					}
				}
				TaggedLogger.logDebug("dishFeedings.size()------", selectedFeed.size() + "");
				// callback must have been set through setCallback before confirm is tapped.
				callback.onSpecDialogCallBack(selectedSpec, selectedTaste, selectedFeed);
				dismiss();
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		TaggedLogger.logDebug("dialog--", "onStart...");
		// Each show starts with the first spec, and below the first taste, selected, so a choice
		// tapped during an earlier show is not kept.
		if (units.size() > 0) {
			specAdapter.setSelectedList(new int[]{0});
			specAdapter.notifyDataChanged();
			emptySpecText.setVisibility(View.GONE);
			specLayout.setVisibility(View.VISIBLE);
		} else {
			emptySpecText.setVisibility(View.VISIBLE);
			specLayout.setVisibility(View.GONE);
		}
		if (tastes.size() > 0) {
			tasteAdapter.setSelectedList(new int[]{0});
			tasteAdapter.notifyDataChanged();
			emptyTasteText.setVisibility(View.GONE);
			tasteLayout.setVisibility(View.VISIBLE);
		} else {
			emptyTasteText.setVisibility(View.VISIBLE);
			tasteLayout.setVisibility(View.GONE);
		}
		if (feedings.size() > 0) {
			feedAdapter.notifyDataSetChanged();
			emptyFeedText.setVisibility(View.GONE);
			feedGrid.setVisibility(View.VISIBLE);
		} else {
			emptyFeedText.setVisibility(View.VISIBLE);
			feedGrid.setVisibility(View.GONE);
		}
		dishNameText.setText(context.getString(R.string.format_dish_name, dishItem.getDishName()));
		// With no must-feeding requirement this text view keeps what the layout gives it.
		if (dishItem.getIsMustFeeding() > 0) {
			mustFeedingText.setText(context.getString(R.string.format_must_feeding, dishItem.getIsMustFeeding()));
		}

		specAdapter.notifyDataChanged();
		tasteAdapter.notifyDataChanged();
		feedAdapter.notifyDataSetChanged();
	}
}
