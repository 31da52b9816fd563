package com.facebook.internal.instrument.crashshield

/**
 * Stand-in for the Facebook SDK's crash shield under its full name; it is the same shield as the
 * short-named [a_2]: an object (or class) that has thrown once is shut off.
 */
object CrashShieldHandler {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = a_2.b(o as? Class<*> ?: o.javaClass)

    @JvmStatic
    fun a(o: Any, error: Throwable) = a_2.a(o as? Class<*> ?: o.javaClass, error)
}
