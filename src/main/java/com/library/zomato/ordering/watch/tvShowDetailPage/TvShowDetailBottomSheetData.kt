package com.library.zomato.ordering.watch.tvShowDetailPage

import java.io.Serializable

/** The detail page's bottom sheet: its header and its tabs. */
class TvShowDetailBottomSheetData(
    val header: TvShowDetailBottomSheetHeaderData? = null,
    val tabs: List<TvShowDetailsBottomSheetTab>? = null
) : Serializable
