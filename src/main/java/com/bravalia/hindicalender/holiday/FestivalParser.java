package com.bravalia.hindicalender.holiday;

import com.CalendarApplication;
import com.bravalia.hindicalender.Utils.Utils;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads festivals for a month from its plist file; the parsed node list is cached per year in
 * fileId and nodes.
 */
public class FestivalParser {

    private int fileId;
    private NodeList nodes;

    /**
     * Walks a fixed sibling path from the last child of a dict. Whitespace text nodes sit between
     * elements, so each element step skips one extra sibling. Any change in file layout throws a
     * NullPointerException here.
     */
    private String readDate(Node node) {
        return node.getLastChild().getPreviousSibling()
                .getFirstChild()
                .getNextSibling()
                .getFirstChild().getNodeValue();
    }

    /**
     * The fourth child of the dict, whitespace nodes included, holds the name text. This only
     * holds while the dict layout stays fixed.
     */
    private String readName(Node node) {
        return node.getFirstChild()
                .getNextSibling()
                .getNextSibling()
                .getNextSibling()
                .getFirstChild().getNodeValue();
    }

    private ArrayList<Holiday> readFestivals(int month) {
        ArrayList<Holiday> festivals = new ArrayList<>();
        // The count in findArrayNode is 1-based, so index 0 asks for the first "array" node.
        Node n = findArrayNode(month + 1);
        NodeList nodeList = null;
        if (n != null)
            nodeList = n.getChildNodes();

        if (nodeList != null) {
            for (int j = 0; j < nodeList.getLength(); j++) {
                Holiday holiday = new Holiday();
                Node dict = nodeList.item(j);
                // Skips the whitespace text nodes between dict elements.
                if (dict.getNodeName().equals("dict")) {
                    String date = readDate(dict);
                    holiday.setName(readName(dict));
                    holiday.setDate(date);
                    holiday.setIconIndex(HolidayKeywords.findTithi(holiday.getName()));
                    festivals.add(holiday);
                }
            }
        }


        return festivals;
    }

    // Returns the i-th "array" node, or the last node visited if there are fewer
    private Node findArrayNode(int i) {
        Node node = null;
        if (nodes != null) {
            for (int j = 0; j < nodes.getLength(); j++) {
                node = nodes.item(j);
                if (node.getNodeName().equals("array")) {
                    i--;
                    if (i == 0)
                        break;
                }
            }
        }
        return node;
    }

    public ArrayList<Holiday> getFestivals(int month, int year) {
        // Reparses only when the year changes. Calling again for the same year reuses the cached
        // nodes.
        if (nodes == null || fileId != year) {
            fileId = year;
            nodes = Utils.geNodeList(CalendarApplication.getInstance(), Utils.getFestivalFilePath(year));
        }
        return readFestivals(month);
    }

}
