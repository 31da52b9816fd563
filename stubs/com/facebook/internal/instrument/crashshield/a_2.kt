package com.facebook.internal.instrument.crashshield

/**
 * Stand-in for the Facebook SDK's short-named crash shield (the served SDK has other names): a
 * class that has thrown once ([a]) is shut off from then on ([b]).
 */
object a_2 {
    private val crashed = HashSet<Class<*>>()

    /** Whether the shield is on. */
    @Volatile
    @JvmField
    var b = false

    @JvmStatic
    fun b(type: Class<*>): Boolean = synchronized(crashed) { type in crashed }

    @JvmStatic
    fun a(type: Class<*>, error: Throwable) {
        synchronized(crashed) { crashed.add(type) }
    }
}
