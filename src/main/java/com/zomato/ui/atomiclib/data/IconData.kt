package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * An icon of the icon font: its [code] point, [size] and [color].
 */
data class IconData(val code: String? = null, val size: Int? = null, val color: ColorData? = null) : Serializable {
    constructor(code: String?, iconColor: ColorData?) : this(code, null, iconColor)
}
