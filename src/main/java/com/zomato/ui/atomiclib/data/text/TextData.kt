package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * A text as the backend sends it: the words, their alignment ("left", "center", "right"), font,
 * an optional icon on its left and a colour, and the icons set before and after it as drawables.
 */
data class TextData(
    val text: String? = null,
    val alignment: String? = null,
    var font: TextSizeData? = null,
    val leftIcon: IconData? = null,
    val color: ColorData? = null,
    /** Whether the text's links take taps. */
    val isClickable: Boolean? = null,
    /** The markdown the text is written in, when it is. */
    val markDownVersion: Int? = null,
    val prefixIcon: IconData? = null,
    val suffixIcon: IconData? = null
) : Serializable {
    constructor(text: String?, color: ColorData?, font: TextSizeData?) : this(text, null, font, null, color)
}
