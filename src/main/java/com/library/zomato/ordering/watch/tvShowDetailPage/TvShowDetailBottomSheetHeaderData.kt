package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The bottom sheet's header: its title and the rating line under it. */
class TvShowDetailBottomSheetHeaderData(val title: TextData? = null, val subtitle3: TextData? = null) : Serializable
