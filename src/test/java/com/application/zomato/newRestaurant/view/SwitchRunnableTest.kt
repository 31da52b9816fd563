/*
 * Runs SwitchRunnable with different constructor arguments and checks the effect of run() for
 * each. The cases cover the legends page's bottom menu height, and several library objects whose
 * logged lines, stored values and received calls the tests read back. Each measurement test builds
 * a fresh holder from the application context, so logged lines and stored values start empty. The
 * leading number passed to SwitchRunnable is what selects the work done, so changing a number here
 * tests a different case.
 */
package com.application.zomato.newRestaurant.view

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.events.EventGroup
import com.clevertap.android.sdk.events.c_2
import com.google.android.gms.measurement.internal.D
import com.google.android.gms.measurement.internal.N1
import com.google.android.gms.measurement.internal.T0
import com.google.android.gms.measurement.internal.m
import com.google.android.gms.measurement.internal.v0
import com.google.android.gms.measurement.internal.y1
import io.grpc.Status
import io.grpc.internal.P
import io.grpc.internal.f_2
import io.grpc.internal.m0
import io.grpc.okhttp.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SwitchRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun bottomMenuHeightIsTheContainerLessItsPaddingPlusTheExtra() {
        // The activity is built without setup(), so onCreate has not run and headerBottomContainer
        // is still unset on the first run.
        val page = Robolectric.buildActivity(LegendsResMenuCartActivity::class.java).get()
        val height = Ref.IntRef()
        SwitchRunnable(height, page).run()
        // No container yet: only the extra height.
        assertEquals(page.bottomMenuExtraHeight, height.element)

        // A container laid out 200 px tall with 20 px bottom padding gives 200 - 20 = 180, and the
        // expected height adds bottomMenuExtraHeight on top.
        page.headerBottomContainer = LinearLayout(page).apply {
            setPadding(0, 0, 0, 20)
            layout(0, 0, 100, 200)
        }
        SwitchRunnable(height, page).run()
        assertEquals(180 + page.bottomMenuExtraHeight, height.element)
    }

    /**
     * Builds the bundle the clear cases read: name "plan", app id "app", the given expired event
     * name and a time_to_live of 60.
     */
    private fun conditionalPropertyBundle(expiredEvent: String) = Bundle().apply {
        putString("name", "plan")
        putString("app_id", "app")
        putString("expired_event_name", expiredEvent)
        putLong("time_to_live", 60L)
    }

    @Test
    fun connectingHandsOverQueuedPropertiesAndClearsSendThem() {
        val holder = v0(context)
        val client = holder.o()
        val measurement = T0(holder)
        // Before any service is connected, this run leaves exactly one entry in the client's
        // queue.
        SwitchRunnable(2, measurement, conditionalPropertyBundle("plan_expired")).run()
        assertEquals(1, client.queue.size)

        val service = D()
        // Connecting with a service must keep that service, empty the queue and deliver the queued
        // property. The name, expired event and 60 time-to-live all come from the bundle, and
        // exactly one "Connected to service" line is logged.
        SwitchRunnable(6, N1(client), service).run()
        assertSame(service, client.e)
        assertTrue(client.queue.isEmpty())
        val property = service.properties.single()
        assertEquals("plan", property.property.name)
        assertEquals("plan_expired", property.expiredEvent.name)
        assertEquals(60L, property.timeToLive)
        assertEquals(listOf("Connected to service"), holder.i.o.lines)

        // Already connected: a second service is not taken.
        SwitchRunnable(6, N1(client), D()).run()
        assertSame(service, client.e)

        // An invalid expired event abandons the clear; with measurement off only a line is logged.
        SwitchRunnable(2, measurement, conditionalPropertyBundle("_expired")).run()
        holder.enabled = false
        SwitchRunnable(2, measurement, conditionalPropertyBundle("plan_expired")).run()
        assertEquals(1, service.properties.size)
        assertEquals("Conditional property not cleared since app measurement is disabled", holder.i.o.lines.last())
    }

    @Test
    fun screenGoesToTheServiceOnlyWhileConnected() {
        val holder = v0(context)
        val client = holder.o()
        // With no service set, the run logs exactly one failure line and sends nothing.
        SwitchRunnable(5, client, y1("menu", "MenuActivity", 7L)).run()
        assertEquals(listOf("Failed to send current screen to service"), holder.i.g.lines)

        val service = D()
        client.e = service
        SwitchRunnable(5, client, y1("menu", "MenuActivity", 7L)).run()
        assertEquals("menu", service.screenName)
        assertEquals(context.packageName, service.packageName)
        // A null screen clears the name and sets the id to 0 on the service.
        SwitchRunnable(5, client, null).run()
        assertNull(service.screenName)
        assertEquals(0L, service.screenId)

        service.connected = false
        SwitchRunnable(5, client, y1("cart", "CartActivity", 8L)).run()
        // A disconnected service gives a second, differently worded failure line, so the check
        // only matches its prefix.
        assertTrue(holder.i.g.lines.last().startsWith("Failed to send current screen to the service"))
    }

    @Test
    fun consentFromALowerPrecedenceSourceIsIgnored() {
        val holder = v0(context)
        val service = D()
        holder.o().e = service
        // Source 10 with "granted" is stored under "dma_consent_settings" as "10:granted" and also
        // passed to the service.
        SwitchRunnable(4, T0(holder), m(10, "granted")).run()
        assertEquals("10:granted", holder.h.N().getString("dma_consent_settings", null))
        assertEquals("10:granted", service.consent)

        // A proposal from source 30 after source 10 leaves the stored value unchanged and logs
        // exactly one line naming source 30.
        SwitchRunnable(4, T0(holder), m(30, "denied")).run()
        assertEquals("10:granted", holder.h.N().getString("dma_consent_settings", null))
        assertEquals("Lower precedence consent source ignored, proposed source: 30", holder.i.m.lines.single())
    }

    @Test
    fun settingIsReadForTheAppAndTheWaiterWoken() {
        val holder = v0(context)
        // The stored value is keyed by the package name followed by "/O". The run must hand it to
        // the reference, here true.
        holder.g.values[context.packageName + "/O"] = true
        val reference = AtomicReference<Any?>()
        SwitchRunnable(3, T0(holder), reference).run()
        assertEquals(true, reference.get())
    }

    @Test
    fun sdkQueuesFlushAndStreamsFail() {
        val events = c_2(CleverTapInstanceConfig())
        // Exactly one flush is requested, for the PUSH_NOTIFICATION_VIEWED group.
        SwitchRunnable(1, events, context).run()
        assertEquals(listOf(EventGroup.PUSH_NOTIFICATION_VIEWED), events.flushRequests)

        val transport = f_2(f_2.FailureListener(), f_2.FrameWriter())
        // The first run writes exactly one frame. After the writer is closed, a second run must
        // record an IllegalStateException as the failure instead of throwing.
        SwitchRunnable(7, transport, i_2(byteArrayOf(1))).run()
        assertEquals(1, transport.c.frames.size)
        transport.c.close()
        SwitchRunnable(7, transport, i_2(byteArrayOf(2))).run()
        assertTrue(transport.b.failure is IllegalStateException)

        // Transactions added while the stream closes the others are not visited.
        val stream = P()
        val late = m0()
        stream.s.add(object : m0() {
            override fun g(status: Status) {
                super.g(status)
                stream.s.add(late)
            }
        })
        val cancelled = Status(Status.Code.CANCELLED)
        SwitchRunnable(8, stream, cancelled).run()
        // The first transaction receives the same CANCELLED Status object, and the one added
        // during its callback stays untouched.
        assertSame(cancelled, stream.s.first().status)
        assertNull(late.status)
    }
}
