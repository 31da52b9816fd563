package com.zomato.ui.atomiclib.data

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable

/** A top-to-bottom gradient through [colors]. */
data class GradientColorData(val colors: List<ColorData>? = null) : Serializable {
    /** The gradient from left to right, as a drawable; null when no colour resolves. */
    fun getLinearGradientColorDrawable(context: Context): GradientDrawable? {
        val resolved = colors.orEmpty().mapNotNull { ViewUtils2.resolveColor(context, it) }
        if (resolved.isEmpty()) return null
        val stops = if (resolved.size == 1) resolved + resolved else resolved
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, stops.toIntArray())
    }
}
