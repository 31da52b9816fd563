package com.daldelia.quickdelivery.service.database.cart

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One product in the quick delivery cart, a row of `cart_items`.
 */
@Entity(tableName = "cart_items")
data class CartItemEntity(
    @PrimaryKey @ColumnInfo(name = "product_id") val productId: Int,
    @ColumnInfo(name = "merchant_id") val merchantId: Int?,
    @ColumnInfo(name = "product_name") val productName: String?,
    @ColumnInfo(name = "quantity") val quantity: Int?,
    @ColumnInfo(name = "unavailable_quantity") val unavailableQuantity: Int,
    @ColumnInfo(name = "price") val price: Double?,
    @ColumnInfo(name = "mrp") val mrp: Double?,
    @ColumnInfo(name = "unit") val unit: String?,
    @ColumnInfo(name = "inventory") val inventory: Int?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "add_timestamp") val addTimestamp: String?,
    @ColumnInfo(name = "updation_timestamp") val updationTimestamp: String?
)
