/*
 * Holds one voucher with its id, code and name as strings.
 */
package com.lorrarex.order.bean;

/**
 * 优惠券
 */
public class VoucherBean {
    /**
     * id : 21
     * voucherCode : 00
     * voucherName : 团购券
     */

    private String id;
    /**
     * A String code; the sample shows 00, which an int field would read as 0.
     */
    private String voucherCode;
    private String voucherName;

    public VoucherBean(){

    }

    /**
     * Sets only the name, so id and voucherCode stay null, as with the no-argument constructor,
     * which sets nothing.
     */
    public VoucherBean(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getId() {
        return id;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }
}
