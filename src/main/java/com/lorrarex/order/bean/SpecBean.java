/*
 * Holds the full details of one dish: identifiers, type, name, price and unit, integer flags, sort
 * and sales counters, images, and lists of tastes, units and set contents. All state is set
 * through setters and read through getters, with no logic or checks between them. Any field not
 * set keeps its default of null or 0. The list fields hold types declared elsewhere in this
 * package and are returned without copying.
 */
package com.lorrarex.order.bean;

import java.util.List;

/**
 * 菜品规格详情
 */
public class SpecBean {

    /**
     * code : 103
     * shopDishID : 427891
     * dishTasteList : []
     * shopID : 0
     * dishID : 427891
     * dishTypeID : 407
     * dishTypeName : [套餐分类]热销
     * dishName : 冒牌波士吉包
     * price : 1000
     * measureUnitName : 份
     * isWeight : 0
     * isNeedUpdate : 1
     * isSet : 1
     * isHaveTaste : 0
     * isHaveUnit : 0
     * sortNumber : 0
     * isUse : 0
     * dishUnitList : []
     * totalSaleNumber : 0
     * saleNumber : 0
     */

    private String code;
    /**
     * shopDishID and dishID are strings while shopID is an int; in the sample both dish ids hold
     * the same value, 427891.
     */
    private String shopDishID;
    private int shopID;
    private String dishID;
    private String dishTypeID;
    private String dishTypeName;
    private String dishName;
    /**
     * Whole numbers only, so a fractional price cannot be stored here; the sample holds 1000.
     */
    private int price;
    private String measureUnitName;
    /**
     * The flags from isWeight to isUse are ints rather than booleans; the sample shows only 0 and
     * 1 in them.
     */
    private int isWeight;
    private int isNeedUpdate;
    private int isSet;
    private int isHaveTaste;
    private int isHaveUnit;
    private int sortNumber;
    private int isUse;
    /**
     * Not among the sample keys, like defaultImageUrl, shopName, imageList, setDetailList and
     * setItemList below.
     */
    private int limitNumber;
    /**
     * Two separate sales counters, both 0 in the sample.
     */
    private int totalSaleNumber;
    private int saleNumber;
    private String defaultImageUrl;
    private String shopName;
    /**
     * Null unless set. The sample shows dishTasteList and dishUnitList as empty arrays, so code
     * reading these lists should handle both empty and null.
     */
    private List<DishTasteBean> dishTasteList;
    private List<String> imageList;
    private List<DishUnitBean> dishUnitList;
    /**
     * Set contents are kept in two lists. The sample has isSet at 1 but neither list.
     */
    private List<DishSetDetail> setDetailList;
    private List<DishSetItem> setItemList;

    public String getCode() {
        return code;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public String getDishID() {
        return dishID;
    }

    public String getDishName() {
        return dishName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<DishTasteBean> getDishTasteList() {
        return dishTasteList;
    }

    public String getDishTypeID() {
        return dishTypeID;
    }

    public String getDishTypeName() {
        return dishTypeName;
    }

    public List<DishUnitBean> getDishUnitList() {
        return dishUnitList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIsHaveTaste() {
        return isHaveTaste;
    }

    public int getIsHaveUnit() {
        return isHaveUnit;
    }

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public int getIsSet() {
        return isSet;
    }

    public int getIsUse() {
        return isUse;
    }

    public int getIsWeight() {
        return isWeight;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public String getMeasureUnitName() {
        return measureUnitName;
    }

    /**
     * Returns the stored int as is; nothing here converts or scales it.
     */
    public int getPrice() {
        return price;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public List<DishSetDetail> getSetDetailList() {
        return setDetailList;
    }

    /**
     * A second set list, separate from setDetailList; no code here links the two.
     */
    public List<DishSetItem> getSetItemList() {
        return setItemList;
    }

    public String getShopDishID() {
        return shopDishID;
    }

    public int getShopID() {
        return shopID;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public int getTotalSaleNumber() {
        return totalSaleNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public void setDishID(String dishID) {
        this.dishID = dishID;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishTasteList(List<DishTasteBean> dishTasteList) {
        this.dishTasteList = dishTasteList;
    }

    public void setDishTypeID(String dishTypeID) {
        this.dishTypeID = dishTypeID;
    }

    public void setDishTypeName(String dishTypeName) {
        this.dishTypeName = dishTypeName;
    }

    public void setDishUnitList(List<DishUnitBean> dishUnitList) {
        this.dishUnitList = dishUnitList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setIsHaveTaste(int isHaveTaste) {
        this.isHaveTaste = isHaveTaste;
    }

    public void setIsHaveUnit(int isHaveUnit) {
        this.isHaveUnit = isHaveUnit;
    }

    public void setIsNeedUpdate(int isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public void setIsSet(int isSet) {
        this.isSet = isSet;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setIsWeight(int isWeight) {
        this.isWeight = isWeight;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setMeasureUnitName(String measureUnitName) {
        this.measureUnitName = measureUnitName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setSetDetailList(List<DishSetDetail> setDetailList) {
        this.setDetailList = setDetailList;
    }

    public void setSetItemList(List<DishSetItem> setItemList) {
        this.setItemList = setItemList;
    }

    public void setShopDishID(String shopDishID) {
        this.shopDishID = shopDishID;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setTotalSaleNumber(int totalSaleNumber) {
        this.totalSaleNumber = totalSaleNumber;
    }

}
