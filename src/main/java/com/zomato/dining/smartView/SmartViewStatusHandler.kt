package com.zomato.dining.smartView

import android.view.View

/** Keeps the AR view's error view in step with [helper]'s error: shown while there is one. */
class SmartViewStatusHandler(private val helper: SmartViewArHelper) {
    var errorView: View? = null

    fun refresh() {
        errorView?.visibility = if (helper.errorType.isEmpty()) View.GONE else View.VISIBLE
    }
}
