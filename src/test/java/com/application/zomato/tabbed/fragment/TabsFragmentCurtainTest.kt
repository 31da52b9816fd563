/*
 * Tests the curtain banner of the home tabs fragment. show binds curtain data through the search
 * header and checks that the request stays pending until the main looper runs once more. The tests
 * then check the container, anchor and animation height, the impression event, and when the
 * curtain hides. The last test calls TabsFragmentShowCurtain2 directly with different failures and
 * checks which of them queue an event.
 */
package com.application.zomato.tabbed.fragment

import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.tabbed.data.CurtainAnchorData
import com.zomato.android.zcommons.tabbed.data.CurtainConfig
import com.zomato.android.zcommons.tabbed.data.CurtainData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.ui.atomiclib.data.ColorData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class TabsFragmentCurtainTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val tabs = home.supportFragmentManager.findFragmentById(R.id.home_container) as TabsFragment

    /**
     * The two checks sit on either side of one idle: binding only queues the curtain request, and
     * running the queue clears the flag.
     */
    private fun show(curtain: CurtainData) {
        shadowOf(Looper.getMainLooper()).idle()
        tabs.bindSearchHeader(SearchHeaderData(curtainData = curtain)) {}
        assertTrue(tabs.isCurtainRequestPending)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tabs.isCurtainRequestPending)
    }

    @Test
    fun curtainRisesWithItsAnchorAndHidesAfterItsDismissTime() {
        // A red anchor, a 3000 ms auto-dismiss time and a height divisor of 4.
        val curtain = CurtainData(
            anchorData = CurtainAnchorData(ColorData("#FF0000")),
            config = CurtainConfig(autoDismissTime = 3000L, heightDivisor = 4f)
        )
        show(curtain)
        val container = tabs.curtainContainer!!
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.VISIBLE, container.findViewById<View>(R.id.banner_anchor_view).visibility)
        // The height is the screen height divided by heightDivisor and rounded. For example, a
        // 2000-pixel screen gives 500.
        assertEquals((home.resources.displayMetrics.heightPixels / 4f).roundToInt(), tabs.curtainAnimationView!!.layoutParams.height)
        assertTrue(curtain.isTracked)
        // Showing the curtain marks the data as tracked and appends a curtain_impression event to
        // the pending events.
        assertEquals("curtain_impression", (Jumbo.pendingEvents.last() as Map<*, *>)["event_name"])

        // Once the 3 s dismiss time has passed, the container is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun curtainWithoutAnchorOrDismissTimeWaitsForItsAnimation() {
        // Default data has no anchor, so the anchor view is gone. It also has no dismiss time, so
        // the curtain is still visible 3 s later.
        show(CurtainData())
        val container = tabs.curtainContainer!!
        assertEquals(View.GONE, container.findViewById<View>(R.id.banner_anchor_view).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun onlyTimedOutRequestsAreTracked() {
        val before = Jumbo.pendingEvents.size
        // Neither a cancellation nor an IllegalStateException adds an event.
        TabsFragmentShowCurtain2(tabs).invoke(CancellationException("left"), false)
        TabsFragmentShowCurtain2(tabs).invoke(IllegalStateException("broken"), false)
        assertEquals(before, Jumbo.pendingEvents.size)

        // A TimeoutException adds an HP_BANNER_V2_TIMEOUT event whose var1 is the exception
        // message.
        TabsFragmentShowCurtain2(tabs).invoke(TimeoutException("banner slow"), false)
        val event = Jumbo.pendingEvents.last() as Map<*, *>
        assertEquals("HP_BANNER_V2_TIMEOUT", event["event_name"])
        assertEquals("banner slow", event["var1"])
    }
}
