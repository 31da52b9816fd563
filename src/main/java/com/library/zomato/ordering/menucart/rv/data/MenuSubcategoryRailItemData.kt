package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.ZMenuCategory
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A subcategory pill of the menu's subcategory rail; [isSelected] while its subcategory shows. */
class MenuSubcategoryRailItemData(val zMenuCategory: ZMenuCategory, var isSelected: Boolean = false) : UniversalRvData {
    /** The change of a pill's selection, redrawn without rebinding the pill. */
    data class Payload(val isSelected: Boolean)
}
