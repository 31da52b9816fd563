package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.molecules.VSearchBar
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.k_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import java.lang.ref.WeakReference

/** The search list of the location search; a location found for it goes to its screen's model. */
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

    var adapter: UniversalAdapter? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = UniversalAdapter(emptyList()).also { this@LocationSearchFragment.adapter = it }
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
