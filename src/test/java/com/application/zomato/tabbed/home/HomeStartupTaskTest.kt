/*
 * Checks how the instant cart in InstantCartManagerImpl is written to the saved-cart store. A cart
 * is written from a single item event through InstantCartItemObserver, or from a full
 * HomeStartupTask(1) run over all cart items. The file also checks the trace HomeActivity records
 * once its first tab is drawn. savedDishes reads a saved cart's dish ids back from its order.
 * reset() idles the looper so posted cart updates land, then clears the static cart state and the
 * multi-cart flag.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.commons.events.BusEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeStartupTaskTest {
    @After
    fun reset() {
        // Delivers the cart the changes posted, which the shared cart LiveData would otherwise hold back.
        shadowOf(Looper.getMainLooper()).idle()
        InstantCartManagerImpl.cartItems.clear()
        InstantCartManagerImpl.resId = null
        AeroBarManager.instance.multiCartAeroBarEnabled = false
    }

    /**
     * Restaurant 7 by default, matching the cart id the tests expect.
     */
    private fun item(id: String, quantity: Int, resId: Int = 7) =
        OrderItem().apply { item_id = id; this.quantity = quantity; this.resId = resId }

    /**
     * Null-safe throughout, so a missing cart gives null and assertEquals reports it instead of
     * throwing.
     */
    private fun savedDishes(cart: SavedCartEntity?) = cart?.getOrder()?.dishes?.map { it.item_id }

    @Test
    fun aChangedInstantCartIsSavedAsAnActiveDeliveryCart() {
        // One event with quantity 2 saves an active delivery cart for restaurant 7 holding dish
        // "1".
        InstantCartItemObserver(0).onChanged(BusEvent(InstantCartManagerImpl.ITEM_EVENT, item("1", 2)))

        val saved = ZUtilKT.getSavedCart(SavedCartIdentifier.INSTANT_CART)!!
        assertEquals(7, saved.resId)
        assertEquals(OrderType.DELIVERY, saved.orderType)
        assertTrue(saved.isActive)
        assertEquals(listOf("1"), savedDishes(saved))
    }

    @Test
    fun dishesWithoutQuantityAreSavedOnlyAsFreebiesAndAnEmptyCartKeepsTheStoredOne() {
        PreferencesManager.setSavedCarts(SavedCartIdentifier.INSTANT_CART, listOf(SavedCartEntity(3, cartIdentifier = SavedCartIdentifier.INSTANT_CART)))
        // With no cart items the run leaves the stored cart for restaurant 3 untouched.
        HomeStartupTask(1).run()
        assertEquals(listOf(3), PreferencesManager.getSavedCarts(SavedCartIdentifier.INSTANT_CART).map { it.resId })

        // Item 1 has no quantity and no offer, item 2 has no quantity but a FreebieOffer, and item
        // 3 has quantity 1, so only 2 and 3 are saved.
        InstantCartManagerImpl.cartItems["1"] = arrayListOf(item("1", 0))
        InstantCartManagerImpl.cartItems["2"] = arrayListOf(item("2", 0).apply { offerData = FreebieOffer() })
        InstantCartManagerImpl.cartItems["3"] = arrayListOf(item("3", 1))
        HomeStartupTask(1).run()
        // Compared as sets, so the order of saved dishes does not matter here.
        assertEquals(setOf("2", "3"), savedDishes(ZUtilKT.getSavedCart(SavedCartIdentifier.INSTANT_CART))?.toSet())
    }

    @Test
    fun withMultiCartTheCartReplacesOnlyItsRestaurantsSavedCart() {
        AeroBarManager.instance.multiCartAeroBarEnabled = true
        PreferencesManager.setSavedCarts(SavedCartIdentifier.INSTANT_CART, listOf(
            SavedCartEntity(7, cartIdentifier = SavedCartIdentifier.INSTANT_CART),
            SavedCartEntity(8, cartIdentifier = SavedCartIdentifier.INSTANT_CART)))
        // The known restaurant is 8 and its only item is dish 5.
        InstantCartManagerImpl.resId = 8
        InstantCartManagerImpl.cartItems["5"] = arrayListOf(item("5", 1, 8))
        HomeStartupTask(1).run()

        val saved = PreferencesManager.getSavedCarts(SavedCartIdentifier.INSTANT_CART)
        // Both carts remain in their stored order, and only the second, restaurant 8's, now holds
        // dish 5.
        assertEquals(listOf(7, 8), saved.map { it.resId })
        assertEquals(listOf("5"), savedDishes(saved[1]))
    }

    @Test
    fun homeRecordsHowLongItsFirstTabTookToDraw() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // Keeps only map events whose trace is the tab-rendered trace; the last of them must be
        // for the HOME page and carry a duration_ms entry.
        val traces = Jumbo.pendingEvents.filterIsInstance<Map<*, *>>().filter { it["trace"] == HomeActivity.TAB_RENDERED_TRACE }
        assertEquals("HOME", traces.last()["page"])
        assertTrue(traces.last().containsKey("duration_ms"))
        home.destroy()
    }
}
