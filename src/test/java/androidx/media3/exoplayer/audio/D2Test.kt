/*
 * Robolectric test that runs a task posted to an audio listener through the main looper and polls
 * an order tracking page from a local backend. The backend starts before and stops after each
 * test, and the network base URL points at it in between. After a paused attempt, resuming lets
 * one poll reach the backend and fill the response.
 */
package androidx.media3.exoplayer.audio

import android.os.Handler
import android.os.Looper
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.crystal.data.OrderStatus
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class D2Test {
    private lateinit var backend: BackendServer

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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun postedTasksReachTheAudioListenerAndPollTheTrackingPageUnlessPaused() {
        val listener = g_2()
        // The call goes through a main-looper handler, so the listener's time is read only after
        // idle().
        g_2.a_2(Handler(Looper.getMainLooper()), listener).positionAdvancing(1234L)
        idle()
        assertEquals(1234L, listener.playoutStartSystemTimeMs)

        val viewModel = CrystalFragmentV2VMImpl("51", null)
        // Paused again before the posted poll runs: it is skipped.
        viewModel.resumePolling()
        viewModel.pausePolling()
        idle()
        assertTrue(viewModel.pollDataTrackingList.isEmpty())

        viewModel.resumePolling()
        // Waits up to 250 rounds of 20 ms, about 5 seconds. Once the response is there,
        // return@repeat skips only the sleep, so the remaining rounds just drain the looper.
        repeat(250) {
            idle()
            if (viewModel.crystalResponseLD.value != null) return@repeat
            Thread.sleep(20)
        }
        // Exactly one poll is recorded, and its response holds a CREATED order.
        assertEquals(1, viewModel.pollDataTrackingList.size)
        assertEquals(OrderStatus.CREATED, viewModel.crystalResponseLD.value?.orderDetails?.status)
    }
}
