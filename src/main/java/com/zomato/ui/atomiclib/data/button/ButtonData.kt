package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class ButtonData(
    val text: String? = null,
    val font: TextSizeData? = null,
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable
