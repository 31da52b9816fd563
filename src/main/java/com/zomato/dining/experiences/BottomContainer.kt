package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The bottom of an experience page: its button.
 */
data class BottomContainer(val button: ButtonData? = null)
