package com.clevertap.android.sdk.task

/** Stand-in for the analytics SDK's short-named success executable (the SDK is not in the build): the listener [b] a task's result goes to. */
class g_2(@JvmField val b: OnSuccessListener<Any?>)
