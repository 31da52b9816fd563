package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish of a menu: its id, the menu it is listed in and its category, its bookmark's id, currency and stock. */
class ZMenuItem(
    var id: String? = null,
    var menuName: String? = null,
    var categoryId: String? = null
) : UniversalRvData {
    var bookmarkId: String? = null

    /** The currency its price is in, and whether the symbol follows the amount. */
    var currency: String? = null
    var isCurrencySuffix: Boolean = false

    /** "out_of_stock" when sold out. */
    var itemState: String? = null
}
