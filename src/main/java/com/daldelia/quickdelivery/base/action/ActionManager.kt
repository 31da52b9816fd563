package com.daldelia.quickdelivery.base.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.deserializer.CalvizoGenericActionData
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.CalvizoDeeplinkActionData
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** Runs quick delivery's actions: a deeplink opens its url, any other goes to the app's click actions. */
object ActionManager {
    @JvmStatic
    fun handleActions(context: Context, actions: List<CalvizoGenericActionData>?) {
        actions?.forEach { handleAction(context, ActionItemData(actionType = it.type, actionData = it.data)) }
    }

    @JvmStatic
    fun handleAction(context: Context, action: ActionItemData) {
        val data = action.actionData
        if (data is CalvizoDeeplinkActionData) {
            val url = data.url ?: return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            CommonsKit.getClickActionHandler(null)?.handleClickAction(action, ViewUtils2.getActivity(context))
        }
    }

    /** Runs [action] from [context]; without a context there is nothing to run it from. */
    @JvmStatic
    fun performAction(context: Context?, action: ActionItemData) {
        context?.let { handleAction(it, action) }
    }
}
