/*
 * Persisted through Sugar ORM. The app keeps one row, with id 1: OrderApp's getters read the
 * session and settings from it, and SplashActivity reuses its account and password to log in again
 * on launch.
 */
package com.lorrarex.order.domain;

import com.orm.SugarRecord;

/**
 * The stored login (one row, id 1): the session and the shop's settings the server sent.
 */
public class LoginInfo extends SugarRecord {
    public String sid;
    public int shopId;
    public String shopName;
    public String employeeId;
    public String employeeName;
    public String account;
    public String password;
    /** "0": a table's order is settled at once, without a separate order step. */
    public String orderMode;
    /** "0": printing is off. */
    public String printSetting;
    /** "1": must-order dishes are added to every order. */
    public String mustOrderSwitch;
}
