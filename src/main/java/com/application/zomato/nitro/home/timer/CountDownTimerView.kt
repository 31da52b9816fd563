/*
 * Shows the time left until endTime as hh:mm:ss. The view listens to the shared server time
 * provider only while attached to a window. Each Long time it hears is posted to the view's own
 * queue.
 */
package com.application.zomato.nitro.home.timer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.camera2.internal.o0
import com.application.zomato.newRestaurant.ServerTimeProvider
import java.util.Locale
import java.util.Observable
import java.util.Observer

/** Shows the time left, by the server's clock, until [endTime] (ms), as hh:mm:ss. */
class CountDownTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), Observer {
    /**
     * Milliseconds, on the same clock as the times given to setCurrentTime.
     */
    var endTime = 0L
    private var currentTime = 0L

    fun setCurrentTime(time: Long) {
        currentTime = time
        // Negative time left becomes 0, and integer division drops leftover milliseconds. For
        // example, 3,725,999 ms left gives 3725 s, shown as 01:02:05.
        val seconds = maxOf(0L, endTime - time) / 1000
        text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * Compares the last time given, so it stays false until a time at or past endTime arrives.
     */
    fun hasFinished() = currentTime >= endTime

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ServerTimeProvider.instance.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        // Removing the observer on detach stops the provider from holding a view that is off
        // screen.
        ServerTimeProvider.instance.deleteObserver(this)
        super.onDetachedFromWindow()
    }

    /** Each server time heard is shown on the view's thread. */
    override fun update(provider: Observable?, time: Any?) {
        if (time is Long) post(o0(this, time, 1))
    }
}
