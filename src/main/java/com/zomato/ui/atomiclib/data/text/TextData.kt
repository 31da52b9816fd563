package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * A text as the backend sends it, with an optional icon on its left.
 */
data class TextData(val text: String? = null, val leftIcon: IconData? = null) : Serializable
