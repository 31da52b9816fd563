package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The crystal page's dish rating row: the dish's [title], the [rating] given to it, handed back
 * when the rating is submitted, and the [subtitle] shown once it is rated.
 */
class DishRatingSnippetData(var title: String? = null, var rating: RatingData? = null, var subtitle: String? = null) : UniversalRvData
