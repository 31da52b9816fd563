package android.support.v4.media

import android.view.View

/**
 * The app's view helpers under a short name.
 */
object c_2 {
    /** Takes away the drawable drawn over [view]'s content. */
    @JvmStatic
    fun t(view: View) {
        view.foreground = null
    }
}
