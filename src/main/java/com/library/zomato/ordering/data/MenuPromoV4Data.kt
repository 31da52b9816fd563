package com.library.zomato.ordering.data

/** An item of the menu's promo carousel: its promo, whose impression is tracked once. */
data class MenuPromoV4Data(val promo: Promo? = null) {
    data class Promo(val id: String? = null, var isTracked: Boolean = false)
}
