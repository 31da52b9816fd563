package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView

/** Tells the restaurant page which of its tabs was tapped. */
class RestaurantTabSnippetListener(val fragment: RestaurantFragment) : BaseTabSnippetView.Listener {
    override fun onTabSelected(position: Int) {
        fragment.selectedTabPosition = position
    }
}
