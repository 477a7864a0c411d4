/*
 * Carries a request that adds dish lines to an existing order: an order ID and a list of
 * OrderDetailList entries. Each entry names a dish, its optional unit and taste, the waiter, the
 * quantity, a sort number, a remark, serailNumber and a price. Both levels are plain mutable
 * holders with a full constructor and matching getters and setters. Nothing here checks, totals or
 * sorts the entries, so any rule on quantities or prices belongs to whoever fills or reads them.
 */
package com.lorrarex.order.bean;

import java.util.List;

public class AddDishes {

    private int orderID;
    /**
     * Held by reference: the constructor and setter store the caller's list as is, so later
     * changes to that list show through getOrderDetailList, and a null list stays null.
     */
    private List<OrderDetailList> orderDetailList;

    public AddDishes(int orderID,List<OrderDetailList> orderDetailList){
        this.orderID = orderID;
        this.orderDetailList = orderDetailList;
    }

    public List<OrderDetailList> getOrderDetailList(){
        return orderDetailList;
    }

    public int getOrderID(){
        return orderID;
    }

    public void setOrderDetailList(List<OrderDetailList> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public static class OrderDetailList {

        private int dishID;
        /**
         * Boxed so that a line can carry no unit or taste at all; reading either into an int
         * unboxes it and throws NullPointerException when it is null.
         */
        private Integer dishUnitID;
        private Integer dishTasteID;
        private int waiterID;
        /**
         * Stored as given; nothing here stops a zero or negative quantity.
         */
        private int dishNumber;
        private int sortNumber;
        private String remark;
        private int serailNumber;
        private double price;

        public OrderDetailList(int dishID,Integer dishUnitID,Integer dishTasteID,
                               int waiterID,int dishNumber,int sortNumber,String remark,
                               int serailNumber,double price){
            this.dishID = dishID;
            this.dishUnitID = dishUnitID;
            this.dishTasteID = dishTasteID;
            this.waiterID = waiterID;
            this.dishNumber = dishNumber;
            this.sortNumber = sortNumber;
            this.remark = remark;
            this.serailNumber = serailNumber;
            this.price = price;
        }

        public int getDishID() {
            return dishID;
        }

        public int getDishNumber() {
            return dishNumber;
        }

        public Integer getDishTasteID() {
            return dishTasteID;
        }

        public Integer getDishUnitID() {
            return dishUnitID;
        }

        public double getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public int getSerailNumber() {
            return serailNumber;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public int getWaiterID() {
            return waiterID;
        }

        public void setDishID(int dishID) {
            this.dishID = dishID;
        }

        public void setDishNumber(int dishNumber) {
            this.dishNumber = dishNumber;
        }

        public void setDishTasteID(Integer dishTasteID) {
            this.dishTasteID = dishTasteID;
        }

        public void setDishUnitID(Integer dishUnitID) {
            this.dishUnitID = dishUnitID;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSerailNumber(int serailNumber) {
            this.serailNumber = serailNumber;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        public void setWaiterID(int waiterID) {
            this.waiterID = waiterID;
        }

    }
}
