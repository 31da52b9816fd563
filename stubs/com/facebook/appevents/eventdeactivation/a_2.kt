package com.facebook.appevents.eventdeactivation

/**
 * Stand-in for the Facebook SDK's short-named event deactivation manager: [b] says it is on;
 * [a]'s `a()` loads the deactivated events (none without a settings server) into [deactivated].
 */
object a_2 {
    @Volatile
    @JvmField
    var b = false

    @JvmField
    val deactivated = HashSet<String>()

    @JvmField
    val a = Loader()

    class Loader {
        fun a() {
            deactivated.clear()
        }
    }
}
