/*
 * Holds one customer order as mutable data, combining totals, discounts, payment and table fields
 * with two lists: the order's detail lines and its vouchers. Values pass straight through: nothing
 * is validated, converted or computed. Totals such as shouldPayAmount and totalPrice are whatever
 * the caller stored and are not kept consistent with the discount, fee or line fields. The voucher
 * list starts empty while the detail list starts as null, so readers must handle the two
 * differently.
 */
package com.lorrarex.order.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoBean {

    /**
     * amount is Object while money is a double. getAmount may return any type or null and needs a
     * cast before any arithmetic.
     */
    private Object amount;
    private Object channelVersion;
    /**
     * Boxed Long, so it is null until set, and unboxing the getter's result into a long in that
     * case throws NullPointerException. It is numeric here, while modifyDate and payTime are
     * Strings.
     */
    private Long createDate;
    private String createUserID;
    private String createUserName;
    private int customOrderID;
    /**
     * Has no initializer, so getCustomorderdetailDOList returns null until the list is set, unlike
     * voucherVOList.
     */
    private List<DetailListBean> customorderdetailDOList;
    /**
     * Activity names are Strings and their amounts are separate doubles; nothing here checks that
     * a name has a matching nonzero amount or the reverse.
     */
    private String discountActivity;
    private double discountAmount;
    private double discountMoney;
    private String fullCutActivity;
    private double fullCutMoney;
    private int isDelete;
    private Object mealTimeName;
    private String modifyDate;
    private String modifyUserID;
    private String modifyUserName;
    private double money;
    private Object orderChannel;
    private int orderStatus;
    private int orderType;
    /**
     * payTime, paymentTypeCode and paymentTypeName are independent Strings; nothing ties a code to
     * its name.
     */
    private String payTime;
    private String paymentTypeCode;
    private String paymentTypeName;
    private int peopleNumber;
    /**
     * The getter and setter keep the platfom spelling, so any code that refers to this property by
     * name must use it as written.
     */
    private double platfomDiscountAmount;
    private String remark;
    private int shopID;
    private Object shopSerialNumber;
    /**
     * shouldPayAmount, tableFee and totalPrice are stored as given; none is computed from money,
     * discounts or the line list.
     */
    private double shouldPayAmount;
    private double tableFee;
    private int tableID;
    private String tableName;
    private double totalPrice;
    /**
     * voucherAmount is a String, unlike the other amounts, so it must be parsed before any
     * arithmetic and may hold any text.
     */
    private String voucherAmount;
    private String voucherName;
    private int waitressOrderID;
    /**
     * Initialised to an empty ArrayList, so a fresh bean returns a non-null list that callers can
     * add to directly; only setVoucherVOList(null) makes it null.
     */
    private List<VoucherBean> voucherVOList = new ArrayList<>();

    public Object getAmount() {
        return amount;
    }

    public Object getChannelVersion() {
        return channelVersion;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getCreateUserID() {
        return createUserID;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getCustomOrderID() {
        return customOrderID;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<DetailListBean> getCustomorderdetailDOList() {
        return customorderdetailDOList;
    }

    public String getDiscountActivity() {
        return discountActivity;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public String getFullCutActivity() {
        return fullCutActivity;
    }

    public double getFullCutMoney() {
        return fullCutMoney;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public Object getMealTimeName() {
        return mealTimeName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getModifyUserID() {
        return modifyUserID;
    }

    public String getModifyUserName() {
        return modifyUserName;
    }

    public double getMoney() {
        return money;
    }

    public Object getOrderChannel() {
        return orderChannel;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentTypeCode() {
        return paymentTypeCode;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public double getPlatfomDiscountAmount() {
        return platfomDiscountAmount;
    }

    public String getRemark() {
        return remark;
    }

    public int getShopID() {
        return shopID;
    }

    public Object getShopSerialNumber() {
        return shopSerialNumber;
    }

    public double getShouldPayAmount() {
        return shouldPayAmount;
    }

    public double getTableFee() {
        return tableFee;
    }

    public int getTableID() {
        return tableID;
    }

    public String getTableName() {
        return tableName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public String getVoucherName() {
        return voucherName;
    }

    /**
     * Returns the live list, not a copy: adding vouchers through it changes this bean's contents.
     */
    public List<VoucherBean> getVoucherVOList() {
        return voucherVOList;
    }

    public int getWaitressOrderID() {
        return waitressOrderID;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setChannelVersion(Object channelVersion) {
        this.channelVersion = channelVersion;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserID(String createUserID) {
        this.createUserID = createUserID;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCustomOrderID(int customOrderID) {
        this.customOrderID = customOrderID;
    }

    public void setCustomorderdetailDOList(List<DetailListBean> customorderdetailDOList) {
        this.customorderdetailDOList = customorderdetailDOList;
    }

    public void setDiscountActivity(String discountActivity) {
        this.discountActivity = discountActivity;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setFullCutActivity(String fullCutActivity) {
        this.fullCutActivity = fullCutActivity;
    }

    public void setFullCutMoney(double fullCutMoney) {
        this.fullCutMoney = fullCutMoney;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMealTimeName(Object mealTimeName) {
        this.mealTimeName = mealTimeName;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setModifyUserID(String modifyUserID) {
        this.modifyUserID = modifyUserID;
    }

    public void setModifyUserName(String modifyUserName) {
        this.modifyUserName = modifyUserName;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderChannel(Object orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentTypeCode(String paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPlatfomDiscountAmount(double platfomDiscountAmount) {
        this.platfomDiscountAmount = platfomDiscountAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setShopSerialNumber(Object shopSerialNumber) {
        this.shopSerialNumber = shopSerialNumber;
    }

    public void setShouldPayAmount(double shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setTableFee(double tableFee) {
        this.tableFee = tableFee;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    /**
     * Replaces the default empty list with the caller's reference, which may be null; later
     * changes to the caller's list are visible here.
     */
    public void setVoucherVOList(List<VoucherBean> voucherVOList) {
        this.voucherVOList = voucherVOList;
    }

    public void setWaitressOrderID(int waitressOrderID) {
        this.waitressOrderID = waitressOrderID;
    }

}
