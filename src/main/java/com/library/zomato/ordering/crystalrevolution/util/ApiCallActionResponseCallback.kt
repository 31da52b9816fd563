package com.library.zomato.ordering.crystalrevolution.util

import android.app.Activity
import com.zomato.commons.logging.Logger2
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * The answer to an API action of [ActionItemResolver]: the body goes to [callBack]; a failure is
 * logged, and goes to [callBack] as null when [callbackOption] asks for failures too.
 */
class ApiCallActionResponseCallback(
    private val callBack: (Any?) -> Unit,
    private val data: ApiCallActionData,
    private val callbackOption: Boolean?,
    private val activity: Activity?
) : ResponseCallback<Any> {
    override fun onSuccess(response: Any) = callBack(response)

    override fun onFailure(throwable: Throwable?) {
        Logger2.logException(throwable ?: IllegalStateException("API action to ${data.url} failed"))
        if (callbackOption == true && activity?.isFinishing != true) callBack(null)
    }
}
