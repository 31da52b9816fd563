package com.library.zomato.ordering.watch.tvShowDetailPage

import java.io.Serializable

/** A show's detail page: its header and the bottom sheet of its seasons and episodes. */
class TvShowDetailPageData(
    val bottomSheetData: TvShowDetailBottomSheetData? = null,
    val headerData: TvShowDetailHeaderData? = null
) : Serializable
