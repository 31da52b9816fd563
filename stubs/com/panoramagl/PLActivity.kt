package com.panoramagl

import android.app.Activity

/**
 * Stand-in for the panorama viewer library's activity (the library is not served by the registries
 * here): it shows a panorama once loaded; `jf` ends the load, whatever its outcome.
 */
open class PLActivity : Activity() {
    var isLoading = true
        private set

    fun jf() {
        isLoading = false
    }
}
