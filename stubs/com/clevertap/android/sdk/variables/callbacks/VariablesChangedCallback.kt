package com.clevertap.android.sdk.variables.callbacks

/** Stand-in for the analytics SDK's variables callback: run, it tells that the variables changed. */
abstract class VariablesChangedCallback : Runnable {
    abstract fun variablesChanged()

    override fun run() = variablesChanged()
}
