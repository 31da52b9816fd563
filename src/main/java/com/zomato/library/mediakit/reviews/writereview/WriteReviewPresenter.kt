/*
 * Routes the review screen's alert buttons to click-action handling. bindAlert attaches listeners
 * to the neutral and positive buttons. Negative-button taps come back through
 * WriteReviewAlertHelper to onAlertActionClicked. ActionHandler passes each action, with the
 * activity given at construction, to DiningClickActions.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.Activity
import android.view.View
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The write-review screen's logic: an alert's neutral, positive and negative buttons run their
 * actions through [actionHandler].
 */
class WriteReviewPresenter(activity: Activity) : WriteReviewAlertHelper.Listener {
    /** Runs click actions in the review screen. */
    class ActionHandler(private val activity: Activity) {
        fun handleClickAction(action: ActionItemData?) = DiningClickActions.handleClickAction(action, activity)

        /**
         * Behaves exactly like handleClickAction; both end in DiningClickActions with the stored
         * activity.
         */
        fun performAction(action: ActionItemData?) = handleClickAction(action)
    }

    val actionHandler = ActionHandler(activity)
    /**
     * The helper keeps this presenter as its listener.
     */
    val alertHelper = WriteReviewAlertHelper(this)

    override fun onAlertActionClicked(action: ActionItemData?) = actionHandler.handleClickAction(action)

    fun bindAlert(neutralButton: View, positiveButton: View, alert: AlertData) {
        neutralButton.setOnClickListener(DispatchClickListener(7, this, alert))
        positiveButton.setOnClickListener(MultiActionClickListener(25, this, alert))
    }
}
