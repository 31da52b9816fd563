package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** A top-to-bottom gradient through [colors]. */
data class GradientColorData(val colors: List<ColorData>? = null) : Serializable
