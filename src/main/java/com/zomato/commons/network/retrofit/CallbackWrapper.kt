package com.zomato.commons.network.retrofit

import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.compat.o
import com.application.zomato.app.orderkit.DispatchRunnable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a call's answer to [callback] on the main thread; a call cancelled meanwhile fails
 * instead (through [DispatchRunnable] kind 5). A failure reaches [callback] through [o]'s last branch.
 */
class CallbackWrapper<T>(val callback: Callback<T>) : Callback<T> {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onResponse(call: Call<T>, response: Response<T>) {
        mainHandler.post(DispatchRunnable(this, 5, call, response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        mainHandler.post(o(this, 16, call, t))
    }
}
