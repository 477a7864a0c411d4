/*
 * Drop-down menu of five table filter rows. Tapping ll_all, ll_idle, ll_use, ll_dirty or
 * ll_unavail reports index 0, 1, 2, 3 or 4 to the IndexCallback, and the popup then closes. The
 * content is inflated and bound in the constructor, so the window is ready to show once built.
 */
package com.lorrarex.order.ui.pop;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.util.DensityUtils;

public class TableTypePopWindow extends PopupWindow implements View.OnClickListener {

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_all)
    LinearLayout mLlAll;
    @BindView(R.id.ll_idle)
    LinearLayout mLlIdle;
    @BindView(R.id.ll_use)
    LinearLayout mLlUse;
    @BindView(R.id.ll_dirty)
    LinearLayout mLlDirty;
    @BindView(R.id.ll_unavail)
    LinearLayout mLlUnavail;
    Context context;
    private IndexCallback listener;


    public TableTypePopWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initView() {
        View view = View.inflate(context, R.layout.popup_table_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        mLlAll.setOnClickListener(this);
        mLlDirty.setOnClickListener(this);
        mLlIdle.setOnClickListener(this);
        mLlUnavail.setOnClickListener(this);
        mLlUse.setOnClickListener(this);
        llParent.setBackgroundDrawable(new BlurredBackgroundDrawable(this));

        // Width is fixed at 120 dp, converted to pixels by DensityUtils, while height follows the
        // content.
        setWidth(DensityUtils.dip2px(context, 120.0F));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow可触摸
        this.setOutsideTouchable(true);
        // Focusable plus outside touch lets a tap outside close the popup; the transparent
        // drawable set next gives PopupWindow a non-null background, which it needs to handle
        // those outside touches on older platform versions.
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置popwindow的背景
        this.setBackgroundDrawable(dw);
    }

    public void setListener(final IndexCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
                // A listener must be set before any row is tapped.
                listener.onIndexChosen(0);
                break;
            case R.id.ll_idle:
                listener.onIndexChosen(1);
                break;
            case R.id.ll_use:
                listener.onIndexChosen(2);
                break;
            case R.id.ll_dirty:
                listener.onIndexChosen(3);
                break;
            case R.id.ll_unavail:
                listener.onIndexChosen(4);
                break;
        }
        // dismiss runs after every click, including one from a view not matched above.
        dismiss();
    }
}
