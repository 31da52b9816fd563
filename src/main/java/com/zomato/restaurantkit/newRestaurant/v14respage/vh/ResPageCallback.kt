package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * What the restaurant page's rows ask of the page.
 */
interface ResPageCallback {
    fun callPhone(phone: String)

    fun onRightIconClicked(action: ActionItemData?)

    fun onTabsHeaderButtonClicked(action: ActionItemData?)

    /** Opens a core feature's page ([deeplink]) over the restaurant page. */
    fun openCoreFeaturesBottomSheetWrapperOnActivity(deeplink: String?)

    fun onPostClicked(postKey: String)
}
