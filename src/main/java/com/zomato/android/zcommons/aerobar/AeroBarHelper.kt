package com.zomato.android.zcommons.aerobar

object AeroBarHelper {
    /**
     * The aerobar view on screen now, null while none is shown.
     */
    var viewHolder: BaseAeroBarViewHolder? = null

    /** Publishes the current bars again, so the screens showing them redraw. */
    @JvmStatic
    fun refresh() {
        AeroBarManager.instance.setAeroBars(AeroBarManager.instance.aeroBars.value.orEmpty())
    }
}
