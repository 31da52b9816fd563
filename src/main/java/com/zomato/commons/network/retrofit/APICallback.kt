package com.zomato.commons.network.retrofit

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A retrofit callback whose subclasses handle the answer in [onResponseImpl] and [onFailureImpl],
 * on the main thread, where they may touch views.
 */
abstract class APICallback<T> : Callback<T> {
    abstract fun onResponseImpl(call: Call<T>?, response: Response<T>?)

    abstract fun onFailureImpl(call: Call<T>?, t: Throwable?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        mainThread.post { onResponseImpl(call, response) }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        mainThread.post { onFailureImpl(call, t) }
    }

    private companion object {
        val mainThread = Handler(Looper.getMainLooper())
    }
}
