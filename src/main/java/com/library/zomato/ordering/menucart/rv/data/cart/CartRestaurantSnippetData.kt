package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData

/**
 * The restaurant a cart row shows: its name, a line under it, its ratings and its picture.
 */
data class CartRestaurantSnippetData(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val ratingSnippets: List<RatingSnippetItemData>? = null,
    val image: ImageData? = null
)
