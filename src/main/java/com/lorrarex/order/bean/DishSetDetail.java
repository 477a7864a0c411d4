/*
 * Describes one dish inside a set meal: its name, its type, its identifiers and its count, plus an
 * isChecked flag that marks whether it has been chosen. All fields are plain values with getters
 * and setters, and no method checks or links them.
 */
package com.lorrarex.order.bean;

/**
 * 套餐明细
 */

public class DishSetDetail {
    /**
     * Defaults to false, and it is read through getIsChecked rather than an is-style getter.
     */
    private boolean isChecked;//是否选中
    private String dishName;

    private String dishTypeName;
    /**
     * This ID is an int while the other IDs are Strings, so it reads as 0 when it has not been
     * set.
     */
    private int dishSetDetailID;
    private String dishDetailID;
    /**
     * The count is held as text, so a caller must parse it before using it in any arithmetic.
     */
    private String dishDetailNumber;
    private String dishSetID;
    private String dishTypeID;

    public String getDishDetailID() {
        return dishDetailID;
    }

    public void setDishDetailID(String dishDetailID) {
        this.dishDetailID = dishDetailID;
    }

    public String getDishDetailNumber() {
        return dishDetailNumber;
    }

    public void setDishDetailNumber(String dishDetailNumber) {
        this.dishDetailNumber = dishDetailNumber;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getDishSetDetailID() {
        return dishSetDetailID;
    }

    public void setDishSetDetailID(int dishSetDetailID) {
        this.dishSetDetailID = dishSetDetailID;
    }

    public String getDishSetID() {
        return dishSetID;
    }

    public void setDishSetID(String dishSetID) {
        this.dishSetID = dishSetID;
    }

    public String getDishTypeID() {
        return dishTypeID;
    }

    public void setDishTypeID(String dishTypeID) {
        this.dishTypeID = dishTypeID;
    }

    public String getDishTypeName() {
        return dishTypeName;
    }

    public void setDishTypeName(String dishTypeName) {
        this.dishTypeName = dishTypeName;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
