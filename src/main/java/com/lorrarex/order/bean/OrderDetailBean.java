/*
 * Carries one order and its dish lines as plain mutable data, with no logic beyond reading and
 * writing fields. The outer class holds order-level values such as amounts, status codes, table
 * and audit fields. It keeps its lines as a list of the nested DetailListBean, one element per
 * dish entry. Each getter returns its field unchanged and each setter overwrites it, so nothing is
 * checked, defaulted or computed here. Several fields are typed Object, so a stored value comes
 * back with its runtime type and callers must test or cast it themselves.
 */
package com.lorrarex.order.bean;

import java.util.List;

/**
 * Fields hold Java defaults until set: 0 for int, 0.0 for double, and null for String, Object and
 * the list. A stored 0 therefore cannot be told apart from a field that was never filled in.
 */
public class OrderDetailBean {

    /**
     * Field names start with a capital letter, which is why the setters assign with no this.
     * prefix: the lowercase parameter does not shadow the field. Renaming a field to match its
     * parameter without adding this. would turn that setter into a self-assignment that drops the
     * value.
     */
    private double Amount;
    /**
     * Typed Object, so it may hold a number, string, map or null; getChannelVersion hands it back
     * with no conversion.
     */
    private Object ChannelVersion;
    /**
     * Kept as a String with no parsing or format check, so comparing or sorting by date requires
     * the caller to parse it first.
     */
    private String CreateDate;
    private String CreateUserID;
    private String CreateUserName;
    /**
     * Plain int flag with no meaning given to its values here; the class does not filter on it, so
     * callers reading orders or lines must check it themselves.
     */
    private int IsDelete;
    private Object MealTimeName;
    private String ModifyDate;
    private String ModifyUserID;
    private String ModifyUserName;
    /**
     * Amount and Money are separate doubles, and neither is derived from the other or from
     * detailList, so changing the lines leaves both unchanged.
     */
    private double Money;
    private Object OrderChannel;
    /**
     * Status and type are raw int codes with no enum or range check; the setters accept any int.
     */
    private int OrderStatus;
    private int OrderType;
    private int PeopleNumber;
    private Object Remark;
    private int ShopID;
    private Object ShopSerialNumber;
    private int TableID;
    private String TableName;
    private int WaitressOrderID;
    /**
     * Null until setDetailList is called, since it has no initializer.
     */
    private List<DetailListBean> detailList;

    public double getAmount() {
        return Amount;
    }

