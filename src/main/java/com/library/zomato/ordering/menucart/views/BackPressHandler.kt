/*
 * Closes the cart through the host activity's back press, but only when the cart repository
 * reports that the cart should close.
 */
package com.library.zomato.ordering.menucart.views

internal class BackPressHandler(private val fragment: BaseCartFragment) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        if (fragment.getViewModel()?.cartRepo?.shouldCloseCart() == true) {
            fragment.getHostActivity()?.onBackPressed()
        }
    }
}
