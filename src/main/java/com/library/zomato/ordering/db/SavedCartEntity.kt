package com.library.zomato.ordering.db

import com.library.zomato.ordering.data.Order

/**
 * A cart kept for later: the restaurant it is from, the line the aerobar shows under it, the
 * kind of cart it is and the order it holds.
 */
data class SavedCartEntity(
    val resId: Int,
    val subtitle: String? = null,
    val identifier: SavedCartIdentifier = SavedCartIdentifier.O2_CART,
    val order: Order? = null
)
