package com.daldelia.quickdelivery.ui.screens.cart.utils

import com.daldelia.quickdelivery.ui.widgets.BType115Meta

/** Turns what the cart's widgets set into the entries of the cart's meta. */
object CartMetaUtils {
    /** [meta]'s entry, none without a key; a missing value clears the key. */
    @JvmStatic
    fun mapMeta(meta: BType115Meta): Map<String, String?> {
        val key = meta.key?.takeIf { it.isNotEmpty() } ?: return emptyMap()
        return mapOf(key to meta.value)
    }
}
