package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.TypedRvData
import java.io.Serializable

/**
 * One row of the location search's list: its [type] picks the row's view, [title] and [subtitle]
 * are what it shows and [clickAction] what an action row does.
 */
class LocationItemData(
    val title: String? = null,
    val subtitle: String? = null,
    override val type: Int = 1,
    val clickAction: ActionItemData? = null,
    val zomatoLocation: ZomatoLocation? = null,
    val identifier: String? = null,
    val delivers: Boolean = true,
    private val showPinnedAddressDisabled: Boolean = false,
    val selected: Boolean? = null
) : Serializable, UniversalRvData, TypedRvData {
    /** Whether a pinned address the restaurant doesn't deliver to still shows, greyed out. */
    fun shouldShowPinnedAddressDisabled(): Boolean = showPinnedAddressDisabled
}
