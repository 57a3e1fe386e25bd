/*
 * Turns a bearing into a label made of the whole-degree value, a degree sign and the name of the
 * nearest 45-degree compass point. The bearing and name tables are parallel, so nearestIndex
 * returns an index into both. North sits at both ends, so 0 and 360 both read as north.
 */
package com.bravalia.hindicalender.compass;

import android.content.Context;

import com.urdu.besturducalendar.R;

public class CompassDirection {
    private static final int[]bearings = new int[] { 0,
            45,
            90,
            135,
            180,
            225,
            270,
            315,
            360 };

    /**
     * Static and filled once from the first Context passed in; later instances reuse these
     * strings.
     */
    private static String[]directionNames = null;

    public CompassDirection(Context context) {

        loadNames(context);
    }

    public String getDirection(float bearing) {
        int bearingInt = (int) bearing;
        int index = nearestIndex(bearingInt);
        return bearingInt+"° "+directionNames[index];
    }

    // binary search for the bearing closest to the given value
    private static int nearestIndex(int bearingInt) {
        // Example: 100 narrows to mid 2 (90), where 100 is below 135, so pickCloser(2, 3, 100)
        // compares 10 with 35 and returns 2, east. Values below 0 end at index 0 and values above
        // 360 end at index 8, both north.
        int mid = 0;

        for (int start = 0, end = bearings.length; start < end;) {
            mid = (start + end) / 2;

            if (bearingInt < bearings[mid]) {
                if (mid > 0 && bearingInt > bearings[mid - 1]) {
                    return pickCloser(mid - 1, mid, bearingInt);
                } else {
                    end = mid;
                }
            } else {
                if (mid < bearings.length - 1 && bearingInt < bearings[mid + 1]) {
                    return pickCloser(mid, mid + 1, bearingInt);
                } else {
                    start = mid + 1;
                }
            }
        }

        return mid;
    }

    private static int pickCloser(int i1, int i2, int test) {
        // Picks i2 when test is at least as far from i1 as from i2. So 23 (23 against 22) goes to
        // 45, while 22 stays at 0.
        return (test - bearings[i1] >= bearings[i2] - test) ? i2 : i1;
    }


    private void loadNames(Context context) {
        if (directionNames == null) {
            directionNames = new String[] { context.getString(R.string.sotw_north),
                    context.getString(R.string.sotw_northeast),
                    context.getString(R.string.sotw_east),
                    context.getString(R.string.sotw_southeast),
                    context.getString(R.string.sotw_south),
                    context.getString(R.string.sotw_southwest),
                    context.getString(R.string.sotw_west),
                    context.getString(R.string.sotw_northwest),
                    context.getString(R.string.sotw_north) };
        }
    }
}
