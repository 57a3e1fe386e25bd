/*
 * Every field is a public nullable string set by direct assignment. getContent is the only
 * accessor and returns content unchanged.
 */
package com.xml.feed;

/** One RSS item as RssParser fills it. */
public class XmlEntry {

    public String title;
    public String link;
    public String creator;
    public String category;
    public String image;
    public String description;
    public String content;
    public String pubDate;
    public String guid;

    public String getContent() {
        return content;
    }
}
