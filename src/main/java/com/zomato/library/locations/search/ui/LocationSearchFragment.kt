package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.molecules.VSearchBar
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.TaskRunnable
import androidx.media3.exoplayer.source.SwitchDispatchRunnable
import androidx.media3.exoplayer.audio.k_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.library.locations.databinding.FragmentLocationSearchBinding
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import java.lang.ref.WeakReference

/**
 * The search list of the location search, under its search bar; a location found for it goes to its
 * screen's model. Its rows and taps go through a [LocationSearchViewImpl].
 */
class LocationSearchFragment : Fragment() {
    interface Communicator {
        fun getSearchViewModel(): LocationSearchViewModel?
    }

    var communicatorReference: WeakReference<Communicator>? = null

    /** The page hosting the search, told when the search closes. */
    interface SearchHost {
        fun onSearchClosed()
    }

    interface SearchCallback {
        fun getSearchHost(): SearchHost
    }

    /** The search bar the list searches with, and who hosts the search. */
    var searchViewRef: WeakReference<VSearchBar>? = null
    var callbackRef: WeakReference<SearchCallback>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communicatorReference = (context as? Communicator)?.let { WeakReference(it) }
        callbackRef = (context as? SearchCallback)?.let { WeakReference(it) }
    }

    internal var adapter: LocationsAdapter? = null
        private set

    internal var searchView: LocationSearchViewImpl? = null
        private set

    var binding: FragmentLocationSearchBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLocationSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        val model = communicatorReference?.get()?.getSearchViewModel() ?: ViewModelProvider(this)[LocationSearchViewModel::class.java]
        val searchView = LocationSearchViewImpl(model, (activity as? LocationSearchActivity)?.model)
        this.searchView = searchView
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = LocationsAdapter(searchView, null, false).also { adapter = it }
        binding.searchBar.editText.hint = searchView.getSearchHint()
        binding.searchBar.searchBarListener = searchView
        searchViewRef = WeakReference(binding.searchBar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchView = searchView ?: return
        searchView.model.eventBackend.searchQuery.observe(viewLifecycleOwner, searchView::onSearchQueryChanged)
        searchView.getItemsData().observe(viewLifecycleOwner) { setResults(it?.items.orEmpty()) }
        searchView.fetchData()
    }

    /**
     * The search gave [items]: the list shows them from its top once it has laid them out, and
     * their rows are drawn afresh once the list is at rest (SwitchDispatchRunnable kind 22).
     */
    fun setResults(items: List<UniversalRvData>) {
        adapter?.setItems(items)
        binding?.recyclerView?.post(TaskRunnable(this, 17))
        binding?.recyclerView?.post(SwitchDispatchRunnable(this, 22))
    }

    companion object {
        @JvmStatic
        fun handleScrollIdle(fragment: LocationSearchFragment) {
            val adapter = fragment.adapter ?: return
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    /** The row at [position] changed (a distance or an address came in): it is redrawn once the list is free. */
    fun onRowUpdated(position: Int) {
        view?.post(k_2(14, position, this))
    }

    /** A device location arrived (null when none could be had); it reaches the model from [view]'s queue. */
    fun onLocationFetched(view: View, location: Location?) {
        view.post(DispatchRunnable(8, this, Pair(location?.let { true }, location)))
    }
}
