package com.zomato.ui.atomiclib

import com.application.zomato.R

/**
 * The attribute sets the UI kit's views read. [RATING_ATTRS]: 0 star spacing, 4 size tag,
 * 5 default colour, 6 filled colour (1 to 3 are not read).
 */
object AtomicAttrs {
    @JvmField
    val RATING_ATTRS = intArrayOf(
        R.attr.rating_a_star_spacing, R.attr.rating_b_text_color, R.attr.rating_c_subtitle_color,
        R.attr.rating_d_show_subtitle, R.attr.rating_e_size, R.attr.rating_f_default_color,
        R.attr.rating_g_filled_color
    ).also { it.sort() }

    /**
     * A star rating view's own attributes: 0 star size, 1 subtitle text size, 2 rating text size,
     * 3 default colour, 4 filled colour, 5 star margin, 6 star colour, 7 unfilled star colour.
     */
    @JvmField
    val ratingStarView = intArrayOf(
        R.attr.star_view_a_star_size, R.attr.star_view_b_subtitle_text_size, R.attr.star_view_c_rating_text_size,
        R.attr.star_view_d_default_color, R.attr.star_view_e_filled_color, R.attr.star_view_f_star_margin,
        R.attr.star_view_g_star_color, R.attr.star_view_h_star_unfilled_color
    ).also { it.sort() }

    /** A star rating's custom sizes: 1 star size, 3 text size (0 and 2 are not read). */
    @JvmField
    val ratingStarDimens = intArrayOf(
        R.attr.star_dimens_a_star_margin, R.attr.star_dimens_b_star_size, R.attr.star_dimens_c_rating_text_size,
        R.attr.star_dimens_d_text_size
    ).also { it.sort() }
}
