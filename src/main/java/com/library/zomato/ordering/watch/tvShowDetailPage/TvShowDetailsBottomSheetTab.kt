package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** One tab of the bottom sheet: its seasons with the active one, or its snippets directly. */
class TvShowDetailsBottomSheetTab(
    val seasons: List<TvShowDetailsBottomSheetSeason>? = null,
    val activeSeasonIndex: Int? = null,
    val snippets: List<SnippetResponseData>? = null
) : Serializable
