package com.zomato.android.zcommons.aerobar.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An order the aerobar follows, a row of `active_orders`; [data] is the order's last known state. */
@Entity(tableName = "active_orders")
data class ActiveOrderTable(
    @PrimaryKey @ColumnInfo(name = "order_id") val orderId: String,
    @ColumnInfo(name = "data") val data: String?
)
