package com.zomato.ui.atomiclib.init

/**
 * The UI library's link to its host app, set when the app starts.
 */
object AtomicLibInit {
    @JvmStatic
    var provider: AtomicLibProvider? = null
}
