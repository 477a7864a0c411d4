/*
 * Holds one taste or feed option of a dish: its ID, its name, its added price, the shop and dish
 * IDs, a type, a value and a selected flag. DishItemBean uses it both for the chosen taste and for
 * each entry in its feed list.
 */
package com.lorrarex.order.bean;

/**
 * 菜品口味和加喂
 */

public class DishTasteBean {
    private int dishID;
    private String dishTasteID;
    /**
     * A plain double; nothing in this class adds it to any dish price.
     */
    private double risePrice;
    private int shopID;
    private String tasteName;
    /**
     * type and value are bare ints whose meaning is not fixed anywhere in this class.
     */
    private int type;
    private int value;
    /**
     * Defaults to false and changes only through setSelected.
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

    public String getDishTasteID() {
        return dishTasteID;
    }

    public void setDishTasteID(String dishTasteID) {
        this.dishTasteID = dishTasteID;
    }

    public double getRisePrice() {
        return risePrice;
    }

    public void setRisePrice(double risePrice) {
        this.risePrice = risePrice;
    }

    public int getShopID() {
        return shopID;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public String getTasteName() {
        return tasteName;
    }

    public void setTasteName(String tasteName) {
        this.tasteName = tasteName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints only the ID, the name and risePrice, leaving out dishID, shopID, type, value and
        // selected; DishItemBean.toString prints its feed list through this method.
        return "DishTasteBean{" +
                "dishTasteID='" + dishTasteID + '\'' +
                ", tasteName='" + tasteName + '\'' +
                ", risePrice=" + risePrice +
                '}';
    }
}
