/*
 * Looks up the tabs container and voice search view once the view exists. It follows the host's
 * search events only when the host is an AutoSuggestionV14Activity, and drops both view references
 * when the view is destroyed.
 */
package com.library.zomato.ordering.searchv14.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity

/**
 * The search's suggestion tabs: hidden while the page lays out, shown once it has.
 */
class AutoSuggestionTabsFragment : Fragment(R.layout.fragment_auto_suggestion_tabs) {
    var tabsContainer: View? = null
    var voiceSearchView: View? = null
    var isVoiceSearchEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsContainer = view.findViewById(R.id.auto_suggestion_tabs_container)
        voiceSearchView = view.findViewById(R.id.auto_suggestion_voice_search)
        (activity as? AutoSuggestionV14Activity)?.searchEvent?.observe(viewLifecycleOwner, SwitchingObserver(this, 3))
        view.post(x(this, 26))
    }

    override fun onDestroyView() {
        // Both references are cleared before super so the fragment holds no views of a destroyed
        // layout. They are found again in the next onViewCreated.
        tabsContainer = null
        voiceSearchView = null
        super.onDestroyView()
    }
}
