package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish of a menu: its id, the menu it is listed in and its category, and its bookmark's id. */
class ZMenuItem(
    var id: String? = null,
    var menuName: String? = null,
    var categoryId: String? = null
) : UniversalRvData {
    var bookmarkId: String? = null
}
