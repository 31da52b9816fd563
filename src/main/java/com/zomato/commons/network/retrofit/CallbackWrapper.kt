package com.zomato.commons.network.retrofit

import android.os.Handler
import android.os.Looper
import com.application.zomato.app.orderkit.DispatchRunnable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a call's answer to [callback] on the main thread; a call cancelled meanwhile fails
 * instead (through [DispatchRunnable] kind 5).
 */
class CallbackWrapper<T>(val callback: Callback<T>) : Callback<T> {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onResponse(call: Call<T>, response: Response<T>) {
        mainHandler.post(DispatchRunnable(this, 5, call, response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        mainHandler.post { callback.onFailure(call, t) }
    }
}
