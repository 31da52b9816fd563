/*
 * Hides the cart list only for false. Both null and true leave it visible.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View

internal class OverlayVisibilityUpdater(private val fragment: BaseCartFragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        fragment.getRecyclerView().visibility = if (it == false) View.GONE else View.VISIBLE
    }
}
