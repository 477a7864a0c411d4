/*
 * Carries the data for a pay request: shop, order and table ids, the amount, the voucher code and
 * amount, and a table fee, plus a list of per-payment details in the nested PayDetailParam. The
 * constructor fills only the scalar fields. The detail list is attached afterwards with
 * setPaymentList, so a caller that needs details must make that call before the object is read.
 * Money values are doubles, while tableFee is kept as a String.
 */
package com.lorrarex.order.bean;

import java.util.List;

/**
 * 支付请求参数实体类
 */

public  class PayParam {

    /**
     * shopID : 18
     * orderID : 95
     * money : 0.01
     * voucherCode :
     * voucherAmount : 0
     * tableFee : 0
     */

    private int shopID;
    private int orderID;
    private int tableID;
    private double money;
    private String voucherCode;
    private double voucherAmount;
    /**
     * A String, unlike the double amounts beside it; the sample shows 0 for it.
     */
    private String tableFee;

    /**
     * Not set by the constructor, so it is null until setPaymentList is called.
     */
    private List<PayDetailParam> paymentList;
    /**
     * Arguments come in the order shop, order, table, money, but the fields are assigned in a
     * different order. Positions matter because three parameters are ints and two are doubles, so
     * swapped arguments of the same type still compile.
     */
    public PayParam(int shopID, int orderID, int tableID, double money, String voucherCode,
                    double voucherAmount, String tableFee) {
        this.shopID = shopID;
        this.orderID = orderID;
        this.money = money;
        this.tableID = tableID;
        this.voucherCode = voucherCode;
        this.voucherAmount = voucherAmount;
        this.tableFee = tableFee;
    }

    public double getMoney() {
        return money;
    }

    public int getOrderID() {
        return orderID;
    }

    public List<PayDetailParam> getPaymentList() {
        return paymentList;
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

    public double getVoucherAmount() {
        return voucherAmount;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setPaymentList(List<PayDetailParam> paymentList) {
        this.paymentList = paymentList;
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

    public void setVoucherAmount(double voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    /**
     * One payment line within a pay request, holding a type, an amount, a method, an auth code, a
     * remark, a rebate, a coupon number and a mode. The constructor sets every field, and each can
     * be changed through its setter.
     */
    public static class PayDetailParam {

        private String paymentType;
        private double money;
        private String paymentMethod;
        private String authCode;
        private String remark;
        private double rebate;
        private String meituanCouponNo;
        private String paymentMode;


        /**
         * Takes the coupon number before rebate, the reverse of the field order. All six string
         * parameters share one type, so swapping any two of them still compiles.
         */
        public PayDetailParam(String paymentType, double money, String paymentMethod, String authCode, String remark, String meituanCouponNo, double rebate, String paymentMode) {
            this.paymentType = paymentType;
            this.money = money;
            this.paymentMethod = paymentMethod;
            this.authCode = authCode;
            this.remark = remark;
            this.rebate = rebate;
            this.meituanCouponNo = meituanCouponNo;
            this.paymentMode = paymentMode;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getMeituanCouponNo() {
            return meituanCouponNo;
        }

        public double getMoney() {
            return money;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public double getRebate() {
            return rebate;
        }

        public String getRemark() {
            return remark;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setMeituanCouponNo(String meituanCouponNo) {
            this.meituanCouponNo = meituanCouponNo;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setRebate(double rebate) {
            this.rebate = rebate;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

}
