package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * How the customisation sheet of a menu item is laid out: whether it may take the whole screen.
 */
data class CustomisationConfig(val shouldIncreaseSheetHeight: Boolean? = null) : Serializable
