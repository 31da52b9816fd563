/*
 * Declares the callbacks a page implements to answer refresh actions, one per kind of refresh,
 * each taking that kind's data (onPageRefresh takes none). MapsRefreshHelper offers a second route
 * for maps refreshes: callers post to one shared LiveData, and its observers receive the value on
 * the main thread.
 */
package com.zomato.android.zcommons.refreshAction

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.refreshAction.data.CartRefreshPageData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.android.zcommons.refreshAction.data.RefreshMapsPageData
import com.zomato.android.zcommons.refreshAction.data.RefreshProfileData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.ORPRefreshPageData
import com.zomato.ui.lib.data.action.SearchRefreshData
import com.zomato.ui.lib.data.bottomsheet.DateTimePickerBottomSheetData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** A page that refreshes the parts a refresh action names. */
interface RefreshActionHandler {
    fun onCartPageRefresh(data: CartRefreshPageData?)
    fun onSearchRefresh(data: SearchRefreshData?)
    fun onMenuPageRefresh(data: MenuRefreshPageData?)
    fun onPageRefresh()
    fun onZomatoPayCartRefresh(data: ZomatoPayRefreshCartActionData?)
    fun onGenericBottomSheetRefresh(data: GenericBottomSheetData?)
    fun onTrBookingPageRefresh(data: RefreshTrBookingPageActionData?)
    fun onGenericFormBottomSheetRefresh(data: GenericFormBottomSheetData?)
    fun onProfileRefresh(data: RefreshProfileData?)
    fun onGenericCartRefresh(data: RefreshGenericCartData?)
    fun onDateTimePickerBottomSheetRefresh(data: DateTimePickerBottomSheetData?)
    fun onGenericRefresh(data: GenericRefreshData?)
    /**
     * Unlike the other callbacks, this one takes non-null data, so a caller must already hold a
     * RefreshMapsPageData.
     */
    fun onMapsPageRefresh(data: RefreshMapsPageData)
    fun onOrpPageRefresh(data: ORPRefreshPageData?)

    /** Hands a maps page refresh to the maps page, which observes [mapsRefreshLiveData]. */
    object MapsRefreshHelper {
        // There is one instance per process; LiveData keeps the latest value, so an observer that
        // starts later still receives it.
        val mapsRefreshLiveData = MutableLiveData<RefreshMapsPageData>()

        // postValue works from any thread; several posts before the main thread runs deliver only
        // the last.
        fun refreshMapsPage(data: RefreshMapsPageData) = mapsRefreshLiveData.postValue(data)
    }
}
