package com.zomato.sushilib.utils.theme

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/** Colours the app's theme sets through attributes. */
object ThemeColorUtils {
    /** The colour the context's theme gives [attr], black when the theme sets none. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else Color.BLACK
    }
}
