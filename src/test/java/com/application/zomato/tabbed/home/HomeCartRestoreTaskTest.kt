/*
 * Tests HomeCartRestoreTask, whose integer argument picks its job, together with the home screen
 * that restores a saved instant cart. Before each test a local BackendServer starts, its URL
 * becomes the Retrofit base URL, and the shared InstantCartManagerImpl cart is emptied. After each
 * test the main looper is drained, the backend is stopped, and each shared setting the tests
 * change is reset. Task 0 restores the saved instant cart, task 1 flushes logged app events on its
 * timer, and task 2 handles stored model data.
 */
package com.application.zomato.tabbed.home

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.i_2
import com.facebook.appevents.ml.ModelManager
import com.google.gson.Gson
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeCartRestoreTaskTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        // The cart lives in a singleton, so it is cleared before and after each test to keep the
        // tests independent.
        InstantCartManagerImpl.cartItems.clear()
        InstantCartManagerImpl.resId = null
    }

    @After
    fun stopBackend() {
        // Lets the cart's posted value arrive, so the shared live data takes later posts.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        backend.stop()
        InstantCartManagerImpl.cartItems.clear()
        InstantCartManagerImpl.resId = null
        // Resets the two shared flags that individual tests switch on.
        AeroBarManager.instance.multiCartAeroBarEnabled = false
        i_2.a_2.flushBehavior = AppEventsLogger.FlushBehavior.AUTO
    }

    /**
     * The restaurant name is "R" plus resId, so "R7" in the assertions ties back to resId 7.
     */
    private fun dish(id: String, resId: Int?) = OrderItem().apply { item_id = id; this.resId = resId; resName = "R$resId" }

    /**
     * Saves one instant cart for the given restaurant, with the dishes serialised by Gson as Order
     * JSON.
     */
    private fun saveInstantCart(resId: Int, vararg dishes: OrderItem) {
        val order = Order().apply { this.dishes = dishes.toList() }
        PreferencesManager.setSavedCarts(SavedCartIdentifier.INSTANT_CART,
            listOf(SavedCartEntity(resId, cartIdentifier = SavedCartIdentifier.INSTANT_CART, orderJson = Gson().toJson(order))))
    }

    @Test
    fun homePutsTheSavedInstantCartBackWithTheRestaurantOfItsFirstDishThatNamesOne() {
        // The first dish names no restaurant, so resId 7 and name "R7" must come from the second
        // dish. Both dishes are restored by id.
        saveInstantCart(7, dish("1", null), dish("2", 7))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf("1", "2"), InstantCartManagerImpl.cartItems.keys)
        assertEquals(7, InstantCartManagerImpl.resId)
        assertEquals("R7", InstantCartManagerImpl.resName)
        // Read after the idle above, so the value posted to the live data has arrived.
        assertEquals(setOf("1", "2"), InstantCartManagerImpl.cartLiveData.value?.keys)
        home.destroy()
    }

    @Test
    fun withMultiCartOnNothingIsRestoredUntilTheRestaurantIsKnown() {
        saveInstantCart(7, dish("1", 7))
        // With multi-cart on and resId still null, task 0 restores nothing. Once resId is 7, the
        // same saved cart is restored.
        AeroBarManager.instance.multiCartAeroBarEnabled = true
        HomeCartRestoreTask(0).run()
        assertTrue(InstantCartManagerImpl.cartItems.isEmpty())

        InstantCartManagerImpl.resId = 7
        HomeCartRestoreTask(0).run()
        assertEquals(setOf("1"), InstantCartManagerImpl.cartItems.keys)
    }

    @Test
    fun theTimerFlushesTheEventsUnlessOnlyExplicitFlushesAreAllowed() {
        // Clears the recorded flushes so only this test's flushes are counted.
        com.facebook.appevents.f_2.flushes.clear()
        HomeCartRestoreTask(1).run()
        assertEquals(listOf(FlushReason.TIMER), com.facebook.appevents.f_2.flushes)
        assertNull(com.facebook.appevents.f_2.e)

        // Under EXPLICIT_ONLY the second run adds no flush, so the count stays at 1.
        i_2.a_2.flushBehavior = AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
        HomeCartRestoreTask(1).run()
        assertEquals(1, com.facebook.appevents.f_2.flushes.size)
    }

    @Test
    fun storedModelsAreNotReusedWhileModelRequestsAreOffAndAFailedFetchKeepsThem() {
        val store = RuntimeEnvironment.getApplication().getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE)
        // Stores one model entry and a request timestamp of 5. Task 2 must enable no model and
        // leave the timestamp at 5.
        store.edit().putString("models", "{\"SUGGEST_EVENT\":{\"version\":1}}").putLong("model_request_timestamp", 5L).commit()
        HomeCartRestoreTask(2).run()
        assertTrue(ModelManager.enabled.isEmpty())
        assertEquals(5L, store.getLong("model_request_timestamp", 0))
    }
}
