/*
 * Shows the dish-adding layout in a dialog with the myDialog style. After ButterKnife binds the
 * views in onCreate, the cancel view is the only control wired up, and tapping it closes the
 * dialog.
 */
package com.lorrarex.order.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

public class AddDishesDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.dialog_add_btn_cancel)
    TextView mBtnCancel;

    public AddDishesDialog(Context context) {
        super(context, R.style.myDialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_add_btn_cancel:
                // The isShowing check means a tap on a dialog that is already closed does nothing.
                if (isShowing()){
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add);
        ButterKnife.bind(this);
        mBtnCancel.setOnClickListener(this);
    }
}
