package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A tooltip of any type, with the action of its button. */
abstract class BaseTooltipData : Serializable {
    abstract val actionItemData: ActionItemData?
}
