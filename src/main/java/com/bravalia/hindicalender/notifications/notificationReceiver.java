/*
 * Builds a "Today Festival" notification from the current month's festival list. It runs only when
 * festival notifications are enabled and Utils.getCurrentYear() equals 2020. FestivalParser loads
 * that year's file, and each entry whose day of month matches today has its name joined into the
 * text. Tapping the notification opens MainActivity in a fresh task with the FRAGMENT extra set to
 * 1. When no festival falls today, nothing is posted.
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

import com.bravalia.hindicalender.MainActivity;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

public class notificationReceiver extends BroadcastReceiver {

    /**
     * Replaced by the parser's result on every broadcast, so it never carries entries over between
     * runs.
     */
    ArrayList<HashMap<String, String>> festivals = new ArrayList<>();


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("receiver","in alaram");
        Calendar calendar = Calendar.getInstance();
        if(PreferenceUtills.getInstance(context).IsNatification() && Utils.getCurrentYear() == 2020) {
            Log.e("receiver","in if");
            // The year comes from Calendar while the month comes from Utils.getCurrentMonth.
            // findArray treats month 1 as the first array node.
            FestivalParser festivalParser = new FestivalParser(context, calendar.get(Calendar.YEAR));
            Calendar festivalCalender = Calendar.getInstance();
            StringBuilder todayFestivals = new StringBuilder();
            festivals = festivalParser.loadFestivals(Utils.getCurrentMonth());
            if(festivals.size() != 0) {
                Log.e("receiver","in data");
                for (HashMap<String, String> map : festivals) {
                    festivalCalender.setTime(Utils.getDate(map.get("date")));
                    // Only the day of month is compared, because the list already covers this
                    // month alone. If today is the 14th, every entry dated on a 14th matches.
                    if (calendar.get(Calendar.DAY_OF_MONTH) == festivalCalender.get(Calendar.DAY_OF_MONTH)) {
                        todayFestivals.append(map.get("name"));
                        // Every name is followed by the separator, so two matches read "A , B , "
                        // with a trailing separator.
                        todayFestivals.append(" , ");
                    }
                }
            }
            else {
                Log.e("receiver","in data else");
            }

            // An empty builder means no festival matched today.
            if(todayFestivals.length() != 0){
                Log.e("receiver","in data if \n"+todayFestivals);
                Intent ll_intent = new Intent(context, MainActivity.class);
                ll_intent.putExtra("FRAGMENT", 1);
                // Clearing the task means tapping always starts MainActivity on its own, not on
                // top of earlier screens.
                ll_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, ll_intent, 0);
                NotificationCompat.Builder mbuilder = new NotificationCompat.Builder(context, "calendar")

                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle("Today Festival")
                        .setContentText(todayFestivals.toString())
                        .setPriority(Notification.PRIORITY_DEFAULT)

                        .setContentIntent(pendingIntent)

                        .setAutoCancel(true);
                Notification notification = mbuilder.build();
                NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= 26) {
                    String CHANNEL_ID = "calendar";
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                            "Foreground Service Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);

                    Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
                }
                // Fixed id 1 makes a newer festival notification replace an older one.
                Objects.requireNonNull(notificationManager).notify(1, notification);
            }
            else {
                Log.e("receiver","in data else");
            }
        }
        else{
            Log.e("receiver","in else");
        }

    }
}
