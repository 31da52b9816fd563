package com.library.zomato.ordering.menucart.views

/** Keeps the cart's screen in step with its data. */
class CartPresenter(private val fragment: BaseCartFragment) {
    /** Draws the cart's list afresh from its adapter's items. */
    fun updateAndroidxUI() {
        fragment.getCartAdapter().notifyDataSetChanged()
    }
}
