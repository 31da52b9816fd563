/*
 * Drives MenuCartSharedModelImpl through a cart's life against a local backend. The sequence is an
 * empty submit, a menu load, an inventory fetch, count changes capped by stock, a submit and a
 * clear, then a reload after the menu changes. Order matters: the menu must be set before counts
 * change, and the inventory fetch must come before a count above stock so the cap is known. The
 * base URL property is set in Before and cleared in After.
 */
package com.library.zomato.ordering.menucart.repo

import android.os.Looper
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuCartSharedModelImplTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    @Test
    fun countsAreCutToTheStockAndTheCartIsListedWithItsState() {
        val model = MenuCartSharedModelImpl()
        val app = RuntimeEnvironment.getApplication()
        model.submitCart()
        // Submitting an empty cart only posts the empty-cart message.
        assertEquals(app.getString(R.string.h1_cart_empty), model.getMessageLiveData().value)

        model.setMenu(ZMenu().apply { items.add(ZMenuItem("12", "Mains", "mains").apply { price = 100.0 }) })
        // Registers "size" as a child group of item 12 in category "mains".
        model.putChildGroups("mains", "12", listOf("size"))
        // A group registered directly under an item has depth 1.
        assertEquals(1, model.getItemDepth("size", "half").depth)
        // The backend reports a stock of 3 for item 12.
        runBlocking { model.fetchInventoryDetailsForItemId(this, "12", MenuInventoryRequest("7", listOf("12"))) }
        shadowOf(Looper.getMainLooper()).idle()

        model.onItemCountChanged(2, "mains", "12")
        assertEquals(Triple(true, 2, false), model.getCartStateLiveData().value)
        // The button shows the count and the total, 2 × 100.0 = "200.00" with two decimals.
        assertEquals(app.getString(R.string.h1_cart_button, 2, "200.00"), model.getButtonData().value?.text)
        model.onItemCountChanged(5, "mains", "12")
        // 5 is asked for but the stock is 3, so the count is cut to 3 and the stock-limit message
        // names 3.
        assertEquals(3, model.getItemQuantity("12"))
        assertEquals(app.getString(R.string.h1_cart_stock_limit, 3), model.getMessageLiveData().value)

        model.submitCart()
        assertEquals(1, model.getCartItems()?.size)
        // Cart entries are keyed by category and item id joined with "-".
        assertEquals(3, model.getItemCountForId("mains-12"))
        model.clearCart()
        // Clearing resets the state triple to no items and a count of 0.
        assertEquals(Triple(false, 0, false), model.getCartStateLiveData().value)
    }

    @Test
    fun aNewMenuDropsFromTheCartTheDishItNoLongerHas() {
        val model = MenuCartSharedModelImpl()
        model.setMenu(ZMenu().apply { items.add(ZMenuItem("12", "Mains", "mains")); items.add(ZMenuItem("13", "Mains", "mains")) })
        model.onItemCountChanged(1, "mains", "13")
        model.setMenu(ZMenu().apply { items.add(ZMenuItem("12", "Mains", "mains")) })
        // reloadCart checks the cart against the current menu; item 13 is gone from it, so its
        // quantity drops to 0.
        model.reloadCart()
        assertEquals(0, model.getItemQuantity("13"))
    }
}
