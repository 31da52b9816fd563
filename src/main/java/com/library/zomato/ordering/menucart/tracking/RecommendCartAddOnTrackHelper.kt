package com.library.zomato.ordering.menucart.tracking

import com.library.zomato.jumbo2.Jumbo

/** Tracks the add-ons recommended in the cart. */
class RecommendCartAddOnTrackHelper {
    /** Logs that [itemId] (an add-on of [parentId] when it has one) was added to or taken out of restaurant [resId]'s cart. */
    fun trackItemAdd(resId: Int, itemId: String, itemSectionName: String?, parentId: String?, added: Boolean) {
        Jumbo.writeEvent(listOf(if (added) "CartAddOnAdded" else "CartAddOnRemoved", resId.toString(), itemId, itemSectionName, parentId))
    }
}
