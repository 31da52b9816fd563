package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData

/** An icon ready to show: the [IconData] it was made from. */
data class ZIconData(val iconData: IconData) {
    companion object {
        @JvmStatic
        fun fromIconData(iconData: IconData?): ZIconData? = iconData?.let { ZIconData(it) }

        @JvmStatic
        fun create(iconData: IconData?): ZIconData? = fromIconData(iconData)

        /**
         * [iconData], else [defaultIcon]; the default colour and size are not resolved by this kit
         * without a view.
         */
        @JvmStatic
        fun create(iconData: IconData?, defaultIconColor: ColorData?, defaultColorAttr: Int, defaultSize: Int,
                   defaultIcon: IconData?): ZIconData? = fromIconData(iconData ?: defaultIcon)
    }
}
