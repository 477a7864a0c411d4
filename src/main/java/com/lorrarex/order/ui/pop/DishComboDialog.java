/*
 * Lets the user fill a set meal from one SpecBean. The constructor groups the spec's details under
 * each set item by matching dish type ID and fixes how many picks each item requires, and
 * DishSetAdapter lists those items once onCreate runs initView. Confirming checks that every item
 * has exactly its required number of checked details before the callback receives them. onStart
 * then writes the dish name into the title.
 */
package com.lorrarex.order.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishSetDetail;
import com.lorrarex.order.bean.DishSetItem;
import com.lorrarex.order.bean.SpecBean;
import com.lorrarex.order.ui.adapter.DishSetAdapter;
import com.lorrarex.order.util.TaggedLogger;

import java.util.ArrayList;
import java.util.List;

public class DishComboDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private ListView listView;
    private SpecBean spec;
    /**
     * Set items in spec order, each carrying its grouped detail list; this same list is handed to
     * the adapter.
     */
    private List<DishSetItem> items = new ArrayList<>();
    /**
     * Rebuilt on each confirm and passed to the callback as this same list object.
     */
    private List<DishSetDetail> selectedDetails = new ArrayList<>();
    private DishSetAdapter adapter;

    public DishComboDialog(Context context, SpecBean spec) {
        super(context, R.style.myDialog);
        this.context = context;
        this.spec = spec;
        // Nested scan: each item walks the whole detail list, so a detail whose dish type ID
        // matches several items is placed under each of them; equals is called on the item's ID,
        // so that ID must not be null.
        for (int i = 0; i < this.spec.getSetItemList().size(); i++) {
            DishSetItem setItem = this.spec.getSetItemList().get(i);
            List<DishSetDetail> temp = new ArrayList<>();
            for (int j = 0; j < this.spec.getSetDetailList().size(); j++) {
                DishSetDetail detail = this.spec.getSetDetailList().get(j);
                if (setItem.getDishTypeID().equals(detail.getDishTypeID())) {
                    temp.add(detail);
                }
            }
            setItem.setDishSetDetailList(temp);
            // Type "1" requires exactly one pick and type "3" requires every detail, e.g. four
            // matching details give a count of 4; any other type keeps the count already on the
            // item.
            if ("1".equals(setItem.getItemType())) {
                setItem.setSelectDishCount(1);
            }
            if ("3".equals(setItem.getItemType())) {
                setItem.setSelectDishCount(setItem.getDishSetDetailList().size());
            }
            items.add(setItem);
        }
    }

    private void initView() {
        findViewById(R.id.dialog_combo_btn_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_combo_btn_confirm).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.dialog_combo_tv_dishName);
        listView = (ListView) findViewById(R.id.dialog_combo_listView);
        adapter = new DishSetAdapter(context, items);
        listView.setAdapter(adapter);
    }

    private boolean checkSelection() {
        boolean isValid = false;
        // Cleared first so picks from an earlier failed attempt do not linger.
        selectedDetails.clear();
        for (int i = 0; i < items.size(); i++) {
            DishSetItem item = items.get(i);
            int count = 0;
            for (int j = 0; j < item.getDishSetDetailList().size(); j++) {
                if (item.getDishSetDetailList().get(j).getIsChecked()) {
                    count++;
                    selectedDetails.add(item.getDishSetDetailList().get(j));
                }
            }
            // Returns false at the first item whose checked count differs, e.g. two checked where
            // one is required; selectedDetails then holds only what was gathered up to that item.
            if (count != item.getSelectDishCount()) {
                return isValid;
            }
        }
        isValid = true;
        return isValid;
    }

    private DishComboCallback callback;
    private Context context;

    public void setCallback(DishComboCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dish_combo);
        TaggedLogger.logDebug("dialog--","onCreate...");
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_combo_btn_cancel:
                dismiss();
                break;
            case R.id.dialog_combo_btn_confirm:
                if (checkSelection()) {
                    callback.onDishComboDialogCallBack(selectedDetails);
                    dismiss();
                } else {
                    Toast.makeText(context, "请选择菜品", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TaggedLogger.logDebug("dialog--","onStart...");
        titleView.setText(context.getString(R.string.format_dish_name, spec.getDishName()));
    }
}
