package com.library.zomato.ordering.menucart.gold.data

/**
 * The gold membership card of the cart.
 */
data class GoldCardRVData(val title: String?)
