package com.application.zomato.newRestaurant.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * The legends header's snippet grid: two columns; a position with no item (nothing loaded yet)
 * takes the whole row.
 */
class HeaderSnippetsSpanLayoutConfigProvider(activity: LegendsResMenuCartActivity) :
    SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {

    private val itemProvider: SpanLayoutConfigGridLayoutManager.ItemProvider = ItemAtPositionProvider(activity)

    override val spanCount: Int = 2

    override fun getSpanSize(position: Int): Int =
        if (itemProvider.getItemAtPosition(position) == null) spanCount else 1
}
