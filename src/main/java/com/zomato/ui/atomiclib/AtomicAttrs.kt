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
}
