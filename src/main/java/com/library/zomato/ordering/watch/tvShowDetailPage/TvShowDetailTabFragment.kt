package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.fragment.app.Fragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20

/** One tab of the show's bottom sheet; [SnippetInteractionListener] hears of its video snippets. */
class TvShowDetailTabFragment : Fragment() {
    interface SnippetInteractionListener {
        fun onSnippetClicked(data: ImageTextSnippetDataType20?)

        fun onSnippetViewed(data: ImageTextSnippetDataType20?)
    }
}
