package com.clevertap.android.sdk.login

/** Stand-in for the analytics SDK's short-named identity repo type. */
interface c_2
