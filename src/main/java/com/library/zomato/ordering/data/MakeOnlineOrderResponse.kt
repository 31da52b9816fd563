package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The answer to placing an order: [orderSuccessData] is what the app opens once the order is placed.
 */
class MakeOnlineOrderResponse(val orderSuccessData: ActionItemData? = null)
