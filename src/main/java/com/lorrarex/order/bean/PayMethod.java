/*
 * Holds one payment method entry: its name, type, code, enable flag and id as strings, plus a
 * boolean marking whether it is selected. Objects are filled through the setters or one of two
 * constructors, and read back through matching getters.
 */
package com.lorrarex.order.bean;

/**
 * 支付方式
 */
public class PayMethod {
    /**
     * id : 1
     * paymentMethodCode : 00
     * paymentMethodName : 现金
     * isEnable : 0
     * paymentType : 00
     */

    private String paymentMethodName;
    private String paymentType;
    /**
     * Selection flag, not among the keys in the sample above; it is false unless set by the
     * three-argument constructor or setIsSelected.
     */
    private boolean isSelected;

    public PayMethod(){

    }

    /**
     * Sets only name, type and selection, so id, paymentMethodCode and isEnable stay null.
     */
    public PayMethod(String paymentMethodName, String paymentType, boolean isSelected) {
        this.paymentMethodName = paymentMethodName;
        this.paymentType = paymentType;
        this.isSelected = isSelected;
    }

    private String id;
    private String paymentMethodCode;
    private String isEnable;

    public String getId() {
        return id;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
