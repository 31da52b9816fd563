/*
 * Implements ActionHandler.Callback with every callback ignoring its input while isEnabled reports
 * true, so it fits wherever a callback is required but no reaction is wanted.
 */
package com.application.zomato.tabbed.fragment

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import com.zomato.ui.lib.utils.ActionHandler
import com.zomato.ui.lib.utils.ActionResult

class NoOpActionListener : ActionHandler.Callback {
    override fun onActionItem(item: ActionItemData?) {
        // No-op//
    }

    override fun onResult(event: ActionResult?) {
        // No-op//
    }

    override fun onTrackedActionItem(item: ActionItemData?, tracker: TrackingDataProvider?) {
        // No-op//
    }

    override fun onDismiss() {
        // No-op//
    }

    /**
     * Reports enabled even though no other callback here does anything.
     */
    override fun isEnabled(): Boolean = true

    override fun onComplete() {
        // No-op//
    }
}
