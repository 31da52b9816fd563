package com.airbnb.lottie

import android.os.Handler
import android.os.Looper

/**
 * Stand-in for Lottie's short-named composition task (the served LottieTask keeps its notifying
 * private): [setResult] keeps the result and tells the listeners on the main thread ([d]).
 */
class G {
    private val successListeners = LinkedHashSet<LottieListener<LottieComposition>>()
    private val failureListeners = LinkedHashSet<LottieListener<Throwable>>()

    @Volatile
    var result: LottieResult<LottieComposition>? = null
        private set

    fun addListener(listener: LottieListener<LottieComposition>) = apply { successListeners.add(listener) }

    fun addFailureListener(listener: LottieListener<Throwable>) = apply { failureListeners.add(listener) }

    fun setResult(result: LottieResult<LottieComposition>) {
        this.result = result
        if (Looper.myLooper() == Looper.getMainLooper()) d() else Handler(Looper.getMainLooper()).post(androidx.activity.TaskRunnable(this, 5))
    }

    fun d() {
        val result = result ?: return
        val value = result.value
        if (value != null) {
            successListeners.toList().forEach { it.onResult(value) }
        } else {
            result.exception?.let { error -> failureListeners.toList().forEach { it.onResult(error) } }
        }
    }
}
