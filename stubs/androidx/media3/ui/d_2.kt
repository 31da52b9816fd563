package androidx.media3.ui

import android.view.View

/** Stand-in for media3 UI's short-named controller view (media3 is not served here): [f] shows or hides it. */
class d_2(private val view: View) {
    fun f(shown: Boolean) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
