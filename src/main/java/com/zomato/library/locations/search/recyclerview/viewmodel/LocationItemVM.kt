package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A location row's model: the location it is bound to, which a tap reports.
 */
class LocationItemVM : ItemBinder<UniversalRvData> {
    var data: LocationItemData? = null

    /** The location bound to the row; read only once one is. */
    val locationItemData: LocationItemData get() = checkNotNull(data)

    override fun bind(data: UniversalRvData?) {
        this.data = data as? LocationItemData
    }
}
