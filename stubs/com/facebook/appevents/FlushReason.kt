package com.facebook.appevents

/** Stand-in for the Facebook SDK's reasons to flush the queued app events. */
enum class FlushReason { TIMER, EVENT_THRESHOLD }
