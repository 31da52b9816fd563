package com.zomato.ui.atomiclib.data.text

import android.content.Context
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** A colour ready for a view: the one [colorData] names, else the colour resource [defaultColorRes]. */
class ZColorData(val colorData: ColorData?, val defaultColorRes: Int) {
    fun getColor(context: Context): Int =
        ViewUtils2.getColorFromData(context, colorData) ?: ContextCompat.getColor(context, defaultColorRes)

    companion object {
        @JvmStatic
        fun create(colorData: ColorData?, defaultColorRes: Int): ZColorData = ZColorData(colorData, defaultColorRes)
    }
}
