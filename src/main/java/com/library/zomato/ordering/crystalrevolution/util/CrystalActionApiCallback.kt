/*
 * Passes a Retrofit call's outcome on to an ActionCallback with no payload. Both paths first drop
 * the result if an activity was given and it is finishing or destroyed; a failure also carries the
 * call's request.
 */
package com.library.zomato.ordering.crystalrevolution.util

import android.app.Activity
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.atomiclib.data.action.ActionCallback
import retrofit2.Call
import retrofit2.Response

/** Tells [actionCallback] how a crystal action request ended, while [activity] is still open. */
class CrystalActionApiCallback(private val actionCallback: ActionCallback?, private val activity: Activity?) : APICallback<Any>() {
    override fun onResponseImpl(call: Call<Any>?, response: Response<Any>?) {
        // A null activity does not block delivery; only an activity that is present and closing
        // does.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        // A null response, or one with a non-2xx code, is reported as a failure, just as a
        // transport error is in onFailureImpl.
        if (response?.isSuccessful == true) actionCallback?.onSuccess(null) else actionCallback?.onFailure(null, call?.request())
    }

    override fun onFailureImpl(call: Call<Any>?, t: Throwable?) {
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        actionCallback?.onFailure(null, call?.request())
    }
}
