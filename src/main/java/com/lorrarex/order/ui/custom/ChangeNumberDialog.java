/*
 * A dialog that shows a table's current diner count and takes a new one. onCreate sets its layout
 * and finds its views. show refreshes the old count from the table and clears the field each time.
 * confirm checks the typed value and hands it to a PeopleCountListener before closing, while
 * cancel hides the keyboard and closes without calling the listener.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.ui.activity.BaseActivity;

public class ChangeNumberDialog extends Dialog implements View.OnClickListener {
    /**
     * Besides the generated binding, this class fills both fields itself by id in initViews, and
     * tvNum again in show.
     */
    @BindView(R.id.tv_oldNumber)
    TextView tvNum;
    @BindView(R.id.edt_newNumber)
    EditText edtNum;
    private Context context;
    private PeopleCountListener listener;
    private InputMethodManager inputMethodManager;
    private TableArea.TableListBean table;

    /**
     * Uses the myDialog style; no views exist until onCreate runs, which the platform does on the
     * first show.
     */
    public ChangeNumberDialog(Context context, TableArea.TableListBean table) {
        super(context, R.style.myDialog);
        this.context = context;
        this.table = table;
    }

    private void initViews() {
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        // Fetched once here and used only by the cancel button.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        edtNum = (EditText) findViewById(R.id.edt_newNumber);
        tvNum = (TextView) findViewById(R.id.tv_oldNumber);
    }

    /**
     * Only values from 0 to 20 inclusive reach the listener. setListener must be called before
     * confirm, and out-of-range values, too long for an int included, need context to be a
     * BaseActivity.
     */
    private void confirm() {
        String num = edtNum.getText().toString();
        try {
            if (TextUtils.isEmpty(num)) {
                Toast.makeText(context, "请填写就餐人数", Toast.LENGTH_SHORT).show();
            } else if (Integer.valueOf(num) >= 0 && Integer.valueOf(num) <= 20) {
                listener.onCountChanged(Integer.valueOf(num));
                dismiss();
            } else {
                ((BaseActivity)context).showToast("人数有误");
            }
        } catch (NumberFormatException e) {
            ((BaseActivity)context).showToast("人数有误");
        }
    }

    public void setListener(PeopleCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // The window token comes from getCurrentFocus, so this needs a focused view in the
                // dialog.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                dismiss();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_number);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // The lookup comes after super.show, which is what first runs onCreate and sets the
        // layout. Any earlier entry is cleared, so reopening the same dialog starts blank.
        tvNum = (TextView) findViewById(R.id.tv_oldNumber);
        tvNum.setText(table.getDinningPeople() + "");
        if (!TextUtils.isEmpty(edtNum.getText().toString()))
            edtNum.setText("");
    }
}
