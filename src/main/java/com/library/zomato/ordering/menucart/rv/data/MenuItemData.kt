package com.library.zomato.ordering.menucart.rv.data

/** A dish row of the menu list. */
class MenuItemData {
    var id: String? = null

    /** Whether the dish's image is shown open. */
    var imageExpanded = false

    /** How many of the dish are in the cart. */
    var count = 0
}
