package com.google.firebase.crashlytics.internal.model.serialization

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import org.json.JSONObject

/** Stand-in for Crashlytics' report encoder: [a]'s `a` writes a report as JSON text. */
object CrashlyticsReportJsonTransform {
    @JvmField
    val a = Encoder()

    class Encoder {
        fun a(report: CrashlyticsReport): String =
            JSONObject().put("sdkVersion", report.sdkVersion).put("platform", report.platform).toString()
    }
}
