package com.bravalia.hindicalender.holiday;

/**
 * Plain holder for one holiday's name and date text. FestivalAdapter replaces the date with
 * formatted text on its first bind.
 */
public class PublicHoliday {
    public String name;
    public String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(int type) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
