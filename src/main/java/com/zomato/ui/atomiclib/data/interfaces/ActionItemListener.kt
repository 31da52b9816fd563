package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told of the action of a tapped item, or of its leading, middle or trailing part. */
interface ActionItemListener {
    fun onActionItem(data: ActionItemData?)

    fun onLeadingActionItem(data: ActionItemData?)

    fun onMiddleActionItem(data: ActionItemData?)

    fun onTrailingActionItem(data: ActionItemData?)
}
