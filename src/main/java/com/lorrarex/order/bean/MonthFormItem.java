/*
 * Holds one row of a report: the paid date, the income, the guest count, the list number, and the
 * alipay and wxpay receivable amounts. Each field is an independent value, and no method here sums
 * or checks them against each other.
 */
package com.lorrarex.order.bean;

public class MonthFormItem {
    /**
     * The amounts are doubles, so sums over many rows can pick up binary rounding error.
     */
    private double  alipayReceivable;
    /**
     * Held as text while listNumber is an int, so the guest count must be parsed before any
     * arithmetic.
     */
    private String guestNumber;
   private double incomeValue;
    private int listNumber;
   /**
    * Kept as a string in whatever format it was given; nothing here parses it or checks it.
    */
   private String paidDate;
    private double wxpayReceivable;
    public double getAlipayReceivable() {
        return alipayReceivable;
    }

    public void setAlipayReceivable(double alipayReceivable) {
        this.alipayReceivable = alipayReceivable;
    }

    public String getGuestNumber() {
        return guestNumber;
    }

    public void setGuestNumber(String guestNumber) {
        this.guestNumber = guestNumber;
    }

    public double getIncomeValue() {
        return incomeValue;
    }

    public void setIncomeValue(double incomeValue) {
        this.incomeValue = incomeValue;
    }

    public int getListNumber() {
        return listNumber;
    }

    public void setListNumber(int listNumber) {
        this.listNumber = listNumber;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public double getWxpayReceivable() {
        return wxpayReceivable;
    }

    public void setWxpayReceivable(double wxpayReceivable) {
        this.wxpayReceivable = wxpayReceivable;
    }
}
