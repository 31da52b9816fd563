package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import java.io.Serializable

/**
 * What a page's answer asks the screen to do before it can be used, by [type]: show [alert], run
 * [clickAction], show [tooltip], or ask for notification permission or an app rating.
 */
data class BlockerData(
    val type: BlockerType? = null,
    val alert: AlertActionData? = null,
    val clickAction: ActionItemData? = null,
    val tooltip: TooltipActionData? = null
) : Serializable
