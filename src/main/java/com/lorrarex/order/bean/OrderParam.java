/*
 * Carries the order-level values for an order (shop, table, people count, item total, prices and
 * remark) plus a list of OrderDetailParam entries. Each entry describes one dish with its prices,
 * options, add-ons and set-dish JSON. Both classes are filled through all-argument constructors
 * and keep every field mutable through setters. Prices and fees are Strings, so this code does no
 * arithmetic or format check on them, and any text passed is stored as is.
 */
package com.lorrarex.order.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;

/**
 * Declaring the constructor removes Java's implicit no-argument one, so every instance must be
 * created with all ten arguments.
 */
public class OrderParam {
    private int shopID;
    private int tableID;
    private int peopleNumber;
    /**
     * Like the other int fields, orderType is stored as a raw code with no range check.
     */
    private int orderType;
    /**
     * 商品总数
     */
    private int total;
    /**
     * 总价格
     */
    private String totalPrice;
    /**
     * 实际价格
     */
    private String actuallyMoney;
    private String remark;
    /**
     * Held as a String like the prices, so whoever uses the fee must parse it.
     */
    private String tableFee;
    /**
     * Stored by reference, and getDetailList returns that same list, so changes made through
     * either side affect this object.
     */
    private List<OrderDetailParam> detailList;

    /**
     * The argument order differs from the field order: total comes before orderType. Both are
     * ints, so swapping them compiles and silently stores the wrong values. For example, new
     * OrderParam(1, 5, 2, 3, 0, ...) sets total to 3 and orderType to 0.
     */
    public OrderParam(int shopID, int tableID, int peopleNumber, int total, int orderType, String totalPrice, String actuallyMoney, String remark, String tableFee, List<OrderDetailParam> detailList) {
        this.shopID = shopID;
        this.tableID = tableID;
        this.peopleNumber = peopleNumber;
        this.orderType = orderType;
        this.total = total;
        this.totalPrice = totalPrice;
        this.actuallyMoney = actuallyMoney;
        this.remark = remark;
        this.tableFee = tableFee;
        this.detailList = detailList;
    }

    public String getActuallyMoney() {
        return actuallyMoney;
    }

    public List<OrderDetailParam> getDetailList() {
        return detailList;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getRemark() {
        return remark;
    }

    public int getShopID() {
        return shopID;
    }

    public String getTableFee() {
        return tableFee;
    }

    public int getTableID() {
        return tableID;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setActuallyMoney(String actuallyMoney) {
        this.actuallyMoney = actuallyMoney;
    }

    public void setDetailList(List<OrderDetailParam> detailList) {
        this.detailList = detailList;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setTableFee(String tableFee) {
        this.tableFee = tableFee;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Static nested class, so entries are built without an OrderParam and are joined to one only
     * by being placed in its detailList.
     */
    public static class OrderDetailParam {
        /**
         * 商品id
         */
        private int dishID;
        /**
         * 商品菜单-->菜单大分类id
         */
        private int dishTypeID;
        /**
         * 餐盒费
         */
        private String boxFee;
        /**
         * 普通价格
         */
        private String price;
        /**
         * 最终价格
         */
        private String finalPrice;
        /**
         * 是否必点
         */
        private String isMustOrder;
        /**
         * 规格属性
         */
        private String dishUnitID;
        /**
         * 口味属性
         */
        private String tasteID;
        /**
         * 加料
         */
        private HashMap<String, Integer> feedMap;
        /**
         * 点菜数量
         */
        private int dishNumber;
        /**
         * 订单备注
         */
        private String remark;
        /**
         * 菜品名字
         */
        private String dishName;

        /**
         * json  dishSetDishList中的json结构
         */
        @JSONField(name = "dishSetDishList")
        private String dishSetDishList;

        /**
         * Takes its thirteen arguments in field order, with runs of the same type: dishID and
         * dishTypeID are both ints, and the six Strings from boxFee to tasteID follow in a row. A
         * swap within either run compiles without error.
         */
        public OrderDetailParam(int dishID, int dishTypeID, String boxFee, String price, String finalPrice, String isMustOrder, String dishUnitID, String tasteID, HashMap<String, Integer> feedMap, int dishNumber, String remark, String dishName, String dishSetDishList) {
            this.dishID = dishID;
            this.dishTypeID = dishTypeID;
            this.boxFee = boxFee;
            this.price = price;
            this.finalPrice = finalPrice;
            this.isMustOrder = isMustOrder;
            this.dishUnitID = dishUnitID;
            this.tasteID = tasteID;
            this.feedMap = feedMap;
            this.dishNumber = dishNumber;
            this.remark = remark;
            this.dishName = dishName;
            this.dishSetDishList = dishSetDishList;
        }

        public String getBoxFee() {
            return boxFee;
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

        public int getDishTypeID() {
            return dishTypeID;
        }

        public String getDishUnitID() {
            return dishUnitID;
        }

        /**
         * Returns the stored map itself. Its values are boxed Integers, so a key may map to null,
         * and unboxing that value throws NullPointerException.
         */
        public HashMap<String, Integer> getFeedMap() {
            return feedMap;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getIsMustOrder() {
            return isMustOrder;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getTasteID() {
            return tasteID;
        }

        /**
         * Returns the raw JSON text unparsed; because the field is a String, fastjson writes it as
         * a quoted string value rather than a nested object.
         */
        public String getDishSetDishList() {
            return dishSetDishList;
        }

        public void setBoxFee(String boxFee) {
            this.boxFee = boxFee;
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

        public void setDishTypeID(int dishTypeID) {
            this.dishTypeID = dishTypeID;
        }

        public void setDishUnitID(String dishUnitID) {
            this.dishUnitID = dishUnitID;
        }

        /**
         * Typed as HashMap rather than Map, so callers must pass a HashMap or a subclass such as
         * LinkedHashMap. The reference is kept, not copied.
         */
        public void setFeedMap(HashMap<String, Integer> feedMap) {
            this.feedMap = feedMap;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setIsMustOrder(String isMustOrder) {
            this.isMustOrder = isMustOrder;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTasteID(String tasteID) {
            this.tasteID = tasteID;
        }

        /**
         * Accepts any text, including null or malformed JSON; nothing here parses or checks it.
         */
        public void setDishSetDishList(String dishSetDishList) {
            this.dishSetDishList = dishSetDishList;
        }
    }
}
