/*
 * Holds an employee id and three further string values named fwyXD, fwyXJSK and fwyTC, each with a
 * getter and a setter.
 */
package com.lorrarex.order.bean;

public class WaiterPermission {

    /**
     * employeeId : 2
     * fwyXD : 1
     * fwyXJSK : 1
     * fwyTC : 1
     */

    private String employeeId;
    /**
     * Stored as a String, so a value such as 1 from the sample must be compared as text, not as a
     * number.
     */
    private String fwyXD;
    private String fwyXJSK;
    private String fwyTC;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFwyTC() {
        return fwyTC;
    }

    public String getFwyXD() {
        return fwyXD;
    }

    public String getFwyXJSK() {
        return fwyXJSK;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFwyTC(String fwyTC) {
        this.fwyTC = fwyTC;
    }

    public void setFwyXD(String fwyXD) {
        this.fwyXD = fwyXD;
    }

    public void setFwyXJSK(String fwyXJSK) {
        this.fwyXJSK = fwyXJSK;
    }
}
