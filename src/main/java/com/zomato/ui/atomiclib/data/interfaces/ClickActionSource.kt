package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Data that a tap acts on: the action it carries. */
interface ClickActionSource {
    val clickAction: ActionItemData?
}
