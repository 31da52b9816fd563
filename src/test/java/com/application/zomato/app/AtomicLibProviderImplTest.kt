/*
 * Checks that the tracking provider queues a tap under the tap event name taken from the tracking
 * data, and an impression under the fixed name impression. It reads the event_name of the last
 * pending event after each call.
 */
package com.application.zomato.app

import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import org.junit.Assert.assertEquals
import org.junit.Test

class AtomicLibProviderImplTest {
    /**
     * The last pending event must be a Map, or the cast throws.
     */
    private fun lastEventName() = (Jumbo.pendingEvents.last() as Map<*, *>)["event_name"]

    @Test
    fun aTapGoesUnderItsTapNameAndAnImpressionUnderItsOwn() {
        val tracking = AtomicLibProviderImpl().getTrackingProvider()
        val data = BaseTrackingData.fromTrackingDataList(listOf(TrackingData("menu_events", TrackingData.EventNames("menu_header_tapped"))))
        tracking.trackClick(data)
        assertEquals("menu_header_tapped", lastEventName())
        tracking.trackImpression(data)
        assertEquals("impression", lastEventName())
    }
}
