/*
 * Shows dish types as sections of a RecyclerView. Each DishtypeInfo gives a header with its type
 * name and one item per dish with the dish name, and no section has a footer. The constructor
 * measures the display once and fixes the item height from it, and onCreateItemViewHolder applies
 * that height with 5dp margins to each new item's root. Both holder types are bound with
 * ButterKnife and keep a reference to the adapter.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.util.DensityUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;

public class MenuAdapter extends SectionedRecyclerViewAdapter<MenuAdapter.MenuHeaderViewHolder, MenuAdapter.MenuItemViewHolder, NullRecyclerAdapter> {

    private Context ctx;

    private List<DishtypeInfo> dataSet;
    /**
     * Item height in pixels, measured only in the constructor; it is not recomputed later.
     */
    private int itemWidth;

    public MenuAdapter(Context ctx, List<DishtypeInfo> dataSet) {
        this.ctx = ctx;
        this.dataSet = dataSet;
        //计算每个菜品项的宽度
        itemWidth = (int) measureWidth();
    }

    /**
     * Takes three quarters of the display width, subtracts seven 10dp gaps and divides by six, one
     * share per item in a row. For example, a 1280px display where dip2px gives 15 for 10dp yields
     * 960 − 105 = 855, then 855 / 6 = 142.5, which the constructor truncates to 142.
     */
    private double measureWidth() {
        WindowManager manager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();

        double menuAreaWidth = width * 0.75 - DensityUtils.dip2px(ctx, 10.0F) * 7;
        return menuAreaWidth / 6;
    }


    @Override
    protected int getItemCountForSection(int section) {
        return dataSet.get(section).getDishList().size();
    }

    @Override
    protected int getSectionCount() {
        return dataSet.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected MenuHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the view layout params for the
        // parent's type; the RecyclerView attaches it itself.
        final View view = getLayoutInflater().inflate(R.layout.item_menu_header, parent, false);
        return new MenuHeaderViewHolder(this, view);
    }

    /**
     * No section reports a footer, so this returns null and the footer bind below does nothing.
     */
    @Override
    protected NullRecyclerAdapter onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected MenuItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = getLayoutInflater().inflate(R.layout.item_menu_item, parent, false);
        FrameLayout rootView = (FrameLayout) view.findViewById(R.id.menu_item_rootView);
        // The cast needs a parent whose params support margins. Only the height is set, to
        // itemWidth; the width stays as the layout declares it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        params.height = itemWidth;
        params.setMargins(DensityUtils.dip2px(ctx, 5.0F), DensityUtils.dip2px(ctx, 5.0F),
                DensityUtils.dip2px(ctx, 5.0F), DensityUtils.dip2px(ctx, 5.0F));
        rootView.setLayoutParams(params);
        return new MenuItemViewHolder(this, view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(MenuHeaderViewHolder holder, int section) {
        holder.menuHeaderText.setText(dataSet.get(section).getTypeName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(NullRecyclerAdapter holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(MenuItemViewHolder holder, final int section, int row) {
        // section picks the DishtypeInfo and row picks the dish in its list; both stay within the
        // counts given by getSectionCount and getItemCountForSection.
        holder.menuItemText.setText(dataSet.get(section).getDishList().get(row).getDishName());
    }

    /**
     * The inflater is obtained from ctx on each call rather than cached.
     */
    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(ctx);
    }

    /**
     * Holds the header text view, filled by ButterKnife.bind, and the adapter that created it.
     */
    static class MenuHeaderViewHolder
        extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_header_text) TextView menuHeaderText;

        final MenuAdapter adapter;

        public MenuHeaderViewHolder(MenuAdapter adapter, View itemView) {
          super(itemView);
          this.adapter = adapter;
          ButterKnife.bind(this, itemView);
        }

    }

    /**
     * menuRootView is the FrameLayout whose params onCreateItemViewHolder has already changed
     * before this holder is built.
     */
    static class MenuItemViewHolder
        extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_item_text) TextView menuItemText;
        @BindView(R.id.menu_item_rootView) FrameLayout menuRootView;

        final MenuAdapter adapter;

        public MenuItemViewHolder(MenuAdapter adapter, View itemView) {
          super(itemView);
          this.adapter = adapter;
          ButterKnife.bind(this, itemView);
        }
    }
}
