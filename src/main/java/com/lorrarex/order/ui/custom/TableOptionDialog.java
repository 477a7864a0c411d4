/*
 * Menu of nine table actions, loaded from dialog_table_option. initView runs from onCreate and
 * points every action row at onClick. onClick maps each row id to a fixed code from 0 to 8 and
 * hands the code to OptionItemClickListener. The print row is hidden when the app's print setting
 * is "0". setTableInfo writes the seat count into the header.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.TableArea;

public class TableOptionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Optional; while it is null, every click does nothing.
     */
    private OptionItemClickListener listener;

    /**
     * initView assigns this, so setTableInfo works only after the dialog has been created, for
     * example after show().
     */
    private TextView tableTypeView;

    public TableOptionDialog(Context context) {
        super(context, R.style.myDialog);
        this.context = context;
    }

    private void initView(){
        findViewById(R.id.ll_add_dish).setOnClickListener(this);
        findViewById(R.id.ll_payment).setOnClickListener(this);
        findViewById(R.id.ll_change_table).setOnClickListener(this);
        findViewById(R.id.ll_order_dish).setOnClickListener(this);
        findViewById(R.id.ll_print).setOnClickListener(this);
        findViewById(R.id.ll_empty_table).setOnClickListener(this);
        findViewById(R.id.ll_cancelOrder).setOnClickListener(this);
        findViewById(R.id.ll_merge).setOnClickListener(this);
        findViewById(R.id.ll_sign).setOnClickListener(this);

        tableTypeView = (TextView) findViewById(R.id.tv_table_type);

        // A setting of "0" hides the print row, so code 4 cannot be sent. Any other value,
        // including null, keeps the row.
        if ("0".equals(OrderApp.getPrintSetting())){
            findViewById(R.id.ll_print).setVisibility(View.GONE);
        }
    }

    public void setTableInfo(TableArea.TableListBean table) {
        // Appends getPropleNum between the type prefix and the seat suffix, so 6 puts a 6 between
        // them.
        tableTypeView.setText("桌台类型："+table.getPropleNum()+"人桌");
    }

    public void setListener(OptionItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The codes follow this order: add dish 0, payment 1, change table 2, order dish 3,
            // print 4, empty table 5, cancel order 6, merge 7, sign 8. No branch dismisses the
            // dialog.
            switch (v.getId()){
                case R.id.ll_add_dish:
                    listener.onOptionItemClick(0);
                    break;

                case R.id.ll_payment:
                    listener.onOptionItemClick(1);
                    break;

                case R.id.ll_change_table:
                    listener.onOptionItemClick(2);
                    break;

                case R.id.ll_order_dish:
                    listener.onOptionItemClick(3);
                    break;

                case R.id.ll_print:
                    listener.onOptionItemClick(4);
                    break;

                case R.id.ll_empty_table:
                    listener.onOptionItemClick(5);
                    break;

                case R.id.ll_cancelOrder:
                    listener.onOptionItemClick(6);
                    break;

                case R.id.ll_merge:
                    listener.onOptionItemClick(7);
                    break;

                case R.id.ll_sign:
                    listener.onOptionItemClick(8);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_table_option);
        initView();
    }
}
