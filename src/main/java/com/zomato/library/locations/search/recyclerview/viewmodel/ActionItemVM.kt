package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An action row's model: a tap hands the bound row's action to [onAction].
 */
class ActionItemVM(private val onAction: (ActionItemData?) -> Unit) : ItemBinder<UniversalRvData> {
    var data: LocationItemData? = null

    override fun bind(data: UniversalRvData?) {
        this.data = data as? LocationItemData
    }

    fun onClick() = onAction(data?.clickAction)
}
