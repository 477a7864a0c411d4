/*
 * Dialog with a title and one text field. initView runs from onCreate: it inflates dialog_input,
 * sets the title and attaches one InputClickListener to both buttons. That listener reads
 * inputEdit and calls the listener field. setListener must be called before the first click,
 * because the click handler uses the listener without a null check.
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
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.order.R;

public class InputDialog extends Dialog {

    private Context context;
    private String title;
    /**
     * setListener sets this field, and InputClickListener reads it directly.
     */
    InputListener listener;

    TextView titleView;
    /**
     * initView assigns this field, and InputClickListener reads its text on confirm.
     */
    EditText inputEdit;
    public InputDialog(Context context, String title){
        super(context, R.style.myDialog);
        this.context = context;
        this.title = title;
    }

    public void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        setContentView(view);
        titleView = (TextView) view.findViewById(R.id.title);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        inputEdit = (EditText) view.findViewById(R.id.edt_input);
        titleView.setText(title);

        InputClickListener listener = new InputClickListener(this);
        confirm.setOnClickListener(listener);
        cancel.setOnClickListener(listener);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Sets the window to 80% of the screen width, so a screen 720 px wide gives 576 px.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
