package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.ColorData

/** Screen sizes, colours and offsets the UI kit's screens lay themselves out by. */
object UiUtils {
    /** The colour [colorData] names, or null when it names none. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(dp: Int): Int = ViewUtils2.dpToPx(dp)

    /** The room [view] takes at the bottom: its height and bottom margin, plus [extra] px. */
    @JvmStatic
    fun getBottomOffset(context: Context, view: View, extra: Int): Int {
        val margin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        return view.height + margin + extra
    }
}
