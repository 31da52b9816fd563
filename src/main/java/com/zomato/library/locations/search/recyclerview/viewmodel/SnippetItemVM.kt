package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A snippet row's model: a tap hands the row it is bound to to [onTap].
 */
class SnippetItemVM(private val onTap: (UniversalRvData?) -> Unit) : ItemBinder<UniversalRvData> {
    var data: UniversalRvData? = null

    override fun bind(data: UniversalRvData?) {
        this.data = data
    }

    fun onClick() = onTap(data)
}
