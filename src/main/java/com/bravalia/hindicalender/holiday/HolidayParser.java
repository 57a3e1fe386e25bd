/*
 * Reads a year's holiday plist and returns, for one month, one list of PublicHoliday per language
 * key. getHolidays loads the node list and keys only when the year changes. For each key,
 * findLanguageArray finds the node that follows the key and findArrayNode picks the month's array
 * inside it. readHolidays then turns each dict in that array into a PublicHoliday. The walk relies
 * on fixed sibling positions in the DOM.
 */
package com.bravalia.hindicalender.holiday;

import android.util.Log;

import com.CalendarApplication;
import com.bravalia.hindicalender.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads holidays for each language key in a year's plist, caching the parsed nodes per year.
 */
public class HolidayParser {

    private NodeList nodes;
    private List<String> keys;
    private int fileId;

    private String keyTag = "key";

    /**
     * Takes the text of the dict's second-to-last child, skipping the trailing sibling.
     */
    private String readDate(Node node) {
        return node.getLastChild().getPreviousSibling()
                .getFirstChild()
                .getNodeValue();
    }

    /**
     * Takes the text of the dict's fourth child.
     */
    private String readName(Node node) {
        return node.getFirstChild()
                .getNextSibling()
                .getNextSibling()
                .getNextSibling()
                .getFirstChild().getNodeValue();
    }

    /**
     * Collects the text of every top-level "key" node, in file order; that order sets the order of
     * the lists getHolidays returns.
     */
    private List<String> readLanguages() {
        List<String> languages = new ArrayList<>();
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node.getNodeName().equals(keyTag)) {
                    String str = node.getFirstChild().getNodeValue();
                    Log.e("str language", str);
                    languages.add(str);
                }
            }
        }
        return languages;
    }

    /**
     * A language or month that isn't found gives an empty list; a child that isn't a dict is
     * skipped.
     */
    private List<PublicHoliday> readHolidays(String language, int month) {

        List<PublicHoliday> holidays = new ArrayList<>();

        NodeList nodeList = findLanguageArray(language);

        if (nodeList != null) {
            Node n = findArrayNode(nodeList, month + 1);

            NodeList holiDayList = null;

            if (n != null)
                holiDayList = n.getChildNodes();
            if (holiDayList != null) {
                for (int j = 0; j < holiDayList.getLength(); j++) {
                    PublicHoliday holiday = new PublicHoliday();
                    Node dict = holiDayList.item(j);

                    if (dict.getNodeName().equals("dict")) {
                        String date = readDate(dict);
                        holiday.setName(readName(dict));
                        holiday.setDate(date);
                        holiday.setType(HolidayKeywords.findHolidayIndex(holiday.getName()));
                        holidays.add(holiday);
                    }
                }
            }
        }
        return holidays;
    }

    private NodeList findLanguageArray(String language) {
        NodeList nodeList = null;
        if (nodes != null && nodes.getLength() > 0) {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node n = nodes.item(i);
                if (n.getNodeName().equals(keyTag)) {
                    String lang = n.getFirstChild().getNodeValue();
                    if (lang.equals(language)) {
                        // Skips one sibling after the key to reach the value node, then returns
                        // that node's children.
                        nodeList = n.getNextSibling().getNextSibling().getChildNodes();
                        break;
                    }
                }
            }
        }
        return nodeList;
    }

    /**
     * Counts "array" nodes (or null items) until the i-th one. For example, month 0 asks for i = 1
     * and returns the first array. If there are fewer arrays than i, the last node visited is
     * returned instead.
     */
    private Node findArrayNode(NodeList holiDayList, int i) {
        Node node = null;
        if (holiDayList != null) {
            for (int j = 0; j < holiDayList.getLength(); j++) {
                node = holiDayList.item(j);
                if (node == null || node.getNodeName().equals("array")) {
                    i--;
                    if (i == 0)
                        break;
                }
            }
        }
        return node;
    }

    /**
     * Reparses the file and the language keys only when the year differs from the cached one;
     * months of the same year reuse them.
     */
    public ArrayList<List<PublicHoliday>> getHolidays(int month, int year) {
        if (nodes == null || year != fileId) {
            fileId = year;
            nodes = Utils.geNodeList(CalendarApplication.getInstance(), Utils.getHolidayFilePath(year));
            keys = readLanguages();
        }
        ArrayList<List<PublicHoliday>> holidays = new ArrayList<>();

        for (String key : keys) {
            holidays.add(readHolidays(key, month));
        }

        return holidays;
    }

}
