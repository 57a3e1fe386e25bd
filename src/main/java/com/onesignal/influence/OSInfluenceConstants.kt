package com.onesignal.e4

object a {
    /**
     * Names are read once at object init; the cast throws if a class has no canonical name.
     */
    private val a: String = com.onesignal.influence.data.OSInAppMessageTracker::class.java.canonicalName as String
    private val b: String = com.onesignal.influence.data.OSNotificationTracker::class.java.canonicalName as String

    fun a(): String = a

    fun b(): String = b
}
