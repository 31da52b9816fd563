package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.text.TextData

/** A promo code as the cart shows it: its title, subtitle, code and state. */
class PromoCodeData {
    var title: TextData? = null
    var subtitle: TextData? = null
    var code: String? = null
    var state: String? = null
}
