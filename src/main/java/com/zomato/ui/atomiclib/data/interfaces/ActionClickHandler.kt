package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the action of a tapped item. */
interface ActionClickHandler {
    fun onActionClick(item: ActionItemData?)
}
