/*
 * Checks MenuInventoryDataSource against a local BackendServer. Of two fetches made back to back,
 * only the answer to the latest request reaches inventoryLiveData. A later fetch whose answer is
 * empty leaves the previous value in place. tearDown clears the base URL property before stopping
 * the server.
 */
package com.library.zomato.ordering.menucart.repo.menuInventory

import android.os.Looper
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuInventoryDataSourceTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.url)
    }

    @After
    fun tearDown() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun onlyTheLastOfRapidFetchesPostsAndAnEmptyAnswerKeepsTheValue() {
        // A real Retrofit service is created, so requests reach the local server through the base
        // URL property set in setUp.
        val source = MenuInventoryDataSource(RetrofitHelper.createService(ApiService::class.java))
        // Passing the runBlocking scope means anything the source launches in it has finished
        // before runBlocking returns.
        runBlocking {
            source.fetchInventoryDetailsForItemId(this, "item", MenuInventoryRequest("7", listOf("12")))
            source.fetchInventoryDetailsForItemId(this, "item", MenuInventoryRequest("7", listOf("34")))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Only item 34's entry is present, stock 7 from the backend; nothing from the first
        // request for item 12 remains.
        assertEquals(listOf(InventoryItemDTO("34", 7)), source.inventoryLiveData.value)

        // Asking for no item ids gets an empty answer from the backend.
        runBlocking { source.fetchInventoryDetailsForItemId(this, "item", MenuInventoryRequest("7", emptyList())) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(InventoryItemDTO("34", 7)), source.inventoryLiveData.value)
    }
}
