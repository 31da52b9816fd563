package com.appsflyer.internal

import android.content.Context

/**
 * Stand-in for an AppsFlyer SDK short-named step run with the app's context (the served SDK's
 * obfuscated classes have other members): [a] records the package it ran for in [packages].
 */
class AFi1iSDK {
    val packages = ArrayList<String>()

    companion object {
        @JvmStatic
        fun a(step: AFi1iSDK?, context: Context?) {
            if (step != null && context != null) step.packages.add(context.packageName)
        }
    }
}
