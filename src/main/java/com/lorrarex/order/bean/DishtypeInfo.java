/*
 * Describes one dish category: its name, its ID, its sort number and the list of DishItemBean
 * entries that belong to it.
 */
package com.lorrarex.order.bean;

import java.util.List;

/**
 * 菜品分类Bean
 */

public class DishtypeInfo {
    private String typeName;
    private String dishTypeID;
    /**
     * Null until it is set, and it is stored and returned by reference rather than copied.
     */
    private List<DishItemBean> dishList;
    /**
     * Defaults to 0; nothing in this class sorts by it.
     */
    private int sortNumber;

    public List<DishItemBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<DishItemBean> dishList) {
        this.dishList = dishList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDishTypeID() {
        return dishTypeID;
    }

    public void setDishTypeID(String dishTypeID) {
        this.dishTypeID = dishTypeID;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }
}
