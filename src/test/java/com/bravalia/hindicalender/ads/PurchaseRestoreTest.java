/*
 * Checks that ad-free purchases held by the test billing client are written back into AdPrefs when
 * activities start, both on the first launch and on a later resume. Resets.all runs before each
 * test and clearTestPurchases runs after it, so neither stored flags nor purchases carry over from
 * one test to the next. Each test adds a purchase, builds an activity, idles the main looper so
 * the billing callbacks run, and then reads AdPrefs, clearing a flag between steps so that each
 * restore path is checked on its own.
 */
package com.bravalia.hindicalender.ads;

import com.bravalia.hindicalender.Resets;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.bravalia.hindicalender.HomeActivity;
import com.bravalia.hindicalender.HoroAdFreeActivity;
import com.bravalia.hindicalender.counter.CounterActivity;
import com.google.android.material.navigation.NavigationView;
import com.urdu.besturducalendar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRestoreTest {

    @Before
    public void setUp() throws Exception {
        Resets.all();
    }

    @After
    public void tearDown() {
        // Test purchases stay registered on BillingClient until cleared, so without this step a
        // later test would start already owning a product.
        BillingClient.clearTestPurchases();
    }

    @Test
    public void firstLaunchQueryAndResumeHistoryRestoreAdFree() throws Exception {
        BillingClient.addTestPurchase("ads.remove");
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class).setup().get();
        // Billing results arrive as posted callbacks; AdPrefs is read only after the main looper
        // has run them.
        shadowOf(getMainLooper()).idle();
        AdPrefs prefs = AdPrefs.getInstance(counter);
        assertTrue(prefs.isAdFree());
        // The first CounterActivity launch uses up the first-launch flag, so the next launch can
        // only restore the purchase through the resume path.
        assertFalse(prefs.isFirstLaunch());

        // With the flag cleared by hand, HomeActivity has to restore it from the purchase history
        // for the next assertion to pass.
        prefs.setAdFree(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs.isAdFree());
        // Once the app is ad-free, the remove-ads button in the drawer header is hidden.
        assertEquals(View.GONE, ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.bt_removeAD).getVisibility());
    }

    @Test
    public void horoscopeAdFreeKeepsTheOtherAds() throws Exception {
        // Only the horoscope product is owned, so isHoroAdFree must become true while isAdFree
        // stays false throughout the test.
        BillingClient.addTestPurchase("horoscope_ads.remove");
        HoroAdFreeActivity screen = Robolectric.buildActivity(HoroAdFreeActivity.class).setup().get();
        // The click runs the purchase flow against the owned product; after the looper idles, the
        // flag is stored and the screen is finishing.
        screen.findViewById(R.id.bt_removeAD).performClick();
        shadowOf(getMainLooper()).idle();
        AdPrefs prefs = AdPrefs.getInstance(screen);
        assertTrue(prefs.isHoroAdFree());
        assertFalse(prefs.isAdFree());
        assertTrue(screen.isFinishing());

        // restored on first launch: the banner is still asked for (and falls back to the other network)
        prefs.setHoroAdFree(false);
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs.isHoroAdFree());
        assertFalse(prefs.isAdFree());
        // Exactly one child in the banner container shows that a banner was still added while only
        // the horoscope flag is set.
        assertEquals(1, ((ViewGroup) counter.findViewById(R.id.banner_container)).getChildCount());

        // restored on resume from the purchase history
        prefs.setHoroAdFree(false);
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs.isHoroAdFree());
        assertFalse(prefs.isAdFree());
    }
}
