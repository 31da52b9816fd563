package com.zomato.ui.atomiclib.data.text

import java.io.Serializable

/**
 * A text as the backend sends it: the words, their alignment ("left", "center", "right") and font.
 */
data class TextData(
    val text: String? = null,
    val alignment: String? = null,
    val font: TextSizeData? = null
) : Serializable
