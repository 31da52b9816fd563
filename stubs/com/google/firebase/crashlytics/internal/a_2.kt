package com.google.firebase.crashlytics.internal

/** Stand-in for Crashlytics' short-named remote config listener source. */
interface a_2
