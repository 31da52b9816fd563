package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A type-2 tooltip: its text and the action of its button. */
data class TooltipDataType2(val text: String? = null, override val actionItemData: ActionItemData? = null) : BaseTooltipData()
