package com.zomato.gamification.handcricket.gameplay

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.DispatchRunnable
import java.util.ArrayDeque

/**
 * The events of a hand-cricket match against another player, played out one at a time: each
 * becomes [currentState], and [STEP_MS] later is published on [stateLiveData] before the next is
 * taken. Nothing is played while the game is not active.
 */
class HCMultiPlayRepo : HCGamePlayRepo {
    private val pending = ArrayDeque<String>()
    private val handler = Handler(Looper.getMainLooper())
    private var busy = false
    val currentState = MutableLiveData<String?>()
    val stateLiveData = MutableLiveData<String?>()
    var isActive = false
        private set

    /** The state the match moves to next, as the game reads it: [currentState]. */
    val pendingState: MutableLiveData<String?> get() = currentState

    /** The state the game shows, as the game reads it: [stateLiveData]. */
    val gameState: MutableLiveData<String?> get() = stateLiveData

    /** Sends this player's [event] into the match; a [retry] of an event still waiting is not sent twice. */
    fun sendEvent(event: String, retry: Boolean) {
        if (retry && pending.contains(event)) return
        onEvent(event)
    }

    /** Sends the player's pick of the image [id] into the match; a [retry] is not sent twice. */
    fun selectBottomImage(id: String?, retry: Boolean) {
        id?.let { sendEvent("$SELECT_IMAGE_EVENT$it", retry) }
    }

    fun setActive(active: Boolean) {
        isActive = active
        if (active) {
            if (!busy) processNext()
        } else {
            handler.removeCallbacksAndMessages(null)
            if (busy) currentState.value?.let { pending.addFirst(it) }
            busy = false
        }
    }

    fun onEvent(state: String) {
        pending.add(state)
        if (!busy) processNext()
    }

    override fun sourceLiveData(): MutableLiveData<String?> = currentState

    override fun outputLiveData(): MutableLiveData<String?> = stateLiveData

    override fun processNext() {
        val next = if (isActive) pending.poll() else null
        busy = next != null
        next ?: return
        currentState.value = next
        handler.postDelayed(DispatchRunnable(this, 24), STEP_MS)
    }

    companion object {
        const val STEP_MS = 1000L
        const val SELECT_IMAGE_EVENT = "select_image:"
    }
}
