/*
 * Turns an RSS document held in a string into a list of XmlEntry objects, one for each item
 * element. parseItems walks the XML with a pull parser and copies the text or attributes of
 * recognised child elements into the current entry only while inside an item. It adds the entry
 * when the item closes. Images come from media:thumbnail or image enclosure attributes. The
 * description or encoded content fills the image through extractImageUrl only while none is set
 * yet.
 */
package com.zalvovel.reader.io

import com.xml.feed.XmlEntry
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.StringReader
import java.util.regex.Pattern

object RssParser {
    /**
     * Returns the trimmed src of the first <img ...> tag, or null. The tag must start with
     * lowercase "<img " and src must be double-quoted. For example, <img class="a" src=" x.jpg ">
     * yields "x.jpg", while a single-quoted src gives null.
     */
    private fun extractImageUrl(htmlText: String): String? {
        val imagePattern = Pattern.compile("(<img .*?>)")
        val matcher = imagePattern.matcher(htmlText)
        if (matcher.find()) {
            val imgTag = matcher.group(1)
            val srcPattern = Pattern.compile("src\\s*=\\s*\"(.+?)\"")
            val srcMatcher = srcPattern.matcher(imgTag)
            if (srcMatcher.find()) {
                return srcMatcher.group(1).trim()
            }
        }
        return null
    }

    /**
     * Throws on malformed XML or read errors. Namespace awareness is off, so prefixed names such
     * as dc:creator are matched as literal text. Tag names are compared ignoring case, and
     * recognised elements outside an item, such as the channel title, are skipped.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseItems(xml: String): List<XmlEntry> {
        val items: MutableList<XmlEntry> = ArrayList<XmlEntry>()
        var item: XmlEntry = XmlEntry()
        val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
        factory.setNamespaceAware(false)
        val parser: XmlPullParser = factory.newPullParser()
        parser.setInput(StringReader(xml))
        var eventType: Int = parser.getEventType()
        var isInItem: Boolean = false

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if ("item".equals(parser.getName(), ignoreCase = true)) {
                    isInItem = true
                } else if ("title".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        // nextText leaves the parser on this element's end tag, so the loop's
                        // parser.next() moves past it. It throws if the element has child
                        // elements.
                        val title: String = parser.nextText()
                        item.title = title.trim()
                    }
                } else if ("link".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val link: String = parser.nextText()
                        item.link = link.trim()
                    }
                } else if ("dc:creator".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val creator: String = parser.nextText()
                        item.creator = creator.trim()
                    }
                } else if ("category".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val category: String = parser.nextText()
                        // A repeated category, or any other repeated field, overwrites the earlier
                        // value, so the last one wins.
                        item.category = category.trim()
                    }
                } else if ("media:thumbnail".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val imageUrl = parser.getAttributeValue(null, "url")
                        // Thumbnail and enclosure images always overwrite, even an image taken
                        // from an earlier description. A missing url attribute sets image back to
                        // null.
                        item.image = imageUrl
                    }
                } else if ("enclosure".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val type = parser.getAttributeValue(null, "type")
                        // Only enclosures whose type contains image/, such as image/jpeg, are
                        // used. Audio or video enclosures are ignored.
                        if (type != null && type.contains("image/")) {
                            val imageUrl = parser.getAttributeValue(null, "url")
                            item.image = imageUrl
                        }
                    }
                } else if ("description".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val description: String = parser.nextText()
                        item.description = description.trim()
                        // If no image found yet, try extracting from description
                        if (item.image == null) {
                            item.image = extractImageUrl(description)
                        }
                    }
                } else if ("content:encoded".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val content: String = parser.nextText().trim()
                        item.content = content
                        // If no image found yet, try extracting from content
                        if (item.image == null) {
                            item.image = extractImageUrl(content)
                        }
                    }
                
                } else if ("pubDate".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        // A single next() accepts an empty pubDate or one with child elements
                        // without throwing, and whatever event follows is left for the loop.
                        if(parser.next()==XmlPullParser.TEXT)
                        {
                            val pubDate: String = parser.getText()
                            item.pubDate = pubDate.trim()
                        }
                        // The parser has already advanced, so the current event is examined again
                        eventType = parser.getEventType()
                        continue
                    }
                } else if ("time".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val pubDate: String = parser.nextText()
                        // Stored untrimmed, unlike the other text fields.
                        item.pubDate = pubDate
                    }
                } else if ("guid".equals(parser.getName(), ignoreCase = true)) {
                    if (isInItem) {
                        val guid: String = parser.nextText()
                        item.guid = guid.trim()
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if ("item".equals(parser.getName(), ignoreCase = true)) {
                    // A fresh entry is started here, so fields never carry over into the next
                    // item.
                    items.add(item)
                    item = XmlEntry()
                    isInItem = false
                }
            }

            eventType = parser.next()
        }

        return items
    }
}
