package com.zomato.ui.atomiclib.data.action

import okhttp3.Request

/**
 * Hears how an API call that a click action makes goes.
 */
interface ActionCallback {
    fun onStarted()

    fun onSuccess(response: ApiCallActionResponse?)

    fun onFailure(response: ApiCallActionResponse?, request: Request?)
}
