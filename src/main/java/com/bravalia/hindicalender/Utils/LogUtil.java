/*
 * Gates Log.d, Log.e and Log.i behind isDebug, which is false and never changed here, so each call
 * currently logs nothing.
 */
package com.bravalia.hindicalender.Utils;

import android.util.Log;

public class LogUtil {
    private static boolean isDebug = false;

    public static void debug(String tag, String message) {
        if (isDebug)
            Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        if (isDebug)
            Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        if (isDebug)
            Log.i(tag, message);
    }
}
