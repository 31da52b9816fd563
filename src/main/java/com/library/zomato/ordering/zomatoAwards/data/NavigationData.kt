package com.library.zomato.ordering.zomatoAwards.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The awards page's navigation bar: the button at its right end, and its colour once collapsed. */
data class NavigationData(val rightButton: ButtonData? = null, val bgColorData: ColorData? = null) : Serializable
