/*
 * Robolectric tests of several main-looper flows. They cover a countdown view fed by
 * ServerTimeProvider, o0 runnables that clear focus or end an app-events session, an audio
 * listener reached through a Handler, and a polling view model that fetches from a local
 * BackendServer. Most steps post work to the main looper, so each change is followed by idling it
 * before the assertion. The session test writes static fields on c_2 and shared preferences, and
 * the poll test sets a system property that it clears in finally.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import com.application.zomato.newRestaurant.ServerTimeProvider
import com.application.zomato.nitro.home.timer.CountDownTimerView
import com.facebook.appevents.internal.c_2
import com.facebook.appevents.internal.j_2
import com.google.android.exoplayer2.audio.g_2
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class O0Test {
    @Test
    fun timerShowsTheServerTimeLeftAndStopsListeningOnceFinished() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val timer = CountDownTimerView(activity).apply { endTime = 100_000L }
        activity.setContentView(timer)
        // Idle before reading the observer count, so the count already includes any observer added
        // while the view was attached.
        ShadowLooper.idleMainLooper()
        val provider = ServerTimeProvider.instance
        val listening = provider.countObservers()
        // Worked example: the end is 100_000 ms and the server time is 35_000 ms, which leaves
        // 65_000 ms, or 65 s. That is shown as 00:01:05.
        provider.setServerTime(35_000L)
        ShadowLooper.idleMainLooper()
        assertEquals("00:01:05", timer.text.toString())
        // Once the server time passes the end, the text clamps to zero and the observer count
        // falls by one.
        provider.setServerTime(100_500L)
        ShadowLooper.idleMainLooper()
        assertEquals("00:00:00", timer.text.toString())
        assertEquals(listening - 1, provider.countObservers())
        // An earlier server time set after finishing leaves the text at zero, because the timer no
        // longer receives updates.
        provider.setServerTime(1_000L)
        ShadowLooper.idleMainLooper()
        assertEquals("00:00:00", timer.text.toString())
    }

    @Test
    fun focusCancelsOnlyForItsLatestStampAndAudioTimeReachesTheListener() {
        // o0 carries a stamp. A stamp of 4 leaves focusing set while control.j is 5, and only the
        // matching stamp 5 clears it.
        val control = r0().apply { j = 5; focusing = true }
        o0(control, 4, 0).run()
        assertTrue(control.focusing)
        o0(control, 5, 0).run()
        assertFalse(control.focusing)

        val listener = g_2()
        // The call goes through the main-looper Handler, so the listener holds the value only
        // after the looper idles.
        g_2.a_2(Handler(Looper.getMainLooper()), listener).positionAdvancing(1234L)
        ShadowLooper.idleMainLooper()
        assertEquals(1234L, listener.playoutStartSystemTimeMs)
    }

    @Test
    fun sessionEndsOnlyWhenNoActivityIsResumed() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // The session id is seeded first so the test can see whether ending a session removes it.
        prefs.edit().putString("com.facebook.appevents.SessionInfo.sessionId", "s1").commit()
        c_2.g = null
        c_2.f.set(1)
        val ended = j_2.ended.size
        // With c_2.f at 1 and c_2.g cleared, the run creates c_2.g with start time 1_000 and adds
        // nothing to j_2.ended.
        o0(1_000L, "HomeActivity").run()
        assertEquals(1_000L, c_2.g!!.sessionStartTime)
        assertEquals(ended, j_2.ended.size)
        assertEquals("s1", prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null))

        c_2.f.set(0)
        // With c_2.f at 0, the run records the activity name with the earlier session (start
        // 1_000, not 2_000), clears c_2.g and removes the stored id.
        o0(2_000L, "HomeActivity").run()
        assertEquals("HomeActivity", j_2.ended.last().first)
        assertEquals(1_000L, j_2.ended.last().second!!.sessionStartTime)
        assertNull(c_2.g)
        assertNull(prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null))
    }

    @Test
    fun crystalPollSkipsWhilePausedAndFetchesOtherwise() {
        val backend = BackendServer.start()
        // The property sends Retrofit calls to the local backend, and finally clears it so other
        // tests are not affected.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            val viewModel = CrystalFragmentV3VMImpl("7")
            viewModel.repository.pollingPaused = true
            // While polling is paused, even a zero-delay poll adds nothing to the tracking list.
            viewModel.schedulePoll(0)
            ShadowLooper.idleMainLooper()
            assertTrue(viewModel.pollDataTrackingList.isEmpty())

            viewModel.repository.pollingPaused = false
            viewModel.schedulePoll(5_000)
            // Advancing the clock exactly 5 s runs the poll scheduled with a 5_000 delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertEquals(1, viewModel.pollDataTrackingList.size)
            // The response arrives off the main thread, so the loop polls up to 250 times, 20 ms
            // apart, idling the looper so the LiveData update is delivered.
            var tries = 0
            while (viewModel.repository.crystalResponseLD.value == null && tries++ < 250) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            assertNotNull(viewModel.repository.crystalResponseLD.value)
        } finally {
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }
}
