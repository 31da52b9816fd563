package com.zomato.android.zcommons.aerobar

/** The aerobar's settings. */
object AeroBarConfig {
    /** Whether one aerobar shows the carts of several restaurants at once. */
    @JvmField
    var multiCartAeroBarEnabled = false
}
