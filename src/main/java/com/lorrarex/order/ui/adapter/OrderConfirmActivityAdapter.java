/*
 * Lists the DishItemBean entries of an order being confirmed, one row each with the name, the
 * quantity, the line total and an optional description. getView reuses recycled rows through the
 * ViewHolder in their tag. It joins the unit, taste and feed names with "、" into the description,
 * and hides the description view when nothing was joined.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.util.NumberUtils;

import java.util.List;

/**
 * @description 订单确认页面
 */
public class OrderConfirmActivityAdapter extends BaseAdapter {

  private List<DishItemBean> dishItems;
  private Context context;
  public OrderConfirmActivityAdapter(Context context, List<DishItemBean> dishItems) {
      this.context = context;
      this.dishItems = dishItems;
  }

  @Override public int getCount () {
      return dishItems.size();
  }

  @Override public Object getItem (int position) {
      return dishItems.get(position);
  }

  @Override public long getItemId (int position) {
      return position;
  }

  @Override public View getView (int position, View convertView, ViewGroup parent) {
      ViewHolder holder = null;
      if (convertView == null){
          convertView = View.inflate(context, R.layout.item_dish, null);
          holder = new ViewHolder(convertView);
          convertView.setTag(holder);
      }else {
          holder = (ViewHolder) convertView.getTag();
      }

      DishItemBean diBean = dishItems.get(position);
      holder.tvOrderName.setText(diBean.getDishName());
      holder.tvOrderNum.setText(diBean.getCartNum() + "份");
      // The line total is unit price times cart count, for example 12.5 × 3 = 37.5, and that
      // product is passed to NumberUtils.formatRounded.
      holder.tvOrderMoney.setText("￥" + NumberUtils.formatRounded(diBean.getPrice() * diBean.getCartNum()));
      // Each part that is present is appended with a trailing "、". Empty unit or taste names are
      // skipped, while every feed entry's taste name is added.
      StringBuffer desc = new StringBuffer();
      if (!TextUtils.isEmpty(diBean.getDishUnitName())) {
        desc.append(diBean.getDishUnitName()+"、");
      }
      if (!TextUtils.isEmpty(diBean.getDishTsateName())) {
        desc.append(diBean.getDishTsateName()+"、");
      }
      for (DishTasteBean dishTasteBean : diBean.getFeedList()) {
        desc.append(dishTasteBean.getTasteName()+"、");
      }
      // 移除末尾的分隔符
      if (desc.length() != 0 ){
        // The loop strips every trailing "、", not just one: with unit "大份", taste "微辣" and no
        // feeds, "大份、微辣、" becomes "大份、微辣".
        while (desc.length() != 0 && desc.lastIndexOf("、") == desc.length()-1) {
          desc.deleteCharAt(desc.lastIndexOf("、"));
        }
      }
      // Visibility is set in both branches because a recycled row may still carry the previous
      // dish's state.
      if (desc.length() != 0){
        holder.tvOrderDesc.setText(desc.toString());
        holder.tvOrderDesc.setVisibility(View.VISIBLE);
      } else {
        holder.tvOrderDesc.setVisibility(View.GONE);
      }
      return convertView;
  }

    static class ViewHolder {
        @BindView(R.id.tv_order_name)  TextView tvOrderName;
        @BindView(R.id.tv_order_desc)  TextView tvOrderDesc;
        @BindView(R.id.tv_order_money)  TextView tvOrderMoney;
        @BindView(R.id.tv_order_num)  TextView tvOrderNum;
        ViewHolder(View view) {
            // ButterKnife.bind fills the four annotated fields through
            // OrderConfirmActivityAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
