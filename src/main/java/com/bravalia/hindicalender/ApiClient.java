/*
 * Gives screens one shared object for asking about a month's festivals, holiday detail lists and
 * muhurat lists, and for starting a weather lookup. Each getter passes the month and year to its
 * parser, stores the returned list in a field and returns it. init replaces the three parsers with
 * new ones. clear drops the parsers and the shared instance, so the next getInstance call builds a
 * new client.
 */
package com.bravalia.hindicalender;

import com.bravalia.hindicalender.Utils.LogUtil;
import com.bravalia.hindicalender.holiday.FestivalParser;
import com.bravalia.hindicalender.holiday.Holiday;
import com.bravalia.hindicalender.holiday.PublicHoliday;
import com.bravalia.hindicalender.holiday.HolidayParser;
import com.bravalia.hindicalender.shubmuhurath.MuhuratItem;
import com.bravalia.hindicalender.shubmuhurath.MuhuratXmlParser;
import com.bravalia.hindicalender.weather.WethetApiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository to keep the Code towards a common pool of sources and keep them at a single place
 * <p>Holds the references to the holiday, shubh muhurat and weather sources</p>
 */
public class ApiClient {
    /**
     * Created lazily by getInstance and set back to null by clear.
     */
    private static ApiClient instance;

    // Holiday source and its cache
    private FestivalParser holidaySource = new FestivalParser();
    private ArrayList<Holiday> holidayCache;
    // Holiday detail source and its cache
    private HolidayParser detailSource = new HolidayParser();
    private ArrayList<List<PublicHoliday>> detailCache;

    //shubha mahurth
    private MuhuratXmlParser shubhSource = new MuhuratXmlParser();
    private ArrayList<List<MuhuratItem>> shubhCache;

    // WethetApiHelper
    private final WethetApiHelper weatherApi = new WethetApiHelper();

    private ApiClient() {
    }

    /**
     * Builds the client on the first call and returns that same object on later calls until clear
     * resets it.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Passes the listener and location straight to the weather helper; this method returns
     * nothing, so any result has to come through the listener.
     */
    public void fetchWeather(WethetApiHelper.IApiListnerWeather iApiListnerWeather, String location) {
        weatherApi.getweather(iApiListnerWeather, location);
    }

    /**
     * Every call asks the parser again. The field only keeps the latest list and is never checked
     * before parsing, and the same holds for the two getters below.
     */
    public List<Holiday> getHolidays(int month, int year) {
        holidayCache = holidaySource.getFestivals(month,year);
        return holidayCache;
    }

    public List<List<PublicHoliday>> getDetails(int month, int year) {
        detailCache = detailSource.getHolidays(month, year);
        return detailCache;
    }

    public List<List<MuhuratItem>> getShubhMuhurat(int month, int year) {
        shubhCache = shubhSource.getMuhuratLists(month,year);
        return shubhCache;
    }

    public void init() {
        holidaySource = new FestivalParser();
        detailSource = new HolidayParser();
        shubhSource = new MuhuratXmlParser();
    }

    public void clear() {
        holidaySource = null;
        detailSource = null;
        shubhSource = null;
        instance = null;
        LogUtil.error("calendar-repo","clear");
    }
}
