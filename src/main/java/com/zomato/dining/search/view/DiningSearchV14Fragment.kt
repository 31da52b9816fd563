package com.zomato.dining.search.view

import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.zomato.ui.atomiclib.data.SearchBarData
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.home.getSnippetRenderers
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * The dining search: its header button runs the action the page gives it; a suggestion searches
 * its text, or runs the search bar's action when the bar has one.
 */
class DiningSearchV14Fragment : Fragment(R.layout.fragment_dining_search_v14), BaseSnippetInteractionProvider {
    private val recentListAdapter by lazy { UniversalAdapter(getSnippetRenderers(this)) }

    /** The list of the queries searched before; a tapped one is searched again. */
    fun getUniversalAdapter(): UniversalAdapter = recentListAdapter

    override fun onSnippetClicked(item: UniversalRvData) {
        (item as? TextSnippetData)?.title?.text?.let { submitSearch(null, null, it, false) }
    }

    /** A list's background button was tapped: its action is handled as the page's others are. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        activity?.let { DiningClickActions.handleClickAction(clickAction, it) }
    }

    var headerButton: Button? = null
    var searchBar: VSearchBar? = null
    /** The search bar's tap action and tracking; a tap on the bar searches with them. */
    var searchBarData: SearchBarData? = null
    val searchViewModel by lazy { ViewModelProvider(this)[DiningSearchViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerButton = view.findViewById(R.id.dining_search_header_button)
        searchBar = view.findViewById<VSearchBar>(R.id.dining_search_bar)?.apply {
            setOnClickListener { it.post(SwitchDispatchRunnable(this@DiningSearchV14Fragment, 29)) }
        }
        view.findViewById<RecyclerView>(R.id.dining_search_recent_list).adapter = recentListAdapter
        searchViewModel.recentSearches.observe(viewLifecycleOwner) { view.post(DeferredTaskRunnable(25, searchViewModel, this)) }
        searchViewModel.actionLD.observe(viewLifecycleOwner) { action -> activity?.let { DiningClickActions.handleClickAction(action, it) } }
    }

    fun setHeaderAction(action: ActionItemData) {
        headerButton?.setOnClickListener(DispatchClickListener(1, this, action))
    }

    fun bindSuggestion(suggestion: View, query: String?) {
        suggestion.setOnClickListener(MultiActionClickListener(12, this, query))
    }

    /** Searches [query]; an open-search [action] searches it the same way. */
    fun submitSearch(action: ActionItemData?, trackingDataList: List<TrackingData>?, query: String?, autoComplete: Boolean) {
        searchViewModel.search(query)
    }
}
