package com.zomato.android.zcommons.genericlisting.utils

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.helper.BorderMarginConfiguration

/** A bordered row of the generic listing keeps the sushi_spacing_base spacing at its sides and the sushi_spacing_mini one above and below. */
class MultilineSnippetBorderConfiguration : BorderMarginConfiguration {
    override fun getHorizontalMargin(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    override fun getVerticalMargin(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
}
