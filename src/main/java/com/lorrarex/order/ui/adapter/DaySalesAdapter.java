/*
 * Lists TopSales entries, one row each: the dish name, sale count, sale amount and contribution
 * rate, each with a label. The list given to the constructor is kept and read on every call. Rows
 * are recycled through an ItemViewHolder kept in the view's tag.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.TopSales;

import java.text.DecimalFormat;
import java.util.List;

public class DaySalesAdapter extends BaseAdapter {

    private List<TopSales> topSales;
    private Context context;

    public DaySalesAdapter(Context context, List<TopSales> topSales) {
        this.context = context;
        this.topSales = topSales;
    }

    @Override
    public int getCount() {
        return topSales.size();
    }

    @Override
    public Object getItem(int position) {
        return topSales.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemViewHolder holder;
        // A row is inflated only when no view is offered; otherwise its holder comes back from the
        // tag.
        if (view == null) {
            view = View.inflate(context,R.layout.item_daysales_detail,null);
            holder=new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder=(ItemViewHolder) view.getTag();
        }
        holder.tvName.setText(topSales.get(position).getDishName());
        // The count and amount are concatenated as they are, with no rounding.
        holder.tv_saleCount.setText("销售量："+topSales.get(position).getSaleCount());
        holder.tv_salesAmount.setText("销售额："+topSales.get(position).getSaleAmount());
        // The pattern #.00 keeps exactly two decimals and drops a zero integer part: 0.256 shows
        // as .26 and 12.5 as 12.50. DecimalFormat rounds HALF_EVEN by default, so 0.125 gives .12.
        // A new formatter is made for each row.
        DecimalFormat df = new DecimalFormat("#.00");
        String str= df.format(topSales.get(position).getContributionRate());
        holder.tv_contributionRate.setText("占比："+str);
        return view;
    }

    static class ItemViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_saleCount)
        TextView tv_saleCount;
        @BindView(R.id.tv_salesAmount)
        TextView tv_salesAmount;
        @BindView(R.id.tv_contributionRate)
        TextView tv_contributionRate;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
