/*
 * Groups tables under one area: an int id, a name, and a list of table entries. Each nested
 * TableListBean records a table's id, name, status, two people counts, order money, remark and
 * order id. Everything is plain get and set, so lists and strings stay null until set.
 */
package com.lorrarex.order.bean;

import java.util.List;

public class TableArea {

    /**
     * areaID : 30
     * areaName : 默认区域
     * list : [{"tableID":390,"tableName":"T223","status":1},{"tableID":391,"tableName":"T3","status":1}]
     */

    private int areaID;
    private String areaName;
    /**
     * The sample shows two tables in the default area, ids 390 and 391, both with status 1.
     */
    private List<TableListBean> list;

    public int getAreaID() {
        return areaID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<TableListBean> getList() {
        return list;
    }

    public void setList(List<TableListBean> list) {
        this.list = list;
    }

    /**
     * One table within an area. Its sample includes keys that the area-level sample omits, such as
     * dinningPeople, orderMoney and remark.
     */
    public static class TableListBean {

        /**
         * tableID : 390
         * tableName : T223
         * status : 1
         * dinningPeople : 1
         * propleNum : 1
         * orderMoney : 18.01
         * remark : 备注信息
         */

        private int tableID;
        private String tableName;
        private int status;
        /**
         * dinningPeople and propleNum are separate counts with no link between them in this code;
         * the sample sets both to 1.
         */
        private int dinningPeople;
        private int propleNum;
        /**
         * Kept as a String, such as 18.01, so arithmetic needs parsing first. orderID beside it is
         * also a String, while tableID is an int.
         */
        private String orderMoney;
        private String remark;
        private String orderID;


        public int getDinningPeople() {
            return dinningPeople;
        }

        public String getOrderID() {
            return orderID;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public int getPropleNum() {
            return propleNum;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getTableID() {
            return tableID;
        }

        public String getTableName() {
            return tableName;
        }

        public void setDinningPeople(int dinningPeople) {
            this.dinningPeople = dinningPeople;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setPropleNum(int propleNum) {
            this.propleNum = propleNum;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTableID(int tableID) {
            this.tableID = tableID;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }
    }
}
