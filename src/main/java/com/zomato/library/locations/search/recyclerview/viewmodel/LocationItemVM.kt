package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A location row's model: the location it is bound to, which a tap reports.
 */
class LocationItemVM : ItemBinder<UniversalRvData> {
    var data: LocationItemData? = null

    override fun bind(data: UniversalRvData?) {
        this.data = data as? LocationItemData
    }
}
