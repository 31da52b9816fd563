package com.daldelia.quickdelivery.service.database.preferences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One saved preference, a row of `preferences`. */
@Entity(tableName = "preferences")
data class PreferencesItem(
    @PrimaryKey @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "value") val value: String?
)
