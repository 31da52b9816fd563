package com.zomato.gamification.handcricket.gameplay

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zomato.dining.smartView.SwitchRunnable

/** The game's demo: its [steps] shown one after another on [stepLiveData], [STEP_MS] apart. */
class HCGameDemoRepo(private val steps: List<String>) {
    val stepLiveData = MutableLiveData<String>()
    private val handler = Handler(Looper.getMainLooper())
    private var nextIndex = 0

    fun start() {
        handler.removeCallbacksAndMessages(null)
        nextIndex = 0
        handler.post(SwitchRunnable(this, 2))
    }

    /** Shows the next step and schedules the one after it, until the last has been shown. */
    fun playNextStep() {
        val step = steps.getOrNull(nextIndex) ?: return
        nextIndex++
        stepLiveData.value = step
        if (nextIndex < steps.size) handler.postDelayed(SwitchRunnable(this, 2), STEP_MS)
    }

    companion object {
        const val STEP_MS = 1500L
    }
}
