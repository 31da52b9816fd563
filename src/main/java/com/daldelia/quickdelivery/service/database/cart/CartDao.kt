/*
 * Declares Room's queries on cart_items: a LiveData of all rows, an insert that replaces, a delete
 * by product id, and two quantity updates. saveItem and saveItems choose between delete and insert
 * for each item inside a transaction.
 */
package com.daldelia.quickdelivery.service.database.cart

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CartDao {
    @Query("SELECT * FROM cart_items")
    fun getCartItems(): LiveData<List<CartItemEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: CartItemEntity)

    @Query("DELETE FROM cart_items WHERE product_id = ?")
    suspend fun deleteItem(productId: Int)

    /**
     * The numbered ?1 and ?2 bind productId and quantity by parameter number, not by their place
     * in the SQL.
     */
    @Query("UPDATE cart_items SET quantity = ?2 WHERE product_id = ?1")
    suspend fun updateCartItem(productId: String?, quantity: Int)

    @Query("UPDATE cart_items SET quantity = ?2 WHERE product_id = ?1")
    suspend fun updateCartQuantity(productId: Int, quantity: Int)

    /** An item with no quantity left leaves the cart; any other is written over its old row. */
    @Transaction
    suspend fun saveItem(item: CartItemEntity) {
        // A null quantity counts as 0. So quantity 0 or -1 deletes the product's row, while
        // quantity 3 replaces the row with the new one.
        if ((item.quantity ?: 0) <= 0) deleteItem(item.productId) else insertItem(item)
    }

    @Transaction
    suspend fun saveItems(items: Array<CartItemEntity>) {
        // Every item is saved within this one outer transaction.
        items.forEach { saveItem(it) }
    }
}
