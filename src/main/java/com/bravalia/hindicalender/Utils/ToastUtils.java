/*
 * Shows long or short toasts and silently skips the call when the context is null or the text is
 * null or empty, so callers need no checks of their own.
 */
package com.bravalia.hindicalender.Utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showLongToast(Context context, String string) {
        if (context != null && string != null && string.length() > 0) {
            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        }

    }

    public static void showShortToast(Context context, String string) {

        if (context != null && string != null && string.length() > 0) {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
        }
    }
}
