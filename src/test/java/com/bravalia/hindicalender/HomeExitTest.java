/*
 * Drives HomeActivity's back press in Robolectric against a stub server and checks which exit
 * screen appears. It is either the quit dialog, which fills up to four more-app rows from
 * AppConfig, or a promotion dialog for the first listed app that is not installed. Each test
 * resets the app's singletons and starts a fresh stub server, then stops it afterwards. The
 * helpers wait for a dialog that holds a given view, read its texts, and register packages with
 * the shadow package manager so the app's installed checks see them.
 */
package com.bravalia.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.sections.AppConfig;
import com.bravalia.hindicalender.sections.MoreApp;
import com.bravalia.hindicalender.weather.StubServers;
import com.urdu.besturducalendar.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Resets.all();
        server = StubServers.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * All three checks are needed because an earlier dialog can stay the latest one after it
     * closes. The view check picks out which kind of dialog is in front. If Waits does not see it
     * within its 10 s, it throws an AssertionError.
     */
    private static Dialog waitForDialogWith(int viewId) throws InterruptedException {
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Each PackageInfo carries only a package name, which is all these tests need to mark an app
     * as installed.
     */
    private static void install(HomeActivity home, String... packages) {
        for (String p : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            shadowOf(home.getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void moreAppsAndAdsConfigFillTheExitDialogWhenTheExitPromotionFails() throws Exception {
        // With the exit promotion failing, the back press further down has to fall back to the
        // quit dialog.
        server.failPath("/promotion/exit");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Resets.all left the flag false, so this waits until the activity's startup work sets it.
        Waits.until(() -> Utils.SERVER_UPDATE);

        AppConfig config = AppConfig.getInstance();
        List<String> names = new ArrayList<>();
        // Joins name and package in list order, so the assertion below checks both the contents
        // and their order.
        for (MoreApp app : config.moreApps) names.add(app.getAppName() + " " + app.getPackageName());
        assertEquals(List.of("Panchang com.example.app1", "Prayer Times com.example.app2", "Qibla com.example.app3",
                "Quran com.example.app4"), names);
        // Resets.field reads these private fields reflectively, since the config keeps them but
        // shows them nowhere.
        assertEquals(1, Resets.field(config, "mainAdNetwork"));
        for (String on : new String[]{"bannerEnabled", "interstitialEnabled", "nativeEnabled", "backButtonEnabled",
                "homeAdEnabled"})
            assertEquals(on, true, Resets.field(config, on));
        assertEquals(false, Resets.field(config, "timerAdEnabled"));
        assertEquals(false, Resets.field(config, "offerAdEnabled"));

        home.onBackPressed();
        Dialog quit = waitForDialogWith(R.id.btn_yes);
        assertEquals("Panchang", text(quit, R.id.first_ad_text));
        assertEquals("Prayer Times", text(quit, R.id.sec_ad_text));
        assertEquals("Qibla", text(quit, R.id.third_ad_text));
        assertEquals("Quran", text(quit, R.id.fourth_ad_text));
        // The "no" button must only close the dialog; the activity has to keep running.
        quit.findViewById(R.id.btn_no).performClick();
        assertFalse(quit.isShowing());
        assertFalse(home.isFinishing());

        // Clearing indices 2 and 3 leaves two apps. The second row of app slots should then be
        // hidden on the next back press.
        config.moreApps.subList(2, 4).clear();
        home.onBackPressed();
        Dialog again = waitForDialogWith(R.id.btn_yes);
        assertEquals("Prayer Times", text(again, R.id.sec_ad_text));
        assertEquals(View.GONE, again.findViewById(R.id.more_ads_sec_row).getVisibility());
        // The "yes" button is what finishes the activity.
        again.findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backShowsTheExitPromotionOfTheFirstAppNotInstalled() throws Exception {
        // The flag is set before setup instead of being waited for, as the first test does.
        Utils.SERVER_UPDATE = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Once app1 is installed, the expected promotion is the next entry, "Prayer Times".
        install(home, "com.example.app1");

        home.onBackPressed();
        // The promotion dialog is recognised by its ly_content becoming visible, not merely by a
        // dialog existing.
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ly_content).getVisibility() == View.VISIBLE);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertEquals("Prayer Times", text(promo, R.id.tv_title));
        assertEquals("Prayer times for your city, with reminders.", text(promo, R.id.tv_des));
        assertFalse(home.isFinishing());
        // tv_exit both closes the promotion and finishes the activity.
        promo.findViewById(R.id.tv_exit).performClick();
        assertFalse(promo.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aCachedEmptyExitListFallsBackAndAnEntryWithoutLinksStillShows() throws Exception {
        Utils.SERVER_UPDATE = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PreferenceUtills prefs = PreferenceUtills.getInstance(home);
        // Stamping today's date lets the cached exit data written below stand as the current list.
        // An empty list then leads to the quit dialog (btn_yes).
        prefs.setValidExitPramotionDate(LocalDate.now().toString());
        prefs.setExitPromotionData("{\"status\":true,\"exit_promotion\":[]}");
        home.onBackPressed();
        waitForDialogWith(R.id.btn_yes);

        // This entry has only a title and a package, with no link fields. The same day's stamp
        // still applies, so it must still be shown.
        prefs.setExitPromotionData("{\"status\":true,\"exit_promotion\":[{\"title\":\"Bare\",\"appPackage\":\"com.example.none\"}]}");
        home.onBackPressed();
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ly_content).getVisibility() == View.VISIBLE);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertEquals("Bare", text(promo, R.id.tv_title));
        promo.findViewById(R.id.tv_install).performClick();
        assertFalse(promo.isShowing());
    }

    @Test
    public void everyExitAppInstalledFallsBackToTheQuitDialogWithoutMoreApps() throws Exception {
        Utils.SERVER_UPDATE = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // app3 is left out. The assertions show that installing these three is enough to empty
        // moreApps and hide the exit_popup_ads block.
        install(home, "com.example.app1", "com.example.app2", "com.example.app4");

        home.onBackPressed();
        Dialog quit = waitForDialogWith(R.id.btn_yes);
        assertEquals(View.GONE, quit.findViewById(R.id.exit_popup_ads).getVisibility());
        assertTrue(AppConfig.getInstance().moreApps.isEmpty());
    }
}
