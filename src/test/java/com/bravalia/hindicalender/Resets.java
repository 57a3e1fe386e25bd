package com.bravalia.hindicalender;

import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.sections.AppConfig;

import java.lang.reflect.Field;

/** Clears the app's singletons, which outlive a test in Robolectric's reused class loader. */
public final class Resets {

    private Resets() {
    }

    public static void all() throws Exception {
        Utils.SERVER_UPDATE = false;
        AppConfig.setConfig(null);
        for (Object[] f : new Object[][]{{PreferenceUtills.class, "mPrefUtils"}, {AdPrefs.class, "instance"},
                {ApiClient.class, "instance"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** A private field's value, for state the app keeps but shows nowhere. */
    public static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
