package com.daldelia.quickdelivery.ui.screens.cart.utils

import com.daldelia.quickdelivery.ui.widgets.BType115Meta

object CartUtils {
    /** The params of a cart update for [meta]: its product and quantity, each only when given. */
    @JvmStatic
    fun getMetaForUpdateRequest(meta: BType115Meta?): HashMap<String, String> {
        val params = HashMap<String, String>()
        meta?.productId?.let { params["product_id"] = it }
        meta?.quantity?.let { params["quantity"] = it.toString() }
        return params
    }
}
