package com.onesignal.e4

object a {
    /**
     * Names are read once at object init; the cast throws if a class has no canonical name.
     */
    private val a: String = com.onesignal.e4.b.b::class.java.canonicalName as String
    private val b: String = com.onesignal.e4.b.d_2::class.java.canonicalName as String

    fun a(): String = a

    fun b(): String = b
}
