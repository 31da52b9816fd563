package com.google.firebase.crashlytics.internal.model

/** Stand-in for Crashlytics' crash report (not served here): the SDK version and the platform. */
class CrashlyticsReport(val sdkVersion: String, val platform: Int)
