/*
 * Wraps the FirebaseAnalytics instance for the given context and logs click events, each named by
 * the caller's string and carrying the caller's numeric id as the ClickId parameter.
 */
package com.bravalia.hindicalender.Utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    private FirebaseAnalytics mFirebaseAnalytics;

    public Analytics(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logClick(int clickId, String click){
        Bundle params = new Bundle();
        params.putInt("ClickId",clickId);
        mFirebaseAnalytics.logEvent(click,params);
    }

}
