package com.library.zomato.ordering.menucart.rv.viewholders

import android.os.SystemClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.dash.c_2

/**
 * A row that counts down to a scheduled time: its text shows the seconds left, updated every
 * second, and [doneText] once the time has come.
 */
class ScheduledUpdateViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
    /** The time counted down to, on the [SystemClock.elapsedRealtime] clock. */
    var scheduledAtMillis = 0L
        private set
    var doneText: CharSequence? = null
        private set
    private val update = c_2(this, 12)

    fun bind(durationMs: Long, doneText: CharSequence?) {
        scheduledAtMillis = SystemClock.elapsedRealtime() + durationMs
        this.doneText = doneText
        runScheduledUpdate(this)
    }

    companion object {
        const val UPDATE_MS = 1000L

        @JvmStatic
        fun runScheduledUpdate(holder: ScheduledUpdateViewHolder) {
            holder.textView.removeCallbacks(holder.update)
            val secondsLeft = (holder.scheduledAtMillis - SystemClock.elapsedRealtime() + 999) / 1000
            if (secondsLeft <= 0) {
                holder.textView.text = holder.doneText
                return
            }
            holder.textView.text = secondsLeft.toString()
            holder.textView.postDelayed(holder.update, UPDATE_MS)
        }
    }
}
