/*
 * Reads one year's festival XML once, in the constructor, and turns a month of it into a list of
 * maps. loadFestivals picks the month-th "array" node through findArray. Each "dict" child of that
 * node becomes a map holding "name" and "date", which readName and readDate take from fixed child
 * positions. The node list is held in the field for the life of the parser, so one instance can
 * serve several months.
 */
package com.bravalia.hindicalender.notifications;

import android.content.Context;

import com.bravalia.hindicalender.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class FestivalParser {
    private NodeList nodes;
    /**
     * Walks a fixed path: last child, its previous sibling, that node's second child, then its
     * first child's value. Any missing node on the way throws NullPointerException.
     */
    private String readDate(Node item) {
        Node n = item.getLastChild();
        n = n.getPreviousSibling();
        n = n.getFirstChild();
        n = n.getNextSibling();
        n = n.getFirstChild();
        return n.getNodeValue();
    }

    public FestivalParser(Context context, int year) {
        nodes = Utils.getFestivalNodeList(context,Utils.getFestivalFilePath(year));
    }

    /**
     * Takes the text of the dict's fourth child, so the child order inside each dict must stay
     * fixed.
     */
    private String readName(Node item) {
        Node n = item.getFirstChild();
        n = n.getNextSibling();
        n = n.getNextSibling();
        n = n.getNextSibling();
        n = n.getFirstChild();
        return n.getNodeValue();
    }

    // Returns the month-th "array" node, or the last node scanned if there are fewer
    private Node findArray(int month) {
        Node item = null;
        for(int i = 0; i < nodes.getLength(); i++)
        {
            item = nodes.item(i);
            if(item.getNodeName().equals("array"))    {
                // Counts down, so month 3 returns the third "array" node met. A month of 0 or less
                // never reaches zero.
                if(--month == 0) {
                    return item;
                }
            }
        }
        return item;
    }
    public ArrayList<HashMap<String, String>> loadFestivals(int monthNumber){
        // A year without a readable festival file has no festivals.
        if (nodes == null) {
            return new ArrayList<HashMap<String, String>>();
        }

        // If the month is out of range, this is whatever node was scanned last, and its children
        // are scanned instead.
        Node array = findArray(monthNumber);
        NodeList items = array.getChildNodes();
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < items.getLength(); i++) {
            HashMap<String, String> hash = new HashMap<String, String>();
            Node item = items.item(i);
            // Other children, such as whitespace text nodes, are skipped, so the map made for them
            // is discarded.
            if (item.getNodeName().equals("dict")) {
                String name = readName(item);
                String date = readDate(item);
                hash.put("name", name);
                hash.put("date", date);
                list.add(hash);
            }
        }
        return list;
    }
}
