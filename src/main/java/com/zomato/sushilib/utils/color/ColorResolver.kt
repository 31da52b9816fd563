package com.zomato.sushilib.utils.color

import android.content.Context
import android.graphics.Color
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Turns a colour name ([color], such as "#RRGGBB" or "red") and its tint (a shade from 50 to 900;
 * 500 is the colour itself) into a colour: lower shades are lighter, higher ones darker. No
 * colour, or one not known, is black.
 */
class ColorResolver(private val context: Context) {
    var color: String = ""
    var tint: Int = 0

    fun resolve(): Int {
        val base = color.takeIf { it.isNotEmpty() }?.let { ViewUtils2.resolveColor(context, ColorData(it)) } ?: Color.BLACK
        if (tint == 0 || tint == 500) return base
        val hsv = FloatArray(3)
        Color.colorToHSV(base, hsv)
        if (tint < 500) {
            hsv[1] *= tint / 500f
        } else {
            hsv[2] *= (1000 - tint) / 500f
        }
        return Color.HSVToColor(Color.alpha(base), hsv)
    }
}
