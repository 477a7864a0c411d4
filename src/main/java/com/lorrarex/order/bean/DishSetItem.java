/*
 * Groups the dishes of one set-meal slot: a list of DishSetDetail entries together with the set,
 * item and type identifiers, the item type text and selectDishCount. Nothing here ties the count
 * to the list, and both are stored exactly as they are given.
 */
package com.lorrarex.order.bean;

import java.util.List;

public class DishSetItem {
    /**
     * Null until it is set; the getter returns the stored list itself, not a copy.
     */
    private List<DishSetDetail> dishSetDetailList;
    private String dishSetID;
    private String dishSetItemID;
    private String dishTypeID;
    private String dishTypeName;
    private String itemType;
    /**
     * Defaults to 0, and nothing here checks it against the size of dishSetDetailList or against
     * the number of entries whose isChecked is true.
     */
    private int selectDishCount;

    public List<DishSetDetail> getDishSetDetailList() {
        return dishSetDetailList;
    }

    public void setDishSetDetailList(List<DishSetDetail> dishSetDetailList) {
        this.dishSetDetailList = dishSetDetailList;
    }

    public String getDishSetID() {
        return dishSetID;
    }

    public void setDishSetID(String dishSetID) {
        this.dishSetID = dishSetID;
    }

    public String getDishSetItemID() {
        return dishSetItemID;
    }

    public void setDishSetItemID(String dishSetItemID) {
        this.dishSetItemID = dishSetItemID;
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

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getSelectDishCount() {
        return selectDishCount;
    }

    public void setSelectDishCount(int selectDishCount) {
        this.selectDishCount = selectDishCount;
    }
}
