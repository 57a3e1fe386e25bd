/*
 * Exercises HoroscopeTabActivity's sign tiles under each "type" extra: none, month, year, day and
 * change. When no sign is saved, a tap asks to save it, storing its index and turning on the
 * horoscope notification flag. The screen then starts TodayRasiActivity, whose prediction comes
 * from the stub server's feed for that type. The tests also cover a screen that opens the saved
 * sign's reading at once, the offline popup, and change mode, which only saves the sign and
 * closes.
 */
package com.bravalia.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.weather.StubServers;
import com.urdu.besturducalendar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTabActivityTest {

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
     * The extra is put only when type is non-null, so open(null) tests the screen with no "type"
     * at all.
     */
    private static HoroscopeTabActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeTabActivity.class);
        if (type != null) intent.putExtra("type", type);
        return Robolectric.buildActivity(HoroscopeTabActivity.class, intent).setup().get();
    }

    /** Waits for the reading screen the tab screen starts and starts it as Android would. */
    private static TodayRasiActivity reading(Activity from) throws InterruptedException {
        // It peeks first because getNextStartedActivity removes the intent from the queue. Each
        // call to reading therefore takes the next start in order.
        Waits.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(TodayRasiActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TodayRasiActivity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static PreferenceUtills prefs() {
        return PreferenceUtills.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSignTapSavesTheSignAndOpensItsDailyReading() throws Exception {
        HoroscopeTabActivity tabs = open(null);
        // No sign is saved yet, so this tap asks to save one before opening anything.
        tabs.findViewById(R.id.singh_layout).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save your sign", shadowOf(save).getTitle().toString());
        assertEquals("Save as your sign: Simha ? ", shadowOf(save).getMessage().toString());
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the positive button posts to the main looper, such as saving
        // the preferences.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 4 is Simha, and its icon is sign_five: the fifth sign, counting from index 0.
        assertEquals(4, prefs().getUserZodaicSign());
        assertTrue(prefs().IsHoroNatification());

        TodayRasiActivity rasi = reading(tabs);
        assertEquals("Simha", text(rasi, R.id.rasi_name));
        assertEquals(R.drawable.sign_five,
                shadowOf(((ImageView) rasi.findViewById(R.id.rasi_icon)).getDrawable()).getCreatedFromResId());
        String prediction = text(rasi, R.id.tv_prediction);
        // With no type, the reading is the daily one, so the text must mention " this day.".
        assertTrue(prediction, prediction.startsWith("Simha, ") && prediction.contains(" this day."));

        // Now that a sign is saved, a tap skips the save dialog. A ProgressDialog shows while the
        // reading loads and is gone once the reading starts.
        tabs.findViewById(R.id.mesh_layout).performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(text(reading(tabs), R.id.tv_prediction).startsWith("Mesha, "));
        assertFalse(progress.isShowing());

        // A new tab screen with a saved sign starts that sign's reading at once, with no tap.
        HoroscopeTabActivity live = open(null);
        assertEquals("Simha", text(reading(live), R.id.rasi_name));
    }

    @Test
    public void monthlyAndYearlyTypesReadTheirFeeds() throws Exception {
        // Saving a sign beforehand means each tap goes straight to the reading, with no save
        // dialog.
        prefs().setUserZodaicSign(0);
        for (String[] t : new String[][]{{"month", " this month."}, {"year", " this year."}}) {
            HoroscopeTabActivity tabs = open(t[0]);
            tabs.findViewById(R.id.kumbh_layout).performClick();
            TodayRasiActivity rasi = reading(tabs);
            assertEquals("Kumba", text(rasi, R.id.rasi_name));
            String prediction = text(rasi, R.id.tv_prediction);
            assertTrue(prediction, prediction.startsWith("Kumba, ") && prediction.contains(t[1]));
        }
    }

    @Test
    public void offlineATapShowsTheNoNetworkPopup() throws Exception {
        prefs().setUserZodaicSign(0);
        // Removing the active network makes the device look offline for the tap below.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        HoroscopeTabActivity tabs = open("day");
        tabs.findViewById(R.id.tula_layout).performClick();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet", shadowOf(popup).getTitle().toString());
        // Even after idling, no activity may have started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }

    @Test
    public void changeModeSavesTheSignAndCloses() throws Exception {
        // In change mode, a tap on meen saves index 11, shows a toast and finishes, without
        // starting any reading.
        HoroscopeTabActivity tabs = open("change");
        tabs.findViewById(R.id.meen_layout).performClick();
        assertEquals(11, prefs().getUserZodaicSign());
        assertTrue(prefs().IsHoroNatification());
        assertEquals("Your sign has been changed", ShadowToast.getTextOfLatestToast());
        assertTrue(tabs.isFinishing());
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }
}
