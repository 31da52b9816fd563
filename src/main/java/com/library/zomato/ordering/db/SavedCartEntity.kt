package com.library.zomato.ordering.db

/**
 * A cart kept for later: the restaurant it is from and the line the aerobar shows under it.
 */
data class SavedCartEntity(val resId: Int, val subtitle: String? = null)
