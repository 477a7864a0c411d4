/*
 * Holds one line of an order's detail as a mutable data record: the dish and its name, unit and
 * taste, quantity, status, prices, the waiter, the shop, the order and detail IDs, and create and
 * modify stamps. It has only the implicit no-argument constructor plus a setter and a getter for
 * each field, so it is filled one property at a time, as a setter-driven JSON binder fills a bean.
 * Dates stay as strings and several fields are typed Object, so whatever value arrives is kept
 * unconverted and unchecked. No field is derived from another.
 */
package com.lorrarex.order.bean;

public class DetailListBean {

    /**
     * Typed Object, so a number, a string or a nested value is accepted as is; callers must check
     * the runtime type before casting, and an absent value leaves it null.
     */
    private Object backNumber;
    private Object confirmTime;
    private String createDate;
    private String createUserID;
    private String createUserName;
    /**
     * Primitive int fields read as 0 when never set, so a zero can mean either a real zero or no
     * value at all.
     */
    private int customOrderDetailID;
    private int detailType;
    private int dishID;
    private String dishName;
    private int dishNumber;
    /**
     * A plain int; the codes it may take are not defined in this class.
     */
    private int dishStatus;
    private String dishUnitName;
    /**
     * Kept as raw text; nothing in this class parses it or ties it to feedingPrice.
     */
    private String feedingJson;
    private double feedingPrice;
    private int isDelete;
    private String isMustOrder;
    private Object isPresent;
    private Object kitchenTime;
    private String modifyDate;
    private String modifyUserID;
    private String modifyUserName;
    /**
     * Unlike price, which is a double, this is an Object, so it can hold null or any numeric or
     * string form and must be converted before any arithmetic.
     */
    private Object orginalPrice;
    private double price;
    private Object rebate;
    private Object remark;
    private Object rowTime;
    private Object salerID;
    /**
     * Boxed, unlike the int serailNumber in AddDishes.OrderDetailList, so a missing value stays
     * null instead of becoming 0.
     */
    private Integer serailNumber;
    private int shopID;
    private int sortNumber;
    /**
     * Stored as given; it is not recomputed here from price, dishNumber, feedingPrice or
     * tastePrice, so changing one of those leaves it unchanged.
     */
    private double sumPrice;
    private String tasteName;
    /**
     * An int, while the other prices are doubles, so a fractional amount cannot be held here.
     */
    private int tastePrice;
    private int waiterID;
    /**
     * Set independently of waiterID; nothing here keeps the name and the ID consistent.
     */
    private Object waiterName;
    private int waitressOrderDetailID;
    private int waitressOrderID;

    /**
     * Setters only assign; none validate, trim or convert, and they may be called in any order.
     */
    public void setBackNumber(Object backNumber) {
        this.backNumber = backNumber;
    }

    public void setConfirmTime(Object confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserID(String createUserID) {
        this.createUserID = createUserID;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCustomOrderDetailID(int customOrderDetailID) {
        this.customOrderDetailID = customOrderDetailID;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setDishID(int dishID) {
        this.dishID = dishID;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishNumber(int dishNumber) {
        this.dishNumber = dishNumber;
    }

    public void setDishStatus(int dishStatus) {
        this.dishStatus = dishStatus;
    }

    public void setDishUnitName(String dishUnitName) {
        this.dishUnitName = dishUnitName;
    }

    public void setFeedingJson(String feedingJson) {
        this.feedingJson = feedingJson;
    }

    public void setFeedingPrice(double feedingPrice) {
        this.feedingPrice = feedingPrice;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsMustOrder(String isMustOrder) {
        this.isMustOrder = isMustOrder;
    }

    public void setIsPresent(Object isPresent) {
        this.isPresent = isPresent;
    }

    public void setKitchenTime(Object kitchenTime) {
        this.kitchenTime = kitchenTime;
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

    public void setOrginalPrice(Object orginalPrice) {
        this.orginalPrice = orginalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRebate(Object rebate) {
        this.rebate = rebate;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setRowTime(Object rowTime) {
        this.rowTime = rowTime;
    }

    public void setSalerID(Object salerID) {
        this.salerID = salerID;
    }

    /**
     * Accepts null, which getSerailNumber then returns.
     */
    public void setSerailNumber(Integer serailNumber) {
        this.serailNumber = serailNumber;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setTasteName(String tasteName) {
        this.tasteName = tasteName;
    }

    public void setTastePrice(int tastePrice) {
        this.tastePrice = tastePrice;
    }

    public void setWaiterID(int waiterID) {
        this.waiterID = waiterID;
    }

    public void setWaiterName(Object waiterName) {
        this.waiterName = waiterName;
    }

    public void setWaitressOrderDetailID(int waitressOrderDetailID) {
        this.waitressOrderDetailID = waitressOrderDetailID;
    }

    public void setWaitressOrderID(int waitressOrderID) {
        this.waitressOrderID = waitressOrderID;
    }

    /**
     * Getters return the stored values directly; Object fields come back uncast.
     */
    public Object getBackNumber() {
        return backNumber;
    }

    public Object getConfirmTime() {
        return confirmTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUserID() {
        return createUserID;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getCustomOrderDetailID() {
        return customOrderDetailID;
    }

    public int getDetailType() {
        return detailType;
    }

    public int getDishID() {
        return dishID;
    }

    public String getDishName() {
        return dishName;
    }

    public int getDishNumber() {
        return dishNumber;
    }

    public int getDishStatus() {
        return dishStatus;
    }

    public String getDishUnitName() {
        return dishUnitName;
    }

    public String getFeedingJson() {
        return feedingJson;
    }

    public double getFeedingPrice() {
        return feedingPrice;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getIsMustOrder() {
        return isMustOrder;
    }

    public Object getIsPresent() {
        return isPresent;
    }

    public Object getKitchenTime() {
        return kitchenTime;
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

    public Object getOrginalPrice() {
        return orginalPrice;
    }

    public double getPrice() {
        return price;
    }

    public Object getRebate() {
        return rebate;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getRowTime() {
        return rowTime;
    }

    public Object getSalerID() {
        return salerID;
    }

    /**
     * May return null; unboxing the result into an int throws NullPointerException in that case.
     */
    public Integer getSerailNumber() {
        return serailNumber;
    }

    public int getShopID() {
        return shopID;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public String getTasteName() {
        return tasteName;
    }

    public int getTastePrice() {
        return tastePrice;
    }

    public int getWaiterID() {
        return waiterID;
    }

    public Object getWaiterName() {
        return waiterName;
    }

    public int getWaitressOrderDetailID() {
        return waitressOrderDetailID;
    }

    public int getWaitressOrderID() {
        return waitressOrderID;
    }
}
