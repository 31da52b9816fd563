package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.audio.k_2

/**
 * Stand-in for the data-transport library's upload job (not served here): there is no transport
 * backend, so each job has nothing to send and finishes from the main thread's queue.
 */
class JobInfoSchedulerService : JobService() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onStartJob(params: JobParameters?): Boolean {
        handler.post(k_2(5, this, params))
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
