/*
 * Arms both the festival alarm and the horoscope alarm again, through Utils.setAlaram and
 * Utils.setAlaramHoroscope, whenever this broadcast is received.
 */
package com.bravalia.hindicalender.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravalia.hindicalender.Utils.Utils;

public class rebootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.setAlaram(context);
        Utils.setAlaramHoroscope(context);
    }
}
