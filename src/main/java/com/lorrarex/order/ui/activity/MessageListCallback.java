package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.MessageInfo;
import com.lorrarex.order.http.ApiCallback;

import java.util.List;

class MessageListCallback extends ApiCallback {

    final MyMessageActivity myMessageActivity;

    MessageListCallback(MyMessageActivity myMessageActivity, Context context) {
        super(context);
        this.myMessageActivity = myMessageActivity;
    }

    /**
     * onRefreshComplete() is called on failure too, the same as on success.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        myMessageActivity.mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onSuccess(APIResult apiResult) {
        List<MessageInfo> temp = JSON.parseArray(apiResult.data, MessageInfo.class);

        // A null or empty page leaves the list unchanged. Page 1 replaces the list and later pages
        // append to it.
        if (temp != null && temp.size() != 0) {
            if (myMessageActivity.page != 1) {
                myMessageActivity.list.addAll(temp);
            } else {
                myMessageActivity.list.clear();
                myMessageActivity.list.addAll(temp);
            }
            myMessageActivity.adapter.notifyDataSetChanged();
        }
        // Runs on every successful response, empty or not.
        myMessageActivity.mPullRefreshListView.onRefreshComplete();
    }
}
