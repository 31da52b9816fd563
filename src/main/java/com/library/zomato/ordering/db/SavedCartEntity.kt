package com.library.zomato.ordering.db

/**
 * A cart kept for later: the restaurant it is from, the line the aerobar shows under it and the
 * kind of cart it is.
 */
data class SavedCartEntity(
    val resId: Int,
    val subtitle: String? = null,
    val identifier: SavedCartIdentifier = SavedCartIdentifier.O2_CART
)
