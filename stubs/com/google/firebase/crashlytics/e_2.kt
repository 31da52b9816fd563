package com.google.firebase.crashlytics

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore

/** Stand-in for Crashlytics' entry point under its short name (not served here): [a] gives the one instance, whose core is [a]. */
class e_2 private constructor() {
    @JvmField
    val a = CrashlyticsCore()

    companion object {
        private val instance = e_2()

        @JvmStatic
        fun a(): e_2 = instance
    }
}
