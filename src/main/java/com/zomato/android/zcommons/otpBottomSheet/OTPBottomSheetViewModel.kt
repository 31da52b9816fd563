package com.zomato.android.zcommons.otpBottomSheet

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Counts down the seconds before the OTP may be sent again: [timerValue] holds the seconds left,
 * and -1 once a resend is allowed.
 */
class OTPBottomSheetViewModel : ViewModel() {
    val timerValue = MutableLiveData<Long>(-1L)

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val left = (timerValue.value ?: 0L) - 1
            timerValue.value = if (left <= 0L) -1L else left
            if (left > 0L) handler.postDelayed(this, 1000L)
        }
    }

    /** Starts the countdown from [seconds]; none or zero allows a resend at once. */
    fun startTimer(seconds: Long?) {
        handler.removeCallbacks(tick)
        if (seconds == null || seconds <= 0L) {
            timerValue.value = -1L
            return
        }
        timerValue.value = seconds
        handler.postDelayed(tick, 1000L)
    }

    override fun onCleared() {
        handler.removeCallbacks(tick)
    }
}
