package com.library.zomato.ordering.menucart.models

import com.library.zomato.ordering.data.ZMenuCategory
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A collapsible row of a menu: the [category] (row id [id]) whose dishes show while it is open ([expand]). */
class MenuCollapsibleItemData(val id: String? = null, val category: ZMenuCategory? = null, var expand: Boolean = false) : UniversalRvData
