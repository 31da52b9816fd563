/*
 * Robolectric tests for showing a confetti animation in an alert popup and for d0 runnables. Some
 * d0 runnables carry load events to a media source listener; another hands a user and settings to
 * a store client. The confetti test calls showConfetti twice against one layout and watches a
 * single view. The event and client checks build d0 with different argument lists and expect each
 * run to record a listener call or fill the client's fields.
 */
package androidx.media3.exoplayer

import android.app.Activity
import android.os.Looper
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.j_2
import androidx.media3.exoplayer.source.n
import androidx.media3.exoplayer.source.p
import com.application.zomato.R
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.auth.c_2
import com.google.firebase.firestore.core.i_2
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class D0Test {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun confettiShowsOnlyWithAnAnimationToPlay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        // The view starts hidden and carries the success_confetti id, so a change in its
        // visibility shows whether showConfetti acted on it.
        val confetti = ZLottieAnimationView(activity).apply { id = R.id.success_confetti; visibility = View.GONE }
        root.addView(confetti)
        activity.setContentView(root)
        // With an empty animation URL there is nothing to play, so the view is expected to stay
        // gone.
        BaseAlertPopupUtils.showConfetti(root, CustomAlertPopupData(AnimationData(url = "")), null)
        idle()
        assertEquals(View.GONE, confetti.visibility)
        // A non-empty URL is enough for the view to show once the looper drains.
        BaseAlertPopupUtils.showConfetti(root, CustomAlertPopupData(AnimationData(url = "http://localhost:9/confetti.json")), null)
        idle()
        assertEquals(View.VISIBLE, confetti.visibility)
    }

    @Test
    fun sourceEventsReachTheListenerAndTheStoreClientGetsItsUser() {
        val heard = mutableListOf<String>()
        // One object serves as both listener types and records each started or completed call as a
        // line of text, so the order of the calls can be checked.
        val listener = object : f0.Listener, MediaSourceEventListener {
            override fun k(windowIndex: Int, mediaPeriodId: p.b_2?, loadEventInfo: j_2?, mediaLoadData: n?) {
                heard.add("started $windowIndex ${loadEventInfo?.uri}")
            }

            override fun d(windowIndex: Int, mediaPeriodId: p.b_2?, loadEventInfo: j_2?, mediaLoadData: n?) {
                heard.add("completed $windowIndex ${mediaLoadData?.trackType}")
            }

            // DRM callbacks are outside this check, so this one does nothing.
            override fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, state: Int) = Unit
        }
        // Window 3 and the video URI are expected to reach k as a started load.
        d0(f0.a_2(f0(listener)), Pair(3, p.b_2("period")), j_2("video.mp4"), n(2), 0).run()
        // Here window 5 comes from the dispatcher and track type 1 from the load data, giving
        // "completed 5 1".
        d0(MediaSourceEventListener.EventDispatcher(5, null), listener, j_2("audio.mp4"), n(1), 1).run()
        assertEquals(listOf("started 3 video.mp4", "completed 5 1"), heard)

        val user = c_2("u1")
        val client = i_2()
        // The sign-in task holds its result before it is passed in.
        val source = TaskCompletionSource<c_2>().apply { setResult(user) }
        val settings = FirebaseFirestoreSettings("firestore.local")
        // The client waits on the sign-in task, which the main thread may not do.
        Thread { d0(client, source, RuntimeEnvironment.getApplication(), settings, 3).run() }.apply { start(); join() }
        // assertSame requires the client to hold the very user and settings objects that were
        // passed in.
        assertSame(user, client.user)
        assertSame(settings, client.settings)
    }
}
