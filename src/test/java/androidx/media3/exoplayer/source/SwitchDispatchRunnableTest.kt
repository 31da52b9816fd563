package androidx.media3.exoplayer.source

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.utils.DeviceDimensions
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBarIndicator
import com.zomato.mqtt.ZMqttClient
import com.zomato.mqtt.ZMqttClientConfig
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchDispatchRunnableTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startReadsTheScreenIndicatorFollowsItsTabDisconnectDropsTheClientAndVideosPlay() {
        // Kind 5, posted as the app starts: the screen's size is read.
        idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(activity.resources.displayMetrics.widthPixels, DeviceDimensions.screenWidth)

        // Kind 18: once laid out one tab wide, the indicator sits under the tab it was moved to.
        val indicator = BottomNavigationBarIndicator(activity)
        indicator.moveTo(2, false)
        activity.setContentView(FrameLayout(activity).apply { addView(indicator, FrameLayout.LayoutParams(100, 10)) })
        idle()
        assertEquals(200f, indicator.translationX)

        // Kind 23: a connected client asks the service to drop it and is disconnected once it has.
        val client = ZMqttClient(ZMqttClientConfig("tcp://localhost:1883", "app"))
        client.getAndroidClient().a(ZMqttClient.getConnectOptions(client)).a = com.zomato.mqtt.ConnectRunnable(client)
        client.onConnected()
        client.disconnect()
        idle()
        assertFalse(client.isConnected())
        assertFalse(client.getAndroidClient().e.running)

        // Last branch: a video plays once its player is made; one without an address gets none.
        val video = BaseVideoVM().apply { setVideo(ZV2ResCardVideoData14.VideoData("https://localhost/v.mp4")) }
        val noVideo = BaseVideoVM().apply { setVideo(ZV2ResCardVideoData14.VideoData("")) }
        idle()
        assertTrue(video.playerHelper!!.player.isPlaying)
        assertNull(noVideo.playerHelper)
    }
}
