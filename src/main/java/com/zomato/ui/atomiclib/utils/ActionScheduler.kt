package com.zomato.ui.atomiclib.utils

import android.os.Handler
import android.os.Looper

/** Runs [action] [delayMs] after the latest [schedule]; an earlier run not yet due is dropped. */
class ActionScheduler(private val delayMs: Long) {
    private val handler = Handler(Looper.getMainLooper())
    var action: Runnable? = null

    fun schedule() {
        handler.removeCallbacksAndMessages(null)
        action?.let { handler.postDelayed(it, delayMs) }
    }
}
