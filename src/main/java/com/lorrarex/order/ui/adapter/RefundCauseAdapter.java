/*
 * Shows a list of refund-cause strings in a RecyclerView, using a layout the caller chooses for
 * every row. Each bind stores the row's position in its holder and hands the text view to the
 * callback's onCountViewChanged so the caller can adjust it. A tap on that text reports the stored
 * position through onCountChanged. The adapter and every holder share one callback object, and it
 * is used without a null check.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

import java.util.ArrayList;

/**
 * 退菜原因
 */
public class RefundCauseAdapter extends RecyclerView.Adapter<RefundCauseAdapter.ViewHolder> {

    private ArrayList<String> mDataSet;
    /**
     * The layout passed as itemResource must contain a view with id item_refund_cause_text, or
     * ButterKnife.bind in the holder fails as soon as a row is created.
     */
    private int mItemResource;

    private CountViewCallback mListener;
    private Context mContext;

    public RefundCauseAdapter(Context context, ArrayList<String> mObjects, int itemResource, CountViewCallback listener) {
        mContext = context;
        mListener = listener;
        mDataSet = mObjects;
        mItemResource = itemResource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(mItemResource, viewGroup, false);

        return new ViewHolder(view, mListener);  //实际调用ViewHolder的构造函数，并且这里创建新的必要的行数来覆盖列表边界。
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Get element from your data set at this position and replace the contents of the view with that element
        viewHolder.mItem = position; // 存储一份 position 要不然在 onCountCHanged 函数里面没有传入 item
        String text = mDataSet.get(position);
        viewHolder.mTextTag.setText(text);
        // This runs on every bind, including rebinds of recycled holders, so the callback sees a
        // position again each time it scrolls back into view.
        mListener.onCountViewChanged(position, viewHolder.mTextTag);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_refund_cause_text)
        TextView mTextTag;

        /**
         * Holds the position from the most recent bind; onClick reports this value.
         */
        int mItem;
        private CountViewCallback mListener;

        public ViewHolder(View view, CountViewCallback listener) {
            super(view);
            mListener = listener;
            ButterKnife.bind(this, view);
            mTextTag.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.item_refund_cause_text) {
                mListener.onCountChanged(mItem);
            }
        }
    }
}
