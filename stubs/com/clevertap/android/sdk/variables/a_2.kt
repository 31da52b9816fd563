package com.clevertap.android.sdk.variables

import com.clevertap.android.sdk.variables.callbacks.VariablesChangedCallback

/**
 * Stand-in for the analytics SDK's short-named variables manager: [b] holds the callbacks told of
 * every change, [c] those told once; [a] tells them (androidx.activity.l_2 kind 10 on [executor]).
 */
class a_2(private val executor: java.util.concurrent.Executor) {
    @JvmField
    val b = ArrayList<VariablesChangedCallback>()

    @JvmField
    val c = ArrayList<VariablesChangedCallback>()

    fun a() = executor.execute(androidx.activity.l_2(this, 10))
}
