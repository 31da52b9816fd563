package com.library.zomato.ordering.smartmenu

import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Tells which rows of the smart menu an update is for: the row itself, or a dish row by its name. */
class MenuItemUpdateHelper {
    fun shouldUpdateItem(item: UniversalRvData, payload: Any): Boolean =
        item == payload || (item is TextSnippetData && item.title.text == payload)
}
