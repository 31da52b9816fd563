package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An icon of the icon font: its [code] point, [size], [color], the action a tap on it takes, and
 * its [border] and background colour.
 */
data class IconData(val code: String? = null, val size: Int? = null, val color: ColorData? = null,
                    val clickAction: ActionItemData? = null, val border: Border? = null,
                    val bgColor: ColorData? = null) : BaseTrackingData(), Serializable {
    constructor(code: String?, iconColor: ColorData?) : this(code, null, iconColor)

    /** The icon [code] in [colorData], [size] when given. */
    constructor(code: String?, colorData: ColorData?, size: Int? = null) : this(code, size, colorData)
}

