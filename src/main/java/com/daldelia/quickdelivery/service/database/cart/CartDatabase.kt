/*
 * Declares the Room database that holds cart_items and preferences at schema version 1, with one
 * DAO per table. getInstance returns a single instance for the process and builds it lazily under
 * a lock.
 */
package com.daldelia.quickdelivery.service.database.cart

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.daldelia.quickdelivery.service.database.preferences.PreferencesDao
import com.daldelia.quickdelivery.service.database.preferences.PreferencesItem

/**
 * Quick delivery's local database: the cart and the user's preferences.
 */
@Database(entities = [CartItemEntity::class, PreferencesItem::class], version = 1)
abstract class CartDatabase : RoomDatabase() {
    abstract fun cartDao(): CartDao
    abstract fun preferencesDao(): PreferencesDao

    companion object {
        /**
         * Volatile, so a thread reading instance outside the lock sees a fully published database.
         */
        @Volatile
        private var instance: CartDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CartDatabase = instance ?: synchronized(this) {
            // Checked again inside synchronized, so two threads racing past the first null check
            // still build only one database. applicationContext keeps no Activity alive.
            instance ?: Room.databaseBuilder(context.applicationContext, CartDatabase::class.java, "qd_cart.db")
                .build().also { instance = it }
        }
    }
}
