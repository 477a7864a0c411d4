/*
 * Holds one dish as it is listed and as it sits in the cart: its identity, type, flags, the
 * several prices, the box fee, the chosen unit and taste, a list of feeds and the set-meal
 * details. The nested dishUnit and dishTaste start as new empty objects and feedList starts as an
 * empty list, so their getters return non-null until a setter replaces them; comboList starts
 * null. equals and hashCode rest only on dishID, so every variant of one dish counts as the same
 * bean, and clone makes a shallow copy that shares the nested objects and lists.
 */
package com.lorrarex.order.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品信息
 */

public class DishItemBean implements Cloneable {
    private String dishTasteID;
    private String dishID;
    private String dishName;
    /**
     * The setter accepts any int, zero and negative values included, so any upper or lower bound
     * on the cart count has to be enforced by callers.
     */
    private int cartNum;//购物车数量
    private int sortNumber;
    /**
     * Each of these capitalised flags is reached through a get- and an is- reader and two setters,
     * all touching the same field; IsMarketPriceDish is the exception, with only
     * getIsMarketPriceDish and setIsMarketPriceDish.
     */
    private boolean IsHaveUnit;
    private boolean IsHaveTaste;//是否有口味
    private boolean IsMarketPriceDish;
    private boolean IsSet;//是否套餐
    private String dishTypeID;
    private int totalSaleNumber;
    /**
     * Starts as an empty DishUnitBean, so getDishUnit returns non-null unless setDishUnit(null) is
     * called; a clone points to this same instance.
     */
    private DishUnitBean dishUnit = new DishUnitBean();
    /**
     * Like dishUnit, this starts as an empty object and is shared with any clone rather than
     * copied.
     */
    private DishTasteBean dishTaste = new DishTasteBean();
    /**
     * price, currentPrice and basePrice are stored independently; no method here derives one from
     * another or from the unit or taste prices.
     */
    private double price;
    private double currentPrice;
    private String isMustOrder;
    private String dishUnitID;
    private double boxFee;
    /**
     * Kept as text, unlike the double price fields, so a caller must parse it before doing any
     * arithmetic.
     */
    private String originCost;
    private double basePrice;
    /**
     * The spelling here also fixes the accessor names getDishTsateName and setDishTsateName, so
     * renaming the field alone leaves the accessors as they are.
     */
    private String dishTsateName;
    /**
     * Feed choices reuse DishTasteBean, the type used for tastes; the list starts empty and is
     * handed out by reference, so adding to it changes this bean and any clone made from it.
     */
    private List<DishTasteBean> feedList = new ArrayList<>();
    private String dishUnitName;
    private String code;
    /**
     * 是否必须要加喂才可以点菜
     */
    private int isMustFeeding;
    /**
     * 必须加喂的内容
     */
    private String feedDesc;
    private int limitNumber;
    private String measureUnitName;
    private String comboDesc;
    /**
     * Has no initializer and stays null until setComboList is called, so callers must check for
     * null before iterating.
     */
    private List<DishSetDetail> comboList;

    public String getComboDesc() {
        return comboDesc;
    }

    public void setComboDesc(String comboDesc) {
        this.comboDesc = comboDesc;
    }

    public List<DishSetDetail> getComboList() {
        return comboList;
    }

    public void setComboList(List<DishSetDetail> comboList) {
        this.comboList = comboList;
    }

    public String getMeasureUnitName() {
        return measureUnitName;
    }

