package androidx.asynclayoutinflater.view

import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.ui.lib.data.video.NetworkVideoData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun homeSlidesAwayItsEmptyBottomBarAndPlaysThePipVideoItIsGiven() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // No saved cart: the bottom bar slides down (kind 8) and is hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.home_bottom_container).visibility)

        // A video for the player (kind 9) slides it in with the video.
        home.homeViewModel().pipVideoData.value = NetworkVideoData("https://videos.test/pip.mp4")
        idle()
        val pip = home.getPipBinding().pipContainer
        assertEquals(View.VISIBLE, pip.visibility)
        assertEquals("https://videos.test/pip.mp4", pip.contentDescription)

        // A video without a url hides the player.
        home.homeViewModel().pipVideoData.value = NetworkVideoData(null)
        idle()
        assertEquals(View.GONE, pip.visibility)
    }
}
