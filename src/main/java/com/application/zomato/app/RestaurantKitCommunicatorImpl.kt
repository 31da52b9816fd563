package com.application.zomato.app

import android.app.Activity
import android.os.Bundle
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The app's side of the restaurant kit: the kit's buttons run their actions in the app. */
class RestaurantKitCommunicatorImpl {
    companion object {
        @JvmStatic
        fun handleClickAction(activity: Activity, clickAction: ActionItemData?, extras: Bundle?) {
            CommonsKit.getClickActionHandler("Zomato")?.handleClickAction(clickAction, activity)
        }
    }
}
