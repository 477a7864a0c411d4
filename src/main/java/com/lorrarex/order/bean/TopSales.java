/*
 * Holds one row of a sales ranking: a dish name, a contribution rate, a sale amount and a sale
 * count.
 */
package com.lorrarex.order.bean;

public class TopSales {

    /**
     * DishName : 牛肉面
     * contributionRate : 14.89
     * saleAmount : 22.0
     * saleCount : 2
     */

    private String DishName;
    /**
     * Sample values are a rate of 14.89, an amount of 22.0 and a count of 2.
     */
    private double contributionRate;
    private double saleAmount;
    private int saleCount;

    public double getContributionRate() {
        return contributionRate;
    }

    public String getDishName() {
        return DishName;
    }

    public double getSaleAmount() {
        return saleAmount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setContributionRate(double contributionRate) {
        this.contributionRate = contributionRate;
    }

    /**
     * Writes the capitalized field DishName. The parameter's lowercase name keeps it distinct, so
     * no this is needed.
     */
    public void setDishName(String dishName) {
        DishName = dishName;
    }

    public void setSaleAmount(double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }
}
