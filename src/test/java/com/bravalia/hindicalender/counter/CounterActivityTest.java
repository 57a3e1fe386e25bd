/*
 * Presses CounterActivity's buttons and reads the count label, checking that the count never goes
 * below 0 and that a saved value is shown again when the activity is built anew.
 */
package com.bravalia.hindicalender.counter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.urdu.besturducalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {

    /**
     * Clicks the given buttons in order and returns the count text; with no ids it only reads the
     * label.
     */
    private static String tap(Activity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
        return ((TextView) a.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void countsSavesAndRestoresWithoutGoingNegative() {
        Activity a = Robolectric.buildActivity(CounterActivity.class).setup().get();
        // Reset followed by a decrement still shows 0, not -1.
        assertEquals("0", tap(a, R.id.bt_reset, R.id.bt_dec));
        // Three increments and one decrement give 2; Save stores it and shows the save_succ toast.
        assertEquals("2", tap(a, R.id.bt_inc, R.id.bt_inc, R.id.bt_inc, R.id.bt_dec, R.id.bt_save));
        assertEquals(a.getString(R.string.save_succ), ShadowToast.getTextOfLatestToast());

        // A new instance shows 2, so the count is read back from storage when the activity is set
        // up.
        Activity again = Robolectric.buildActivity(CounterActivity.class).setup().get();
        assertEquals("2", tap(again));
        assertEquals("0", tap(again, R.id.bt_reset, R.id.bt_dec, R.id.bt_dec));
        // This instance shows 0 even though Save was not pressed after the reset, so the reset
        // itself changes the stored count.
        assertEquals("0", tap(Robolectric.buildActivity(CounterActivity.class).setup().get()));
    }
}
