/*
 * Stores the chosen language code in private shared preferences and applies it to a context's
 * resources. onAttach reads the stored code and returns a context configured for it. persist
 * writes a new code, which takes effect on the next onAttach. On API 24 and up, both reading and
 * writing first move the preference file into device-protected storage and then use that context.
 */
package com.bravalia.hindicalender.Utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.util.Locale;

public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String TAG = "local_helper";
    private static final String PREF_NAME = "local_helper";

    /**
     * Returns the saved code, or Constants.ILanguageType.DEFAULT_LANGUAGE when none is stored.
     */
    public static String getPersistedData(Context context) {

        if (Build.VERSION.SDK_INT >= 24) {
            Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
            // The move is attempted on every call; a false result is only logged, and the
            // device-protected context is used anyway.
            if (!deviceProtectedContext.moveSharedPreferencesFrom(context, PREF_NAME)) {
                Log.w(TAG, "Failed to migrate shared preferences.");
            }
            context = deviceProtectedContext;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return preferences.getString(SELECTED_LANGUAGE,Constants.ILanguageType.DEFAULT_LANGUAGE);
    }

    public static Context onAttach(Context context) {
        String lang = getPersistedData(context);
        return setLocale(context, lang);
    }

    /**
     * Uses apply, so the write is asynchronous. It must reach the same device-protected file that
     * getPersistedData reads, hence the matching migration step.
     */
    public static void persist(Context context, String language) {
        if (Build.VERSION.SDK_INT >= 24) {
            Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
            if (!deviceProtectedContext.moveSharedPreferencesFrom(context, PREF_NAME)) {
                Log.w(TAG, "Failed to migrate shared preferences.");
            }
            context = deviceProtectedContext;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();
    }

    /**
     * VERSION_CODES.N is API 24, the same threshold as the storage branch above.
     */
    private static Context setLocale(Context mContext, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(mContext, language);
        }
        return updateResourcesLegacy(mContext, language);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        // Locale.setDefault changes the process-wide default, so locale-sensitive formatting
        // elsewhere follows the chosen language too.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // Returns a new context; the caller must use the returned one for the locale to apply.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        // Before API 24, the locale field is set directly and the Resources are updated in place,
        // so the same context comes back already changed.
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
