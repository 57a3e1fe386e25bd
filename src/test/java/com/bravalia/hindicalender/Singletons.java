package com.bravalia.hindicalender;

import com.android.billingclient.api.BillingClient;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.dailyshare.data.CategoryPostRepositoryKt;
import com.bravalia.hindicalender.dailyshare.data.Dao.PostDatabase;
import com.bravalia.hindicalender.dailyshare.data.Dao.StatusCategoryDatabase;

import java.lang.reflect.Field;

/** Forgets the app's process-wide singletons, which would keep an earlier test's preferences, databases and purchases. */
public final class Singletons {

    private Singletons() {
    }

    public static void reset() throws Exception {
        for (Object[] f : new Object[][]{{StatusCategoryDatabase.class, "sInstance"}, {PostDatabase.class, "sInstance"},
                {PreferenceUtills.class, "mPrefUtils"}, {AdPrefs.class, "instance"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        CategoryPostRepositoryKt.setDataManager(null);
        CategoryPostRepositoryKt.setMNetworkManager(null);
        BillingClient.clearTestPurchases();
    }
}
