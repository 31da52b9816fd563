package com.library.zomato.ordering.home.delightflow

import com.zomato.ui.lib.data.action.OpenDelightFlowActionData
import java.io.Serializable

/** What a delight flow starts with: the action that opened it, when there is one. */
data class DelightFlowInitModel(val actionData: OpenDelightFlowActionData?) : Serializable
