/*
 * Checks HomeActivity's menu promotion: the drawer header (navHeader) and a promotion popup, both
 * fed from a stub server and from cached preferences. setUp resets the singletons, sets
 * SERVER_UPDATE, starts the server and the activity, then waits for the header to show. Every test
 * therefore begins with the header already filled. The controller field is kept so tests can drive
 * further pause/resume cycles, which is when the popup and the header are re-evaluated.
 */
package com.bravalia.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.pramotions.pramotion;
import com.bravalia.hindicalender.weather.StubServers;
import com.urdu.besturducalendar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomePromotionTest {

    private StubServer server;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Resets.all();
        Utils.SERVER_UPDATE = true;
        server = StubServers.start();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // The header appears only after the promotion data has been loaded, so tests must not read
        // it sooner.
        Waits.until(() -> home.navHeader.getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void install(String... packages) {
        for (String p : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            shadowOf(home.getPackageManager()).installPackage(info);
        }
    }

    /**
     * Reads the title that the drawer header shows.
     */
    private String header() {
        return ((TextView) home.navHeader.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void popupOnTheSecondResumeOnceADayAndTheDrawerHeaderFromTheDaysCache() throws Exception {
        assertEquals("Daily Panchang", header());
        assertEquals("Tithi, nakshatra and timings for every day.",
                ((TextView) home.navHeader.findViewById(R.id.tv_des)).getText().toString());
        // No popup yet: the first resume only fills the header.
        assertNull(ShadowDialog.getLatestDialog());

        // With /promotion/menu failing, the new "Qibla Finder" header can only come from the data
        // cached for the day. Installing app1 changes which entries qualify for the popup and the
        // header.
        server.failPath("/promotion/menu");
        install("com.example.app1");
        controller.pause().resume();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ly_content).getVisibility() == View.VISIBLE
                && header().equals("Qibla Finder"));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Prayer Times", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, home.navHeader.getVisibility());

        popup.findViewById(R.id.bt_cancel).performClick();
        assertFalse(popup.isShowing());
        // Another resume after cancelling must not open a new popup. The latest dialog stays the
        // same object, which shows the popup appears once a day.
        controller.pause().resume();
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void hiddenWhenEveryPromotedAppIsInstalledOrTheStatusIsFalse() throws Exception {
        // With all three promoted apps installed, the header hides and no popup shows. The wait
        // also requires the day's promotion date to be recorded.
        install("com.example.app1", "com.example.app2", "com.example.app3");
        controller.pause().resume();
        Waits.until(() -> home.navHeader.getVisibility() == View.GONE
                && PreferenceUtills.getInstance(home).IsValidPramotionDate());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Removing app3 gives it back a slot, so the header returns with its title.
        shadowOf(home.getPackageManager()).deletePackage("com.example.app3");
        controller.pause().resume();
        Waits.until(() -> home.navHeader.getVisibility() == View.VISIBLE);
        assertEquals("Qibla Finder", header());

        // Cached data whose status is false hides the header even though the data are present.
        PreferenceUtills.getInstance(home).setMenuPromotionData("{\"status\":false,\"menuPromotion_array\":[]}");
        controller.pause().resume();
        Waits.until(() -> home.navHeader.getVisibility() == View.GONE);
    }

    @Test
    public void popupClosesOnAnEmptyListAndShowsAnEntryWithoutLinks() {
        String key = home.getString(R.string.key_pramotion);
        pramotion empty = new pramotion(home);
        empty.onSuccessRead("{\"status\":true,\"promotion_array\":[]}", key);
        assertFalse(empty.isShowing());

        pramotion bare = new pramotion(home);
        bare.onSuccessRead("{\"status\":true,\"promotion_array\":[{\"title\":\"Bare\",\"appPackage\":\"com.example.none\"}]}", key);
        assertEquals("Bare", ((TextView) bare.findViewById(R.id.tv_title)).getText().toString());
        bare.findViewById(R.id.bt_action).performClick();
        assertFalse(bare.isShowing());
    }
}
