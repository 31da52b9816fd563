package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish row of the menu list: the dish ([menuItem]) and its category. */
class MenuItemData : UniversalRvData {
    var id: String? = null
    var menuItem: ZMenuItem? = null
    var categoryId: String? = null

    /** Whether the dish's image is shown open. */
    var imageExpanded = false

    /** How many of the dish are in the cart. */
    var count = 0
}
