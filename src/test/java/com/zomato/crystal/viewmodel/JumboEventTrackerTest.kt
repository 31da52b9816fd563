/*
 * Checks that the tracker held by MqttTrackerHolder turns each trackEvent call into one EventTable
 * in Jumbo's pending queue, in call order. The queue size is read first so that events queued by
 * earlier tests are left out of the comparison.
 */
package com.zomato.crystal.viewmodel

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.mqtt.init.MqttTrackerHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JumboEventTrackerTest {
    @Test
    fun theAppsMqttTrackerQueuesEachEventNameAsOneJumboEvent() {
        val before = Jumbo.pendingEvents.size
        MqttTrackerHolder.tracker!!.trackEvent("CONNECT_REQUEST")
        MqttTrackerHolder.tracker!!.trackEvent("DISCONNECT_REQUEST")
        val sent = Jumbo.pendingEvents.drop(before)
        assertEquals(listOf(EventTable("CONNECT_REQUEST"), EventTable("DISCONNECT_REQUEST")), sent)
    }
}
