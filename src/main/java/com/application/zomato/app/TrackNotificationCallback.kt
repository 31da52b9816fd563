/*
 * Keeps four untyped fields whose contents depend on the constructor, and each method casts them
 * back to the types its role needs. The job constructor stores a TrackNotificationJob, its
 * JobParameters, an action string and a map. The component constructor stores a ZomatoAppComponent
 * and an ActivityRetainedCImpl, leaving action and callback for the builder methods to fill.
 * build, onResponse and onFailure therefore throw when the fields came from the other constructor.
 */
package com.application.zomato.app

import android.app.job.JobParameters
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zomato.notifications.notification.data.GenericResponse
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.services.track.TrackNotificationJob
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves both as the view model component builder and as the callback of a notification
 * tracking call; which role applies depends on the constructor used.
 */
class TrackNotificationCallback : ViewModelComponentBuilder, Callback<GenericResponse> {
    val jobService: Any
    val jobParameters: Any
    var action: Any? = null
    var callback: Any? = null

    constructor(jobService: TrackNotificationJob, jobParameters: JobParameters, action: String?, callback: Map<*, *>?) {
        this.jobService = jobService
        this.jobParameters = jobParameters
        this.action = action
        this.callback = callback
    }

    /**
     * action and callback stay null here until savedStateHandle and viewModelLifecycle are called.
     */
    constructor(singletonC: ZomatoAppComponent, activityRetainedC: ActivityRetainedCImpl) {
        this.jobService = singletonC
        this.jobParameters = activityRetainedC
    }

    override fun savedStateHandle(handle: SavedStateHandle): TrackNotificationCallback {
        action = handle
        return this
    }

    /**
     * The view model lifecycle is kept in the callback field.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): TrackNotificationCallback {
        callback = viewModelLifecycle
        return this
    }

    /**
     * savedStateHandle and viewModelLifecycle must both be called first, but only their presence
     * is checked: the new ViewModelCImpl is built from the two component objects alone.
     */
    override fun build(): ViewModelCImpl {
        if ((action as SavedStateHandle?) == null) {
            throw IllegalStateException(SavedStateHandle::class.java.canonicalName + " must be set")
        }
        if ((callback as ViewModelLifecycle?) == null) {
            throw IllegalStateException(ViewModelLifecycle::class.java.canonicalName + " must be set")
        }
        return ViewModelCImpl(jobService as ZomatoAppComponent, jobParameters as ActivityRetainedCImpl)
    }

    override fun onResponse(call: Call<GenericResponse>, response: Response<GenericResponse>) {
        // A null body counts as failure.
        val isSuccess = response.body()?.isSuccess() ?: false
        val service = jobService as TrackNotificationJob
        // The count broadcast goes out only for a successful response whose action equals
        // ACTION_CLICKED.action and whose map is non-null; any other action, or a failed response,
        // skips it.
        if (isSuccess && (action as String?) == TrackAction.ACTION_CLICKED.action && (callback as Map<*, *>?) != null) {
            val newCountIntent = Intent("intent-filter-notification-count")
            LocalBroadcastManager.getInstance(service).sendBroadcast(newCountIntent)
        }
        // jobFinished asks for a reschedule exactly when the response was not a success, e.g. a
        // body reporting success gives false.
        val shouldReschedule = !isSuccess
        service.jobFinished(jobParameters as JobParameters, shouldReschedule)
    }

    override fun onFailure(call: Call<GenericResponse>?, t: Throwable) {
        // A null or canceled call finishes the job without rescheduling; any other failure asks
        // for a retry.
        val shouldReschedule = if (call != null && !call.isCanceled()) true else false
        (jobService as TrackNotificationJob).jobFinished(jobParameters as JobParameters, shouldReschedule)
    }
}
