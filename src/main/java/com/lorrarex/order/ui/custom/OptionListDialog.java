/*
 * Bottom sheet that lists string options plus a separate cancel row, built in code instead of from
 * a layout. buildOptionViews runs from onCreate. It makes one 48 dp row per option, tagged with
 * its index, and a cancel row tagged -1, and onClick handles all of them. Tapping an option
 * reports its index to OptionSelectedListener and then dismisses the sheet, while cancel only
 * dismisses it.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.util.DensityUtils;

public class OptionListDialog extends Dialog implements View.OnClickListener {

    private OptionSelectedListener listener;
    private Context context;
    /**
     * Options are shown in array order, and row i reports position i. Entries must be non-null,
     * because each one is compared with equals.
     */
    private String[] options;

    public OptionListDialog(Context context, String[] options, OptionSelectedListener listener) {
        super(context, R.style.myDialog);
        this.listener = listener;
        this.context = context;
        this.options = options;
    }

    private void buildOptionViews() {
        // Outer column that holds the rounded option block and, below it, the cancel row.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);

        // Rounded white block that holds the option rows and their dividers.
        LinearLayout optionLayout = new LinearLayout(context);
        optionLayout.setOrientation(LinearLayout.VERTICAL);
        optionLayout.setBackgroundResource(R.drawable.white_round_rect);
        optionLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < options.length; i++){
            TextView textView = new TextView(context);
            // Each row is 48 dp tall, converted to pixels for this screen by DensityUtils.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 48.0F));
            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(rowParams);
            textView.setTextSize(16);
            textView.setTextColor(context.getResources().getColor(R.color.text_blue));
            // An option exactly equal to this literal is drawn in text_red instead of text_blue,
            // and extra spaces prevent the match.
            if (options[i].equals("不使用代金券")){
                textView.setTextColor(context.getResources().getColor(R.color.text_red));
            }
            textView.setText(options[i]);
            // onClick reports this boxed Integer index.
            textView.setTag(i);

            textView.setOnClickListener(this);

            // A 1 px grey divider follows every row, including the last one.
            View divider = new View(context);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundResource(R.color.divider_grey);

            optionLayout.addView(textView);
            optionLayout.addView(divider);
        }
        layout.addView(optionLayout);

        TextView cancel = new TextView(context);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 48.0F));
        cancelParams.gravity = Gravity.CENTER;
        // These margins are 10 raw pixels, unlike the dp-based row height.
        cancelParams.bottomMargin = 10;
        cancelParams.topMargin = 10;
        cancel.setLayoutParams(cancelParams);
        cancel.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        cancel.setTextSize(16);
        cancel.setTextColor(context.getResources().getColor(R.color.text_blue));
        cancel.setBackgroundResource(R.drawable.white_round_rect);
        cancel.setText(context.getString(R.string.cancel));
        // -1 marks cancel. Option indices start at 0, so the two cannot clash.
        cancel.setTag(-1);
        cancel.setOnClickListener(this);

        layout.addView(cancel);

        setContentView(layout);
        Window dialogWindow = getWindow();
        // Anchors the window to the bottom of the screen and applies the dialogstyle window
        // animation.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Sets the window to 95% of the screen width, so 1080 px gives 1026 px.
        lp.width = (int) (d.widthPixels * 0.95);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Every tag is an Integer, so the cast unboxes either a row index or -1.
        if ((int)v.getTag() == -1) {
            dismiss();
        }else {
            // The listener runs before the dialog is dismissed.
            listener.onSelected((int) v.getTag());
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildOptionViews();
    }
}
