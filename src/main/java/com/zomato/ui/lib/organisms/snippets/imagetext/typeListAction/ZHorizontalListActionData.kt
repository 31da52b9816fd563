package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The action item at the end of a horizontal list: its title, what a tap does and whether a tap shows a ripple. */
data class ZHorizontalListActionData(
    val title: String? = null,
    val clickAction: ActionItemData? = null,
    val shouldAddRippleEffect: Boolean? = null
) : Serializable
