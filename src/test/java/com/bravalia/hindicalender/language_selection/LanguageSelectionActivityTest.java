/*
 * Checks that the launcher activity asks for a language on the first launch only. launch()
 * resolves the package's launch intent, asserts that it targets LanguageSelectionActivity, and
 * builds the activity from that intent, as the system would. On the first launch the
 * "language_selection_dialog" fragment must list English and Urdu. Picking English must persist
 * "en", start HomeActivity, finish the screen and clear the first-launch flag. A second launch
 * must skip the dialog and go straight home.
 */
package com.bravalia.hindicalender.language_selection;

import com.bravalia.hindicalender.Resets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.HomeActivity;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.urdu.besturducalendar.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    @Before
    public void freshPrefs() throws Exception {
        // Runs before the test so the first-launch flag and the stored language start from what
        // Resets.all() sets up.
        Resets.all();
    }

    private static LanguageSelectionActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher entry ever points at a different activity.
        assertEquals(LanguageSelectionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchAsksLanguageThenLaterLaunchesGoHome() {
        LanguageSelectionActivity first = launch();
        // The dialog fragment is added through the main looper, so it can only be found after
        // idle().
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) first.getSupportFragmentManager()
                .findFragmentByTag("language_selection_dialog");
        RecyclerView list = dialog.requireDialog().findViewById(R.id.rv_language_selection);
        // Exactly two rows are bound, in the order English then Urdu.
        assertEquals(2, list.getChildCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Urdu", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Nothing is started while the dialog waits for a choice.
        assertNull(shadowOf(first).getNextStartedActivity());

        // Row 0 is English, so this click must persist "en".
        list.getChildAt(0).performClick();

        assertEquals("en", LocaleHelper.getPersistedData(first));
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertFalse(PreferenceUtills.getInstance(first).IsFirstLaunch());

        // The first-launch flag cleared above is what sends this launch home instead of to the
        // dialog.
        LanguageSelectionActivity later = launch();
        assertNull(later.getSupportFragmentManager().findFragmentByTag("language_selection_dialog"));
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }
}
