/*
 * onCreate sets dialog_start_table, then initView wires the two buttons and fills in the table
 * type and name from the given TableListBean. confirm validates the diner count and calls the
 * StartTableListener, which must be set through setListener before a valid confirm. show() empties
 * both fields after each showing, so a reused dialog opens blank.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.ui.activity.BaseActivity;

/**
 * Opens a table. Collects the diner count, a remark and the open-and-order checkbox, then hands
 * them to the listener.
 */
public class StartTableDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Read only in initView, for the two header texts.
     */
    private TableArea.TableListBean table;
    private StartTableListener listener;

    private EditText personCountEdit, remarkEdit;
    /**
     * initView obtains this, and onClick uses it to hide the keyboard on cancel.
     */
    private InputMethodManager inputMethodManager;

    public StartTableDialog(Context context, TableArea.TableListBean table) {
        super(context, R.style.myDialog);
        this.context = context;
        this.table = table;
    }

    private void initView() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // et_1 holds the remark and et_2 holds the diner count.
        remarkEdit = (EditText) findViewById(R.id.et_1);
        personCountEdit = (EditText) findViewById(R.id.et_2);

        TextView typeView = (TextView) findViewById(R.id.tv_table_type);
        // Formats getPropleNum with %d, so that value must be an integer type.
        typeView.setText(String.format("%d人桌", table.getPropleNum()));

        TextView nameView = (TextView) findViewById(R.id.tv_table_name);
        nameView.setText(String.format("桌号: %s", table.getTableName()));
    }

    private void confirm() {
        // The checkbox is looked up on each confirm, and its state becomes isOrder.
        CheckBox orderCheckBox = (CheckBox) findViewById(R.id.cb_order);
        String personCountStr = personCountEdit.getText().toString();
        String remark = remarkEdit.getText().toString();

        // The count must be non-empty, fit an int and be above zero; each failure keeps the
        // dialog open. The zero and too-long messages go through BaseActivity, so context must
        // be one.
        try {
            if (TextUtils.isEmpty(personCountStr)){
                Toast.makeText(context, "请填写就餐人数", Toast.LENGTH_SHORT).show();
            }else if (Integer.valueOf(personCountStr) <= 0){
                ((BaseActivity)context).showToast("就餐人数不能为0");
            }else {
                // The string is parsed again here, so "007" is passed as 7.
                listener.onBtnConfirmClick(Integer.valueOf(personCountStr), remark, orderCheckBox.isChecked());
                // The dialog is dismissed only after the listener returns.
                this.dismiss();
            }
        } catch (NumberFormatException e) {
            ((BaseActivity)context).showToast("人数有误");
        }
    }

    public void setListener(StartTableListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                confirm();
                break;

            case R.id.tv_cancel:
                // Hides the soft keyboard of the focused view before closing.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_table);
        initView();
    }

    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(personCountEdit.getText().toString())){
            personCountEdit.setText("");
        }
        if (!TextUtils.isEmpty(remarkEdit.getText().toString())){
            remarkEdit.setText("");
        }
    }
}
