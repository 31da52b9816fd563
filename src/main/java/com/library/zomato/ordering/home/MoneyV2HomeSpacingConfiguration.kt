package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfiguration

/** The money page's list spacing: [sideSpacing] px at each side of every row and between rows. */
class MoneyV2HomeSpacingConfiguration(private val sideSpacing: Int, private val adapter: UniversalAdapter) : SpacingConfiguration {
    override fun getSideSpacing(position: Int): Int = if (position in 0 until adapter.itemCount) sideSpacing else 0

    override fun getBottomSpacing(position: Int): Int = if (position in 0 until adapter.itemCount - 1) sideSpacing else 0
}
