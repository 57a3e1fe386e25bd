/*
 * Checks the once-a-day rules for heartbeat codes, using the "FirebaseHeartBeat" shared
 * preferences to move stored times back by a day. The storage singleton is cleared by reflection.
 * A ComponentRuntime wired with the application context and DefaultHeartBeatInfo.component() then
 * supplies the HeartBeatInfo under test. Each call records what it reports, so the order of calls
 * matters. The sequence is: both global and SDK due, then neither, then SDK only, then global
 * only, then both again.
 */
package com.google.firebase.t;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatInfoTest {

    @Test
    public void heartBeatCodesFollowTheOnceADayRules() throws Exception {
        Field storage = HeartBeatInfoStorage.class.getDeclaredField("instance");
        storage.setAccessible(true);
        // Setting the static instance to null forces new storage bound to this context, not one
        // left over from an earlier test.
        storage.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs component work inline on the calling thread, so the result is ready
        // when get returns.
        HeartBeatInfo info = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class), DefaultHeartBeatInfo.component()).get(HeartBeatInfo.class);
        SharedPreferences times = context.getSharedPreferences("FirebaseHeartBeat", Context.MODE_PRIVATE);
        // 25 hours back is more than a day ago, so a time stored with this value counts as due
        // again.
        long yesterday = System.currentTimeMillis() - 25 * 60 * 60 * 1000L;

        // The first call is due for both the global beat and fire-iid's own beat, giving COMBINED;
        // the same tag straight after gives NONE.
        assertEquals(HeartBeat.COMBINED, info.getHeartBeatCode("fire-iid"));
        assertEquals(HeartBeat.NONE, info.getHeartBeatCode("fire-iid"));
        // fire-fcm has never beaten, but the global beat was recorded moments ago, so only SDK is
        // reported.
        assertEquals(HeartBeat.SDK, info.getHeartBeatCode("fire-fcm"));
        times.edit().putLong("global", yesterday).apply();
        // Only "global" is moved back while fire-iid's own time is recent, so the code is GLOBAL.
        assertEquals(HeartBeat.GLOBAL, info.getHeartBeatCode("fire-iid"));
        times.edit().putLong("global", yesterday).putLong("sdk:fire-fcm", yesterday).apply();
        // Moving both "global" and "sdk:fire-fcm" back makes both due again, so fire-fcm gets
        // COMBINED.
        assertEquals(HeartBeat.COMBINED, info.getHeartBeatCode("fire-fcm"));
    }
}
