/*
 * Holds one unit option of a dish: its ID, name, price, shop and dish IDs and a selected flag.
 * DishItemBean keeps one of these as its chosen unit, starting from a new empty instance.
 */
package com.lorrarex.order.bean;

/**
 * 菜品规格
 */

public class DishUnitBean {
    private int dishID;
    private String dishUnitID;
    /**
     * Kept apart from DishItemBean's own prices, and nothing here copies one into the other.
     */
    private double price;
    private int shopID;
    private String unitName;
    /**
     * Defaults to false; the class has no equals, so two options with the same ID compare equal
     * only if they are the same object.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDishID() {
        return dishID;
    }

    public void setDishID(int dishID) {
        this.dishID = dishID;
    }

    public String getDishUnitID() {
        return dishUnitID;
    }

    public void setDishUnitID(String dishUnitID) {
        this.dishUnitID = dishUnitID;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getShopID() {
        return shopID;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
