package com.zomato.android.zcommons.aerobar

object AeroBarHelper {
    /**
     * The aerobar view on screen now, null while none is shown.
     */
    var viewHolder: BaseAeroBarViewHolder? = null
}
