package com.daldelia.quickdelivery.ui.screens.cart.utils

import com.daldelia.quickdelivery.ui.widgets.BType115Meta

/** Turns what the cart's widgets ask for into the entries of the cart's update. */
object CartMetaUtils {
    /** [meta]'s item ("product_id") and quantity ("quantity"); what it lacks is left out. */
    @JvmStatic
    fun mapMeta(meta: BType115Meta): Map<String, String> = CartUtils.getMetaForUpdateRequest(meta)
}
