/*
 * Lists payment methods by name in a ListView and shows a check mark on each method whose selected
 * flag is set. The adapter keeps no selection of its own: it reads isSelected from each PayMethod
 * on every bind. Code that changes those flags must therefore call notifyDataSetChanged before the
 * marks update.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.PayMethod;

import java.util.List;

public class PayMethodAdapter extends BaseAdapter {
    private Context context;
    private List<PayMethod> payMethods;

    public PayMethodAdapter(Context context, List<PayMethod> payMethods) {
        this.context = context;
        this.payMethods = payMethods;
    }

    @Override
    public int getCount() {
        return payMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return payMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated against the parent without attaching, so the row root keeps its XML layout
            // params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textName.setText(payMethods.get(position).getPaymentMethodName());
        // Both branches set the visibility, so a recycled row never keeps another method's mark.
        // INVISIBLE keeps the mark's space in the row.
        if (payMethods.get(position).isSelected()) {
            holder.ivYes.setVisibility(View.VISIBLE);
        } else {
            holder.ivYes.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_payment_rootView)
        ConstraintLayout rootView;
        @BindView(R.id.item_payment_text_name)
        TextView textName;
        @BindView(R.id.item_payment_iv_yes)
        ImageView ivYes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
