package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A gold button's action, with the position and source it was tapped from. */
data class GoldActionData(val actionData: ActionItemData?, val position: Int, val source: String)
