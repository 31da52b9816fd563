package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A tooltip to show: its text, what a tap on it does and its icon.
 */
data class TooltipActionData(val text: String?, val clickAction: ActionItemData? = null, val icon: IconData? = null) : Serializable
