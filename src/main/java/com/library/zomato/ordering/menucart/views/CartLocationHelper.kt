package com.library.zomato.ordering.menucart.views

import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.search.ui.LocationSearchActivity

/**
 * Lets the user change the cart's delivery location through the location search.
 */
class CartLocationHelper(private val fragment: BaseCartFragment) {
    fun updateLocation(config: LocationSearchActivityStarterConfig) {
        val context = fragment.getCartContext() ?: return
        fragment.startActivity(LocationSearchActivity.newIntent(context, config))
    }
}
