package com.zomato.commons.helpers

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads the app's resources outside a screen; [appContext] is set when the app starts.
 */
object ResourceUtils {
    @JvmStatic
    lateinit var appContext: Context

    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext.getString(id)
}
