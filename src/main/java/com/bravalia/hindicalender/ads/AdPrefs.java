/*
 * Process-wide holder for three ad flags (ad-free, horoscope ad-free and first launch) kept in the
 * private "ads" SharedPreferences.
 */
package com.bravalia.hindicalender.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {

    private static AdPrefs instance;
    private SharedPreferences prefs;
    private String adFreeKey = "adFree";
    private String horoAdFreeKey = "horoadFree";

    private String firstLaunchKey = "First";

    private AdPrefs(Context ctx) {
        prefs = ctx.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    /**
     * Creates the single instance on the first call; later calls ignore their ctx.
     */
    public static AdPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new AdPrefs(ctx);
        }
        return instance;
    }

    public boolean isAdFree() {
        return prefs.getBoolean(adFreeKey, false);
    }

    /**
     * apply() writes to disk in the background, but reads in the same process see the new value at
     * once.
     */
    public void setAdFree(Boolean adFree) {
        prefs.edit().putBoolean(adFreeKey, adFree).apply();
    }

    /**
     * Defaults to true, so a fresh install counts as a first launch until something stores false.
     */
    public boolean isFirstLaunch() {
        return prefs.getBoolean(firstLaunchKey, true);
    }

    void setFirstLaunch(Boolean firstLaunch) {
        prefs.edit().putBoolean(firstLaunchKey, firstLaunch).apply();
    }

    public boolean isHoroAdFree() {
        return prefs.getBoolean(horoAdFreeKey, false);
    }

    public void setHoroAdFree(Boolean horoadFree) {
        prefs.edit().putBoolean(horoAdFreeKey, horoadFree).apply();
    }

}
