package com.application.zomato.zomatoMoney

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Takes the money page's actions: "dismiss" closes the page, an action with a url opens it. */
class ActionItemCallback(private val fragment: ZomatoMoneyLandingPageFragment) {
    fun onAction(action: ActionItemData?) {
        val activity = fragment.activity ?: return
        if (action?.actionType == "dismiss") {
            activity.finish()
        } else if (!action?.url.isNullOrEmpty()) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action?.url)))
            } catch (e: ActivityNotFoundException) {
                // No screen on the device opens this link.
            }
        }
    }
}
