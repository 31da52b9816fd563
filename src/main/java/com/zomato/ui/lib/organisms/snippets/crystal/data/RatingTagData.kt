package com.zomato.ui.lib.organisms.snippets.crystal.data

/** A tag of the crystal page's rating, for a [rating], and whether it is picked. */
data class RatingTagData(val title: String? = null, val rating: Int? = null, var isSelected: Boolean? = null)
