package com.google.firebase.crashlytics.internal.send

/** Stand-in for Crashlytics' short-named report queue (not served here): [h] is the transport it sends reports on. */
class c_2(@JvmField val h: Any?)
