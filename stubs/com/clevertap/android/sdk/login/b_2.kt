package com.clevertap.android.sdk.login

import android.content.Context
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.D
import com.clevertap.android.sdk.validation.ValidationResultStack

/** Stand-in for the analytics SDK's identity repo of configured profiles. */
class b_2(
    val context: Context,
    val config: CleverTapInstanceConfig,
    val callbackManager: D,
    val validationResultStack: ValidationResultStack
) : c_2
