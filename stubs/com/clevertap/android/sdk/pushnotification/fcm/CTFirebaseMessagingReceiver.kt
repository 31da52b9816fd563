package com.clevertap.android.sdk.pushnotification.fcm

/** Stand-in for the analytics SDK's push receiver (the SDK is not served here): [b] ends its work, keeping why. */
class CTFirebaseMessagingReceiver {
    var finishedWith: String? = null

    fun b(reason: String) {
        finishedWith = reason
    }
}
