/*
 * Robolectric tests of the home screen. Each one starts after Resets.all, with no active network
 * and English persisted. The helpers read the next started intent and check its target class and
 * its FRAGMENT extra. The tests cover the date header, where each feature button leads, the logged
 * analytics event, and the navigation drawer: opening it from the menu icon, what each menu item
 * starts or shows, the offline weather rule, and the drawer closing after an item.
 */
package com.bravalia.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.compass.CompassActivity;
import com.bravalia.hindicalender.counter.CounterActivity;
import com.bravalia.hindicalender.dailyshare.ui.CategoryListActivity;
import com.bravalia.hindicalender.holiday.FastingActivity;
import com.bravalia.hindicalender.holiday.HolidayActivity;
import com.bravalia.hindicalender.settings.SettingsActivity;
import com.bravalia.hindicalender.weather.WeatherActivity;
import com.google.android.material.navigation.NavigationView;
import com.urdu.besturducalendar.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    @Before
    public void offlineHome() throws Exception {
        Resets.all();
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see itself as offline, which the weather menu item
        // depends on later.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LocaleHelper.persist(app, "en");
        // setup drives the activity through create, start and resume, so its views exist and
        // respond to clicks.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Pops the next started intent, or returns null when nothing was started. Each call consumes
     * one intent.
     */
    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    private void tapAndExpect(int id, Class<?> screen, int fragment) {
        home.findViewById(id).performClick();
        Intent intent = started();
        // getComponent is dereferenced directly, so if no intent was started the test fails with
        // an exception rather than an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // -1 is the default when FRAGMENT is absent, so an expected -1 means the extra is missing
        // or set to -1.
        assertEquals(fragment, intent.getIntExtra("FRAGMENT", -1));
    }

    /** Runs the drawer's slide to its end: the host draws no frames, which would settle it. */
    private static void settle(DrawerLayout drawer) {
        // 50 steps of 20 ms give one second of simulated time, and each computeScroll moves the
        // slide forward one step.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void dateHeaderShowsToday() {
        Date now = new Date();
        // Each header field is compared with today's date formatted in English: dd as a two-digit
        // day, MMMM as the full month name, EEEE as the full weekday name.
        assertEquals(new SimpleDateFormat("dd", Locale.ENGLISH).format(now), ((TextView) home.findViewById(R.id.date)).getText().toString());
        assertEquals(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(now), ((TextView) home.findViewById(R.id.monthName)).getText().toString());
        assertEquals(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(now), ((TextView) home.findViewById(R.id.weekname)).getText().toString());
    }

    @Test
    public void featureButtonsStartTheirScreens() {
        tapAndExpect(R.id.calendar, MainActivity.class, 0);
        tapAndExpect(R.id.holidays, HolidayActivity.class, 1);
        tapAndExpect(R.id.shubhmuhurth, FastingActivity.class, 3);
        // From here on the expected value is -1, so these screens get no FRAGMENT value, or -1.
        tapAndExpect(R.id.ly_dailyt_status, CategoryListActivity.class, -1);
        tapAndExpect(R.id.ly_weather, WeatherActivity.class, -1);
        tapAndExpect(R.id.iv_compass, CompassActivity.class, -1);
        tapAndExpect(R.id.iv_counter, CounterActivity.class, -1);
        tapAndExpect(R.id.live_horoscope, HoroscopeTabActivity.class, -1);
    }

    @Test
    public void homeClickLogsItsAnalyticsEvent() {
        home.findViewById(R.id.holidays).performClick();
        // The event is found in the log under the FirebaseAnalytics tag, and its message joins the
        // label and the clicked view's id.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.equals("Holiday ClickId=" + R.id.holidays)));
    }

    @Test
    public void drawerOpensFromMenuIconAndItsItemsAct() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.iv_menu).performClick();
        // isDrawerOpen only turns true once the slide has finished, so the drawer has to be
        // settled first.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();

        // Each item is fired by id through the menu, as a tap would, and the next started intent
        // is checked after it.
        menu.performIdentifierAction(R.id.nav_setting, 0);
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());

        menu.performIdentifierAction(R.id.nav_share, 0);
        // Share is started through a chooser, so the real send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Checked by suffix only: the shared text must end with the store link for the app's
        // package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.urdu.besturducalendar"));

        menu.performIdentifierAction(R.id.nav_contactUs, 0);
        // Contact also goes through a chooser; its inner intent carries the address and subject
        // taken from string resources.
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(home.getString(R.string.mailSub), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        menu.performIdentifierAction(R.id.nav_more, 0);
        Intent more = started();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the host of the opened link is checked.
        assertEquals("play.google.com", more.getData().getHost());

        menu.performIdentifierAction(R.id.nav_rate, 0);
        // The rating dialog appears through a fragment transaction that commits on the main
        // looper, so the looper is idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // This is a framework DialogFragment from getFragmentManager, found by the tag it was
        // added with.
        android.app.DialogFragment rate = (android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("dialogue-title");
        assertTrue(rate.getDialog().isShowing());

        // weather offline: a toast unless today's forecast is stored
        menu.performIdentifierAction(R.id.weather, 0);
        // With no stored forecast date and no network, the weather item shows a toast and starts
        // nothing.
        assertEquals(home.getString(R.string.no_net_des), ShadowToast.getTextOfLatestToast());
        assertNull(started());
        // Storing today's date in yyyy-MM-dd form lets the weather screen open even while offline.
        PreferenceUtills.getInstance(home).setWeatherDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        menu.performIdentifierAction(R.id.weather, 0);
        assertEquals(WeatherActivity.class.getName(), started().getComponent().getClassName());
        // The close also animates, so it is settled the same way as the opening before the drawer
        // is checked as shut.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
