package com.google.android.exoplayer2.text

import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The app's short-named mapper of the show detail page once loaded: kind 20 gives its subtitle, 21
 * the episodes of the first tab's active season (the first one when none is set).
 */
class a_2(val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val page = input as Resource<*>
        if (page.status != Resource.Status.SUCCESS) return null
        val data = page.data as TvShowDetailPageData?
        return when (kind) {
            20 -> ZTextData.create(22, data?.headerData?.subtitle)
            else -> data?.bottomSheetData?.tabs?.firstOrNull()?.let { tab ->
                tab.seasons?.getOrNull(tab.activeSeasonIndex ?: 0)?.snippets
            }
        }
    }
}
