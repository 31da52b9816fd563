/*
 * Exercises two pieces of code. The first is the builder TrackNotificationCallback, which refuses
 * to build until both a SavedStateHandle and a ViewModelLifecycle are supplied. The second is
 * TrackNotificationJob, which reports a notification action to a local BackendServer. runJob
 * creates the service, passes it hand-built JobParameters carrying the id and action, polls until
 * the job finishes, and drains the main looper. A successful report broadcasts a count update and
 * finishes without a reschedule. An empty id leaves the backend untouched and asks for a
 * reschedule.
 */
package com.application.zomato.app

import android.app.job.JobParameters
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.PersistableBundle
import androidx.lifecycle.SavedStateHandle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.notifications.services.track.TrackNotificationJob
import dagger.hilt.android.ViewModelLifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

@RunWith(RobolectricTestRunner::class)
class TrackNotificationCallbackTest {
    private lateinit var backend: BackendServer
    private val app = (RuntimeEnvironment.getApplication() as ZomatoApp)

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    @Test
    fun builderBuildsOnlyOnceHandleAndLifecycleAreSet() {
        val builder = TrackNotificationCallback(app.component, ActivityRetainedCImpl(app.component))
        // Building with neither dependency set fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { builder.build() }
        builder.savedStateHandle(SavedStateHandle())
        // With only the handle set, building still fails, and the message names the missing
        // ViewModelLifecycle.
        val missing = assertThrows(IllegalStateException::class.java) { builder.build() }
        assertTrue(missing.message!!.contains("ViewModelLifecycle"))
        builder.callback = object : ViewModelLifecycle {}
        // The built object keeps the app component it was given, exposed as singletonC.
        assertEquals(app.component, builder.build().singletonC)
    }

    @Test
    fun successfulClickBroadcastsCountAndFinishesJob() {
        var counts = 0
        // Counts broadcasts sent through the local broadcast manager for the notification-count
        // action.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                counts++
            }
        }, IntentFilter("intent-filter-notification-count"))

        val job = runJob("42", "clicked")
        assertFalse(shadowOf(job).isRescheduleNeeded)
        assertEquals(1, counts)
        // The backend records the action against the notification id.
        assertEquals("clicked", backend.trackedNotifications["42"])
    }

    @Test
    fun unsuccessfulAnswerAsksForJobToRunAgain() {
        val job = runJob("", "clicked")
        assertTrue(shadowOf(job).isRescheduleNeeded)
        assertTrue(backend.trackedNotifications.isEmpty())
    }

    private fun runJob(notificationId: String, action: String): TrackNotificationJob {
        val job = Robolectric.buildService(TrackNotificationJob::class.java).create().get()
        val extras = PersistableBundle().apply {
            putString(TrackNotificationJob.KEY_NOTIFICATION_ID, notificationId)
            putString(TrackNotificationJob.KEY_ACTION, action)
        }
        // JobParameters is created reflectively because its constructor is hidden from apps. The
        // argument list must match that constructor's parameter types in order, and the
        // PersistableBundle extras carry the id and action.
        val params = ReflectionHelpers.callConstructor(
            JobParameters::class.java,
            from(IBinder::class.java, null), from(String::class.java, null), from(Int::class.java, 1),
            from(PersistableBundle::class.java, extras), from(Bundle::class.java, Bundle()),
            from(android.content.ClipData::class.java, null), from(Int::class.java, 0),
            from(Boolean::class.java, false), from(Boolean::class.java, false), from(Boolean::class.java, false),
            from(Array<android.net.Uri>::class.java, null), from(Array<String>::class.java, null),
            from(android.net.Network::class.java, null)
        )
        // Returning true means the job keeps working after onStartJob returns, so completion is
        // observed through the shadow's finished flag.
        assertTrue(job.onStartJob(params))
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds for the job to call jobFinished; the assert below fails if it
        // never does.
        while (!shadowOf(job).isJobFinished && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(job).isJobFinished)
        // Drains main-looper work, such as the count broadcast, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return job
    }
}
