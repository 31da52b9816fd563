package com.library.zomato.ordering.menucart.rv.data

/** A dish shown in a recommendation list, at [positionInRecommendationList], for [parentMenuItemData]. */
class MenuRecommendedItemData(val positionInRecommendationList: Int, val parentMenuItemData: MenuItemData? = null)
