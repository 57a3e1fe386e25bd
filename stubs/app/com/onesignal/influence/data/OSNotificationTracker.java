// Stand-in for OneSignal's com.onesignal.influence.data.OSNotificationTracker, named only for its class name: the
// served OneSignal 4.6.3 has it as a Kotlin internal class, which Kotlin code outside that library cannot name.
package com.onesignal.influence.data;

public class OSNotificationTracker {
}
