package com.library.zomato.ordering.watch.tvShowDetailPage

import java.io.Serializable

/** A show's detail page: the bottom sheet of its seasons and episodes. */
class TvShowDetailPageData(val bottomSheetData: TvShowDetailBottomSheetData? = null) : Serializable
