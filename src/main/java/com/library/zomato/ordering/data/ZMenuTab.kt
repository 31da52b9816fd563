package com.library.zomato.ordering.data

/** A tab of a menu and the categories listed under it. */
class ZMenuTab {
    var id: String? = null
    var name: String? = null
    var categories: List<ZMenuCategory> = emptyList()
}
