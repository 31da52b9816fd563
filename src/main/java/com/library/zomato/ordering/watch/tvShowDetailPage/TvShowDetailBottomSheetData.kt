package com.library.zomato.ordering.watch.tvShowDetailPage

import java.io.Serializable

/** The detail page's bottom sheet: its header. */
class TvShowDetailBottomSheetData(val header: TvShowDetailBottomSheetHeaderData? = null) : Serializable
