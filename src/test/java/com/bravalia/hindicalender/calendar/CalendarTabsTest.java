package com.bravalia.hindicalender.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravalia.hindicalender.MainActivity;
import com.bravalia.hindicalender.Resets;
import com.bravalia.hindicalender.holiday.FastingActivity;
import com.bravalia.hindicalender.shubmuhurath.ShubMuhuruthActivity;
import com.google.android.material.tabs.TabLayout;
import com.urdu.besturducalendar.R;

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
        tabs.getTabAt(1).view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FastingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("FRAGMENT", -1));
        controller.pause().resume();
        assertEquals(0, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).view.performClick();
        assertEquals(ShubMuhuruthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
