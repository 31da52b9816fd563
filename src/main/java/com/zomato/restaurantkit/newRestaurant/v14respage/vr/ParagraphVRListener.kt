package com.zomato.restaurantkit.newRestaurant.v14respage.vr

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told when a paragraph of the restaurant page with an action is tapped. */
interface ParagraphVRListener {
    fun onParagraphClickAction(clickAction: ActionItemData)
}
