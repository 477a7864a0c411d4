/*
 * Tests the messages screen that the main screen's side menu opens. Its pull-to-refresh list loads
 * a first page of two messages. Pulling down reloads that page and replaces the list, and pulling
 * up appends the next page. Tapping a row opens a detail screen that shows either the message's
 * HTML as data or a URL. Messages are added to the server's shared JSON state between pulls, and a
 * stopped server checks that a failed refresh still ends the spinner and keeps the old rows.
 */
package com.lorrarex.order.ui.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Drags the list by dy pixels (down > 0 pulls from the start, up < 0 from the end) and lets go. */
    private static void pull(PullToRefreshListView view, int dy) {
        // All events share the down time t, and each step adds one millisecond, so the list sees a
        // single continuous drag.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The drag moves in twenty equal steps: for dy = 600 each move goes 30 pixels further,
        // ending 600 below the centre where the finger is lifted.
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 21, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static String rowText(ListView list, int position) {
        // Child views exist only for laid-out rows, so the adapter position is turned into a child
        // index by subtracting the first visible position; a row out of view gives a null child.
        TextView content = list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.tv_msg_content);
        return content.getText().toString();
    }

    /** Logs in, opens the messages from the side menu and waits for the first page. */
    private static MyMessageActivity openMessages() {
        MainActivity main = TestBackend.logIn();
        main.findViewById(R.id.tv_my_message).performClick();
        MyMessageActivity messages = TestBackend.next(main, MyMessageActivity.class);
        // Waits until the first page has put two items into the activity's list.
        TestBackend.waitUntil(() -> messages.list.size() == 2);
        // Lets pending layout run so the row children exist before rowText reads them.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return messages;
    }

    @Test
    public void messagesListRefreshPageAndOpenDetail() {
        MyMessageActivity messages = openMessages();
        PullToRefreshListView pullList = messages.mPullRefreshListView;
        ListView list = pullList.getRefreshableView();
        assertEquals("厨房打印机离线，请检查", rowText(list, 1));

        JSONObject added = new JSONObject();
        added.put("title", "系统通知");
        added.put("content", "<b>新消息</b>");
        added.put("createDate", "2024-05-03 10:00:00");
        // Inserting at index 0 of the server's messages array puts the new message first in the
        // next first-page answer.
        server.state.getJSONArray("messages").add(0, added);
        pull(pullList, 600);
        TestBackend.waitUntil(() -> !pullList.isRefreshing());
        assertEquals("<b>新消息</b>", messages.list.get(0).getContent());
        // The size stays 2 because the refresh replaces the list with the new first page instead
        // of prepending to it.
        assertEquals("a refresh replaces the list", 2, messages.list.size());

        // A negative dy drags up from the end, which loads the next page and adds it to the list.
        pull(pullList, -600);
        TestBackend.waitUntil(() -> !pullList.isRefreshing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("今日起新增双人套餐", rowText(list, 4));

        // performItemClick takes the row's child view, its position and its id; this row's detail
        // loads the HTML content as data.
        list.performItemClick(list.getChildAt(1 - list.getFirstVisiblePosition()), 1, 1);
        MsgDetailActivity detail = TestBackend.next(messages, MsgDetailActivity.class);
        assertEquals("<b>新消息</b>", Shadows.shadowOf(detail.webView).getLastLoadDataWithBaseURL().data);
        // This row's detail loads a URL instead of inline data.
        list.performItemClick(list.getChildAt(4 - list.getFirstVisiblePosition()), 4, 4);
        detail = TestBackend.next(messages, MsgDetailActivity.class);
        assertEquals("http://notice.ordering.example/3", Shadows.shadowOf(detail.webView).getLastLoadedUrl());
    }

    @Test
    public void failedRefreshStopsRefreshing() {
        MyMessageActivity messages = openMessages();
        // Stopping the server before the pull makes the refresh request fail.
        server.stop();
        pull(messages.mPullRefreshListView, 600);
        // Refreshing is already on as soon as the finger lifts, before the failure arrives.
        assertTrue(messages.mPullRefreshListView.isRefreshing());
        TestBackend.waitUntil(() -> !messages.mPullRefreshListView.isRefreshing());
        assertEquals("网络错误，请检查网络连接", ShadowToast.getTextOfLatestToast());
        // The two rows loaded before the failure are kept.
        assertEquals(2, messages.list.size());
    }
}
