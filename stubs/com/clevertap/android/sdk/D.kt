package com.clevertap.android.sdk

/** Stand-in for the analytics SDK's short-named callback manager. */
class D
