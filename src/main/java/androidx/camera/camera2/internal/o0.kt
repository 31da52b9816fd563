/*
 * A single Runnable carries one target and one timestamp, and kind decides which task runs. Each
 * branch casts target to its own type, so target must match the kind chosen at construction. The
 * tasks are: a timestamp-matched callback, a countdown timer tick, closing a stored app events
 * session, forwarding a timestamp to an audio event dispatcher, and a guarded poll for fresh data.
 */
package androidx.camera.camera2.internal

import android.preference.PreferenceManager

import com.application.zomato.newRestaurant.ServerTimeProvider
import com.application.zomato.nitro.home.timer.CountDownTimerView
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.util.PollDataTrackingDTO
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl

/**
 * Shared runnable whose behaviour is selected by [kind]; [timestamp] is the time value handed to the task.
 */
class o0(val target: Any?, val timestamp: Long, val kind: Int) : Runnable {

    /**
     * Fixes kind to 2 and makes the activity name the target.
     */
    constructor(timestamp: Long, activityName: String) : this(activityName, timestamp, 2)

    override fun run() {
        when (this.kind) {
            0 -> {
                val owner = this.target as r0
                // Runs b only while the captured timestamp still equals owner.j, so a runnable
                // whose timestamp no longer matches does nothing.
                if (this.timestamp == owner.j) {
                    owner.b()
                }
            }

            1 -> {
                val timerView = this.target as CountDownTimerView
                timerView.setCurrentTime(this.timestamp)
                // Once the timer has finished, it stops observing server time, so later ticks no
                // longer reach it.
                if (timerView.hasFinished()) {
                    ServerTimeProvider.instance.deleteObserver(timerView)
                }
            }

            2 -> {
                val activityName = this.target as String
                // Creates the stored session from this timestamp only if none exists yet.
                if (com.facebook.appevents.internal.c_2.g == null) {
                    com.facebook.appevents.internal.c_2.g = com.facebook.appevents.internal.i_2(this.timestamp, null)
                }
                // Only when c_2.f reads zero or below does this pass the name and session on, wipe
                // the stored session and source keys, and null g, so a later run starts a new
                // session.
                if (com.facebook.appevents.internal.c_2.f.get() <= 0) {
                    com.facebook.appevents.internal.j_2.d(
                        activityName,
                        com.facebook.appevents.internal.c_2.g,
                        com.facebook.appevents.internal.c_2.i
                    )
                    // Clears the stored session and source application info.
                    val editor = PreferenceManager.getDefaultSharedPreferences(com.facebook.f_2.a()).edit()
                    editor.remove("com.facebook.appevents.SessionInfo.sessionStartTime")
                    editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime")
                    editor.remove("com.facebook.appevents.SessionInfo.interruptionCount")
                    editor.remove("com.facebook.appevents.SessionInfo.sessionId")
                    editor.apply()
                    val sourceEditor = PreferenceManager.getDefaultSharedPreferences(com.facebook.f_2.a()).edit()
                    sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")
                    sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink")
                    sourceEditor.apply()
                    com.facebook.appevents.internal.c_2.g = null
                }
                // d is cleared under the lock on e whether or not the block above ran.
                synchronized(com.facebook.appevents.internal.c_2.e) {
                    com.facebook.appevents.internal.c_2.d = null
                }
            }

            3 -> {
                val dispatcher = this.target as com.google.android.exoplayer2.audio.g_2.a_2
                com.google.android.exoplayer2.util.Util.SDK_INT
                dispatcher.b.P(this.timestamp)
            }

            else -> {
                val viewModel = this.target as CrystalFragmentV3VMImpl
                // Polls only when the network is available and polling is not paused. Each poll
                // first records the current time alongside the captured timestamp.
                if (NetworkUtils.isNetworkAvailable() && !viewModel.repository.isPollingPaused()) {
                    viewModel.pollDataTrackingList.add(
                        PollDataTrackingDTO(System.currentTimeMillis(), this.timestamp)
                    )
                    viewModel.fetchData(false, null)
                }
            }
        }
    }
}
