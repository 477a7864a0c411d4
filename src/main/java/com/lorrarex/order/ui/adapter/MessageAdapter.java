/*
 * Feeds a list of MessageInfo entries to a list view, one row per entry showing a fixed icon, the
 * title, the creation date and the content. getView inflates a row only when no recycled view is
 * offered, and keeps the row's ItemViewHolder in the view's tag. It colors the first occurrence of
 * one of two marker words in the content.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.MessageInfo;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
  /**
   * Held by reference, so edits to the caller's list show up once the list view is told the data
   * changed.
   */
  private final List<MessageInfo> messages;
  private final Context context;

  public MessageAdapter(Context context, List<MessageInfo> messages) {
    this.context = context;
    this.messages = messages;
  }

  @Override public int getCount() {
    return messages.size();
  }

  @Override public Object getItem(int position) {
    return messages.get(position);
  }

  @Override public long getItemId(int position) {
    // The id is just the position, so it does not follow an entry when entries are inserted or
    // removed.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ItemViewHolder holder = null;
    // A fresh row is inflated and bound once; recycled rows carry their holder in the tag, which
    // skips the view lookups.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_message, null);
      holder = new ItemViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ItemViewHolder) convertView.getTag();
    }

    // Every row gets the same drawable, whatever the message.
    holder.ivMsgIcon.setImageResource(R.drawable.sys_msg);
    MessageInfo messageInfo = messages.get(position);
    SpannableString spannableString = new SpannableString(messageInfo.getContent());
    // Only the first "离线" is colored red, and it takes precedence, so when content holds both
    // markers "缺纸" stays plain. The span runs from indexOf to indexOf + 2, which covers the
    // marker's two characters: for "打印机离线" that is [3, 5).
    if (messageInfo.getContent().contains("离线")) {
      spannableString.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_red)),
          messageInfo.getContent().indexOf("离线"),
          messageInfo.getContent().indexOf("离线") + 2,
          SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    } else if (messageInfo.getContent().contains("缺纸")) {
      spannableString.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange1)),
          messageInfo.getContent().indexOf("缺纸"),
          messageInfo.getContent().indexOf("缺纸") + 2,
          SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    holder.tvMsgContent.setText(spannableString);
    holder.tvTime.setText(messages.get(position).getCreateDate());
    holder.tvMsgType.setText(messages.get(position).getTitle());
    return convertView;
  }

    static class ItemViewHolder {
        @BindView(R.id.iv_msg_icon)
        ImageView ivMsgIcon;
        @BindView(R.id.tv_msg_type)
        TextView tvMsgType;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ItemViewHolder(View view) {
          // ButterKnife.bind runs MessageAdapter$ItemViewHolder_ViewBinding, which fills the four
          // annotated fields from the row.
          ButterKnife.bind(this, view);
        }
    }
}
