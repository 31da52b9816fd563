package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** One season: its episode snippets and the active episode. */
class TvShowDetailsBottomSheetSeason(
    val snippets: List<SnippetResponseData>? = null,
    val activeEpisodeIndex: Int? = null
) : Serializable
