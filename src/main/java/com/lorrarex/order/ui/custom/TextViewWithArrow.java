/*
 * A label with an arrow icon. The two-argument constructor inflates a layout holding a text view
 * and an arrow image, sets a fixed text and adds the layout as the only child. setExpanded records
 * the state and swaps the arrow between the up and down images.
 */
package com.lorrarex.order.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.order.R;

public class TextViewWithArrow extends LinearLayout {
    private Context context;
    private View rootView;
    private TextView textView;
    private ImageView arrowView;
    private boolean expanded;
    public TextViewWithArrow(Context context) {
        super(context);
    }

    public TextViewWithArrow(Context context,AttributeSet attrs) {
        // Only this constructor builds the child views; the others leave arrowView null, so
        // setExpanded needs a view made through this one.
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public TextViewWithArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextViewWithArrow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(AttributeSet attrs){
        rootView = inflate(context, R.layout.tv_with_arrow,null);
        textView = (TextView) rootView.findViewById(R.id.text);
        arrowView = (ImageView) rootView.findViewById(R.id.indicator);
        // The text is fixed here and this class has no setter for it, so every instance shows the
        // same label.
        textView.setText("过滤桌台");
        addView(rootView);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // true shows the up arrow and false the down arrow; expanded itself is only stored.
        arrowView.setImageResource(expanded ? R.drawable.up_arrow : R.drawable.down_arrow);
    }
}
