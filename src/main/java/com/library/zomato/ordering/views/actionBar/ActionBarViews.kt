package com.library.zomato.ordering.views.actionBar

import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The action bar's views: their taps go to an [ActionBarClickListener]. */
class ActionBarViews {
    interface ActionBarClickListener {
        fun onActionItemClicked(actionItemData: ActionBarItemData)

        fun onBottomContainerClicked(actionItemData: ActionItemData)
    }
}
