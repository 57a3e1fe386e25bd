/*
 * Walks the muhurat screen through its categories and its month navigation. texts() flattens every
 * visible TextView under a view into one "|"-separated string, so a whole list can be compared at
 * once. after() and month() tap a view and then wait with Waits.until until the list, or the month
 * and year labels, show the expected text. The first test checks each category's December entry
 * and that month paging stays inside 2021, with an empty message for months without data. The
 * second taps a category before the activity has started, then swaps in an eleven-item list and
 * checks that scrolling reaches its end.
 */
package com.bravalia.hindicalender.shubmuhurath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.ApiClient;
import com.bravalia.hindicalender.Waits;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Clock at 2021-12-20; the muhurat data (tools/make-assets.py) fills March, June, September and December. */
@RunWith(RobolectricTestRunner.class)
public class ShubMuhuratDated2021Test {

    /**
     * Set by each test before after() and month() are used, since both read their views from it.
     */
    private ShubMuhuruthActivity activity;

    public static String texts(View v) {
        // A hidden view adds nothing, and neither do its children, so a GONE list yields "".
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each TextView adds its text followed by "|"; a row with title "Gaari" and date "11
        // December 2021" gives "Gaari|11 December 2021|".
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private String after(int id, String expected) throws InterruptedException {
        activity.findViewById(id).performClick();
        View list = activity.findViewById(R.id.rv_list);
        // Returns the list text only once it contains expected, so callers can assert on the full
        // string without racing the reload.
        Waits.until(() -> texts(list).contains(expected));
        return texts(list);
    }

    private void month(int id, int taps, String expected) throws InterruptedException {
        // Taps the view taps times, then waits for the month and year labels joined by one space,
        // such as "November 2021".
        for (int i = 0; i < taps; i++) activity.findViewById(id).performClick();
        TextView month = activity.findViewById(R.id.tv_month), year = activity.findViewById(R.id.tv_year);
        Waits.until(() -> expected.equals(month.getText() + " " + year.getText()));
    }

    @Test
    public void eachCategoryListsItsMuhuratAndMonthsStayIn2021() throws Exception {
        // Called before the activity is built, so each test starts from a cleared ApiClient.
        ApiClient.getInstance().clear();
        activity = Robolectric.buildActivity(ShubMuhuruthActivity.class).setup().get();
        View list = activity.findViewById(R.id.rv_list);
        Waits.until(() -> texts(list).contains("Naye ghar mein muntaqili"));
        // The screen opens on the Naye ghar category, whose single December entry flattens to
        // title, Hafta, date and time range.
        assertEquals("Naye ghar mein muntaqili|Hafta|04 December 2021|07:00 AM - 11:00 AM|", texts(list));
        assertEquals("Gaari ki khareedari|Hafta|11 December 2021|09:00 AM - 12:00 PM|", after(R.id.iv_vehicle, "Gaari"));
        assertTrue(after(R.id.iv_marraige, "Nikah").contains("18 December 2021"));
        assertTrue(after(R.id.iv_property, "Jaidad ki khareedari").contains("25 December 2021"));
        assertTrue(after(R.id.iv_hom3, "Naye ghar").contains("04 December 2021"));

        // next stays in December 2021, so previous reaches November
        activity.findViewById(R.id.iv_next).performClick();
        month(R.id.iv_prev, 1, "November 2021");
        // November has no data, so the list is GONE and tv_empty shows R.string.no_holiday; the
        // "|" added by texts() is stripped before comparing.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(activity.getString(R.string.no_holiday), texts(activity.findViewById(R.id.tv_empty)).replace("|", ""));
        month(R.id.iv_prev, 1, "October 2021");
        // One more previous tap from October lands on September, which has data again.
        assertTrue(after(R.id.iv_prev, "Naye ghar").contains("04 September 2021"));
        // Eight previous taps from September give January 2021.
        month(R.id.iv_prev, 8, "January 2021");
        // A previous tap at January stays on January, so a single next tap then shows February.
        activity.findViewById(R.id.iv_prev).performClick();
        month(R.id.iv_next, 1, "February 2021");
    }

    @Test
    public void aCategoryTappedBeforeTheDataArrivesAndAnElevenItemList() throws Exception {
        ApiClient.getInstance().clear();
        ActivityController<ShubMuhuruthActivity> controller = Robolectric.buildActivity(ShubMuhuruthActivity.class).create();
        activity = controller.get();
        // The tap lands after create() but before start and resume, while no data has loaded, yet
        // the list must still end up showing the vehicle category.
        activity.findViewById(R.id.iv_vehicle).performClick();
        controller.start().resume().visible();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        Waits.until(() -> texts(list).contains("Gaari ki khareedari"));

        List<MuhuratItem> items = new ArrayList<>();
        // Builds Muhurat 1 to Muhurat 11, with details from "2021-12-01T10:00:00Z" through
        // "2021-12-11T10:00:00Z"; %02d zero-pads the day.
        for (int day = 1; day <= 11; day++) {
            MuhuratItem item = new MuhuratItem();
            item.key = "Muhurat " + day;
            item.setDetail(String.format("2021-12-%02dT10:00:00Z", day));
            items.add(item);
        }
        activity.adapter.updateList(items);
        Waits.until(() -> {
            // The scroll is repeated on every check, since rows are only bound once laid out; the
            // wait ends when the eleventh title appears.
            list.scrollToPosition(11);
            return texts(list).contains("Muhurat 11|");
        });
    }
}
