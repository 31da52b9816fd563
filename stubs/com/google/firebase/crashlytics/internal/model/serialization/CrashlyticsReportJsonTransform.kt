package com.google.firebase.crashlytics.internal.model.serialization

import android.util.JsonReader
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.encoders.json.d_2
import org.json.JSONObject
import java.io.IOException

/**
 * Stand-in for Crashlytics' report encoder: [a]'s `a` writes a report as JSON text; [a_2] reads
 * one part of a report from JSON; the function [a] reads a custom attribute (its key and value).
 */
object CrashlyticsReportJsonTransform {
    @JvmField
    val a = Encoder()

    @JvmStatic
    @Throws(IOException::class)
    fun a(reader: JsonReader): Pair<String, String> {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "key" -> key = reader.nextString()
                "value" -> value = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        if (key == null || value == null) throw IllegalStateException("Missing required properties: key, value")
        return key to value
    }

    fun interface a_2 {
        @Throws(IOException::class)
        fun e(reader: JsonReader): Any?
    }

    class Encoder : d_2 {
        fun a(report: CrashlyticsReport): String =
            JSONObject().put("sdkVersion", report.sdkVersion).put("platform", report.platform).toString()
    }
}
