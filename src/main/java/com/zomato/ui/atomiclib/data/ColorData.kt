package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * A colour as the backend names it: [type] is the colour's name or hex code, [tint] its shade.
 */
data class ColorData(val type: String? = null, val tint: String? = null) : Serializable
