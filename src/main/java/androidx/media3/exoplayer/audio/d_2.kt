/*
 * Defers one of two tasks until run is called. Selector 0 passes the time value b to the
 * dispatcher's P, and any other selector records a poll-tracking entry and fetches poll data.
 */
package androidx.media3.exoplayer.audio

import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.util.PollDataTrackingDTO
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl

/**
 * Runnable carrying a target [c] and a time value [b]; [a] selects the task.
 */
class d_2(@JvmField val c: Any?, @JvmField val b: Long, @JvmField val a: Int) : Runnable {

    override fun run() {
        val timeInMilliseconds = b
        val target = c
        when (a) {
            0 -> {
                val dispatcher = target as g_2.a_2
                dispatcher.b.P(timeInMilliseconds)
            }
            else -> {
                val impl = target as CrystalFragmentV2VMImpl
                // Nothing happens when offline or paused, so no tracking entry is recorded either.
                // The entry pairs the current time with b.
                if (NetworkUtils.isNetworkAvailable() && !impl.pollState.isPaused()) {
                    impl.pollDataTrackingList.add(PollDataTrackingDTO(System.currentTimeMillis(), timeInMilliseconds))
                    impl.fetchPollData(false, null)
                }
            }
        }
    }
}
