/*
 * Exposes the canonical class names of the two tracker classes as string tags.
 */
package com.onesignal.influence

object OSInfluenceConstants {
    /**
     * Computed once, when the object is first loaded.
     */
    private val iamTag: String = com.onesignal.influence.data.OSInAppMessageTracker::class.java.canonicalName as String
    private val notificationTag: String = com.onesignal.influence.data.OSNotificationTracker::class.java.canonicalName as String

    fun iamTag(): String = iamTag

    fun notificationTag(): String = notificationTag
}
