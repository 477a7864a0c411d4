/*
 * Compares the options chosen for a dish by their content: unit, taste, feed and combo, each held
 * as a string. equals and hashCode read the same four fields, so the class can serve as a HashMap
 * key; changing a field after the key has been inserted moves its hash and breaks later lookups.
 */
package com.lorrarex.order.bean;

import android.text.TextUtils;

import java.util.Objects;

/**
 * 键，由规格、口味、加喂和套餐组成
 */

public class DishSkuEquals {
    private String dishUnit;
    private String dishTaste;
    private String dishFeed;
    private String dishCombo;

    public String getDishCombo() {
        return dishCombo;
    }

    public void setDishCombo(String dishCombo) {
        this.dishCombo = dishCombo;
    }

    public String getDishFeed() {
        return dishFeed;
    }

    public void setDishFeed(String dishFeed) {
        this.dishFeed = dishFeed;
    }

    public String getDishTaste() {
        return dishTaste;
    }

    public void setDishTaste(String dishTaste) {
        this.dishTaste = dishTaste;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain DishSkuEquals.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DishSkuEquals that = (DishSkuEquals) obj;
        // TextUtils.equals counts two nulls as equal. For example, the keys ("U1", null, null,
        // "C") and ("U1", null, null, "C") are equal, but setting dishCombo to null on one of them
        // makes them differ.
        if (!TextUtils.equals(dishUnit, that.dishUnit)) {
            return false;
        }
        if (!TextUtils.equals(dishTaste, that.dishTaste)) {
            return false;
        }
        if (!TextUtils.equals(dishFeed, that.dishFeed)) {
            return false;
        }
        return TextUtils.equals(dishCombo, that.dishCombo);

    }

    /**
     * From the same four strings as equals, so equal keys share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dishUnit, dishTaste, dishFeed, dishCombo);
    }
}
