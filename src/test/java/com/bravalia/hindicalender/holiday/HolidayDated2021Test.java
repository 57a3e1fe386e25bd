/*
 * Steps HolidayActivity and FastingActivity through months with their arrow buttons while the
 * clock is set in December 2021. After each step it waits until a card or list shows an expected
 * entry, then checks the month and year in the screen text. Each activity is started with the
 * FRAGMENT extra that the calendar tabs send, and ApiClient is cleared before every test. The
 * fasting tests also switch between the two tabs and give the adapter an eleven-day list to check
 * the row after the ad row.
 */
package com.bravalia.hindicalender.holiday;

import static com.bravalia.hindicalender.shubmuhurath.ShubMuhuratDated2021Test.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.ApiClient;
import com.bravalia.hindicalender.Waits;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Clock at 2021-12-20: from today (2026) the screens' arrows cannot reach the data years (next stops at December,
 * previous only moves inside 2021-2022). January has no entries in either file (tools/make-assets.py).
 */
@RunWith(RobolectricTestRunner.class)
public class HolidayDated2021Test {

    @Before
    public void fresh() {
        // Clearing the shared ApiClient instance means each test starts without state left by an
        // earlier one.
        ApiClient.getInstance().clear();
    }

    private static <T extends Activity> T start(Class<T> type, int fragment) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("FRAGMENT", fragment)).setup().get();
    }

    /**
     * Clicks id unless it is 0, waits until the shown view's text holds expected, then returns the
     * text of the whole screen, which is checked against pieces such as "December|2021|".
     */
    private static String after(Activity a, int id, View shown, String expected) throws InterruptedException {
        if (id != 0) a.findViewById(id).performClick();
        Waits.until(() -> texts(shown).contains(expected));
        return texts(a.findViewById(R.id.tv_month).getRootView());
    }

    @Test
    public void holidaysOfTheMonthStepAcrossTheYear() throws Exception {
        HolidayActivity a = start(HolidayActivity.class, 1);
        View card = a.binding.fourthHolidayCard.getRoot();
        String empty = a.getString(R.string.no_holiday);
        assertTrue(after(a, 0, card, "Youm-e-Quaid-e-Azam").contains("December|2021|"));
        assertTrue(texts(card).contains("25 Saturday"));
        // Rebinding every row after the data has arrived must still show the same date, "25
        // Saturday".
        a.binding.fourthHolidayCard.recyclerView.getAdapter().notifyDataSetChanged();
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(card).contains("25 Saturday"));
        // From December 2021 the next arrow crosses the year to January 2022, where the card shows
        // the islamic heading with the no_holiday text.
        assertTrue(after(a, R.id.iv_next, card, a.getString(R.string.islamic) + "|" + empty).contains("January|2022|"));
        assertTrue(after(a, R.id.iv_prev, card, "Youm-e-Quaid-e-Azam").contains("December|2021|"));
        // Two steps back from January 2022 reach November 2021, whose entry is "Youm-e-Iqbal".
        assertTrue(after(a, R.id.iv_prev, card, "Youm-e-Iqbal").contains("November|2021|"));
    }

    @Test
    public void fastingDaysOfTheMonthAndTheTabs() throws Exception {
        FastingActivity a = start(FastingActivity.class, 3);
        View list = a.binding.fastingLayout.getRoot();
        // Fasting dates are shown as day, month name and year, here "17 December 2021".
        assertTrue(after(a, 0, list, "Ayyam-e-Beez ka Roza").contains("17 December 2021"));
        a.binding.fastingLayout.recyclerView.getAdapter().notifyDataSetChanged();
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(list).contains("17 December 2021"));
        after(a, R.id.iv_next, list, a.getString(R.string.no_holiday));
        assertTrue(after(a, R.id.iv_prev, list, "Ayyam-e-Beez").contains("December|2021|"));

        // The holiday tab shows the body layout and leaves the fasting list with no text; the
        // fasting tab hides the body layout and fills the list again.
        a.findViewById(R.id.tv_holiday).performClick();
        assertEquals(View.VISIBLE, a.binding.bodyLayout.getVisibility());
        assertEquals("", texts(a.binding.fastingLayout.recyclerView));
        a.findViewById(R.id.tv_fasting).performClick();
        assertEquals(View.GONE, a.binding.bodyLayout.getVisibility());
        assertTrue(texts(list).contains("Ayyam-e-Beez ka Roza"));

        // the screen loads only its fasting days; clearing its view model is safe then
        HolidayViewModel model = new HolidayViewModel();
        model.loadFestivals(11, 2021);
        model.onCleared();
    }

    @Test
    public void aMonthOfElevenFastingDaysShowsTheEleventhAfterTheAdRow() throws Exception {
        FastingActivity a = start(FastingActivity.class, 3);
        RecyclerView list = a.binding.fastingLayout.recyclerView;
        Waits.until(() -> texts(list).contains("Ayyam-e-Beez"));
        // Eleven fasts dated 1 to 11 December replace the list; with the ad row in between, the
        // eleventh fast is reached by scrolling to position 11.
        List<Holiday> days = new ArrayList<>();
        for (int day = 1; day <= 11; day++) {
            Holiday h = new Holiday();
            h.setName("Fast " + day);
            h.setDate(String.format("2021-12-%02dT10:00:00Z", day));
            h.setIconIndex(11);
            days.add(h);
        }
        ((HolidayAdapter) list.getAdapter()).updateList(days);
        // The scroll is retried inside the wait, because the row at position 11 may not be laid
        // out after the first attempt.
        Waits.until(() -> {
            list.scrollToPosition(11);
            return texts(list).contains("Fast 11");
        });
        assertTrue(texts(list).contains("11 December 2021"));
    }
}
