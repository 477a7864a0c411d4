package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holds the views of one message row. The fields stay non-private so the binding can assign them.
 */
class MessageAdapter$ItemViewHolder {
    @BindView(R.id.iv_msg_icon)
    ImageView ivMsgIcon;
    @BindView(R.id.tv_msg_type)
    TextView tvMsgType;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MessageAdapter$ItemViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
