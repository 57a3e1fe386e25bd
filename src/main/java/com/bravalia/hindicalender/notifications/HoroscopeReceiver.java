/*
 * Posts a daily horoscope notification when the user has horoscope notifications turned on. The
 * user's zodiac index is read from preferences and picks both the sign name from the rashi string
 * array and the small icon from the matching drawable. Tapping the notification opens
 * HoroscopeTabActivity. From API 26 the "horo" channel is created before posting, because the
 * builder names that channel.
 */
package com.bravalia.hindicalender.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bravalia.hindicalender.HoroscopeTabActivity;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.urdu.besturducalendar.R;

import java.util.Objects;

public class HoroscopeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String[] arrRashi = context.getResources().getStringArray(R.array.rashi);
        // The order must match the rashi array, so index 0 gives the first sign's name and the
        // first sign's icon.
        int[] imageArray = new int[]{R.drawable.sign_one, R.drawable.sign_two, R.drawable.sign_three,
                R.drawable.sign_four, R.drawable.sign_five, R.drawable.sign_six,
                R.drawable.sign_seven, R.drawable.sign_eight, R.drawable.sign_nine,
                R.drawable.sign_ten, R.drawable.sign_eleven, R.drawable.sign_twelve};
        // Only indices below 12 are looked up. Index 12 or higher shows "meena" and, further down,
        // the launcher icon instead of a sign image.
        String rashiName = PreferenceUtills.getInstance(context).getUserZodaicSign() < 12 ? arrRashi[PreferenceUtills.getInstance(context).getUserZodaicSign()] : "meena";
        Log.e("horo receiver", "in");

        // With the preference off, nothing is posted and the broadcast is ignored.
        if (PreferenceUtills.getInstance(context).IsHoroNatification()) {
            Log.e("horo receiver", "if");
            Intent ll_intent = new Intent(context, HoroscopeTabActivity.class);
            // Request code 0 and flags 0 are used, so each delivery builds the same PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, ll_intent, 0);
            NotificationCompat.Builder mbuilder = new NotificationCompat.Builder(context, "horo")

                    .setContentTitle("Today Horoscope")

                    .setContentText("Know about today  " + rashiName + " Rashi Predictions")

            .setSmallIcon(PreferenceUtills.getInstance(context).getUserZodaicSign() < 12?imageArray[PreferenceUtills.getInstance(context).getUserZodaicSign()]:R.mipmap.ic_launcher_round)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            Notification notification = mbuilder.build();
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26, and a notification on a channel that
            // was never created is not shown there.
            if (Build.VERSION.SDK_INT >= 26) {
                String CHANNEL_ID = "horo";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Foreground Service Channel",
                        NotificationManager.IMPORTANCE_DEFAULT);

                Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
            }
            // Fixed id 2 makes each day's notification replace the previous one. It is kept apart
            // from the festival notification's id 1.
            Objects.requireNonNull(notificationManager).notify(2, notification);
        }
    }
}
