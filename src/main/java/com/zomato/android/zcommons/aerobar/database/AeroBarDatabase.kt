/*
 * A process-wide Room database: getInstance builds it once, and callers reach the table through
 * activeOrderDao.
 */
package com.zomato.android.zcommons.aerobar.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The aerobar's local database of the orders it follows. */
@Database(entities = [ActiveOrderTable::class], version = 1)
abstract class AeroBarDatabase : RoomDatabase() {
    abstract fun activeOrderDao(): ActiveOrderDao

    companion object {
        @Volatile
        private var instance: AeroBarDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AeroBarDatabase = instance ?: synchronized(this) {
            // Re-checked under the lock so racing first callers build only one database; the
            // application context keeps the singleton from holding an activity.
            instance ?: Room.databaseBuilder(context.applicationContext, AeroBarDatabase::class.java, "aerobar.db")
                .build().also { instance = it }
        }
    }
}
