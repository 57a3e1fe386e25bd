/*
 * Clicks the festival and muhurat tabs on MainActivity and checks which activity each one starts,
 * and that the calendar tab (position 0) is selected again after a pause and resume. It then opens
 * the muhurat screen from the recorded intent and checks that a month arrow changes the shown
 * month.
 */
package com.bravalia.hindicalender.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bravalia.hindicalender.MainActivity;
import com.bravalia.hindicalender.Resets;
import com.bravalia.hindicalender.Waits;
import com.bravalia.hindicalender.holiday.FastingActivity;
import com.bravalia.hindicalender.shubmuhurath.ShubMuhuruthActivity;
import com.google.android.material.tabs.TabLayout;
import com.urdu.besturducalendar.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabsTest {

    @Test
    public void festivalAndMuhuratTabsOpenTheirScreensAndCalendarIsSelectedOnReturn() throws Exception {
        Resets.all();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab 1 starts FastingActivity with the FRAGMENT extra set to 3; -1 would mean the extra
        // is missing.
        tabs.getTabAt(1).view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FastingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("FRAGMENT", -1));
        // Pausing and resuming stands in for coming back from the started screen; the tab
        // selection must fall back to 0.
        controller.pause().resume();
        assertEquals(0, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).view.performClick();
        Intent muhurat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShubMuhuruthActivity.class.getName(), muhurat.getComponent().getClassName());
        controller.pause().resume();
        assertEquals(0, tabs.getSelectedTabPosition());

        // this year has no muhurat file: the screen opens, and its arrows move within the year
        ShubMuhuruthActivity screen = Robolectric.buildActivity(ShubMuhuruthActivity.class, muhurat).setup().get();
        TextView month = screen.findViewById(R.id.tv_month);
        String shown = month.getText().toString();
        // In January the previous arrow would leave the year, so the next arrow is pressed
        // instead; in any other month the previous arrow is pressed. Waits.until then polls until
        // the month label differs from the text read before the click.
        screen.findViewById(Calendar.getInstance().get(Calendar.MONTH) == 0 ? R.id.iv_next : R.id.iv_prev).performClick();
        Waits.until(() -> !month.getText().toString().equals(shown));
    }
}
