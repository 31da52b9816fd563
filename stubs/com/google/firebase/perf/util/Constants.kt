package com.google.firebase.perf.util

/** Stand-in for Firebase Performance's constants (not served here): the app-start traces' names. */
class Constants {
    enum class TraceNames(private val traceName: String) {
        APP_START_TRACE_NAME("_as"),
        ON_CREATE_TRACE_NAME("_astui"),
        ON_START_TRACE_NAME("_astfd"),
        ON_RESUME_TRACE_NAME("_asti");

        override fun toString(): String = traceName
    }
}
