/*
 * Holds the string keys for the sizes and styles a star rating can be drawn in. They are
 * compile-time constants, so they can be used in when branches.
 */
package com.zomato.ui.atomiclib.snippets

/**
 * The names of the sizes a star rating is shown in.
 */
object RATING_DIMEN_TYPES {
    /**
     * SIZE_8, SIZE_14 and SIZE_20 are their own strings and are not tied to the STAR_RATING_
     * values.
     */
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
    const val SMALL = "small"
    const val MEDIUM = "medium"
    const val LARGE = "large"
    const val THEME_ATTR = "theme_attr"
    const val DEFAULT = "default"
    const val CUSTOM = "custom"
    /**
     * From here down each SIZE_ name is an alias that holds the same string as its STAR_RATING_
     * counterpart. For example, SIZE_100 and STAR_RATING_100 are both "star_rating_100", so either
     * name matches the same value.
     */
    const val SIZE_100 = STAR_RATING_100
    const val SIZE_100_ALT = STAR_RATING_100_ALT
    const val SIZE_200 = STAR_RATING_200
    const val SIZE_300 = STAR_RATING_300
    const val SIZE_400 = STAR_RATING_400
    const val SIZE_500 = STAR_RATING_500
    const val SIZE_600 = STAR_RATING_600
    const val SIZE_700 = STAR_RATING_700
}
