package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The bottom sheet's header: its title. */
class TvShowDetailBottomSheetHeaderData(val title: TextData? = null) : Serializable
