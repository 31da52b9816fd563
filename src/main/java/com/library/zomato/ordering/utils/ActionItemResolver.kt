package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.crystalrevolution.util.ActionItemResolver as CrystalActionItemResolver
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import okhttp3.Request

object ActionItemResolver {
    const val ACTION_DEEPLINK = "deeplink"
    const val ACTION_API = "api"

    /**
     * Carries out a click action: a deep link opens the screen it names; an API action posts its
     * request and tells its data's completion listener how it ended (the action as success or
     * as error); a scratch card, stories or a dish found by search open as the crystal resolver opens them. Returns whether the action was one this resolver knows.
     */
    @JvmStatic
    fun resolveAction(actionItemData: ActionItemData, context: Context, flowType: FLOW_TYPE? = null): Boolean {
        if (actionItemData.actionType == ACTION_API) {
            val apiData = actionItemData.actionData as? ApiCallActionData ?: return false
            val url = apiData.url ?: return false
            ApiCallActionHelper.call(url, apiData.postParamsMap(), object : ActionCallback {
                override fun onStarted() = Unit

                override fun onSuccess(response: ApiCallActionResponse?) = apiData.notifyCompleted(actionItemData, null)

                override fun onFailure(response: ApiCallActionResponse?, request: Request?) =
                    apiData.notifyCompleted(null, actionItemData)
            })
            return true
        }
        val data = actionItemData.actionData
        if ((data is ScratchCardDetailData || data is OpenStoryClickActionData || data is DishSearchCartDataModel) && context is Activity) {
            CrystalActionItemResolver.resolveActionItem(actionItemData, context)
            return true
        }
        val link = actionItemData.url
        if (actionItemData.actionType != ACTION_DEEPLINK || link.isNullOrEmpty()) return false
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return true
    }

    /**
     * Runs a click action against an activity: one this resolver knows is carried out from
     * [activity]; any other is handed back through [onUnresolved], as the caller's own action.
     */
    /** Carries out [action], if any, from [context]. */
    @JvmStatic
    fun handleClickAction(action: ActionItemData?, context: Context) {
        action?.let { resolveAction(it, context) }
    }

    /** Carries out [action], if any, from [activity]; [fragment] is the page it was tapped on. */
    @JvmStatic
    fun resolveActionItem(action: ActionItemData?, activity: Activity, flowType: FLOW_TYPE? = null, fragment: Fragment? = null) {
        action?.let { resolveAction(it, activity, flowType) }
    }

    @JvmStatic
    fun handleActionItem(action: ActionItemData?, activity: Activity) = resolveActionItem(action, activity)

    @JvmStatic
    fun resolve(
        action: ActionItemData?,
        activity: Activity?,
        source: Any? = null,
        trackingData: Any? = null,
        onUnresolved: ((ActionItemData?, Any?, Any?) -> Unit)? = null,
        extras: Any? = null,
        flowType: FLOW_TYPE? = null
    ) {
        if (action == null || activity == null) return
        if (!resolveAction(action, activity, flowType)) onUnresolved?.invoke(action, source, trackingData)
    }
}
