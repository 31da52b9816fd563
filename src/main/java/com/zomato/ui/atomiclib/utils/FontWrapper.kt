/*
 * Maps the two font weights to the system's default typeface in the matching style.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Typeface

/**
 * The app's type faces by weight.
 */
object FontWrapper {
    enum class Fonts(val style: Int) {
        Regular(Typeface.NORMAL),
        Bold(Typeface.BOLD)
    }

    /**
     * defaultFromStyle uses the default family, so Bold gives the default face in bold.
     */
    @JvmStatic
    fun getTypeface(font: Fonts): Typeface = Typeface.defaultFromStyle(font.style)
}