    public void setMeasureUnitName(String measureUnitName) {
        this.measureUnitName = measureUnitName;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public String getFeedDesc() {
        return feedDesc;
    }

    public void setFeedDesc(String feedDesc) {
        this.feedDesc = feedDesc;
    }

    public int getIsMustFeeding() {
        return isMustFeeding;
    }

    public void setIsMustFeeding(int isMustFeeding) {
        this.isMustFeeding = isMustFeeding;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DishTasteBean> getFeedList() {
        return feedList;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up in this
     * bean.
     */
    public void setFeedList(List<DishTasteBean> feedList) {
        this.feedList = feedList;
    }

    public void setDishUnitName(String dishUnitName) {
        this.dishUnitName = dishUnitName;
    }

    public String getDishUnitName() {
        return dishUnitName;
    }

    public String getDishTasteID() {
        return dishTasteID;
    }

    public void setDishTasteID(String dishTasteID) {
        this.dishTasteID = dishTasteID;
    }

    public String getDishTsateName() {
        return dishTsateName;
    }

    public void setDishTsateName(String dishTsateName) {
        this.dishTsateName = dishTsateName;
    }

    public DishTasteBean getDishTaste() {
        return dishTaste;
    }

    public void setDishTaste(DishTasteBean dishTaste) {
        this.dishTaste = dishTaste;
    }

    public String getDishUnitID() {
        return dishUnitID;
    }

    public void setDishUnitID(String dishUnitID) {
        this.dishUnitID = dishUnitID;
    }

    public double getBoxFee() {
        return boxFee;
    }

    public void setBoxFee(double boxFee) {
        this.boxFee = boxFee;
    }

    public String getOriginCost() {
        return originCost;
    }

    public void setOriginCost(String originCost) {
        this.originCost = originCost;
    }

    public String getIsMustOrder() {
        return isMustOrder;
    }

    public void setIsMustOrder(String isMustOrder) {
        this.isMustOrder = isMustOrder;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getTotalSaleNumber() {
        return totalSaleNumber;
    }

    public void setTotalSaleNumber(int totalSaleNumber) {
        this.totalSaleNumber = totalSaleNumber;
    }

    public String getDishTypeID() {
        return dishTypeID;
    }

    public void setDishTypeID(String dishTypeID) {
        this.dishTypeID = dishTypeID;
    }

    public boolean getIsSet() {
        return IsSet;
    }

    /**
     * setSet and setIsSet both write IsSet, just as isSet and getIsSet both read it, so either
     * naming reaches the same flag.
     */
    public void setSet(boolean set) {
        IsSet = set;
    }

    public void setIsSet(boolean IsSet) {
        this.IsSet = IsSet;
    }

    public boolean isSet() {
        return IsSet;
    }

    public boolean getIsHaveTaste() {
        return IsHaveTaste;
    }

    public void setHaveTaste(boolean IsHaveTaste) {
        this.IsHaveTaste = IsHaveTaste;
    }

    public void setIsHaveTaste(boolean IsHaveTaste) {
        this.IsHaveTaste = IsHaveTaste;
    }

    public boolean isHaveTaste() {
        return IsHaveTaste;
    }

    public boolean getIsHaveUnit() {
        return IsHaveUnit;
    }

    public void setHaveUnit(boolean haveUnit) {
        IsHaveUnit = haveUnit;
    }

    public void setIsHaveUnit(boolean IsHaveUnit) {
        this.IsHaveUnit = IsHaveUnit;
    }

    public boolean isHaveUnit() {
        return IsHaveUnit;
    }

    public boolean getIsMarketPriceDish() {
        return IsMarketPriceDish;
    }

    public void setIsMarketPriceDish(boolean IsMarketPriceDish) {
        this.IsMarketPriceDish = IsMarketPriceDish;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public String getDishID() {
        return dishID;
    }

    public void setDishID(String dishID) {
        this.dishID = dishID;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public DishUnitBean getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(DishUnitBean dishUnit) {
        this.dishUnit = dishUnit;
    }

    @Override
    public Object clone() {
        // super.clone copies each field value: the primitives become independent, but dishUnit,
        // dishTaste, feedList and comboList in the copy point to the same objects as in the
        // original.
        DishItemBean dishItemBean = null;
        try {
            dishItemBean = (DishItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for a class that is not Cloneable, and this class
            // implements it; if the exception were thrown, null would be returned.
            e.printStackTrace();
        }
        return dishItemBean;

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass can compare equal to a plain DishItemBean
        // with the same dishID.
        if (!(obj instanceof DishItemBean)) {
            return false;
        }
        DishItemBean dishItemBean = (DishItemBean) obj;
        // Only dishID is compared, so two beans with different cartNum, unit, taste or price are
        // equal; the receiver's dishID has to be non-null, because equals is called on it.
        return dishID.equals(dishItemBean.dishID);
    }

    /**
     * From the dishID alone, as equals, so equal beans share a hash.
     */
    @Override
    public int hashCode() {
        return dishID == null ? 0 : dishID.hashCode();
    }

    @Override
    public String toString() {
        // Lists only some of the fields, for example leaving out currentPrice, basePrice, IsSet
        // and comboList; feedList is printed through DishTasteBean.toString.
        return "DishItemBean{" +
                "cartNum=" + cartNum +
                ", dishUnitName='" + dishUnitName + '\'' +
                ", dishTsateName='" + dishTsateName + '\'' +
                ", dishUnitID='" + dishUnitID + '\'' +
                ", dishTasteID='" + dishTasteID + '\'' +
                ", dishID='" + dishID + '\'' +
                ", dishName='" + dishName + '\'' +
                ", IsHaveUnit=" + IsHaveUnit +
                ", IsHaveTaste=" + IsHaveTaste +
                ", IsMarketPriceDish=" + IsMarketPriceDish +
                ", price=" + price +
                ", isMustOrder='" + isMustOrder + '\'' +
                ", boxFee=" + boxFee +
                ", originCost='" + originCost + '\'' +
                ", feedList=" + feedList +
                '}';
    }
}
