/*
 * A single cash-flow record as the report lists show it: times, amount, customer, waiter, order
 * id, table and bill status. The class has only getters, so no shown code changes a record after
 * it is built. The receivable amount is a double, so it carries the usual floating-point rounding.
 */
package com.lorrarex.order.domain;

/**
 * One cash-flow record of the shop's bills, as the report lists show it.
 */
public class FlowWater {
    private String payTime;
    private String paidTime;
    private double receivable;
    private String customerName;
    private String waiterName;
    private String shopOrderID;
    private String tableName;
    /** 2: refunded. */
    private int billStatus;

    public String getPayTime() {
        return payTime;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public double getReceivable() {
        return receivable;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public String getShopOrderID() {
        return shopOrderID;
    }

    public String getTableName() {
        return tableName;
    }

    public int getBillStatus() {
        return billStatus;
    }
}
