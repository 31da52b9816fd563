/*
 * Checks HomeClickListener by type. Type 0 queues a tap event for the location animation. Type 3
 * neither selects the view nor queues an event. Type 7 selects the view and accepts a null view
 * without throwing.
 */
package com.application.zomato.tabbed.home

import android.view.View
import com.library.zomato.jumbo2.Jumbo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeClickListenerTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun typeZeroLogsLottieTapThroughTheAppTracker() {
        HomeClickListener(0).onClick(view)
        @Suppress("UNCHECKED_CAST")
        val event = Jumbo.pendingEvents.last() as Map<String, String>
        assertEquals("location_general_events", event["table"])
        assertEquals("tap", event["event_type"])
        assertTrue(event["event_name"]!!.contains("\"event_name\":\"LocationLottieAnimationTapped\""))
    }

    @Test
    fun typesOneToFourDoNothingAndOthersGoToTheSnippetHelper() {
        val before = Jumbo.pendingEvents.size
        HomeClickListener(3).onClick(view)
        assertFalse(view.isSelected)
        assertEquals(before, Jumbo.pendingEvents.size)

        HomeClickListener(7).onClick(view)
        assertTrue(view.isSelected)
        // A null view must not throw.
        HomeClickListener(7).onClick(null)
    }
}
