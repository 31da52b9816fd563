package com.clevertap.android.sdk.events

/** Stand-in for the analytics SDK's event groups (the SDK is not served here), the one the app flushes. */
enum class EventGroup {
    PUSH_NOTIFICATION_VIEWED
}
