package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The image row's model: the row it is bound to.
 */
class ImageItemVM : ItemBinder<UniversalRvData> {
    var data: LocationItemData? = null

    override fun bind(data: UniversalRvData?) {
        this.data = data as? LocationItemData
    }
}
