package com.library.zomato.ordering.menucart.repo.menuInventory

import com.google.gson.annotations.SerializedName

/**
 * The stock of one menu item.
 */
data class InventoryItemDTO(
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("quantity") val maxQuantity: Int?
)
