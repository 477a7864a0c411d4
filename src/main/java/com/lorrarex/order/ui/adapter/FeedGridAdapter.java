/*
 * Binds a list of DishTasteBean to grid cells, each showing the taste name with its rise price, an
 * AddAndSubView counter and a background chosen by the bean's value. A FeedItemClickCallback is
 * stored through setListener. Each bind gives the counter a FeedGridClickListener built from this
 * adapter and the cell's position. The beans list is held by reference, not copied.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.ui.custom.AddAndSubView;

import java.util.List;

public class FeedGridAdapter extends BaseAdapter {

    private Context context;
    private List<DishTasteBean> beans;
    /**
     * Set only through setListener and null until then; it is package-visible, so classes in this
     * package can read it from the adapter.
     */
    FeedItemClickCallback listener;

    public FeedGridAdapter(Context context, List<DishTasteBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void setListener(FeedItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is made once per inflated cell and kept in the view tag, so recycled cells
        // reuse their lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feeding, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DishTasteBean bean = beans.get(position);

        // The rise price is concatenated with "" so that format_dish_spec receives it as a String
        // next to the taste name.
        viewHolder.tvTasteName.setText(String.format(context.getString(R.string.format_dish_spec), bean.getTasteName(), (bean.getRisePrice() + "")));

        // Replaced on every bind, so a recycled cell reports the position it now shows, with the
        // cell's new count.
        viewHolder.addAndSubView.setListener(new FeedGridClickListener(this, position));

        //背景图改变
        if (bean.getValue() > 0) {
            // A value above 0 picks the checked background; zero or below takes the unchecked one,
            // which also resets a recycled cell.
            viewHolder.rootView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tag_bg_checked));
        } else {
            viewHolder.rootView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tag_bg_unchecked));
        }
        return convertView;
    }

    /**
     * Caches a cell's root, name text and counter; ButterKnife.bind fills them by id.
     */
    static class ViewHolder {
        @BindView(R.id.item_feeding_rootView)
        ConstraintLayout rootView;
        @BindView(R.id.tv_tasteName)
        TextView tvTasteName;
        @BindView(R.id.addAndSubView)
        AddAndSubView addAndSubView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
