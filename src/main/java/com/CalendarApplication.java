/*
 * Keeps the running Application in a static field for global access, and calls both Utils alarm
 * setters once the process is created.
 */
package com;

import android.app.Application;
import android.content.Context;

import com.bravalia.hindicalender.Utils.Utils;

public class CalendarApplication extends Application {

    private static CalendarApplication instance;

    public static CalendarApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Fails with NullPointerException if reached before onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.setAlaram(this);
        Utils.setAlaramHoroscope(this);
    }
}
