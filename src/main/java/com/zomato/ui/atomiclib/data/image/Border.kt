package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A border: its colour (or [colors], a gradient) and width (dp). */
data class Border(val color: ColorData? = null, val width: Float? = null, val colors: ArrayList<ColorData>? = null) : Serializable
