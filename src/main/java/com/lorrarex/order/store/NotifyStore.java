/*
 * An in-memory unread count that starts at 0 each process. PushMessageReceiver adds to it, and
 * MainActivity shows it on a badge.
 */
package com.lorrarex.order.store;

/**
 * The count of unread notices shown as badges.
 */
public class NotifyStore {

    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
