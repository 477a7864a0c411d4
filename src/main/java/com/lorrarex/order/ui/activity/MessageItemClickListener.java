/*
 * Opens MsgDetailActivity for a tapped message, passing the message's handle URL and content as
 * extras.
 */
package com.lorrarex.order.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MyMessageActivity myMessageActivity;

    MessageItemClickListener(MyMessageActivity myMessageActivity) {
        this.myMessageActivity = myMessageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(myMessageActivity, MsgDetailActivity.class);
        // Rows are offset by one against list, so tapped position 1 reads list item 0.
        intent.putExtra("handleUrl", myMessageActivity.list.get(position - 1).getHandleUrl());
        intent.putExtra("content", myMessageActivity.list.get(position - 1).getContent());
        myMessageActivity.startActivity(intent);
    }
}
