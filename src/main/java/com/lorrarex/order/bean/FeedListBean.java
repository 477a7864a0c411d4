/*
 * Plain record of one feed entry: its ID, its name, its unit price and its count, with no logic
 * linking these values.
 */
package com.lorrarex.order.bean;

public class FeedListBean  {
   private String feedID;
    private String  feedName;
    private double feedPrice;
    /**
     * Defaults to 0, and no total such as feedPrice times feedSum is computed here.
     */
    private int feedSum;

    public String getFeedID() {
        return feedID;
    }

    public void setFeedID(String feedID) {
        this.feedID = feedID;
    }

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public double getFeedPrice() {
        return feedPrice;
    }

    public void setFeedPrice(double feedPrice) {
        this.feedPrice = feedPrice;
    }

    public int getFeedSum() {
        return feedSum;
    }

    public void setFeedSum(int feedSum) {
        this.feedSum = feedSum;
    }
}
