package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.ClickActionHandler

/**
 * Carries out a tapped click action: one that carries a backend request ([ApiCallActionData]) is
 * posted, its answer going to the callback; any other goes to the click action handler.
 */
object ActionUtils {

    /** Carries out [action] with the handler of the page [tag]; see [handleActionItem]. */
    @JvmStatic
    fun resolveActionItem(
        tag: String?,
        action: ActionItemData?,
        activity: Activity? = null,
        callback: ResponseCallback<Any>? = null,
        context: Context? = null,
        flowType: FLOW_TYPE? = null
    ) = handleActionItem(CommonsKit.getClickActionHandler(tag), action, activity, callback, context, flowType, tag)

    /**
     * Posts [action]'s request under the backend client of [tag] when it has one, else hands it to
     * [handler] from [activity] (or [context] when that is an activity). Without a callback, the
     * request's answer is not awaited.
     */
    @JvmStatic
    fun handleActionItem(
        handler: ClickActionHandler?,
        action: ActionItemData?,
        activity: Activity?,
        callback: ResponseCallback<Any>?,
        context: Context?,
        flowType: FLOW_TYPE?,
        tag: String?
    ) {
        if (action == null) return
        val apiCall = action.actionData as? ApiCallActionData
        if (apiCall != null) {
            ClickActionApiOnTapExecutionHelper.execute(tag, apiCall, callback ?: IgnoredAnswer)
            return
        }
        handler?.handleClickAction(action, activity ?: context as? Activity, flowType)
    }

    /** The fields of the JSON object [postBody] as strings (null for a JSON null); empty when it is no JSON object. */
    @JvmStatic
    fun getPostBodyMap(postBody: String?, tag: String?): Map<String, String?> {
        if (postBody.isNullOrEmpty()) return emptyMap()
        val json = try {
            com.google.gson.JsonParser.parseString(postBody)
        } catch (e: com.google.gson.JsonParseException) {
            return emptyMap()
        }
        if (!json.isJsonObject) return emptyMap()
        return json.asJsonObject.entrySet().associate { (key, value) ->
            key to when {
                value.isJsonNull -> null
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
    }

    /** The answer nobody waits for: a failure is only logged. */
    private object IgnoredAnswer : ResponseCallback<Any> {
        override fun onFailure(throwable: Throwable?) {
            Log.w("ActionUtils", "click action request failed", throwable)
        }

        override fun onSuccess(response: Any) {
            Log.d("ActionUtils", "click action request done")
        }
    }
}
