/*
 * Asks the cart host to open the given Uri.
 */
package com.library.zomato.ordering.menucart.views

import android.net.Uri

internal class UriHandler(private val fragment: BaseCartFragment) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        fragment.getCartHost().openUri(it)
    }
}
