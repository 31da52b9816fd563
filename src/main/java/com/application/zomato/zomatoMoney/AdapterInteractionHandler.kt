package com.application.zomato.zomatoMoney

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** Gives the money page's decorations the row at a position of [adapter]. */
class AdapterInteractionHandler(private val adapter: UniversalAdapter, private val fragment: ZomatoMoneyLandingPageFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): Any? = adapter.getItemAt(position)
}
