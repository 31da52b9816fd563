package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The customisation page's header: the dish's name and the action a tap on it takes. */
data class MenuCustomisationHeaderData(val title: String? = null, val clickAction: ActionItemData? = null) : UniversalRvData
