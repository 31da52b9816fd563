/*
 * Checks that on a running HomeActivity the first inventory reply posts InstantCartInventoryEvent
 * once and turns inventory checking off. A later reply then posts nothing. answer() fetches
 * inventory for one item of restaurant 7, blocking until done, then idles the looper so the reply
 * is delivered. Each test gets its own local backend set as the base URL.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest
import com.zomato.android.zcommons.utils.InstantCartInventoryEvent
import com.zomato.commons.events.EventBus
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstantCartResetObserverTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        backend.stop()
    }

    @Test
    fun theFirstInventoryAnswerOnHomePostsTheEventOnceAndStopsTheCheck() {
        val posted = ArrayList<Any?>()
        // Subscribed before the activity starts so the first post is captured; unsubscribed at the
        // end so it does not collect events in later tests.
        val observer = Observer<Any?> { posted.add(it) }
        EventBus.subscribe(InstantCartInventoryEvent, observer)
        InstantCartManagerImpl.inventoryCheckEnabled = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()

        answer("12")
        assertEquals(1, posted.size)
        assertFalse(InstantCartManagerImpl.inventoryCheckEnabled)

        // With checking switched off by the first reply, a second reply adds no event.
        answer("34")
        assertEquals(1, posted.size)
        home.destroy()
        EventBus.unsubscribe(InstantCartInventoryEvent, observer)
    }

    private fun answer(itemId: String) {
        // runBlocking finishes the fetch on the test thread before the looper is idled.
        runBlocking {
            InstantCartManagerImpl.inventoryChecker.fetchInventoryDetailsForItemId(this, itemId, MenuInventoryRequest("7", listOf(itemId)))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
