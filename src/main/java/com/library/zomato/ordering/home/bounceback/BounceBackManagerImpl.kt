package com.library.zomato.ordering.home.bounceback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.x

/**
 * Hears the user come back to the home (a bounce back) and hands it to [onBounceBack] once the
 * home has drawn again.
 */
class BounceBackManagerImpl(private val onBounceBack: Runnable) {
    private var isBounceBackPending = false

    /** The page's list, and what bounce backs added to it. */
    var recyclerView: RecyclerView? = null
    val bounceBackData = BounceBackData()

    fun onUserReturned(home: View) {
        isBounceBackPending = true
        home.post(x(this, 12))
    }

    companion object {
        @JvmStatic
        fun handleBounceBack(manager: BounceBackManagerImpl) {
            if (!manager.isBounceBackPending) return
            manager.isBounceBackPending = false
            manager.onBounceBack.run()
        }

        /** The delayed check after a return: the bounce back pending by then is handled. */
        @JvmStatic
        fun handleDelayedRun(manager: BounceBackManagerImpl) = handleBounceBack(manager)
    }
}
