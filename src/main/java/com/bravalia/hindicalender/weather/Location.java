package com.bravalia.hindicalender.weather;

import java.io.Serializable;

/**
 * Place of the forecast JSON; the screen shows its name.
 */
public class Location implements Serializable {
    /**
     * Public, so it is set and read without accessors. It stays null until set.
     */
    public String name;
}
