package androidx.work.impl.foreground

import android.view.View
import com.zomato.library.locations.search.ui.LocationSearchActivity

/**
 * A deferred step of the app's screens: [kind] 9 shows or hides the
 * location search's progress bar ([show]) on [screen].
 */
class LocationSearchProgressRunnable(private val target: Any, private val kind: Int, private val screen: Any, private val show: Boolean) : Runnable {
    override fun run() {
        if (kind == 9) {
            (screen as LocationSearchActivity).binding.includeProgressBar.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
