/*
 * Stores, through LitePal, one class's roll call for a single date: the class name, the year,
 * month and day as separate strings, whether the roll has been called, and the students it covers.
 */
package com.ta.liruixin.callnamehelper.bean;

import org.litepal.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

//一个班级某一天的点名记录
public class ClassBean extends LitePalSupport {
    /**
     * There is no setter because the persistence layer fills in the id.
     */
    private long id;
    private String classname;
    private String year, month, day;//yyyy, MM, dd
    private boolean isCalled;//是否已点名
    /**
     * Starts as an empty list, so a new bean never returns null here, and callers add students
     * straight to the returned list.
     */
    private List<StudentBean> studentBeanList = new ArrayList<StudentBean>();

    public long getId() {
        return id;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean getCalled() {
        return isCalled;
    }

    public void setCalled(boolean called) {
        isCalled = called;
    }

    public List<StudentBean> getStudentBeanList() {
        return studentBeanList;
    }
}
