/*
 * Drives the instant cart by posting ITEM_EVENT payloads on EventBus against a local backend. It
 * checks stored items, their total cost, the restaurant id, the item cache and the inventory
 * LiveData. startBackend points RetrofitHelper at a fresh server, empties the cart and turns
 * inventory checks on before each test. stopBackend clears the base URL and stops the server.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.menuInventory.InventoryItemDTO
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstantCartItemObserverTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        InstantCartManagerImpl.cartItems.clear()
        InstantCartManagerImpl.inventoryCheckEnabled = true
    }

    @After
    fun stopBackend() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        backend.stop()
    }

    /**
     * Unit cost 40 at restaurant 7, so totals are easy to check.
     */
    private fun item(id: String, quantity: Int) = OrderItem().apply {
        item_id = id
        unit_cost = 40.0
        this.quantity = quantity
        resId = 7
        resName = "Seven"
    }

    /**
     * Idles after posting so the observer has run before any assertion.
     */
    private fun post(payload: Any?) {
        EventBus.post(BusEvent(InstantCartManagerImpl.ITEM_EVENT, payload))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun itemEventsFillTheCartCheckStockAndDropEmptiedItems() {
        post(item("12", 3))
        val stored = InstantCartManagerImpl.cartItems["12"]!!.single()
        // Total cost is unit cost times quantity: 40.0 × 3 = 120.0.
        assertEquals(120.0, stored.total_cost, 0.0)
        assertEquals(7, InstantCartManagerImpl.resId)
        assertEquals("12", InstantCartItemCache.items.keys.single())
        // The inventory reply comes from the backend off the main thread, so this polls for up to
        // 5 seconds until item 12 with quantity 3 appears.
        val deadline = System.currentTimeMillis() + 5_000
        while (InstantCartManagerImpl.inventoryChecker.inventoryLiveData.value != listOf(InventoryItemDTO("12", 3)) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(InventoryItemDTO("12", 3)), InstantCartManagerImpl.inventoryChecker.inventoryLiveData.value)

        // Quantity 0 removes the item's key, and the published cart is empty.
        post(item("12", 0))
        assertFalse(InstantCartManagerImpl.cartItems.containsKey("12"))
        assertTrue(InstantCartManagerImpl.cartLiveData.value!!.isEmpty())

        post(item("5", 1))
        // A payload that is not an OrderItem changes nothing, so the cart holds only item 5 and
        // the item cache holds no entry.
        post("not an item")
        assertEquals(setOf("5"), InstantCartManagerImpl.cartItems.keys)
        assertTrue(InstantCartItemCache.items.isEmpty())
    }
}