    public Object getChannelVersion() {
        return ChannelVersion;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCreateUserID() {
        return CreateUserID;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean's lines; the result is null if the list was never set.
     */
    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public Object getMealTimeName() {
        return MealTimeName;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public String getModifyUserID() {
        return ModifyUserID;
    }

    public String getModifyUserName() {
        return ModifyUserName;
    }

    public double getMoney() {
        return Money;
    }

    public Object getOrderChannel() {
        return OrderChannel;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public int getOrderType() {
        return OrderType;
    }

    public int getPeopleNumber() {
        return PeopleNumber;
    }

    public Object getRemark() {
        return Remark;
    }

    public int getShopID() {
        return ShopID;
    }

    public Object getShopSerialNumber() {
        return ShopSerialNumber;
    }

    public int getTableID() {
        return TableID;
    }

    public String getTableName() {
        return TableName;
    }

    public int getWaitressOrderID() {
        return WaitressOrderID;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setChannelVersion(Object channelVersion) {
        ChannelVersion = channelVersion;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setCreateUserID(String createUserID) {
        CreateUserID = createUserID;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well; passing null clears the lines.
     */
    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setMealTimeName(Object mealTimeName) {
        MealTimeName = mealTimeName;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public void setModifyUserID(String modifyUserID) {
        ModifyUserID = modifyUserID;
    }

    public void setModifyUserName(String modifyUserName) {
        ModifyUserName = modifyUserName;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public void setOrderChannel(Object orderChannel) {
        OrderChannel = orderChannel;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public void setPeopleNumber(int peopleNumber) {
        PeopleNumber = peopleNumber;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public void setShopID(int shopID) {
        ShopID = shopID;
    }

    public void setShopSerialNumber(Object shopSerialNumber) {
        ShopSerialNumber = shopSerialNumber;
    }

    public void setTableID(int tableID) {
        TableID = tableID;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public void setWaitressOrderID(int waitressOrderID) {
        WaitressOrderID = waitressOrderID;
    }

    /**
     * Static nested class, so a line can be created without an outer OrderDetailBean and holds no
     * link back to one. Its WaitressOrderID has the same name as the outer order's field, but
     * nothing here keeps the two equal.
     */
    public static class DetailListBean {
        private Object BackNumber;
        private Object ConfirmTime;
        private String CreateDate;
        private String CreateUserID;
        private String CreateUserName;
        /**
         * DishID is an int while DishName is a String set separately; nothing checks that the name
         * belongs to the ID.
         */
        private int DishID;
        private String DishName;
        /**
         * Count of this dish on the line; zero or negative values are stored unchanged.
         */
        private int DishNumber;
        private int DishStatus;
        private int IsDelete;
        private Object IsPresent;
        private Object KitchenTime;
        private String ModifyDate;
        private String ModifyUserID;
        private String ModifyUserName;
        /**
         * OrginalPrice is Object while Price and TastePrice are ints, so the three cannot be
         * combined without conversion. No product of Price and DishNumber is computed here.
         */
        private Object OrginalPrice;
        private int Price;
        private Object Rebate;
        private Object Remark;
        private Object RowTime;
        private Object SalerID;
        /**
         * The field, getter and setter all keep this spelling; code that refers to the property by
         * name must use it exactly as written.
         */
        private Object SerailNumber;
        private int ShopID;
        private int SortNumber;
        private int TastePrice;
        private Object WaiterID;
        private Object WaiterName;
        /**
         * Both IDs on the line are plain ints with no uniqueness or consistency check.
         */
        private int WaitressOrderDetailID;
        private int WaitressOrderID;

        public Object getBackNumber() {
            return BackNumber;
        }

        public Object getConfirmTime() {
            return ConfirmTime;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getCreateUserID() {
            return CreateUserID;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public int getDishID() {
            return DishID;
        }

        public String getDishName() {
            return DishName;
        }

        public int getDishNumber() {
            return DishNumber;
        }

        public int getDishStatus() {
            return DishStatus;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public Object getIsPresent() {
            return IsPresent;
        }

        public Object getKitchenTime() {
            return KitchenTime;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public String getModifyUserID() {
            return ModifyUserID;
        }

        public String getModifyUserName() {
            return ModifyUserName;
        }

        /**
         * Returns the Object as stored, so arithmetic needs a type check and cast first, and the
         * result may be null.
         */
        public Object getOrginalPrice() {
            return OrginalPrice;
        }

        public int getPrice() {
            return Price;
        }

        public Object getRebate() {
            return Rebate;
        }

        public Object getRemark() {
            return Remark;
        }

        public Object getRowTime() {
            return RowTime;
        }

        public Object getSalerID() {
            return SalerID;
        }

        public Object getSerailNumber() {
            return SerailNumber;
        }

        public int getShopID() {
            return ShopID;
        }

        public int getSortNumber() {
            return SortNumber;
        }

        public int getTastePrice() {
            return TastePrice;
        }

        public Object getWaiterID() {
            return WaiterID;
        }

        public Object getWaiterName() {
            return WaiterName;
        }

        public int getWaitressOrderDetailID() {
            return WaitressOrderDetailID;
        }

        public int getWaitressOrderID() {
            return WaitressOrderID;
        }

        public void setBackNumber(Object backNumber) {
            BackNumber = backNumber;
        }

        public void setConfirmTime(Object confirmTime) {
            ConfirmTime = confirmTime;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public void setCreateUserID(String createUserID) {
            CreateUserID = createUserID;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setDishID(int dishID) {
            DishID = dishID;
        }

        public void setDishName(String dishName) {
            DishName = dishName;
        }

        public void setDishNumber(int dishNumber) {
            DishNumber = dishNumber;
        }

        public void setDishStatus(int dishStatus) {
            DishStatus = dishStatus;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
        }

        public void setIsPresent(Object isPresent) {
            IsPresent = isPresent;
        }

        public void setKitchenTime(Object kitchenTime) {
            KitchenTime = kitchenTime;
        }

        public void setModifyDate(String modifyDate) {
            ModifyDate = modifyDate;
        }

        public void setModifyUserID(String modifyUserID) {
            ModifyUserID = modifyUserID;
        }

        public void setModifyUserName(String modifyUserName) {
            ModifyUserName = modifyUserName;
        }

        public void setOrginalPrice(Object orginalPrice) {
            OrginalPrice = orginalPrice;
        }

        public void setPrice(int price) {
            Price = price;
        }

        public void setRebate(Object rebate) {
            Rebate = rebate;
        }

        public void setRemark(Object remark) {
            Remark = remark;
        }

        public void setRowTime(Object rowTime) {
            RowTime = rowTime;
        }

        public void setSalerID(Object salerID) {
            SalerID = salerID;
        }

        public void setSerailNumber(Object serailNumber) {
            SerailNumber = serailNumber;
        }

        public void setShopID(int shopID) {
            ShopID = shopID;
        }

        public void setSortNumber(int sortNumber) {
            SortNumber = sortNumber;
        }

        public void setTastePrice(int tastePrice) {
            TastePrice = tastePrice;
        }

        public void setWaiterID(Object waiterID) {
            WaiterID = waiterID;
        }

        public void setWaiterName(Object waiterName) {
            WaiterName = waiterName;
        }

        public void setWaitressOrderDetailID(int waitressOrderDetailID) {
            WaitressOrderDetailID = waitressOrderDetailID;
        }

        public void setWaitressOrderID(int waitressOrderID) {
            WaitressOrderID = waitressOrderID;
        }
    }

}
