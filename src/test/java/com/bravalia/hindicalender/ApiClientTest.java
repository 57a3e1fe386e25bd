/*
 * Robolectric tests of ApiClient's fasting-day, holiday and muhurat lookups. Each test starts from
 * a cleared client. Default-language results are checked first; then language("en") persists
 * English and re-inits the client, and the same entries are checked by their English names. A
 * month with no entries gives an empty list, not null.
 */
package com.bravalia.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.holiday.Holiday;
import com.bravalia.hindicalender.holiday.PublicHoliday;
import com.bravalia.hindicalender.shubmuhurath.MuhuratItem;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The asset parsers behind the holiday, fasting and muhurat screens: month (0-based) and year pick the entries. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private ApiClient api;

    @Before
    public void fresh() {
        // The client is cleared before it is taken, so state left by an earlier test, such as a
        // switch to English, does not carry over.
        ApiClient.getInstance().clear();
        api = ApiClient.getInstance();
    }

    /**
     * Stores the language for the app, then calls init so that later lookups use it.
     */
    private void language(String lang) {
        LocaleHelper.persist(RuntimeEnvironment.getApplication(), lang);
        api.init();
    }

    @Test
    public void fastingDaysOfTheAskedMonthYearAndLanguage() {
        // January 2021 has no fasting days, which shows up as an empty list.
        assertTrue(api.getHolidays(0, 2021).isEmpty());
        List<Holiday> march = api.getHolidays(2, 2021);
        assertEquals(2, march.size());
        assertEquals("Shab-e-Meraj", march.get(0).getName());
        assertEquals("2021-03-11T06:00:00Z", march.get(0).getDate());
        assertEquals("Shab-e-Barat", march.get(1).getName());
        // The same month in two years gives different dates (the 17th in 2021, the 6th in 2022),
        // which shows the year takes part in the lookup.
        assertEquals("2021-12-17T06:00:00Z", api.getHolidays(11, 2021).get(0).getDate());
        assertEquals("2022-12-06T06:00:00Z", api.getHolidays(11, 2022).get(0).getDate());
        language("en");
        assertEquals("Ayyam al-Bid fast", api.getHolidays(11, 2022).get(0).getName());
    }

    @Test
    public void holidaysOfTheAskedMonthYearAndLanguage() {
        // Holidays come wrapped in an outer list, and index 0 holds the month's entries.
        List<List<PublicHoliday>> december = api.getDetails(11, 2021);
        assertEquals(1, december.size());
        assertEquals("Youm-e-Quaid-e-Azam", december.get(0).get(0).getName());
        assertEquals("2021-12-25T06:00:00Z", december.get(0).get(0).getDate());
        // An empty month still returns the outer list, with an empty list at index 0.
        assertTrue(api.getDetails(0, 2021).get(0).isEmpty());
        List<PublicHoliday> may = api.getDetails(4, 2022).get(0);
        assertEquals("Youm-e-Mazdoor", may.get(0).getName());
        assertEquals("2022-05-03T06:00:00Z", may.get(1).getDate());
        language("en");
        assertEquals("Eid al-Fitr", api.getDetails(4, 2022).get(0).get(1).getName());
    }

    @Test
    public void muhuratListsPerCategoryForTheAskedMonth() {
        List<List<MuhuratItem>> december = api.getShubhMuhurat(11, 2021);
        // There are four category lists per month, in a fixed order; index 0 and index 3 are
        // checked by the key of their first item.
        assertEquals(4, december.size());
        MuhuratItem home = december.get(0).get(0);
        assertEquals("Naye ghar mein muntaqili", home.getKey());
        // getDetail holds the date, while getDay and getTime hold the weekday label and the time
        // window.
        assertEquals("2021-12-04T06:00:00Z", home.getDetail());
        assertEquals("Hafta", home.getDay());
        assertEquals("07:00 AM - 11:00 AM", home.getTime());
        assertEquals("Jaidad ki khareedari", december.get(3).get(0).getKey());
        // November 2021 still yields the category lists, but every one of them is empty.
        for (List<MuhuratItem> category : api.getShubhMuhurat(10, 2021)) assertTrue(category.isEmpty());
        assertEquals("2022-03-11T06:00:00Z", api.getShubhMuhurat(2, 2022).get(1).get(0).getDetail());
    }
}
