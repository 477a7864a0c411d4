/*
 * Holds the summary values for one order as a mutable bean: ID, status, people count, table, money
 * totals, serial numbers and creation time. Every accessor passes its field through unchanged, and
 * no field is derived from another. Unlike OrderInfoBean, shopSerialNumber is a String here and
 * the order amount is held in orderMoney.
 */
package com.lorrarex.order.bean;

public class OrderListBean {

    /**
     * Boxed Long, so getCreateDate returns null when no value was set, and unboxing it then throws
     * NullPointerException.
     */
    private Long createDate;
    private int customOrderID;
    private double orderMoney;
    private int orderStatus;
    private int peopleNumber;
    private String remark;
    /**
     * serialNumber and shopSerialNumber are separate Strings with no format check; either may be
     * null.
     */
    private String serialNumber;
    private String shopSerialNumber;
    /**
     * shouldPayAmount, tableFee and totalPrice are independent doubles, and none is computed from
     * orderMoney or from the others.
     */
    private double shouldPayAmount;
    private double tableFee;
    private String tableName;
    private double totalPrice;

    public Long getCreateDate() {
        return createDate;
    }

    public int getCustomOrderID() {
        return customOrderID;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getShopSerialNumber() {
        return shopSerialNumber;
    }

    public double getShouldPayAmount() {
        return shouldPayAmount;
    }

    public double getTableFee() {
        return tableFee;
    }

    public String getTableName() {
        return tableName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setCustomOrderID(int customOrderID) {
        this.customOrderID = customOrderID;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShopSerialNumber(String shopSerialNumber) {
        this.shopSerialNumber = shopSerialNumber;
    }

    public void setShouldPayAmount(double shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setTableFee(double tableFee) {
        this.tableFee = tableFee;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
