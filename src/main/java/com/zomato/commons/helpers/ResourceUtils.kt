package com.zomato.commons.helpers

import androidx.core.content.ContextCompat
import com.application.zomato.app.ZomatoApp

/**
 * The app's resources, read through the application context.
 */
object ResourceUtils {
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(ZomatoApp.instance, id)

    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int = ZomatoApp.instance.resources.getDimensionPixelSize(id)
}
