package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * A backend request an action makes, by its [url], with the params and JSON body it posts; the
 * listener set with [setCompletionListener] is told when the request ends.
 */
class ApiCallActionData(
    val url: String?,
    val postParams: String? = null,
    var postBody: String? = null,
    /** How the body is sent: "application/json", else form encoded. */
    val requestEncodingType: String? = null
) : ActionData, Serializable {
    @Transient
    private var completionListener: ApiCallActionCompletionListener? = null

    /** [postParams] ("key=value&key2=value2") as a map; pieces without "=" are left out. */
    fun postParamsMap(): Map<String, String> = postParams?.split("&")?.filter { it.contains("=") }
        ?.associate { it.substringBefore("=") to it.substringAfter("=") }.orEmpty()

    fun setCompletionListener(listener: ApiCallActionCompletionListener?) {
        completionListener = listener
    }

    /** Tells the listener, if any, that the request ended: with [successData] or [errorData]. */
    fun notifyCompleted(successData: ActionItemData?, errorData: ActionItemData?) {
        completionListener?.onCompleted(successData, errorData)
    }
}
