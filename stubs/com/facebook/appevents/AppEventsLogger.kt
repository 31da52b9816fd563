package com.facebook.appevents

/**
 * Stand-in for the Facebook SDK's event logger: only its flush behaviours are used.
 */
class AppEventsLogger {
    enum class FlushBehavior { AUTO, EXPLICIT_ONLY }

    companion object
}
