package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.image.ImageData

/** A menu's combos sheet: its sections of items, whether it edits a combo already in the cart, and the media it shows above them. */
class MenuCombosData(
    val itemSectionsListData: List<ItemSectionData>? = null,
    val isEditFlow: Boolean = false,
    val mediaList: List<ImageData>? = null
)
