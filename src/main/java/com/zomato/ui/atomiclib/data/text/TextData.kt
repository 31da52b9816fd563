package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * A text as the backend sends it: the words, their alignment ("left", "center", "right"), font,
 * and an optional icon on its left.
 */
data class TextData(
    val text: String? = null,
    val alignment: String? = null,
    val font: TextSizeData? = null,
    val leftIcon: IconData? = null
) : Serializable
