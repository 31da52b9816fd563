package com.library.zomato.ordering.menucart.rv.data.itemscard

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A card of an order's items, under a header with a title, a right button and an image. */
data class ItemsCardRVData(val header: Header? = null) : UniversalRvData {
    data class Header(val title: String? = null, val rightIconButton: ButtonData? = null, val image: ImageData? = null)
}
