/*
 * Checks how refresh actions reach the cart and the menu. A "refresh_cart" action handled by the
 * cart view model merges its postback JSON into the repo's stored params, replaces the post params
 * and marks a fetch as pending. The listener's menu refresh is published on the event bus with the
 * refresh data as its payload. After each listener call the main looper is drained, so any work
 * posted to the main thread has run before the assertions read state.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.os.Looper
import androidx.lifecycle.Observer
import com.library.zomato.ordering.utils.OrderingEvents
import com.zomato.android.zcommons.refreshAction.data.CartRefreshPageData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefreshActionListenerTest {

    @Test
    fun cartRefreshMergesPostbackParamsAndRefetchesEvenWithoutData() {
        val viewModel = CartFragmentViewModel()
        viewModel.cartRepo.postbackParams = """{"a":"1","b":"2"}"""
        // Keys from the incoming JSON win and other stored keys survive: {"a":"1","b":"2"} merged
        // with {"b":"3"} gives {"a":"1","b":"3"}. The tip map replaces postParams outright rather
        // than being merged.
        viewModel.handleAction(
            ActionItemData("refresh_cart", actionData = CartRefreshPageData("""{"b":"3"}""", mapOf("tip" to "10"))),
            null
        )
        assertEquals("""{"a":"1","b":"3"}""", viewModel.cartRepo.postbackParams)
        assertEquals(mapOf("tip" to "10"), viewModel.cartRepo.postParams)
        assertTrue(viewModel.fetchPending)

        // No refresh data: the params stay, and the cart is fetched all the same.
        val plain = CartFragmentViewModel()
        RefreshActionListener(plain, "cart").onCartPageRefresh(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(plain.fetchPending)
        // assertSame, not assertEquals: after the refetch the live data must carry the repo's own
        // cart object, not an equal copy.
        assertSame(plain.cartRepo.cartData, plain.cartRepo.currentCartLiveData.value)
        // A null refresh leaves postbackParams unset rather than writing an empty value.
        assertEquals(null, plain.cartRepo.postbackParams)
    }

    @Test
    fun menuRefreshIsPostedOnTheEventBus() {
        val received = mutableListOf<Any?>()
        // The observer unwraps each BusEvent to its payload, so the received list can be compared
        // directly with the data object that was sent.
        EventBus.subscribe(OrderingEvents.MENU_REFRESH, Observer { received.add((it as BusEvent).payload) })
        val data = MenuRefreshPageData()
        RefreshActionListener(CartFragmentViewModel(), "cart").onMenuPageRefresh(data)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(data), received)
    }
}
