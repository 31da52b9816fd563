package com.google.firebase.crashlytics.internal.common

import java.io.File

/** Stand-in for Crashlytics' report of a session (Crashlytics is not served here): [c] is the file it was read from. */
class CrashlyticsReportWithSessionId(private val reportFile: File) {
    fun c(): File = reportFile
}
