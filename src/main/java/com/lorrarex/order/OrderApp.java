/*
 * Keeps the app-wide state every screen reads. It opens the Sugar ORM database once per process.
 * The static getters re-read the stored login row on every call, so they always reflect the latest
 * saved login. Each instance owns one in-memory cart cache and one unread counter, and screens
 * reach them through getApplication(). Both are empty again whenever the process restarts.
 */
package com.lorrarex.order;

import android.app.Application;
import android.content.Context;

import com.lorrarex.order.domain.LoginInfo;
import com.lorrarex.order.store.CartCache;
import com.lorrarex.order.store.NotifyStore;
import com.orm.SugarContext;

/**
 * The application: the stored login's session and settings, the per-table carts and the unread count.
 */
public class OrderApp extends Application {

    /**
     * Set in onCreate, so it is null only before the application object has been created.
     */
    public static Context context;

    private final CartCache cartCache = new CartCache();
    private final NotifyStore notifyStore = new NotifyStore();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Must run before any LoginInfo query, because every static getter below reads the
        // database.
        SugarContext.init(this);
    }

    /** The stored login, or an empty one before the first login. */
    private static LoginInfo login() {
        // Sugar ORM row ids start at 1, and the login is always kept in that single row.
        LoginInfo info = LoginInfo.findById(LoginInfo.class, 1L);
        // Before the first login, the getters get the defaults of a new object: null strings and a
        // shopId of 0.
        return info != null ? info : new LoginInfo();
    }

    public static String getSid() {
        return login().sid;
    }

    public static int getShopId() {
        return login().shopId;
    }

    public static String getEmployeeId() {
        return login().employeeId;
    }

    public static String getOrderMode() {
        return login().orderMode;
    }

    public static String getPrintSetting() {
        return login().printSetting;
    }

    public static String getMustOrderSwitch() {
        return login().mustOrderSwitch;
    }

    public CartCache getCartCache() {
        return cartCache;
    }

    public NotifyStore getNotifyStore() {
        return notifyStore;
    }
}
