package com.google.firebase.crashlytics.internal

/** Stand-in for Crashlytics' short-named deferred remote config proxy. */
class d_2
