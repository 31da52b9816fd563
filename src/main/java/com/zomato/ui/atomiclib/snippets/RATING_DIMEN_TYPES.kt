package com.zomato.ui.atomiclib.snippets

/**
 * The names of the sizes a star rating is shown in.
 */
object RATING_DIMEN_TYPES {
    const val SIZE_8 = "size_8"
    const val SIZE_14 = "size_14"
    const val SIZE_20 = "size_20"
    const val STAR_RATING_100 = "star_rating_100"
    const val STAR_RATING_100_ALT = "star_rating_100_alt"
    const val STAR_RATING_200 = "star_rating_200"
    const val STAR_RATING_300 = "star_rating_300"
    const val STAR_RATING_400 = "star_rating_400"
    const val STAR_RATING_500 = "star_rating_500"
    const val STAR_RATING_600 = "star_rating_600"
    const val STAR_RATING_700 = "star_rating_700"
}
