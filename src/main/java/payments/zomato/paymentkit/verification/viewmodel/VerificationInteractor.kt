package payments.zomato.paymentkit.verification.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The wait while a payment is verified: a countdown of [seconds], and a message whose "XXX" stands
 * for the time left.
 */
class VerificationInteractor(private val timerMessage: String, private val seconds: Int) {
    private val timerLiveData = MutableLiveData<Int>()

    fun getTimerLiveData(): LiveData<Int> = timerLiveData

    fun getTimerMessage(): String = timerMessage

    /** Counts down to 0, a second a tick. */
    fun startTimer() {
        timerLiveData.value = seconds
        object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timerLiveData.value = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                timerLiveData.value = 0
            }
        }.start()
    }
}
