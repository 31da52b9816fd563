/*
 * Reacts to refresh actions raised on the cart page. A cart refresh merges any extra postback
 * params into the cart repository, applies new post params, then refreshes the cart under
 * pageName; search, menu and maps refreshes are passed to their shared helpers or the event bus,
 * and every other refresh kind is ignored here.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.searchv14.source.BaseSearchResultsRepoImpl
import com.library.zomato.ordering.utils.OrderingEvents
import com.library.zomato.ordering.utils.SearchRefreshUtils
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.refreshAction.RefreshActionHandler
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.CartRefreshPageData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.android.zcommons.refreshAction.data.RefreshMapsPageData
import com.zomato.android.zcommons.refreshAction.data.RefreshProfileData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.ORPRefreshPageData
import com.zomato.ui.lib.data.action.SearchRefreshData
import com.zomato.ui.lib.data.bottomsheet.DateTimePickerBottomSheetData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class RefreshActionListener(
    private val viewModel: CartFragmentViewModel,
    private val pageName: String
) : RefreshActionHandler {
    override fun onCartPageRefresh(data: CartRefreshPageData?) {
        data?.let {
            // When no additional params come with the data, the stored postback params are left
            // untouched.
            val additionalParams = it.additionalPostbackParams

            if(additionalParams != null) {
                val cartRepo = viewModel.cartRepo
                // Merge the extra postback params over the existing ones
                val newMap = BaseSearchResultsRepoImpl.getParamsMap(cartRepo.postbackParams) + BaseSearchResultsRepoImpl.getParamsMap(additionalParams)
                // Map plus keeps the right-hand value on duplicate keys, so additional params
                // override existing ones; the merged map is stored back as a JSON object.
                cartRepo.postbackParams = CommonsKitInstance.getGson().toJson(newMap)
            }
        }

        // Post params are handed to the repository separately from the postback params merged
        // above.
        data?.postParams?.let { params ->
            viewModel.cartRepo.updateCartPostParams(params)
        }
        // Runs even when data is null, so any cart refresh action reloads the cart for this page.
        viewModel.refreshCart(pageName, false)
    }

    override fun onSearchRefresh(data: SearchRefreshData?) {
        SearchRefreshUtils.refreshSearch()
    }

    override fun onMenuPageRefresh(data: MenuRefreshPageData?) {
        // The menu refresh goes out as an OrderingEvents.MENU_REFRESH bus event carrying data,
        // which may be null.
        EventBus.post(BusEvent(OrderingEvents.MENU_REFRESH, data))
    }

    /**
     * This and the other empty handlers below leave those refresh kinds without effect on the
     * cart.
     */
    override fun onPageRefresh() {
    }

    override fun onZomatoPayCartRefresh(data: ZomatoPayRefreshCartActionData?) {
    }

    override fun onGenericBottomSheetRefresh(data: GenericBottomSheetData?) {
    }

    override fun onTrBookingPageRefresh(data: RefreshTrBookingPageActionData?) {
    }

    override fun onGenericFormBottomSheetRefresh(data: GenericFormBottomSheetData?) {
    }

    override fun onProfileRefresh(data: RefreshProfileData?) {
    }

    override fun onGenericCartRefresh(data: RefreshGenericCartData?) {
    }

    override fun onDateTimePickerBottomSheetRefresh(data: DateTimePickerBottomSheetData?) {
    }

    override fun onGenericRefresh(data: GenericRefreshData?) {
    }

    /**
     * Unlike the other handlers its data parameter is non-null.
     */
    override fun onMapsPageRefresh(data: RefreshMapsPageData) {
        RefreshActionHandler.MapsRefreshHelper.refreshMapsPage(data)
    }

    override fun onOrpPageRefresh(data: ORPRefreshPageData?) {
    }
}
