/*
 * Exercises SettingsActivity's notification switches and its links for changing the sign and the
 * language. Each test gets a freshly set-up activity, its ActivityController and the
 * PreferenceUtills instance it writes to, so taps can be checked against the stored flags.
 * started() pulls the next intent the activity launched, which is how the links to
 * HoroscopeTabActivity and LanguageSelectionActivity are checked. Pausing and resuming through the
 * controller makes the screen show the switches and the sign text as stored in preferences.
 */
package com.bravalia.hindicalender.settings;

import com.bravalia.hindicalender.Resets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.bravalia.hindicalender.HoroscopeTabActivity;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.language_selection.LanguageSelectionActivity;
import com.urdu.besturducalendar.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Kept so a test can pause and resume the same activity instance and then check its views.
     */
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity settings;
    private PreferenceUtills prefs;

    @Before
    public void start() throws Exception {
        Resets.all();
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings = controller.get();
        prefs = PreferenceUtills.getInstance(settings);
    }

    private Intent started() {
        // getNextStartedActivity takes the intent off the queue, so a later null means nothing new
        // was started.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void switchesFlipTheStoredFlagsAndHoroscopeAsksForASignFirst() {
        Switch festival = settings.findViewById(R.id.switch_festival);
        Switch horo = settings.findViewById(R.id.switch_horo);
        // The festival switch starts on; the first tap turns IsNatification off and the second
        // turns it back on.
        assertTrue(festival.isChecked());
        festival.performClick();
        assertFalse(prefs.IsNatification());
        festival.performClick();
        assertTrue(prefs.IsNatification());

        horo.performClick();
        Intent pick = started();
        assertEquals(HoroscopeTabActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("change", pick.getStringExtra("type"));
        // With no sign stored, the horoscope tap opens the sign picker in "change" mode and leaves
        // the flag off.
        assertFalse(prefs.IsHoroNatification());
        controller.pause().resume();
        // After the pause and resume the switch shows the stored flag, which is still off even
        // though it was tapped.
        assertFalse(horo.isChecked());

        // With sign 4 stored, the same tap now turns the flag on directly and starts nothing.
        prefs.setUserZodaicSign(4);
        horo.performClick();
        assertTrue(prefs.IsHoroNatification());
        assertNull(started());
        horo.performClick();
        assertFalse(prefs.IsHoroNatification());
    }

    @Test
    public void changeSignAndChangeLanguageOpenTheirScreens() {
        TextView sign = settings.findViewById(R.id.tv_changeRashi);
        // With no sign stored the label ends with "( None )"; once sign 0 is stored, it ends with
        // the first R.array.rashi entry in the same brackets.
        assertTrue(sign.getText().toString().endsWith("( None )"));
        sign.performClick();
        Intent pick = started();
        assertEquals(HoroscopeTabActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("change", pick.getStringExtra("type"));
        prefs.setUserZodaicSign(0);
        // The label only shows the new sign after a resume, so the pause and resume are needed
        // before checking it.
        controller.pause().resume();
        String aries = settings.getResources().getStringArray(R.array.rashi)[0];
        assertTrue(sign.getText().toString().endsWith("( " + aries + " )"));

        settings.findViewById(R.id.tv_changeLanguage).performClick();
        Intent language = started();
        assertEquals(LanguageSelectionActivity.class.getName(), language.getComponent().getClassName());
        // past the first launch, this intent still asks for the language
        prefs.setIsFirstLaunch(false);
        LanguageSelectionActivity chooser = Robolectric.buildActivity(LanguageSelectionActivity.class, language).setup().get();
        assertNotNull(chooser.getSupportFragmentManager().findFragmentByTag("language_selection_dialog"));
        assertFalse(chooser.isFinishing());
    }
}
