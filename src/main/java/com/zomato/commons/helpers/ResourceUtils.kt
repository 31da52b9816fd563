package com.zomato.commons.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.application.zomato.app.ZomatoApp

/**
 * The app's resources, read through the application.
 */
object ResourceUtils {
    @JvmStatic
    val appContext: Context get() = ZomatoApp.instance

    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(ZomatoApp.instance, colorRes)

    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable = ContextCompat.getDrawable(ZomatoApp.instance, drawableRes)!!

    @JvmStatic
    fun getString(@StringRes stringRes: Int): String = ZomatoApp.instance.getString(stringRes)

    /** The string [stringRes], as the UI kit's rows read it. */
    @JvmStatic
    fun l(@StringRes stringRes: Int): String = getString(stringRes)

    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int = ZomatoApp.instance.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimension(dimenRes: Int): Float = ZomatoApp.instance.resources.getDimension(dimenRes)

    @JvmStatic
    fun getDimen(dimenRes: Int): Float = getDimension(dimenRes)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int): Int = ZomatoApp.instance.resources.getDimensionPixelOffset(dimenRes)

    /** The colour the app's theme gives attribute [attrRes]. */
    @JvmStatic
    fun getThemeColor(attrRes: Int): Int = getColorFromAttr(attrRes)

    /** The colour the app's theme gives attribute [attrRes]. */
    @JvmStatic
    fun getColorFromAttr(attrRes: Int): Int {
        val value = android.util.TypedValue()
        ZomatoApp.instance.theme.resolveAttribute(attrRes, value, true)
        return value.data
    }

    /** The screen's display metrics. */
    @JvmStatic
    fun getDisplayMetrics(): android.util.DisplayMetrics = ZomatoApp.instance.resources.displayMetrics
}
