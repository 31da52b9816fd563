package com.facebook.appevents.internal

/**
 * Stand-in for the Facebook SDK's short-named app session (the served SDK has other names): when
 * it started and when its last event came, in ms.
 */
class i_2(val sessionStartTime: Long, val sessionLastEventTime: Long?)
