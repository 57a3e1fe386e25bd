package com.bravalia.hindicalender.weather;

import java.io.Serializable;

/**
 * Weather condition of the forecast JSON ("text", "icon"); the icon is a path such as
 * "//cdn.../64x64/day/113.png".
 */
public class ConditionBeen implements Serializable {
    private String text;
    private String icon;

    public String getText() {
        return text;
    }

    /**
     * Returned as read. A path like the example above starts with "//" and carries no scheme.
     */
    public String getIcon() {
        return icon;
    }
}
