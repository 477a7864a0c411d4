/*
 * Adapts a list of dish types into a pinned-header sectioned list: each type is a section whose
 * header shows the type name and whose rows are its dishes. Row views are recycled through a
 * ButterKnife-bound holder and get fresh listeners on every bind. Those listeners send row taps to
 * the dish click callback and quantity changes to the menu change listener. Both must be set
 * through the setters before rows are used, since the row listeners call them without null checks.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.ui.custom.AddAndSubView;
import com.lorrarex.order.util.MenuChangeListener;
import com.lorrarex.order.util.NumberUtils;

import java.util.List;

public class TestSectionedAdapter extends za.co.immedia.pinnedheaderlistview.SectionedBaseAdapter {
    /**
     * Package-visible so the row listeners can reach it; it receives the parent, section, row and
     * new quantity.
     */
    MenuChangeListener menuChangeListener;
    /**
     * Receives the section and row of a tapped dish whose flags route it away from a direct add.
     */
    DishItemClickCallback dishClickListener;
    private Context context;
    private List<DishtypeInfo> dishTypes;

    public TestSectionedAdapter(Context context, List<DishtypeInfo> dishTypes) {
        this.context = context;
        this.dishTypes = dishTypes;

    }

    /**
     * A section's row count is the size of that type's dish list; the section index must lie
     * within the type list.
     */
    @Override
    public int getCountForSection(int section) {
        return this.dishTypes.get(section).getDishList().size();
    }

    /**
     * Only the position within the section is used, so row 0 of section 0 and row 0 of section 1
     * both get id 0.
     */
    @Override
    public long getItemId(int section, int position) {
        return position;
    }

    @Override
    public Object getItem(int section, int position) {
        return this.dishTypes.get(section).getDishList().get(position);
    }

    @Override
    public int getSectionCount() {
        return this.dishTypes.size();
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout headerLayout;
        // The header is inflated without a parent, so its root's layout params are not applied; a
        // recycled header is reused as is and only its text is replaced.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            headerLayout = (LinearLayout) inflater.inflate(R.layout.header_item, null);
        } else {
            headerLayout = (LinearLayout) convertView;
        }
        headerLayout.setClickable(false);
        TextView textView = (TextView) headerLayout.findViewById(R.id.textItem);
        textView.setText(this.dishTypes.get(section).getTypeName());
        return headerLayout;
    }

    @Override
    public View getItemView(final int section, final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and stores its holder as the view tag; a recycled row gets
        // its holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DishItemBean dish = this.dishTypes.get(section).getDishList().get(position);
        // Both listeners are replaced on every bind because a recycled view would otherwise keep
        // the section, row and dish it showed before.
        holder.rootView.setOnClickListener(new DishViewClickListener(this, dish, parent, section, position, holder));
        holder.addAndSub.setListener(new DishAddSubListener(this, parent, section, position));
        // The field always ends up holding the dish of the last row bound.
        selectedDish = this.dishTypes.get(section).getDishList().get(position);
        holder.tvDishName.setText(selectedDish.getDishName());
        // The price is rounded to two decimals and shown with the dish's measure unit through a
        // format string.
        holder.tvPrice.setText(context.getString(R.string.format_menu_dish_show1, NumberUtils.roundTwoDecimals(selectedDish.getPrice()), selectedDish.getMeasureUnitName()));
        // a recycled row may still have the price hidden from a market-price dish
        holder.tvPrice.setVisibility(View.VISIBLE);
        // Set on every bind, even when the control ends up hidden, because a tap on the row adds
        // the control's number plus one; a cart count of 2 is reported as 3.
        holder.addAndSub.setNumber(selectedDish.getCartNum());
        // The checks run in order and the first match wins, the same order the row click uses:
        // limit 0 shows imgSell only; taste or unit shows the spec button; market price shows its
        // badge and hides the price; set shows the combo button; any other dish shows the
        // add/subtract control. Each branch sets all three views because a recycled row keeps the
        // visibilities it had. For example, a dish with both a taste and a market price takes the
        // taste branch.
        if (selectedDish.getLimitNumber() == 0) {
            holder.imgSell.setVisibility(View.VISIBLE);
            holder.addAndSub.setVisibility(View.GONE);
            holder.selectSpec.setVisibility(View.GONE);
        } else {
            if (selectedDish.getIsHaveTaste() || selectedDish.getIsHaveUnit()) {
                holder.imgSell.setVisibility(View.GONE);
                holder.addAndSub.setVisibility(View.GONE);
                // a recycled row may still have the market-price or combo background
                holder.selectSpec.setBackgroundResource(R.drawable.tag_bg_checked);
                holder.selectSpec.setVisibility(View.VISIBLE);
            } else {
                if (selectedDish.getIsMarketPriceDish()) {
                    holder.imgSell.setVisibility(View.GONE);
                    holder.addAndSub.setVisibility(View.GONE);
                    holder.selectSpec.setBackgroundResource(R.drawable.ic_red_shijia);
                    holder.selectSpec.setVisibility(View.VISIBLE);
                    holder.tvPrice.setVisibility(View.GONE);
                } else {
                    if (selectedDish.getIsSet()) {
                        holder.imgSell.setVisibility(View.GONE);
                        holder.addAndSub.setVisibility(View.GONE);
                        holder.selectSpec.setBackgroundResource(R.drawable.select_combo);
                        holder.selectSpec.setVisibility(View.VISIBLE);
                    } else {
                        holder.imgSell.setVisibility(View.GONE);
                        holder.addAndSub.setVisibility(View.VISIBLE);
                        holder.selectSpec.setVisibility(View.GONE);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Written by getItemView for each row it binds.
     */
    DishItemBean selectedDish;

    public void setMenuChangeListener(MenuChangeListener menuChangeListener) {
        this.menuChangeListener = menuChangeListener;
    }

    public void setDishClickListener(DishItemClickCallback dishClickListener) {
        this.dishClickListener = dishClickListener;
    }

    /**
     * Holds a row's views, looked up once when the row is inflated; ButterKnife fills the
     * annotated fields from the row view in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_dish_name)
        TextView tvDishName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_sell)
        ImageView imgSell;
        @BindView(R.id.select_spec)
        TextView selectSpec;
        @BindView(R.id.addAndSub)
        AddAndSubView addAndSub;
        @BindView(R.id.rootView)
        LinearLayout rootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
