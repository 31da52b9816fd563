package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * How the customisation sheet of a menu item is laid out: whether it may take the whole screen.
 */
data class CustomisationConfig(
    val shouldIncreaseSheetHeight: Boolean? = null,
    val placeholderImage: ImageData? = null
) : Serializable
