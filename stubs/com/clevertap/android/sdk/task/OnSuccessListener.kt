package com.clevertap.android.sdk.task

/** Stand-in for the analytics SDK's task success listener (the SDK is not in the build): [onSuccess] hears a task's result. */
fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
