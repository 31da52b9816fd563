package com.zomato.commons.helpers

import androidx.core.content.ContextCompat
import com.application.zomato.app.ZomatoApp

/**
 * The app's resources, read through the application.
 */
object ResourceUtils {
    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(ZomatoApp.instance, colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = ZomatoApp.instance.getString(stringRes)
}
