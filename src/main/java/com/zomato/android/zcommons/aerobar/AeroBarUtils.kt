package com.zomato.android.zcommons.aerobar

object AeroBarUtils {
    /**
     * The aerobar design the app shows: 1, or 2 for the one with a subtitle under each bar.
     */
    @JvmStatic
    var aeroBarType: Int = 1

    @JvmStatic
    fun isAeroBarType2(): Boolean = aeroBarType == 2
}
