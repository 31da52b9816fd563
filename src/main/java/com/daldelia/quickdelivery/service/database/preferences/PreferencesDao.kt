/*
 * Room queries on the preferences table: one reads a row by key, and the other writes a row that
 * replaces any row with the same key; savePreference runs that write inside a transaction.
 */
package com.daldelia.quickdelivery.service.database.preferences

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PreferencesDao {
    /**
     * Returns null when no row has the key.
     */
    @Query("SELECT * FROM preferences WHERE `key` = ?")
    suspend fun getPreference(key: String): PreferencesItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(item: PreferencesItem)

    @Transaction
    suspend fun savePreference(item: PreferencesItem) {
        insertPreference(item)
    }
}
