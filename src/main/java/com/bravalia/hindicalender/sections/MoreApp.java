package com.bravalia.hindicalender.sections;

/**
 * One app of the more-apps feed: url is its image, link its package name. An app read from the
 * feed is shown (status 1); status 0 hides it.
 */
public class MoreApp {
    private final int id;
    private final String imageUrl;
    private final String appName;
    private final String packageName;
    /**
     * Starts at 1, the shown state.
     */
    private int status = 1;

    /**
     * Argument names differ from the fields: url becomes imageUrl, name becomes appName and link
     * becomes packageName.
     */
    public MoreApp(int id, String url, String name, String link) {
        this.id = id;
        this.imageUrl = url;
        this.appName = name;
        this.packageName = link;
    }

    public int getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
