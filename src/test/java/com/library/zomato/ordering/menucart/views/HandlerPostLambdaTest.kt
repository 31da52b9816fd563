/*
 * Checks the delayed redraw that a cart refresh queues. Posting null to the refresh live data
 * makes the fragment create a handler and, about a second later, notify its adapter once. Redraws
 * are counted by an adapter data observer's onChanged. A second refresh reuses the same handler. A
 * HandlerPostLambda invoked on a cart whose activity is then destroyed notifies nothing.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HandlerPostLambdaTest {
    @Test
    fun aRefreshedCartIsRedrawnASecondLaterOncePerRefresh() {
        val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
        val fragment = activity.getCartFragment()!!
        val looper = shadowOf(Looper.getMainLooper())
        // Drains setup work first, so no redraw from startup is counted.
        looper.idle()
        var redraws = 0
        fragment.getCartAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                redraws++
            }
        })

        fragment.getViewModel().cartRefreshedLiveData.value = null
        val handler = fragment.getHandler()
        assertNotNull(handler)
        // Nothing has fired at 500 ms and the redraw has run by 1100 ms, so the delay lies between
        // the two.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(0, redraws)
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(1, redraws)

        // A second refresh reuses the handler and queues its own redraw.
        fragment.getViewModel().cartRefreshedLiveData.value = null
        assertSame(handler, fragment.getHandler())
        // A full second after the second refresh, its own redraw lands, making two.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(2, redraws)
    }

    @Test
    fun aRedrawDueAfterTheCartIsGoneDoesNothing() {
        val controller = Robolectric.buildActivity(MenuCartActivity::class.java).setup()
        val fragment = controller.get().getCartFragment()!!
        var redraws = 0
        fragment.getCartAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                redraws++
            }
        })
        // Queues the redraw directly, as a refresh would, then tears the activity down before the
        // redraw is due.
        HandlerPostLambda(fragment).invoke(null)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, redraws)
    }
}
