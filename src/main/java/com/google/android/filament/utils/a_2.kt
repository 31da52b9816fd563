package com.google.android.filament.utils

import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource

/**
 * The app's short-named mapper of the show detail page once loaded: kind 17 gives its header, 18
 * the seasons of its first tab.
 */
class a_2(val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val page = input as Resource<*>
        if (page.status != Resource.Status.SUCCESS) return null
        val data = page.data as TvShowDetailPageData?
        return when (kind) {
            17 -> data?.headerData
            else -> data?.bottomSheetData?.tabs?.firstOrNull()?.seasons
        }
    }
}
