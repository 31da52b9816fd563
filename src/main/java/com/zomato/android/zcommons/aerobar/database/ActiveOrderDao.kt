/*
 * Room queries over `active_orders`: read every followed order, or insert one; handleOrderId runs
 * that insert inside a transaction.
 */
package com.zomato.android.zcommons.aerobar.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ActiveOrderDao {
    @Query("SELECT * FROM active_orders")
    suspend fun getActiveOrders(): List<ActiveOrderTable>

    /**
     * With IGNORE, a duplicate order_id neither fails nor overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrder(order: ActiveOrderTable)

    /** Starts following [orderId]; an order already followed keeps its data. */
    @Transaction
    suspend fun handleOrderId(orderId: String) {
        // A newly followed order starts with null data.
        insertOrder(ActiveOrderTable(orderId, null))
    }
}
