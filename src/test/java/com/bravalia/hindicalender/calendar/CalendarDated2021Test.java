/*
 * Starts MainActivity with the clock in December 2021 and steps the month image with the two arrow
 * buttons, checking which picture is shown by sampling two pixels of its bitmap. It then presses
 * the zoom buttons past both ends to check that the ZoomImageView zoom stops at fixed limits.
 */
package com.bravalia.hindicalender.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.bravalia.hindicalender.CustomView.ZoomImageView;
import com.bravalia.hindicalender.MainActivity;
import com.urdu.besturducalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Clock at 2021-12-20. The month images (tools/make-assets.py): ground white in 2021, grey in 2022; a block coloured by month. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDated2021Test {

    /**
     * These colours must match the pixels drawn into the month assets exactly, because getPixel
     * results are compared with assertEquals.
     */
    private static final int GREY = Color.rgb(224, 224, 224), JANUARY = Color.rgb(198, 40, 40), DECEMBER = Color.rgb(55, 71, 79);

    private Activity activity;

    /**
     * Pixel (2,2) lies on the ground, which tells the year, and (60,80) lies inside the month
     * block, which tells the month.
     */
    private void assertShown(int ground, int month) {
        Bitmap image = ((BitmapDrawable) ((ZoomImageView) activity.findViewById(R.id.imgTouch)).getDrawable()).getBitmap();
        assertEquals(ground, image.getPixel(2, 2));
        assertEquals(month, image.getPixel(60, 80));
    }

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    @Test
    public void monthImagesStepAcrossTheYearWithinTheRangeAndZoomClamps() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(Color.WHITE, DECEMBER);
        // button2 moves forward: December 2021 becomes January 2022, a grey ground with the
        // January block; button moves back.
        tap(R.id.button2, 1);
        assertShown(GREY, JANUARY);
        tap(R.id.button, 1);
        assertShown(Color.WHITE, DECEMBER);
        // Twelve steps back from December 2021 would reach December 2020, but January 2021 is
        // shown, so stepping back stops at the first month.
        tap(R.id.button, 12);
        assertShown(Color.WHITE, JANUARY);
        // From January 2021, December 2022 is 23 steps ahead; 24 taps still end there, so stepping
        // forward stops at the last month.
        tap(R.id.button2, 24);
        assertShown(GREY, DECEMBER);

        ZoomImageView image = activity.findViewById(R.id.imgTouch);
        // Eight taps each way reach the limits of 8 and 0.6; one tap up from 0.6 then gives 1.6, a
        // step of 1.0.
        tap(R.id.zoomin, 8);
        assertEquals(8f, image.getCurrentZoom(), 0.001f);
        tap(R.id.zoomout, 8);
        assertEquals(0.6f, image.getCurrentZoom(), 0.001f);
        tap(R.id.zoomin, 1);
        assertEquals(1.6f, image.getCurrentZoom(), 0.001f);
    }
}
