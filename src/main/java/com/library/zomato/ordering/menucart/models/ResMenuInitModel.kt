package com.library.zomato.ordering.menucart.models

import java.io.Serializable

/**
 * What a restaurant page opens with: the restaurant and whether it opens on the menu or the cart.
 */
open class ResMenuInitModel(val resId: Int, val flow: Flow) : Serializable {
    enum class Flow { MENU, CART, DINING }
}
