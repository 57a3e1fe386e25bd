package com.bravalia.hindicalender;

import com.android.billingclient.api.BillingClient;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.dailyshare.data.CategoryPostRepositoryKt;
import com.bravalia.hindicalender.dailyshare.data.Dao.PostDatabase;
import com.bravalia.hindicalender.dailyshare.data.Dao.StatusCategoryDatabase;
import com.bravalia.hindicalender.sections.AppConfig;
import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

/** Clears the app's singletons (preferences, caches, databases, test purchases, Glide and its caches), which outlive a test in Robolectric's reused class loader. */
public final class Resets {

    private Resets() {
    }

    public static void all() throws Exception {
        // These are static flags, which keep their values across tests in the same class loader.
        Utils.SERVER_UPDATE = false;
        AppConfig.setConfig(null);
        // Each field is found by name. If a field is renamed, getDeclaredField throws
        // NoSuchFieldException here.
        for (Object[] f : new Object[][]{{PreferenceUtills.class, "mPrefUtils"}, {AdPrefs.class, "instance"},
                {ApiClient.class, "instance"}, {StatusCategoryDatabase.class, "sInstance"}, {PostDatabase.class, "sInstance"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            // These are static fields, so the receiver is null, and the next getInstance builds a
            // new one.
            field.set(null, null);
        }
        CategoryPostRepositoryKt.setDataManager(null);
        CategoryPostRepositoryKt.setMNetworkManager(null);
        BillingClient.clearTestPurchases();
        // Glide is torn down last, after the other singletons are cleared.
        Glide.tearDown();
    }

    /** A private field's value, for state the app keeps but shows nowhere. */
    public static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
