package com.library.zomato.ordering.menucart.repo.menuInventory

import com.google.gson.annotations.SerializedName

/**
 * An item of an inventory request, at the quantity the cart now holds.
 */
data class MenuInventoryRequestItemDTo(
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("quantity") val quantity: Int?
)
