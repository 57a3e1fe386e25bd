/*
 * Reads a year's muhurat file into one list of MuhuratItem per category for a single month. The
 * top-level node list holds "key" nodes, each followed two siblings later by a node whose children
 * include one "array" per month, and each array holds "dict" rows. getMuhuratLists loads and
 * caches that list per year and collects the category keys in file order. For each key it then
 * finds the category's node, picks the month's array and reads every dict by fixed child
 * positions.
 */
package com.bravalia.hindicalender.shubmuhurath;

import com.CalendarApplication;
import com.bravalia.hindicalender.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MuhuratXmlParser {
    private NodeList nodes;
    private String keyTag = "key";
    private int cachedYear;
    private List<String> categories;


    /**
     * Takes the dict's fourth child (three getNextSibling steps from the first child) and returns
     * the text of that child's first child. Positions count every DOM child, whitespace text nodes
     * included.
     */
    private String getDetailText(Node item) {
        Node child = item.getFirstChild();
        for (int i = 2; i <= 4; i++) {
            if (i == 4) {
                child = child.getNextSibling();
            } else {
                child = child.getNextSibling();
            }
        }
        Node textNode = child.getFirstChild();
        String text = textNode.getNodeValue();
        return text;
    }

    /**
     * Steps back five times from the last child, so this reads the sixth child from the end.
     */
    private String getDayText(Node item) {
        Node child = item.getLastChild();
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                child = child.getPreviousSibling();
            } else {
                child = child.getPreviousSibling();
            }
        }
        Node textNode = child.getFirstChild();
        String text = textNode.getNodeValue();
        return text;
    }


    /**
     * Takes one step back from the last child, which is the second child from the end.
     */
    private String getTimeText(Node item) {
        Node child = item.getLastChild();
        for (int i = 0; i < 1; i++) {
            if (i == 0) {
                child = child.getPreviousSibling();
            } else {
                child = child.getPreviousSibling();
            }
        }
        Node textNode = child.getFirstChild();
        String text= textNode.getNodeValue();
        return text;
    }

    /**
     * Takes seven steps from the first child, so this reads the eighth child.
     */
    private String getKeyText(Node item) {
        Node child = item.getFirstChild();
        for (int i = 2; i <= 8; i++) {
            if (i == 8) {
                child = child.getNextSibling();
            } else {
                child = child.getNextSibling();
            }
        }
        Node textNode = child.getFirstChild();
        String text = textNode.getNodeValue();
        return text;
    }

    /**
     * Keeps every key's text in document order, duplicates included; that order sets the category
     * index the activity selects by.
     */
    private List<String> collectCategoryKeys(){
        List<String> categories = new ArrayList<>();
        for (int count = 0; count < nodes.getLength(); count++) {

            // Get the current item element
            Node item = nodes.item(count);

            if (item.getNodeName().equals(keyTag)) {
                String key = item.getFirstChild().getNodeValue();
                categories.add(key);

            }
        }
        return categories;
    }

    private NodeList findCategoryNodes(String categoryKey){
        for (int count = 0; count < nodes.getLength(); count++) {

            // Get the current item element
            Node item = nodes.item(count);

            if (item.getNodeName().equals(keyTag) && item.getFirstChild()
                    .getNodeValue()
                    .equals(categoryKey)) {
                // Skips the node right after the key and returns the children of the next one. If
                // keys repeat, only the first match is ever found.
                return item.getNextSibling().getNextSibling().getChildNodes();
            }
        }
        return null;
    }

    // Returns the month-th "array" node, or the last node scanned if there are fewer
    private Node findArrayNode(NodeList nodes, int month){
        Node item  = null;
        for (int j = 0; j < nodes.getLength(); j++) {

             item = nodes.item(j);

            // The pre-decrement counts array nodes down: month 1 stops at the first array, month 3
            // at the third.
            if (item.getNodeName().equals("array") && --month == 0) {
                break;
            }
        }
        return item;
    }
    /**
     * month is one-based here. Returns null when no key matches categoryKey; otherwise one item
     * per dict child of the chosen array, in order, or an empty list if that array has none.
     */
    private ArrayList<MuhuratItem> parseMuhuratItems(String categoryKey, int month){
        NodeList nodes = findCategoryNodes(categoryKey);
        if(nodes!=null) {
            Node dates = findArrayNode(nodes, month);
            NodeList dateList = dates.getChildNodes();

            ArrayList<MuhuratItem> items = new ArrayList<>();
            for (int j = 0; j < dateList.getLength(); j++) {

                Node dict = dateList.item(j);

                if (dict.getNodeName().equals("dict")) {

                    MuhuratItem item = new MuhuratItem();

                    // Each text is stored under its own name; the adapter later formats the date
                    // from the detail, which is what getDetailText returned.
                    String key = getKeyText(dict);
                    String time = getTimeText(dict);
                    String day = getDayText(dict);
                    String detail = getDetailText(dict);

                    item.setKey(key);
                    item.setDetail(detail);
                    item.setDay(day);
                    item.setTime(time);
                    items.add(item);

                }
}
            return items;
        }



        return null;
    }


    public ArrayList<List<MuhuratItem>> getMuhuratLists(int month, int year) {


        // Reloads only when the year changes or no list is held; cachedYear starts at 0, so the
        // first call always loads. A year with no readable file leaves nodes null, so every later
        // call for that year tries to load it again.
        if (nodes == null || cachedYear != year) {
            cachedYear = year;
            nodes = Utils.geNodeList(CalendarApplication.getInstance(),  Utils.getShubFilePath(year));
            // A year without a readable muhurat file has no categories, so no lists.
            categories=nodes == null ? new ArrayList<>() : collectCategoryKeys();
        }


        ArrayList<List<MuhuratItem>> muhuratItemList=new ArrayList<>();

        for (String categoryKey: categories) {
            // Calendar months are zero-based while the array lookup is one-based, so January, 0,
            // becomes 1.
            List<MuhuratItem> muhuratItems = parseMuhuratItems(categoryKey, month+1);
            muhuratItemList.add(muhuratItems);
        }







        // Holds one entry per category key, in key order, all for the same month.
        return muhuratItemList;
    }

}
