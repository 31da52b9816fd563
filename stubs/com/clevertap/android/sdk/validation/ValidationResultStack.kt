package com.clevertap.android.sdk.validation

/** Stand-in for the analytics SDK's stack of validation results. */
class ValidationResultStack
