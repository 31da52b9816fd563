package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A cart row of a text between a left and a right icon.
 */
data class CarIconTextSectionData(
    val textData: TextData? = null,
    val iconData: IconData? = null,
    val rightIconData: IconData? = null,
    val clickAction: ActionItemData? = null
) : UniversalRvData
