/*
 * Passes a gold action, with its tracking data, to the fragment's gold action handling.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData

internal class GoldActionHandler(private val fragment: BaseCartFragment) : (GoldActionWithTrackingData) -> Unit {
    override fun invoke(it: GoldActionWithTrackingData) {
        fragment.handleGoldAction(it)
    }
}
