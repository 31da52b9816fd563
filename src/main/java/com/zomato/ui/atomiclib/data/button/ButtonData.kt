package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

data class ButtonData(
    val text: String? = null,
    val font: TextSizeData? = null,
    val clickAction: ActionItemData? = null
) : Serializable
