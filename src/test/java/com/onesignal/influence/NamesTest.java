/*
 * Checks that the influence constants return, as their tag values, the fully qualified class names
 * of the in-app message tracker and the notification tracker.
 */
package com.onesignal.influence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NamesTest {

    @Test
    public void namesAreTheCanonicalClassNames() {
        assertEquals("com.onesignal.influence.data.OSInAppMessageTracker", OSInfluenceConstants.INSTANCE.iamTag());
        assertEquals("com.onesignal.influence.data.OSNotificationTracker", OSInfluenceConstants.INSTANCE.notificationTag());
    }
}
