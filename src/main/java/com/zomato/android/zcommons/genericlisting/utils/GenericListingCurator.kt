package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData

/**
 * Turns a listing page's results into the rows its list shows. A staggered grid lays out the items
 * of a horizontal list itself, so [useStaggered] spreads them into the grid; [shouldIgnoreEmptySnippet]
 * drops horizontal lists that have no items.
 */
class GenericListingCurator(private val useStaggered: Boolean, private val shouldIgnoreEmptySnippet: Boolean?) {
    /** The rows shown so far ([previous], when more are added) and then those of [response]. */
    fun curate(response: GenericListingResponse, previous: List<Any>?): List<Any> {
        val rows = ArrayList<Any>(previous.orEmpty())
        response.results.orEmpty().forEach { item ->
            if (item is HorizontalRvData) {
                val items = item.items.orEmpty()
                when {
                    items.isEmpty() && shouldIgnoreEmptySnippet == true -> Unit
                    useStaggered -> rows.addAll(items)
                    else -> rows.add(item)
                }
            } else {
                rows.add(item)
            }
        }
        return rows
    }
}
