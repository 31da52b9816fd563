package com.application.zomato.zomatoMoney

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** The money page's rows each take the page's one column. */
class SpanConfigProvider(private val fragment: ZomatoMoneyLandingPageFragment) : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
    override val spanCount: Int = 1

    override fun getSpanSize(position: Int): Int = spanCount
}
