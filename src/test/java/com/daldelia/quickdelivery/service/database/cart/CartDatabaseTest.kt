/*
 * Runs the cart, preferences and active-order DAOs against in-memory Room databases and checks
 * which rows remain after saves and updates. The cart test watches getCartItems as LiveData and
 * polls the main looper until Room's posted result shows the expected quantities. The second test
 * calls the DAO methods inside runBlocking and reads the results back directly.
 */
package com.daldelia.quickdelivery.service.database.cart

import android.os.Looper
import androidx.room.Room
import com.daldelia.quickdelivery.service.database.preferences.PreferencesItem
import com.zomato.android.zcommons.aerobar.database.AeroBarDatabase
import com.zomato.android.zcommons.aerobar.database.ActiveOrderTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The database lives in memory and allows queries on the main thread, so the tests can call
     * DAOs from the test thread. Each database is gone once it is closed.
     */
    private fun <T : androidx.room.RoomDatabase> open(type: Class<T>): T =
        Room.inMemoryDatabaseBuilder(context, type).allowMainThreadQueries().build()

    /**
     * Rows differ only in id and quantity, so two rows built with the same arguments compare
     * equal.
     */
    private fun item(id: Int, quantity: Int?) =
        CartItemEntity(id, 7, "item $id", quantity, 0, 20.5, null, "1 kg", 9, null, "t0", null)

    @Test
    fun cartRowsFollowSavesAndUpdates() {
        val db = open(CartDatabase::class.java)
        val dao = db.cartDao()
        val items = dao.getCartItems()
        // An active observer keeps the LiveData query running, so its value gets filled.
        items.observeForever { }
        runBlocking {
            dao.saveItems(arrayOf(item(1, 2), item(2, 1)))
            dao.updateCartQuantity(1, 5)
            // updateCartItem takes the product id as a string and sets product 2's quantity to 3.
            dao.updateCartItem("2", 3)
            // no quantity left: the item leaves the cart
            dao.saveItem(item(3, 1))
            dao.saveItem(item(3, 0))
            // a product the cart doesn't hold changes nothing
            dao.updateCartQuantity(99, 4)
        }
        // the live query runs on Room's query threads and posts to the main thread
        val quantities = { items.value?.sortedBy { it.productId }?.map { it.productId to it.quantity } }
        var tries = 0
        // Polls at most about 50 times, 100 ms apart, idling the main looper each round. If the
        // rows never settle, the assertions below report it.
        while (quantities() != listOf(1 to 5, 2 to 3) && tries++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val rows = items.value!!.sortedBy { it.productId }
        assertEquals(listOf(1 to 5, 2 to 3), quantities())
        // Row 1 equals item(1, 5): the update changed only its quantity.
        assertEquals(item(1, 5), rows[0])
        assertNull(rows[0].mrp)
        db.close()
    }

    @Test
    fun preferencesAndActiveOrdersAreSavedThroughTheirDefaults() {
        val db = open(CartDatabase::class.java)
        val aeroBar = open(AeroBarDatabase::class.java)
        runBlocking {
            db.preferencesDao().savePreference(PreferencesItem("diet", "veg"))
            // Saving the same key again replaces the value, so the lookup returns the second one.
            db.preferencesDao().savePreference(PreferencesItem("diet", "any"))
            assertEquals("any", db.preferencesDao().getPreference("diet")?.value)
            assertNull(db.preferencesDao().getPreference("theme"))

            aeroBar.activeOrderDao().insertOrder(ActiveOrderTable("A1", "{\"state\":1}"))
            // For A1, which already has a row, its data is kept. B2 is unknown and gets a new row
            // with null data.
            aeroBar.activeOrderDao().handleOrderId("A1")
            aeroBar.activeOrderDao().handleOrderId("B2")
            assertEquals(
                listOf(ActiveOrderTable("A1", "{\"state\":1}"), ActiveOrderTable("B2", null)),
                aeroBar.activeOrderDao().getActiveOrders().sortedBy { it.orderId }
            )
        }
        db.close()
        aeroBar.close()
    }
}
