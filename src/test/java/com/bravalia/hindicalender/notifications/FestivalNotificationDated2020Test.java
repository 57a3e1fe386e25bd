/*
 * Fires the daily festival alarm that is already scheduled once the application is up, and checks
 * the notification it posts. The first firing, under the language Resets.all() leaves, must post
 * notification id 1. Its text names "Nafli Roza", and tapping it opens MainActivity with FRAGMENT
 * set to 1. After the stored language is switched to Urdu, firing the same alarm again must post
 * nothing.
 */
package com.bravalia.hindicalender.notifications;

import com.bravalia.hindicalender.Resets;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.bravalia.hindicalender.MainActivity;
import com.bravalia.hindicalender.Utils.Constants;
import com.bravalia.hindicalender.Utils.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class FestivalNotificationDated2020Test {

    @Test
    public void festivalAlarmPostsTodaysFestivals() throws Exception {
        Resets.all();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // alarmFor picks the scheduled alarm whose PendingIntent targets notificationReceiver, and
        // throws AssertionError if there is none.
        alarms.fireAlarm(NotificationReceiversTest.alarmFor(alarms, notificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        // The text keeps a " , " separator after the single festival name, so the exact string
        // ends with a comma and a space.
        assertEquals("Nafli Roza , ", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // The default of 0 makes a missing FRAGMENT extra fail, since the expected value is 1.
        assertEquals(1, shadowOf(posted.contentIntent).getSavedIntent().getIntExtra("FRAGMENT", 0));

        // a language without a festival file for the year posts nothing
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing the earlier notifications lets size() below count only what the second firing
        // posts.
        manager.cancelAll();
        // Persisting the Urdu code through LocaleHelper changes the language the receiver sees on
        // the next firing.
        LocaleHelper.persist(app, Constants.ILanguageType.APP_LANGUAGE_UR);
        alarms.fireAlarm(NotificationReceiversTest.alarmFor(alarms, notificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).size());
    }
}
