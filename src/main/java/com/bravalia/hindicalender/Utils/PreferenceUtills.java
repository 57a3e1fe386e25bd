/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance, holding flags,
 * strings and ints that persist across launches. Setters write through apply(), so memory reflects
 * a change at once while the disk write happens in the background. Several day checks compare a
 * stored yyyy-MM-dd string with today's date and return true only on the same calendar day. One
 * check instead compares a stored timestamp with the present to the minute.
 */
package com.bravalia.hindicalender.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PreferenceUtills {

    /**
     * Preference file name; every key below is stored in this single file.
     */
    private static final String NAME = "pref";
    private static PreferenceUtills mPrefUtils;
    /**
     * Keys for the stored values; the getter and setter of each pair must use the same key, or
     * reads fall back to their defaults.
     */
    private String KEY_Date = "date";
    private String KEY_Date_DailyShare = "date_dailyShare";
    private String KEY_pramotion_Date = "pramotion_date";
    private String KEY_menu_pramotion_Date = "menu_pramotion_date";
    private String KEY_menu_pramotion_Data = "menu_pramotion_data";

    private String KEY_ISReferal_status = "isReferal_status";
    private String KEY_refer_uid = "refer_uid";
    private String KEY_invite_url = "invite_url";

    private String KEY_Notification = "Notification";
    private String KEY_horo_Notification = "HoroNotification";
    private String KEY_user_Zodaic_sign = "user_zodaic_sign";

    private String KEY_First = "First";
    private String KEY_Zodaic_dailog = "zodfacDailog";
    private String KEY_exit_pramotion_Date = "exit_pramotion_date";
    private String KEY_exit_pramotion_Data = "exit_pramotion_data";
    private final String KEY_WEATHER_DATE = "weather_date";
    private final String KEY_SERVER_DATE = "server_date";

    /**
     * Handle shared by every accessor, set once in the constructor.
     */
    private SharedPreferences mSharedPref;

    private PreferenceUtills(Context context) {
        mSharedPref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the cached instance, creating it on the first call; the context passed on later
     * calls is ignored, so only the first caller's context opens the file.
     */
    public static PreferenceUtills getInstance(Context context) {
        if (mPrefUtils == null) {
            mPrefUtils = new PreferenceUtills(context);
        }
        return mPrefUtils;
    }

    /**
     * True only when the stored daily-share string, read as yyyy-MM-dd, falls on today's date; an
     * absent key or an unparsable value gives false.
     */
    public boolean IsDailyshareValidDate() {
        if (mSharedPref.getString(KEY_Date_DailyShare, null) != null) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                // Formatting today and parsing it back drops the time of day, so both dates sit at
                // midnight and equals compares days only; parse reads only a leading match, so a
                // yyyy-MM-dd string followed by a time still counts.
                Date todayDate = sdf1.parse(sdf1.format(new Date()));
                // The fallback here is never used, since the null check above has already passed.
                Date storedDate = sdf1.parse(mSharedPref.getString(KEY_Date_DailyShare, new Date().toString()));

                return todayDate.equals(storedDate);
            } catch (ParseException e) {
                return false;
            }
        } else return false;
    }

    public boolean IsFirst() {
        return mSharedPref.getBoolean(KEY_First, true);
    }

    public boolean IsFirstLaunch() {
        // The literal key is shared with setIsFirstLaunch, so both must change together.
        return mSharedPref.getBoolean("setIsFirstLaunch", true);
    }

    public boolean IsHoroNatification() {
        return mSharedPref.getBoolean(KEY_horo_Notification, false);
    }

    public boolean IsNatification() {
        return mSharedPref.getBoolean(KEY_Notification, true);
    }

    /**
     * True only when the stored date lies at least one minute after now; seconds and milliseconds
     * are zeroed on both sides, so a stored time within the current minute counts as past.
     */
    public boolean IsValidDate() {

        boolean isValid = true;

        Calendar date_specified = Calendar.getInstance();
        // This pattern matches Date.toString() output, the form used for the default, whose day
        // and month names are always English.
        SimpleDateFormat formatter = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        try {
            // With no stored value the default is the current time in Date.toString() form, which
            // parses back to now and so yields false.
            date_specified.setTime(formatter.parse(mSharedPref.getString(KEY_Date, date_specified.getTime().toString())));
            Calendar current_date = Calendar.getInstance();
            date_specified.set(Calendar.SECOND, 00);
            current_date.set(Calendar.SECOND, 00);
            date_specified.set(Calendar.MILLISECOND, 00);
            current_date.set(Calendar.MILLISECOND, 00);
            // Example: a stored 10:15:40 and a current 10:15:05 both become 10:15:00, which are
            // equal, so the result is false; a stored 10:16:00 gives true.
            if (date_specified.getTimeInMillis() <= current_date.getTimeInMillis()) {
                isValid = false;
            }
        } catch (ParseException e) {
            // A parse failure leaves isValid at its initial true.
            e.printStackTrace();
            Log.e("isValid", e.getLocalizedMessage());
        }

        return isValid;
    }

    /**
     * Same-day check as IsDailyshareValidDate, applied to the exit promotion date, with a log line
     * on each branch.
     */
    public boolean IsValidExitPramotionDate() {
        if (mSharedPref.getString(KEY_exit_pramotion_Date, null) != null) {
            // Uses the device's default locale for the pattern, unlike the daily-share and weather
            // checks.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Log.e("pramotion validation", " pramotion date");

                Date todayDate = sdf1.parse(sdf1.format(new Date()));
                Date storedDate = sdf1.parse(mSharedPref.getString(KEY_exit_pramotion_Date, new Date().toString()));


                Log.e("pramotion validation", " pramotion date  : " + storedDate);
                Log.e("pramotion validation", " today date  :" + todayDate);

                return todayDate.equals(storedDate);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("pramotion validation", "catche pramotion date");

                return false;
            }
        } else {

            Log.e("pramotion validation", "null pramotion date");
            return false;
        }
    }

    /**
     * Same-day check on the menu promotion date.
     */
    public boolean IsValidMenuPramotionDate() {
        if (mSharedPref.getString(KEY_menu_pramotion_Date, null) != null) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Log.e("pramotion validation", " pramotion date");

                Date todayDate = sdf1.parse(sdf1.format(new Date()));
                Date storedDate = sdf1.parse(mSharedPref.getString(KEY_menu_pramotion_Date, new Date().toString()));


                Log.e("pramotion validation", " pramotion date  : " + storedDate);
                Log.e("pramotion validation", " today date  :" + todayDate);

                return todayDate.equals(storedDate);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("pramotion validation", "catche pramotion date");

                return false;
            }
        } else {

            Log.e("pramotion validation", "null pramotion date");
            return false;
        }
    }

    /**
     * Same-day check on the general promotion date.
     */
    public boolean IsValidPramotionDate() {

        if (mSharedPref.getString(KEY_pramotion_Date, null) != null) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Log.e("pramotion validation", " pramotion date");

                Date todayDate = sdf1.parse(sdf1.format(new Date()));
                Date storedDate = sdf1.parse(mSharedPref.getString(KEY_pramotion_Date, new Date().toString()));


                Log.e("pramotion validation", " pramotion date  : " + storedDate);
                Log.e("pramotion validation", " today date  :" + todayDate);

                return todayDate.equals(storedDate);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("pramotion validation", "catche pramotion date");

                return false;
            }
        } else {

            Log.e("pramotion validation", "null pramotion date");
            return false;
        }
    }


    /**
     * Same-day check on the stored weather date, using an English-locale formatter.
     */
    public boolean IsValidWeatherDate() {
        if (mSharedPref.getString(KEY_WEATHER_DATE, null) != null) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                Date todayDate = sdf1.parse(sdf1.format(new Date()));
                Date storedDate = sdf1.parse(mSharedPref.getString(KEY_WEATHER_DATE, new Date().toString()));
                return todayDate.equals(storedDate);
            } catch (ParseException e) {
                return false;
            }
        } else return false;
    }

    public boolean IsZodacDailog() {
        return mSharedPref.getBoolean(KEY_Zodaic_dailog, true);
    }

    /**
     * Returns null when no exit promotion data has been saved.
     */
    public String getExitPromotionData() {
        return mSharedPref.getString(KEY_exit_pramotion_Data, null);
    }

    /**
     * Reads any int key and returns 0 when it is absent, so a stored 0 and a missing key look the
     * same.
     */
    public int getIntPreference(String prefKey) {
        return mSharedPref.getInt(prefKey, 0);
    }

    public String getMenuPromotionData() {
        return mSharedPref.getString(KEY_menu_pramotion_Data, null);
    }

    /**
     * Package-private referral accessors; each returns null until its setter has run.
     */
    String getReferUid() {
        return mSharedPref.getString(KEY_refer_uid, null);
    }

    String getReferUrl() {
        return mSharedPref.getString(KEY_invite_url, null);
    }

    /**
     * Reads any string key and returns null when it is absent.
     */
    public String getStringPreference(String prefKey) {
        return mSharedPref.getString(prefKey, null);
    }

    public int getUserZodaicSign() {
        // Returns 20 when no sign has been stored.
        return mSharedPref.getInt(KEY_user_Zodaic_sign, 20);
    }

    /**
     * False until setRefearlStatus has run.
     */
    boolean isReferalStatus() {
        return mSharedPref.getBoolean(KEY_ISReferal_status, false);
    }

    /**
     * Overwrites the previous value; passing null removes the key.
     */
    public void setExitPromotionData(String promotion) {
        mSharedPref.edit().putString(KEY_exit_pramotion_Data, promotion).apply();
    }

    public void setHoroNotofication(Boolean status) {
        mSharedPref.edit().putBoolean(KEY_horo_Notification, status).apply();
    }

    public void setIntPreference(String prefKey, int prefValue) {
        mSharedPref.edit().putInt(prefKey, prefValue).apply();
    }

    public void setIsFirst(Boolean status) {
        mSharedPref.edit().putBoolean(KEY_First, status).apply();
    }

    public void setIsFirstLaunch(Boolean status) {
        mSharedPref.edit().putBoolean("setIsFirstLaunch", status).apply();
    }

    public void setMenuPromotionData(String promotion) {
        mSharedPref.edit().putString(KEY_menu_pramotion_Data, promotion).apply();
    }

    public void setNotofication(Boolean status) {
        mSharedPref.edit().putBoolean(KEY_Notification, status).apply();
    }

    /**
     * Only ever writes true, so the referral flag cannot be reset through this class.
     */
    void setRefearlStatus() {
        mSharedPref.edit().putBoolean(KEY_ISReferal_status, true).apply();
    }

    void setReferId(String referId) {
        mSharedPref.edit().putString(KEY_refer_uid, referId).apply();
    }

    void setReferUrl(String url) {
        mSharedPref.edit().putString(KEY_invite_url, url).apply();
    }

    /**
     * Parses an RFC 1123 style timestamp, the form HTTP Date headers use, and stores it as epoch
     * milliseconds.
     */
    public void setServerDate(String time) {

        Date serverDate = null;

        try {
            serverDate = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Nothing is written when parsing fails, so an unparsable string leaves any earlier stored
        // value unchanged.
        if (serverDate != null) {
            mSharedPref.edit().putLong(KEY_SERVER_DATE, serverDate.getTime()).apply();
        }

    }

    public void setStringPreference(String prefKey, String prefValue) {
        mSharedPref.edit().putString(prefKey, prefValue).apply();
    }

    public void setUserZodaicSign(int userZodiacSign) {
        mSharedPref.edit().putInt(KEY_user_Zodaic_sign, userZodiacSign).apply();
    }

    /**
     * IsDailyshareValidDate reads this as yyyy-MM-dd, so other forms make that check return false.
     */
    public void setValidDailyShareDate(String date) {
        mSharedPref.edit().putString(KEY_Date_DailyShare, date).apply();
    }

    /**
     * IsValidDate parses this with the Date.toString() pattern, so callers must pass that form.
     */
    public void setValidDate(String date) {
        mSharedPref.edit().putString(KEY_Date, date).apply();
    }

    /**
     * Read back by IsValidExitPramotionDate as yyyy-MM-dd.
     */
    public void setValidExitPramotionDate(String date) {
        mSharedPref.edit().putString(KEY_exit_pramotion_Date, date).apply();
    }

    public void setValidPramotionDate(String date) {
        mSharedPref.edit().putString(KEY_pramotion_Date, date).apply();
    }

    public void setValidmenuPramotionDate(String date) {
        mSharedPref.edit().putString(KEY_menu_pramotion_Date, date).apply();
    }

    /**
     * Read back by IsValidWeatherDate as yyyy-MM-dd.
     */
    public void setWeatherDate(String date) {
        mSharedPref.edit().putString(KEY_WEATHER_DATE, date).apply();
    }

    public void setZodacDailog(Boolean status) {
        mSharedPref.edit().putBoolean(KEY_Zodaic_dailog, status).apply();
    }
}
