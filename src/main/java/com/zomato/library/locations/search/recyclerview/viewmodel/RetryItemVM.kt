package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The retry row's model: [onRetry] runs when it is asked to retry.
 */
class RetryItemVM(private val onRetry: () -> Unit) : ItemBinder<UniversalRvData> {
    var data: UniversalRvData? = null

    override fun bind(data: UniversalRvData?) {
        this.data = data
    }

    fun retry() = onRetry()
}
