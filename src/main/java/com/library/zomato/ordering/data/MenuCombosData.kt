package com.library.zomato.ordering.data

/** A menu's combos sheet: its sections of items, and whether it edits a combo already in the cart. */
class MenuCombosData(
    val itemSectionsListData: List<ItemSectionData>? = null,
    val isEditFlow: Boolean = false
)
