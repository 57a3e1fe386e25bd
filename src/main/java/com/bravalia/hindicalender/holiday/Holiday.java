/*
 * Holds one list entry's date text, display name and icon index; HolidayAdapter replaces a date
 * ending in Z with a formatted string the first time the row is bound.
 */
package com.bravalia.hindicalender.holiday;

public class Holiday {
    public String date, name;
    public int iconIndex;

    public String getDate() {
        return date;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public String getName() {
        return name;
    }

    public void setDate(String dArray) {
        date = dArray;
    }

    public void setIconIndex(int iIndex) {
        iconIndex = iIndex;
    }

    public void setName(String dName) {
        name = dName;
    }

}
