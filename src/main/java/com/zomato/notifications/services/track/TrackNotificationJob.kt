package com.zomato.notifications.services.track

import android.app.job.JobParameters
import android.app.job.JobService
import com.application.zomato.app.TrackNotificationCallback
import com.library.zomato.commonskit.RetrofitHelper

/**
 * Tells the backend what the user did with a notification; the job's extras name the
 * notification and the action.
 */
class TrackNotificationJob : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        val notificationId = params.extras.getString(KEY_NOTIFICATION_ID).orEmpty()
        val action = params.extras.getString(KEY_ACTION)
        val fields = mapOf(KEY_NOTIFICATION_ID to notificationId, KEY_ACTION to action.orEmpty())
        RetrofitHelper.createService(TrackNotificationService::class.java).track(fields)
            .enqueue(TrackNotificationCallback(this, params, action, fields))
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_ACTION = "action"
    }
}
