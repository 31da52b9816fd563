/*
 * Passes the number and the two strings of the triple, in order, to the fragment's cart message
 * display.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.Triple

internal class CartMessageHandler(private val fragment: BaseCartFragment) : (Triple<Int, String, String>) -> Unit {
    override fun invoke(it: Triple<Int, String, String>) {
        fragment.showCartMessage(it.first, it.second, it.third)
    }
}
