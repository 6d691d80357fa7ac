/*
 * Stores, through LitePal, one student's entry in a roll call: a name and an int status code,
 * which setStatus stores without any range check.
 */
package com.ta.liruixin.callnamehelper.bean;

import org.litepal.LitePalSupport;

public class StudentBean extends LitePalSupport {
    private long id;
    private String name;
    private int status;//0 未点名，1 到，2 旷课，3 迟到，4 请假

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
