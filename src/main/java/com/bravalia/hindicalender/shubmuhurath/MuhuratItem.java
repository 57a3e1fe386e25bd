/*
 * Holds one muhurat row as four strings; MuhuratXmlParser fills it, and ShubMuhuratAdapter
 * replaces detail with formatted date text the first time the row is bound.
 */
package com.bravalia.hindicalender.shubmuhurath;

public class MuhuratItem {

    public String key;
    public String day;
    public String time;
    public String detail;

    public String getDetail() {
        return detail;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public String getKey() {
        return key;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
