package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider

/**
 * Runs the actions that snippets carry.
 */
object ActionHandler {
    /**
     * Hears of each step of an action: the item run, its result, and the end.
     */
    interface Callback {
        fun onActionItem(item: ActionItemData?)

        fun onResult(event: ActionResult?)

        fun onTrackedActionItem(item: ActionItemData?, tracker: TrackingDataProvider?)

        fun onDismiss()

        fun isEnabled(): Boolean

        fun onComplete()
    }
}
