package com.clevertap.android.sdk.task

import androidx.asynclayoutinflater.view.d_2
import java.util.concurrent.Executor

/**
 * Stand-in for the analytics SDK's short-named success executable (the SDK is not in the build):
 * [a] hands a task's result to the listener [b] on [executor].
 */
class g_2(private val executor: Executor, @JvmField val b: OnSuccessListener<Any?>) {
    fun a(result: Any?) {
        executor.execute(d_2(6, this, result))
    }
}
