package com.facebook.appevents

/** Stand-in for the Facebook SDK's app event (not served here): an event's [name]. */
data class AppEvent(val name: String)
