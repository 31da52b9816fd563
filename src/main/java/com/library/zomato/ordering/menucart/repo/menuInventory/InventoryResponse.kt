package com.library.zomato.ordering.menucart.repo.menuInventory

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to an inventory request.
 */
data class InventoryResponse(
    @SerializedName("items") val items: List<InventoryItemDTO>?
)
