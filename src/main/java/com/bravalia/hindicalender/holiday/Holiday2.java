package com.bravalia.hindicalender.holiday;

/**
 * The value passed to setType is discarded; only name and date are kept.
 */
public class Holiday2 {
    public String name;
    public String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(int i) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
