/*
 * Bundles fifteen small deferred tasks behind one Runnable, where a selects the task and b and c
 * hold its inputs. Tasks include releasing an audio track, running a command and then signalling
 * an executor, completing a task source, sending metric table events, dismissing a popup and
 * refreshing a list item. Each case casts b and c to its own types, so the creator must pair the
 * selector with matching values. State outside the instance is touched only through static fields,
 * in the audio release and popup cases.
 */
package androidx.media3.exoplayer.audio

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.media.AudioTrack
import android.os.StrictMode

import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.DecoderCounters
import androidx.room.t

import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.remote.o
import com.google.firebase.firestore.remote.p
import com.google.firebase.firestore.util.Logger
import com.google.firebase.perf.config.u
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.library.zomato.jumbo2.tables.MenuARMetrics
import com.library.zomato.jumbo2.tables.SslPinningMetric
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.smartmenu.helpers.MenuARTrackingHelper
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.library.locations.search.ui.LocationSearchFragment

import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/**
 * Runnable whose task is selected by [a], working on the captured values [b] and [c].
 */
class k_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (a) {
            0 -> {
                val audioTrack = b as AudioTrack
                val conditionVariable = c as ConditionVariable
                // The finally block always calls e() on the condition variable and decrements the
                // count, even if flush or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    conditionVariable.e()
                    // The counter is guarded by the lock g0. The release that drops i0 from 1 to 0
                    // shuts h0 down and sets it to null.
                    synchronized(DefaultAudioSink.g0) {
                        if (--DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
            }
            1 -> {
                val dispatcher = b as androidx.media3.exoplayer.video.k_2.a_2
                dispatcher.b.C0(c as DecoderCounters)
            }
            2 -> {
                val command = b as Runnable
                val executor = c as t
                // executor.a() runs even when the command throws, so it is reached after every
                // command.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            3 -> {
                val listeners = b as List<androidx.work.impl.constraints.a_2<Any?>>
                val tracker = c as androidx.work.impl.constraints.trackers.g_2<Any?>
                // Each listener receives the tracker's current value e. An empty list does
                // nothing.
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }
            4 -> {
                val activity = b as ResMenuCartActivity
                MenuFragment.MenuCommunicator.handleDeeplink(activity, c as String?, null, false)
                // resId stays null when the view model or the active repository is missing, and
                // the event is still tracked.
                var resId: Int? = null
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    val repo = viewModel.activeRepo
                    if (repo != null) {
                        resId = repo.resId
                    }
                }
                MenuARTrackingHelper.trackEvent(MenuARMetrics.EventName.EVENT_DEEPLINK_OPEN, resId)
            }
            5 -> {
                val service = b as JobInfoSchedulerService
                val params = c as JobParameters?
                service.jobFinished(params, false)
            }
            6 -> {
                val threadConfig = b as com.google.firebase.concurrent.a_2
                // The priority and the optional StrictMode policy are set on the current thread
                // before the wrapped runnable runs, so that runnable runs under them.
                android.os.Process.setThreadPriority(threadConfig.c)
                val threadPolicy = threadConfig.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (c as Runnable).run()
            }
            7 -> {
                val observer = b as com.google.firebase.firestore.remote.a_2.c_2
                // Logging is checked first, so nothing is formatted when it is off. The stream is
                // identified by its class name and its identity hash in hex.
                val debugEnabled = Logger.c()
                val response = c
                val stream = observer.`this$0`
                if (debugEnabled) {
                    Logger.a(
                        stream.javaClass.simpleName,
                        "(%x) Stream received: %s",
                        System.identityHashCode(stream),
                        response
                    )
                }
                // The response reaches the stream whether or not logging is on.
                stream.e(response)
            }
            8 -> {
                val provider = b as p
                val task = o(provider, c as io.grpc.android.a_2.a_3, 1)
                provider.b.b(task)
            }
            9 -> {
                val source = b as TaskCompletionSource<Any?>
                val callable = c as Callable<*>
                // The call's result completes the task. An exception fails the task and is then
                // rethrown wrapped, so the running thread also sees it.
                try {
                    source.setResult(callable.call())
                } catch (e: Exception) {
                    source.setException(e)
                    throw RuntimeException(e)
                }
            }
            10 -> {
                val cacheManager = b as u
                val context = c as Context?
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            11 -> {
                val metric = b as SslPinningMetric
                val eventKey = c as String?
                try {
                    // Any error while sending is caught and logged, so a failed metric never
                    // escapes run.
                    Jumbo.sendTableEvent("app_ssl_pinning_metrics", eventKey, JumboHelper.toTablePayload(metric, Jumbo.serializer))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            12 -> {
                val metric = b as AppRequestMetric
                val eventKey = c as String?
                try {
                    // Same pattern as case 11, but it sends to the request metrics table.
                    Jumbo.sendTableEvent("app_request_metrics", eventKey, JumboHelper.toTablePayload(metric, Jumbo.serializer))
                } catch (th: Throwable) {
                    Jumbo.logException(th)
                }
            }
            13 -> {
                val dialog = c as androidx.appcompat.app.AlertDialog
                // The flag is cleared first, even when the activity is gone and the dialog is left
                // as it is.
                BaseAlertPopupUtils.isPopupShowing = false
                val reference = b as WeakReference<*>?
                val activity = reference?.get() as Activity?
                if (activity != null) {
                    val notFinishing = !activity.isFinishing
                    // Dismisses only while the activity is neither destroyed nor finishing and the
                    // dialog is showing. The non-short-circuit and evaluates both activity checks.
                    if ((!activity.isDestroyed and notFinishing) && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                // The default case reads c as the fragment and b as the position, the reverse of
                // most cases. A null position or a null adapter does nothing.
                val fragment = c as LocationSearchFragment
                val position = b as Int?
                if (position != null) {
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
