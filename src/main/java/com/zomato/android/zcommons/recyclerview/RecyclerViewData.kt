package com.zomato.android.zcommons.recyclerview

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The rows a list shows, in order.
 */
data class RecyclerViewData(val items: List<UniversalRvData>)
