package androidx.core.view

import android.view.View

/**
 * Stand-in for core's short-named window-insets listener: an [OnApplyWindowInsetsListener] whose
 * work is [c] (the served core has no such name).
 */
fun interface t : OnApplyWindowInsetsListener {
    fun c(view: View, compat: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = c(v, insets)
}
