/*
 * A dialog with a title and one text field that passes non-empty input to an InputMessageCallback.
 * The constructor only stores title, hint, callback and input types. onCreate sets the layout,
 * binds the two views through ButterKnife and then runs setupViews, which needs those bound views.
 * Confirm with empty text keeps the dialog open; cancel closes it without calling back.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

public class InputMessageDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.dialog_input_textTitle)
    TextView textTitle;
    @BindView(R.id.dialog_input_edtMessage)
    EditText edtMessage;
    private String title;
    private String hint;
    private int[] inputTypes;
    private Context context;
    private InputMessageCallback callback;


    /**
     * inputTypes is varargs, so callers may pass none, one or several.
     */
    public InputMessageDialog(Context context, String title, String hint, InputMessageCallback callback, int... inputTypes) {
        super(context, R.style.myDialog);
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.inputTypes = inputTypes;
        this.callback = callback;
    }

    public void setupViews() {
        findViewById(R.id.dialog_input_textCancel).setOnClickListener(this);
        findViewById(R.id.dialog_input_textConfirm).setOnClickListener(this);
        textTitle.setText(title);
        edtMessage.setHint(hint);
        // Each call replaces the previous input type, so only the last value takes effect; passing
        // none leaves the field's default.
        for (int i = 0; i < inputTypes.length; i++) {
            edtMessage.setInputType(inputTypes[i]);
        }
        //设置dialog宽为屏幕0.75
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: a screen 1080 pixels wide gives 810; the cast drops any fraction.
        param.width = (int) (dm.widthPixels * 0.75);
        dialogWindow.setAttributes(param);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_input_textConfirm:
                // Only the confirm id is handled, so any other click, cancel included, falls
                // through to dismiss. Empty text returns before dismiss, so the dialog stays open.
                if (!TextUtils.isEmpty(edtMessage.getText().toString()))
                    callback.getInputMessage(edtMessage.getText().toString());
                else return;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_layout);
        // Binding must come before setupViews, which reads textTitle and edtMessage.
        ButterKnife.bind(this);
        setupViews();
    }
}
