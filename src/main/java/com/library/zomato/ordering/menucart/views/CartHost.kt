package com.library.zomato.ordering.menucart.views

import android.net.Uri

/**
 * The screen that hosts the cart and acts on its behalf.
 */
interface CartHost {
    fun handleCartCallback()

    fun onCartRefreshed()

    fun openUri(uri: Uri)
}
