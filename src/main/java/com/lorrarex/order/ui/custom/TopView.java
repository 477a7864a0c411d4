/*
 * A title bar built from a layout: the constructors that take attributes inflate it and set it up
 * from StyleableIds.topViewAttrs, showing a title, right-hand text and an optional back area. The
 * back area finishes the hosting Activity through FinishClickListener. The right text calls a
 * method named in the attributes through MethodInvokeClickListener, unless setRightButton replaces
 * that listener. context is package-private because both listeners read it.
 */
package com.lorrarex.order.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.StyleableIds;

public class TopView extends RelativeLayout {
    Context context;
    private RelativeLayout topLayout;
    private LinearLayout backLayout;
    private View rootView;
    private TextView titleText;
    public TextView rightText;
    public TextView leftText;
    private ImageView leftArrow;

    public TopView(Context context) {
        // Leaves context null and builds no views, so the click handlers and setRightButton need
        // one of the other constructors.
        super(context);
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        rootView = inflate(context, R.layout.top_view, null);
        backLayout = (LinearLayout) rootView.findViewById(R.id.ll_goback);
        titleText = (TextView) rootView.findViewById(R.id.title);
        topLayout = (RelativeLayout) rootView.findViewById(R.id.top_view);
        leftText = (TextView) rootView.findViewById(R.id.tv_left);
        rightText = (TextView) rootView.findViewById(R.id.tv_right);
        leftArrow = (ImageView) rootView.findViewById(R.id.left_arrow);
        // Handed to MethodInvokeClickListener, which reads it on every click, so it is not
        // recycled here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.topViewAttrs);
        titleText.setText(typedArray.getText(0));
        rightText.setText(typedArray.getText(4));
        rightText.setClickable(true);
        rightText.setOnClickListener(new MethodInvokeClickListener(this, typedArray));
        // The back area shows only when entry 1 is true; INVISIBLE keeps its space in the bar.
        backLayout.setVisibility(typedArray.getBoolean(1, false) ? VISIBLE : INVISIBLE);
        // Entry 2 is read as an int and used as a background resource id, with R.color.bg_white as
        // the fallback.
        rootView.setBackgroundResource(typedArray.getInt(2, R.color.bg_white));
        addView(rootView);
        backLayout.setOnClickListener(new FinishClickListener(this));
    }


    /**
     * Replaces the reflective handler on the right text and forces the text visible.
     */
    public void setRightButton(String textValue, OnClickListener listener) {
        rightText.setText(textValue);
        rightText.setVisibility(VISIBLE);
        rightText.setOnClickListener(listener);

    }
}
