package com.library.zomato.ordering.newcart.view

import com.zomato.cartkit.basecart.BaseCartFragment

/** The delivery cart, on the cart kit's cart page. */
class O2CartFragment : BaseCartFragment() {
    override val headerClickKind = 2

    /** Handles the taps of the cart's snippets: the cart itself. */
    val snippetInteraction: BaseCartFragment get() = this
}
