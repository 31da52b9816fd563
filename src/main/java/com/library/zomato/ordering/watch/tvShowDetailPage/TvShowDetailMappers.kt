package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource

/** Maps the detail page as it loads to one of its parts; kind 0 is the bottom sheet, once loaded. */
class TvShowDetailMappers(val kind: Int) : Function<Resource<TvShowDetailPageData>, Any?> {
    override fun apply(input: Resource<TvShowDetailPageData>): Any? =
        input.data?.bottomSheetData.takeIf { input.status == Resource.Status.SUCCESS }
}
