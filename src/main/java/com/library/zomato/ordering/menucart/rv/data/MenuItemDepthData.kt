package com.library.zomato.ordering.menucart.rv.data

/** How deep an item sits in its customisation tree: 0 for a dish, 1 for its add-on...; and the item it was opened from. */
class MenuItemDepthData(val depth: Int = 0, val parentItemId: String? = null)
