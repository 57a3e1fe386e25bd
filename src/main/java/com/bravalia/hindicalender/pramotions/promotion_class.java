/*
 * Holds one promotion entry, which Gson fills from a JSON object whose keys match the field names.
 * The dialogs read its title, description, image URL, app URL and package, and apply no checks of
 * their own to them.
 */
package com.bravalia.hindicalender.pramotions;

public class promotion_class {
    private String title;
    private String desc;
    private String url_image;
    private String url_app;
    private String action;
    /**
     * Compared against installed apps. A promotion whose package is already installed is skipped.
     */
    private String appPackage;


    public String getAction() {
        return action;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_app() {
        return url_app;
    }

    public String getUrl_image() {
        return url_image;
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl_app(String url_app) {
        this.url_app = url_app;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }
}
