/*
 * Drives the remove-ads screen through the test purchases held by BillingClient and checks both
 * the stored ad-free flag and how the home screen looks afterwards. Each test builds
 * RemoveAdsActivity, taps its bt_removeAD button and drains the main looper so the purchase flow
 * finishes before anything is asserted. A completed purchase must set AdPrefs to ad-free, close
 * the screen, and leave the home drawer button and the banner hidden. A missing purchase, or one
 * that vanishes partway through, must leave ads on, and only the vanished case shows a toast. Test
 * purchases are cleared after every test so one test's purchase never reaches the next.
 */
package com.bravalia.hindicalender.inAppADs.adFree;

import com.bravalia.hindicalender.Resets;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.bravalia.hindicalender.HomeActivity;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.google.android.material.navigation.NavigationView;
import com.urdu.besturducalendar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one starts from what Resets.all() sets up, including the
        // ad preferences read below.
        Resets.all();
    }

    @After
    public void tearDown() {
        // BillingClient keeps test purchases across tests, so leaving one here would make the next
        // test see an item already bought.
        BillingClient.clearTestPurchases();
    }

    private static View removeAdButton(HomeActivity home) {
        // The home screen's remove-ads button is in the first header view of the navigation
        // drawer, not in the activity layout, so it is reached through getHeaderView(0).
        return ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.bt_removeAD);
    }

    @Test
    public void boughtRemoveAdsSetsAdFreeAndHomeHidesBannerAndButton() throws Exception {
        // The purchase is registered before the screen is built, so the click below finds it
        // already owned.
        BillingClient.addTestPurchase("ads.remove");
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();

        screen.findViewById(R.id.bt_removeAD).performClick();
        // The purchase result arrives through posted main-thread tasks; without idle() the asserts
        // would run before AdPrefs is updated.
        shadowOf(getMainLooper()).idle();

        assertTrue(AdPrefs.getInstance(screen).isAdFree());
        assertTrue(screen.isFinishing());
        // A fresh HomeActivity reads the ad-free flag during setup, so its views show the stored
        // state.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, removeAdButton(home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.add_view).getVisibility());
        // A banner_container with no children means no banner view was ever added, not just that
        // one was hidden.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void unpaidOrUnacknowledgedPurchaseLeavesAdsOn() throws Exception {
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();

        screen.findViewById(R.id.bt_removeAD).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(AdPrefs.getInstance(screen).isAdFree());
        assertFalse(screen.isFinishing());
        // With nothing bought, the flow ends without any toast, unlike the failure case below.
        assertNull(ShadowToast.getLatestToast());

        // bought, but gone (refunded) before the acknowledgement: the failure toast
        BillingClient.addTestPurchase("ads.remove");
        screen.findViewById(R.id.bt_removeAD).performClick();
        // runOneTask runs only the first queued step of the flow. Purchases are cleared before
        // idle(), so every later step finds the purchase gone.
        shadowOf(getMainLooper()).runOneTask();
        BillingClient.clearTestPurchases();
        shadowOf(getMainLooper()).idle();

        assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(AdPrefs.getInstance(screen).isAdFree());
        assertFalse(screen.isFinishing());

        // Home is built after the failure to check that the drawer button stays VISIBLE when the
        // flag was never set.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, removeAdButton(home).getVisibility());
    }
}
