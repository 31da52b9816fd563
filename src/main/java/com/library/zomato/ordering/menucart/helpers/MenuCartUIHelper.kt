package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.views.CartConfigMode

object MenuCartUIHelper {
    /** The header of a cart in [mode]: only a full page names the location. */
    @JvmStatic
    fun createHeader(selectedLocation: String?, mode: CartConfigMode, headerState: Int?): CartHeaderData =
        CartHeaderData(if (mode == CartConfigMode.full_page) selectedLocation else null, headerState)
}
