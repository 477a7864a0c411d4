package com.lorrarex.order.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

public class RefundCauseAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.item_refund_cause_text)
    TextView mTextTag;

    /**
     * The position stored at the last bind. A click reports this value.
     */
    int mItem;
    private CountViewCallback mListener;

    public RefundCauseAdapter$ViewHolder(View view, CountViewCallback listener) {
        super(view);
        mListener = listener;
        ButterKnife.bind(this, view);
        // Only the text view listens, so taps elsewhere in the row do nothing.
        mTextTag.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_refund_cause_text) {
            mListener.onCountChanged(mItem);
        }
    }
}
