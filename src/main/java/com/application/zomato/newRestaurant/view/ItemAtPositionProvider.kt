/*
 * Lets the grid layout manager look up the data item at an adapter position by forwarding to the
 * activity's header adapter, and yields null when that adapter is absent.
 */
package com.application.zomato.newRestaurant.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ItemAtPositionProvider(val activity: LegendsResMenuCartActivity) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): UniversalRvData? {
        return activity.headerAdapter?.getItemAt(position)
    }
}
