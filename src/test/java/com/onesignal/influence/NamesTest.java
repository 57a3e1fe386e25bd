package com.onesignal.e4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NamesTest {

    @Test
    public void namesAreTheCanonicalClassNames() {
        assertEquals("com.onesignal.influence.data.OSInAppMessageTracker", a.INSTANCE.a());
        assertEquals("com.onesignal.influence.data.OSNotificationTracker", a.INSTANCE.b());
    }
}
