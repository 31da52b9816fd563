package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A gold action with the tracking data sent along with it.
 */
data class GoldActionWithTrackingData(val actionData: ActionItemData?, val trackingData: String?)
