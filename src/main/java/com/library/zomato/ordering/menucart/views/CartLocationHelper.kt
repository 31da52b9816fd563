package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.search.ui.LocationSearchActivity

/**
 * Lets the user change the cart's delivery location through the location search, whose result
 * comes back to the cart.
 */
class CartLocationHelper(private val fragment: BaseCartFragment) {
    fun updateLocation(config: LocationSearchActivityStarterConfig) {
        val context = fragment.getCartContext() ?: return
        fragment.cartViewModel()?.activityResultLiveData?.value = Pair(LocationSearchActivity.newIntent(context, config), CartFragmentViewModel.LOCATION_REQUEST_CODE)
    }
}
