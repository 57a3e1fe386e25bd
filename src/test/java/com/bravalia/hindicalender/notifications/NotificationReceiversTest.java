/*
 * Covers the two daily alarms and what their receivers post. setUp keeps the application, its
 * ShadowAlarmManager and its NotificationManager in fields that every test shares.
 * dailyAlarmTargets and alarmFor read each scheduled alarm's saved PendingIntent to find which
 * receiver it fires; the festival date test in this package also uses alarmFor. The tests check
 * three things: both alarms exist after start and again after a boot broadcast, the horoscope
 * receiver posts only once it is enabled with a stored sign, and the festival receiver posts
 * nothing here.
 */
package com.bravalia.hindicalender.notifications;

import com.bravalia.hindicalender.Resets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bravalia.hindicalender.HoroscopeTabActivity;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiversTest {

    private Application app;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        Resets.all();
        app = RuntimeEnvironment.getApplication();
        // The shadow lists the scheduled alarms and lets a test fire one directly, without waiting
        // for its trigger time.
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Names the receiver each daily alarm fires, checking it repeats daily. */
    static List<String> dailyAlarmTargets(ShadowAlarmManager alarms) {
        List<String> targets = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Every scheduled alarm, not just the two expected ones, must repeat at
            // AlarmManager.INTERVAL_DAY, or this assert fails.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            // The saved intent inside the PendingIntent names the receiver class, and that name is
            // what gets collected.
            targets.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        return targets;
    }

    /**
     * Returns the first alarm whose intent targets receiver; if two alarms targeted the same
     * class, only the first one found would ever be fired.
     */
    static ScheduledAlarm alarmFor(ShadowAlarmManager alarms, Class<?> receiver) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) return alarm;
        }
        // Throwing AssertionError turns a missing alarm into a test failure rather than a later
        // NullPointerException.
        throw new AssertionError("no alarm for " + receiver);
    }

    @Test
    public void applicationAndRebootScheduleBothDailyAlarms() {
        List<String> expected = List.of(notificationReceiver.class.getName(), HoroscopeReceiver.class.getName());
        assertTrue(dailyAlarmTargets(alarms).containsAll(expected));
        // containsAll alone would still pass with extra alarms, so the size check pins the
        // schedule to exactly these two.
        assertEquals(2, alarms.getScheduledAlarms().size());

        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancelling each PendingIntent empties the schedule, so any alarm seen after the
        // broadcast was set by the boot path.
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) manager.cancel(alarm.operation);
        assertEquals(0, alarms.getScheduledAlarms().size());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered through the main looper, so the alarms are only scheduled
        // again after idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dailyAlarmTargets(alarms).containsAll(expected));
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void horoscopeAlarmPostsTheStoredSignOnlyWhenEnabled() {
        PreferenceUtills.getInstance(app).setUserZodaicSign(3);
        alarms.fireAlarm(alarmFor(alarms, HoroscopeReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Sign 3 is stored but the horoscope flag is still off, so nothing is posted.
        assertEquals(0, shadowOf(notifications).size());

        PreferenceUtills.getInstance(app).setHoroNotofication(true);
        alarms.fireAlarm(alarmFor(alarms, HoroscopeReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The horoscope notification uses id 2, apart from the festival notification's id 1.
        Notification posted = shadowOf(notifications).getNotification(2);
        String sign = app.getResources().getStringArray(R.array.rashi)[3];
        // The expected text has two spaces after "today". Index 3 is the fourth entry of
        // R.array.rashi, which matches the sign_four icon below.
        assertEquals("Know about today  " + sign + " Rashi Predictions", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.sign_four, posted.getSmallIcon().getResId());
        assertEquals(HoroscopeTabActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void festivalAlarmPostsNothingOutside2020() {
        alarms.fireAlarm(alarmFor(alarms, notificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the dated festival test, firing this alarm here posts nothing at all.
        assertEquals(0, shadowOf(notifications).size());
    }
}
