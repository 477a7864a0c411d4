/*
 * Describes a dish refund for one table order: shop, order and table ids as strings, and a list of
 * entries. Each entry pairs an order detail id with a dish id and a count. The list is only set
 * through setDetailList, so it is null on a new object.
 */
package com.lorrarex.order.bean;

import java.util.List;

public class RefundDishes {

    /**
     * shopID : 23
     * orderID : 361
     * tableID : 331
     * detailList : [{"customOrderDetailID":2707,"dishNumber":2,"dishID":31},{"customOrderDetailID":2706,"dishNumber":1,"dishID":34}]
     */

    private String shopID;
    private String orderID;
    private String tableID;
    /**
     * The sample shows two entries: detail 2707 with two of dish 31, and detail 2706 with one of
     * dish 34.
     */
    private List<DetailListBean> detailList;



    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getShopID() {
        return shopID;
    }

    public String getTableID() {
        return tableID;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public void setTableID(String tableID) {
        this.tableID = tableID;
    }

    /**
     * Ids and count are ints here, while the outer ids are strings.
     */
    public static class DetailListBean{
          /**
           * customOrderDetailID : 2707
           * dishNumber : 2
           * dishID : 31
           */

          private int customOrderDetailID;
          /**
           * Count for this dish in the entry; the sample uses 2 and 1.
           */
          private int dishNumber;
          private int dishID;

          public int getCustomOrderDetailID() {
                return customOrderDetailID;
          }

          public int getDishID() {
                return dishID;
          }

          public int getDishNumber() {
                return dishNumber;
          }

          public void setCustomOrderDetailID(int customOrderDetailID) {
                this.customOrderDetailID = customOrderDetailID;
          }

          public void setDishID(int dishID) {
                this.dishID = dishID;
          }

          public void setDishNumber(int dishNumber) {
                this.dishNumber = dishNumber;
          }
    }
}
