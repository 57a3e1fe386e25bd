/*
 * Covers the weather screen from the location picker to the forecast display, with a StubServer
 * started before each test and stopped after it. openAndPick builds the activity, checks that it
 * launched LocationPickerActivity, and feeds back a result whose "fullAddress" bundle carries the
 * place under "addressline2". A picked place must show a 24-row hour list for today, with the
 * current hour highlighted, and paging over three days. A second open while requests fail must
 * show the same place without starting the picker. A cancelled pick closes the screen without
 * storing an address, and a failed request shows the error layout.
 */
package com.bravalia.hindicalender.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.Resets;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.Waits;
import com.shivtechs.maplocationpicker.LocationPickerActivity;
import com.urdu.besturducalendar.R;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Resets.all();
        // StubServers.start points the app's base URLs at the local server, so every request in
        // these tests goes there.
        server = StubServers.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen, which starts the picker, and answers the picker with resultCode and place. */
    private static WeatherActivity openAndPick(int resultCode, String place) {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // Setup alone starts the picker, so its intent is the first one queued.
        Intent picker = shadowOf(weather).getNextStartedActivity();
        assertEquals(LocationPickerActivity.class.getName(), picker.getComponent().getClassName());
        Bundle address = new Bundle();
        address.putString("addressline2", place);
        // receiveResult delivers the result to the activity as if the picker had returned it.
        shadowOf(weather).receiveResult(picker, resultCode, new Intent().putExtra("fullAddress", address));
        return weather;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plus);
        // Today shifted by plus days, formatted with the "dd MMMM ,EEE" pattern that the date
        // label is compared against.
        return Utils.getStringByCalendar(c, "dd MMMM ,EEE");
    }

    @Test
    public void aPickedPlaceShowsTheThreeDayForecastAndASecondOpenUsesTheDaysCache() throws Exception {
        WeatherActivity weather = openAndPick(Activity.RESULT_OK, "Lucknow, Uttar Pradesh, India");
        Waits.until(() -> weather.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        // The location label shows only the part of the picked place before the first comma.
        assertEquals("Lucknow", text(weather, R.id.tv_location));
        assertEquals(day(0), text(weather, R.id.tv_date));
        RecyclerView hours = weather.findViewById(R.id.rv_hour_list);
        // The hour list has 24 rows, one per hour of the day.
        assertEquals(24, hours.getAdapter().getItemCount());
        int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The row for the current hour may not be laid out yet, so the wait lasts until its view
        // holder exists.
        Waits.until(() -> hours.findViewHolderForAdapterPosition(now) != null);
        View row = hours.findViewHolderForAdapterPosition(now).itemView;
        // The current hour's time is drawn white, and its condition and temperature match the
        // header above the list.
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.tv_time)).getCurrentTextColor());
        assertEquals(text(weather, R.id.tv_condition), ((TextView) row.findViewById(R.id.tv_condition_text)).getText().toString());
        assertEquals(text(weather, R.id.tv_temperature), ((TextView) row.findViewById(R.id.tv_temp)).getText().toString());
        // Picks a neighbouring hour to compare against: at 23 it uses 22, since there is no hour
        // 24; otherwise it uses the next hour, so at 9 it checks 10.
        int other = now == 23 ? 22 : now + 1;
        Waits.until(() -> hours.findViewHolderForAdapterPosition(other) != null);
        assertEquals(Color.BLACK, ((TextView) hours.findViewHolderForAdapterPosition(other).itemView
                .findViewById(R.id.tv_time)).getCurrentTextColor());

        // Prev is hidden on today. Two next taps reach today plus 2, where next hides, and one
        // prev goes back to today plus 1.
        assertEquals(View.GONE, weather.findViewById(R.id.iv_prev).getVisibility());
        weather.findViewById(R.id.iv_next).performClick();
        weather.findViewById(R.id.iv_next).performClick();
        assertEquals(day(2), text(weather, R.id.tv_date));
        assertEquals(View.GONE, weather.findViewById(R.id.iv_next).getVisibility());
        weather.findViewById(R.id.iv_prev).performClick();
        assertEquals(day(1), text(weather, R.id.tv_date));
        assertEquals(24, hours.getAdapter().getItemCount());

        // From here on, requests under /v1/ fail, so whatever the second screen shows must come
        // from data kept from the first load.
        server.failPath("/v1/");
        WeatherActivity again = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // No picker intent means the stored place was reused instead of asking again.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_content).getVisibility());
        assertEquals("Lucknow", text(again, R.id.tv_location));
    }

    @Test
    public void cancellingThePickerClosesTheScreenAndAFailedRequestShowsTheError() throws Exception {
        WeatherActivity cancelled = openAndPick(Activity.RESULT_CANCELED, "Pune");
        assertTrue(cancelled.isFinishing());
        // A cancelled pick leaves the "address" preference unset.
        assertNull(PreferenceUtills.getInstance(cancelled).getStringPreference("address"));

        server.failPath("/v1/");
        WeatherActivity weather = openAndPick(Activity.RESULT_OK, "Pune, India");
        // With the forecast request failing, the error layout appears and both the content and
        // loading layouts stay hidden.
        Waits.until(() -> weather.findViewById(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, weather.findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.GONE, weather.findViewById(R.id.layout_loading).getVisibility());
    }
}
