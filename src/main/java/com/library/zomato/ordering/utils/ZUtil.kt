package com.library.zomato.ordering.utils

import java.util.Locale

/** The ordering kit's formatting helpers. */
object ZUtil {
    /**
     * [price] with its [currency] before it (after it when [isCurrencySuffix]), with no decimals
     * for a whole amount, and a plus sign when [showPlus] (an amount added to a base price).
     */
    @JvmStatic
    fun formatPrice(price: Double, currency: String?, isCurrencySuffix: Boolean, showPlus: Boolean): String? {
        val amount = if (price % 1.0 == 0.0) price.toLong().toString() else String.format(Locale.ENGLISH, "%.2f", price)
        val symbol = currency.orEmpty()
        val text = if (isCurrencySuffix) "$amount$symbol" else "$symbol$amount"
        return if (showPlus) "+$text" else text
    }
}
