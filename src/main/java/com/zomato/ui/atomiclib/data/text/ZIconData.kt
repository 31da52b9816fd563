package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.IconData

/** An icon ready to show: the [IconData] it was made from. */
data class ZIconData(val iconData: IconData) {
    companion object {
        @JvmStatic
        fun fromIconData(iconData: IconData?): ZIconData? = iconData?.let { ZIconData(it) }
    }
}
