package com.library.zomato.ordering.newcart.view

import com.zomato.cartkit.basecart.BaseCartFragment

/** The delivery cart, on the cart kit's cart page. */
class O2CartFragment : BaseCartFragment() {
    override val headerClickKind = 2
}
