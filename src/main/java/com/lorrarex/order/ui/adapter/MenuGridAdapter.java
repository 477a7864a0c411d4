/*
 * Binds DishItemBean entries to square grid cells that show the dish name, a price prefixed with
 * ¥, a background set by cart count and a sold-out image. The cell side is computed once from the
 * display width in the constructor and applied only when a cell is first inflated. setDishes
 * copies the given entries into the adapter's own list and sends no change notice, so the caller
 * must call notifyDataSetChanged, as MenuListAdapter does.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuGridAdapter extends BaseAdapter {

    private Context context;

    /**
     * The adapter owns this list and only clears and refills it, so changes to a caller's list do
     * not reach it after setDishes.
     */
    private List<DishItemBean> dishes = new ArrayList<>();

    private int itemSize;

    public MenuGridAdapter(Context context) {
        this.context = context;
        itemSize = (int) measureItemWidth();
    }

    /**
     * Uses the same sum as MenuAdapter: three quarters of the display width minus seven 10dp gaps,
     * split into six cells. For example, 800px with 10dp = 20px gives (600 − 140) / 6 ≈ 76.7,
     * which is truncated to 76.
     */
    private double measureItemWidth() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();
        //itemWidth
        double menuAreaWidth = width * 0.75 - DensityUtils.dip2px(context, 10.0F) * 7;
        return menuAreaWidth / 6;
    }

    /**
     * Clearing first means an empty argument leaves the grid empty; no notification is sent here.
     */
    public void setDishes(List<DishItemBean> dishes) {
        this.dishes.clear();
        this.dishes.addAll(dishes);
    }

    @Override
    public int getCount() {
        return dishes.size();
    }

    @Override
    public Object getItem(int position) {
        return dishes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (null == convertView) {
            // The layout is inflated without a parent, and the view with id item_menu_gv_rootView
            // then gets AbsListView params of itemSize on both sides.
            convertView = inflater.inflate(R.layout.item_menu_gv, null);
            //计算itemSize
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(itemSize, itemSize);
            RelativeLayout rootView = (RelativeLayout) convertView.findViewById(R.id.item_menu_gv_rootView);
            rootView.setLayoutParams(lp);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textDishName.setText(dishes.get(position).getDishName());
        viewHolder.textPrice.setText("¥" + dishes.get(position).getPrice());
        // Any positive cart count shows the in-use background; the else branch resets a recycled
        // cell to idle.
        if (dishes.get(position).getCartNum() > 0) {
            viewHolder.rootView.setBackgroundResource(R.drawable.bg_use);
        } else {
            viewHolder.rootView.setBackgroundResource(R.drawable.bg_idle);
        }
        //设置售罄显示
        if (dishes.get(position).getLimitNumber()==0){
            // A limit number of exactly 0 shows the sold-out image; a recycled cell hides it again.
            viewHolder.ivSellOut.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSellOut.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the cell's root, name, price and sold-out views; ButterKnife.bind fills them by id.
     */
    static class ViewHolder {
        @BindView(R.id.item_menu_gv_rootView)
        RelativeLayout rootView;
        @BindView(R.id.item_menu_gv_text_dishName)
        TextView textDishName;
        @BindView(R.id.item_menu_gv_text_price)
        TextView textPrice;
        @BindView(R.id.item_menu_gv_iv_sellOut)
        ImageView ivSellOut;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
