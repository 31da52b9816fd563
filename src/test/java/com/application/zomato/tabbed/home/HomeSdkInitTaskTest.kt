/*
 * Checks HomeSdkInitTask and InstantCartItemObserver against the instant carts saved through
 * PreferencesManager, and against static state in SDK classes. saved() reads the stored carts back
 * as restaurant ids in stored order. InstantCartManagerImpl and AeroBarManager keep static state
 * across tests, so reset() idles the looper and then clears the cart items, the restaurant id and
 * the multi-cart flag.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.NativeProtocol
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.commons.events.BusEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeSdkInitTaskTest {
    @After
    fun reset() {
        // Delivers the cart the task posted, which the shared cart LiveData would otherwise hold back.
        shadowOf(Looper.getMainLooper()).idle()
        InstantCartManagerImpl.cartItems.clear()
        InstantCartManagerImpl.resId = null
        AeroBarManager.instance.multiCartAeroBarEnabled = false
    }

    /**
     * Keeps stored order, so assertions on this list also check order.
     */
    private fun saved() = PreferencesManager.getSavedCarts(SavedCartIdentifier.INSTANT_CART).map { it.resId }

    @Test
    fun emptyingTheInstantCartDeletesItsSavedCart() {
        PreferencesManager.setSavedCarts(SavedCartIdentifier.INSTANT_CART,
            listOf(SavedCartEntity(7, cartIdentifier = SavedCartIdentifier.INSTANT_CART)))
        val item = OrderItem().apply { item_id = "1"; quantity = 1; resId = 7 }
        // A quantity of 1 keeps the saved cart for restaurant 7; setting the same item to 0 and
        // sending it again deletes that cart.
        InstantCartItemObserver(0).onChanged(BusEvent(InstantCartManagerImpl.ITEM_EVENT, item))
        assertEquals(listOf(7), saved())

        item.quantity = 0
        InstantCartItemObserver(0).onChanged(BusEvent(InstantCartManagerImpl.ITEM_EVENT, item))
        assertEquals(emptyList<Int>(), saved())
    }

    @Test
    fun withMultiCartOnlyTheCartOfTheKnownRestaurantIsDeleted() {
        PreferencesManager.setSavedCarts(SavedCartIdentifier.INSTANT_CART, listOf(
            SavedCartEntity(7, cartIdentifier = SavedCartIdentifier.INSTANT_CART),
            SavedCartEntity(8, cartIdentifier = SavedCartIdentifier.INSTANT_CART)))
        // With multi-cart on and no restaurant id known, the task deletes neither cart.
        AeroBarManager.instance.multiCartAeroBarEnabled = true
        HomeSdkInitTask(0).run()
        assertEquals(listOf(7, 8), saved())

        // Once restaurant 8 is known, only its cart is removed and 7 stays.
        InstantCartManagerImpl.resId = 8
        HomeSdkInitTask(0).run()
        assertEquals(listOf(7), saved())
    }

    @Test
    fun settingsAreAskedOncePerAppOfTheQueuedEventsAndTheAppsUpdateEndsEvenWithNone() {
        // Two queued pairs share the app id "app" with different tokens, so settings are asked for
        // once.
        val store = com.facebook.appevents.f_2.c
        store.pairs.add(AccessTokenAppIdPair("t1", "app"))
        store.pairs.add(AccessTokenAppIdPair("t2", "app"))
        // Cleared so only requests from this run are counted.
        FetchedAppSettingsManager.requested.clear()
        HomeSdkInitTask(2).run()
        assertEquals(listOf("app"), FetchedAppSettingsManager.requested)
        store.pairs.clear()

        // The queue is empty here, yet the run still leaves this value false and gives the added
        // app info a positive refreshedAt.
        NativeProtocol.c.set(true)
        val facebookApp = NativeProtocol.NativeAppInfo()
        NativeProtocol.b.add(facebookApp)
        HomeSdkInitTask(4).run()
        assertFalse(NativeProtocol.c.get())
        assertTrue(facebookApp.refreshedAt > 0)
        NativeProtocol.b.clear()
    }
}
