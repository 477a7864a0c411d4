/*
 * A quantity stepper made of a minus button, a number field and a plus button, with the count kept
 * in number. Clicks on either button go to AddSubClickListener, which changes number, writes it
 * into the field and reports it through listener. Edits to the field go to
 * ButtonVisibilityWatcher, which can hide the minus button and the field at zero. Both helpers
 * read and write this view's package-private fields directly, so those fields are state shared by
 * the three classes.
 */
package com.lorrarex.order.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorrarex.order.R;
import com.lorrarex.order.StyleableIds;

public class AddAndSubView extends LinearLayout {
    Context context;
    View contentView;
    LinearLayout leftLayout;
    LinearLayout centerLayout;
    LinearLayout rightLayout;
    Button addButton;
    Button subButton;
    EditText numberEdit;
    /**
     * The count the buttons step from. setNumber and the click handler keep it in step with the
     * field, but typing in the field does not update it, so getNumber and number can differ.
     */
    int number;
    ValueChangeListener listener;
    int hideAtZero;

    public AddAndSubView(Context context) {
        super(context);
        this.context = context;
        number = 0;
        init();
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        number = 0;
        // Reads the first entry of StyleableIds.addAndSubViewAttrs as hideAtZero, with 0 when the
        // attribute is absent; the array is recycled before init runs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.addAndSubViewAttrs);
        hideAtZero = typedArray.getInteger(0, 0);
        typedArray.recycle();
        init();
    }

    private void init() {
        initViews();
        setListeners();
    }

    private void initViews() {
        // Inflated with no parent and then added as the single child, so this LinearLayout wraps
        // the whole layout.
        contentView = inflate(context, R.layout.ll_add_sub, null);
        leftLayout = (LinearLayout) contentView.findViewById(R.id.ll_left);
        centerLayout = (LinearLayout) contentView.findViewById(R.id.ll_center);
        rightLayout = (LinearLayout) contentView.findViewById(R.id.ll_right);
        addButton = (Button) contentView.findViewById(R.id.btn_add);
        subButton = (Button) contentView.findViewById(R.id.btn_sub);
        numberEdit = (EditText) contentView.findViewById(R.id.edt_num);
        addView(contentView);

        // AddSubClickListener tells plus from minus by comparing against these tags, so they must
        // match the strings it checks.
        addButton.setTag("+");
        subButton.setTag("-");
        numberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows 0 at start; the watcher is attached later in setListeners, so this first text does
        // not reach it.
        numberEdit.setText(String.valueOf(number));
    }

    private void setListeners() {
        addButton.setOnClickListener(new AddSubClickListener(this));
        subButton.setOnClickListener(new AddSubClickListener(this));
        numberEdit.addTextChangedListener(new ButtonVisibilityWatcher(this));
    }

    public int getNumber() {
        // Reads the field rather than number, so typed digits count, and empty text gives 0; text
        // too long for an int throws NumberFormatException.
        return !TextUtils.isEmpty(numberEdit.getText().toString())?Integer.parseInt(numberEdit.getText().toString()):0;
    }

    public void setNumber(int number) {
        // Updates both the stored count and the field; the field change runs
        // ButtonVisibilityWatcher but does not call listener.
        this.number = number;
        numberEdit.setText(String.valueOf(number));
    }

    public void setListener(ValueChangeListener listener) {
        this.listener = listener;
    }

}
