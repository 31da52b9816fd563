package com.library.zomato.jumbo2.tables

import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable
import com.google.gson.annotations.SerializedName

/**
 * A row of the app performance table: how long [metricName] took (ms); a debug row ([isDebug])
 * is sent at once rather than batched.
 */
class AppPerfMetric(
    @SerializedName("metric_name") val metricName: String,
    @SerializedName("duration_ms") val durationMs: Long,
    @SerializedName("is_debug") val isDebug: Boolean = false
) {
    /** Sends the row on the main thread's next turn. */
    fun send() {
        Handler(Looper.getMainLooper()).post(ActionRunnable(this, 13))
    }
}
