package com.zomato.ui.android.utils

import android.app.Activity
import android.view.View

/** Sets the status bar's icons dark (for a light bar) or light (for a dark bar). */
object StatusBarUtils {
    @JvmStatic
    fun applyLightStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun applyDarkStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
