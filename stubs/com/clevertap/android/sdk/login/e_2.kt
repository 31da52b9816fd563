package com.clevertap.android.sdk.login

import com.clevertap.android.sdk.CleverTapInstanceConfig

/** Stand-in for the analytics SDK's identity repo of legacy profiles. */
class e_2(val config: CleverTapInstanceConfig) : c_2
