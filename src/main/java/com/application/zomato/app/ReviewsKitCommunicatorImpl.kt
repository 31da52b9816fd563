package com.application.zomato.app

import android.app.Activity
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The app's side of the reviews kit: the kit's buttons run their actions in the app. */
class ReviewsKitCommunicatorImpl {
    fun onReviewsKitCTAClicked(activity: Activity, clickAction: ActionItemData?) {
        CommonsKit.getClickActionHandler("Zomato")?.handleClickAction(clickAction, activity)
    }
}
