/*
 * Two-button dialog that shows one message. The confirm and cancel views share a
 * DialogClickListener, which calls the ConfirmListener held in the listener field. initView
 * inflates dialog_custom, fills in the title and sizes the window, and onCreate runs it, so the
 * views exist only once the dialog has been created.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorrarex.order.R;

public class ConfirmDialog extends Dialog {

    private Context context;
    private String message;
    /**
     * DialogClickListener reads this directly on each click, and neither button dismisses the
     * dialog on its own.
     */
    ConfirmListener listener;

    TextView titleView;
    public void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        setContentView(view);
        titleView = (TextView) view.findViewById(R.id.title);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        titleView.setText(message);

        DialogClickListener listener = new DialogClickListener(this);
        confirm.setOnClickListener(listener);
        cancel.setOnClickListener(listener);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Sets the window to 80% of the screen width, so 1080 px gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected ConfirmDialog() {
        super(null);
    }
}
