/*
 * Feeds RssParser.INSTANCE.parseItems a three-item RSS string under Robolectric and checks the
 * XmlEntry list it returns. An item's image is expected to come from its media:thumbnail url, or
 * else from the src of the escaped HTML img tag in its description. The content:encoded text
 * becomes the entry's content, and an item with neither image source gets a null image.
 */
package com.zalvovel.reader.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xml.feed.XmlEntry;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RssParserTest {

    @Test
    public void parsesItemsWithImagesFromThumbnailAndDescription() throws Exception {
        // Aries has spaces around its title and Taurus has spaces around its img src, so the
        // exact-match assertions below also check that both values are trimmed.
        String rss = "<rss><channel><title>Feed</title><link>http://feed.example/</link>"
                + "<item><title> Aries </title><link>http://feed.example/1</link>"
                + "<description>&lt;p&gt;Text&lt;/p&gt;</description>"
                + "<media:thumbnail url=\"http://img.example/a.png\"/></item>"
                + "<item><title>Taurus</title><link>http://feed.example/2</link>"
                + "<description>&lt;img class=\"x\" src=\" http://img.example/b.png \"&gt;</description>"
                + "<content:encoded>Reading</content:encoded></item>"
                + "<item><title>Gemini</title><description>none</description></item>"
                + "</channel></rss>";

        List<XmlEntry> items = RssParser.INSTANCE.parseItems(rss);

        assertEquals(3, items.size());
        assertEquals("Aries", items.get(0).title);
        assertEquals("http://feed.example/1", items.get(0).link);
        assertEquals("http://img.example/a.png", items.get(0).image);
        assertEquals("Taurus", items.get(1).title);
        assertEquals("http://img.example/b.png", items.get(1).image);
        assertEquals("Reading", items.get(1).getContent());
        assertNull(items.get(2).image);
    }
}
