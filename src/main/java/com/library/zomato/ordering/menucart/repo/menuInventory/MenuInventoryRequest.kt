package com.library.zomato.ordering.menucart.repo.menuInventory

import com.google.gson.annotations.SerializedName

/**
 * The body of an inventory request: the restaurant and the item ids asked about.
 */
data class MenuInventoryRequest(
    @SerializedName("res_id") val resId: String?,
    @SerializedName("item_ids") val itemIds: List<String>?
) {
    /** A request for [items] of restaurant [resId]; [source] names the cart asking. */
    constructor(items: List<MenuInventoryRequestItemDTo>, resId: Int?, source: String?) :
        this(resId?.toString(), items.mapNotNull { it.itemId })
}
