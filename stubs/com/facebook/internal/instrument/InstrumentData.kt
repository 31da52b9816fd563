package com.facebook.internal.instrument

/**
 * Stand-in for the Facebook SDK's crash and error report (the served SDK keeps no such field):
 * [g] is when it was taken, in seconds, or null when unknown.
 */
class InstrumentData(val cause: String?, @JvmField val g: Long?)
