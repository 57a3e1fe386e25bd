// Stand-in for the map location picker library's settings holder (com.shivtechs.maplocationpicker is not served here).
package com.shivtechs.maplocationpicker;

public class MapUtility {

    /** The maps api key the caller sets before starting the picker; the typed-place picker needs no map service. */
    public static String apiKey;
}
