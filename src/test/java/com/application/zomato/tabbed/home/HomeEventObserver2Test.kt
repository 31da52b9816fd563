/*
 * Tests how inventory answers and customisation picks reach the event bus. Each test starts a
 * local backend, seeds the shared instant cart with item 12 and subscribes to
 * MenuItemMaxQuantityEvent; cleanup undoes all three. With a home open, fetching inventory for
 * items 12 and 99 must post a limit for 12 alone. HomeEventObserver2 type 1 then ignores a null
 * list and maps a missing limit to Int.MAX_VALUE, and type 2 forwards a picked customisation on
 * CUSTOMISE_ITEM_SELECTED.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel
import com.library.zomato.ordering.menucart.repo.menuInventory.InventoryItemDTO
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest
import com.library.zomato.ordering.menucart.rv.data.MenuItemMaxQuantityAllowedPayload
import com.library.zomato.ordering.utils.MenuItemMaxQuantityEvent
import com.library.zomato.ordering.utils.OrderingEventKeys
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeEventObserver2Test {
    private lateinit var backend: BackendServer
    private val limits = ArrayList<Any?>()
    /**
     * Keeps only each bus event's payload, so the assertions compare payloads.
     */
    private val limitObserver = Observer<Any?> { limits.add((it as BusEvent).payload) }

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        InstantCartManagerImpl.cartItems.clear()
        InstantCartManagerImpl.cartItems["12"] = arrayListOf(OrderItem().apply { item_id = "12" })
        EventBus.subscribe(MenuItemMaxQuantityEvent, limitObserver)
    }

    @After
    fun stopBackend() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        backend.stop()
        InstantCartManagerImpl.cartItems.clear()
        EventBus.unsubscribe(MenuItemMaxQuantityEvent, limitObserver)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun inventoryAnswersOnHomeLimitOnlyCartItemsAndPickedCustomisationsGoOnTheBus() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        runBlocking {
            // Item 99 is requested but not in the cart, so it must add no payload. Item 12's limit
            // of 3 comes from the backend's answer.
            InstantCartManagerImpl.inventoryChecker.fetchInventoryDetailsForItemId(this, "12", MenuInventoryRequest("7", listOf("12", "99")))
        }
        // Idled twice so that the answer and the bus post it leads to are both delivered before
        // checking.
        idle()
        idle()
        // Every home still open observes the answers: each posts the one cart item's limit.
        assertEquals(setOf(MenuItemMaxQuantityAllowedPayload("12", 3)), limits.toSet())
        home.destroy()

        limits.clear()
        // A null list posts nothing, and an entry with no limit becomes Int.MAX_VALUE.
        HomeEventObserver2(1).onChanged(null)
        HomeEventObserver2(1).onChanged(listOf(InventoryItemDTO("12", null)))
        idle()
        assertEquals(listOf(MenuItemMaxQuantityAllowedPayload("12", Int.MAX_VALUE)), limits)

        val picked = ArrayList<Any?>()
        val pickObserver = Observer<Any?> { picked.add((it as BusEvent).payload) }
        EventBus.subscribe(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, pickObserver)
        HomeEventObserver2(2).onChanged(CustomiseItemSelectResultModel("item-7"))
        idle()
        // Unsubscribes before asserting, so a failed assertion does not leave the observer on the
        // bus.
        EventBus.unsubscribe(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, pickObserver)
        assertEquals(listOf(CustomiseItemSelectResultModel("item-7")), picked)
    }
}
