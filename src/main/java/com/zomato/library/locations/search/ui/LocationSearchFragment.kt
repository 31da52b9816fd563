package com.zomato.library.locations.search.ui

import android.content.Context
import android.location.Location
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communicatorReference = (context as? Communicator)?.let { WeakReference(it) }
    }

    /** A device location arrived (null when none could be had); it reaches the model from [view]'s queue. */
    fun onLocationFetched(view: View, location: Location?) {
        view.post(DispatchRunnable(8, this, Pair(location?.let { true }, location)))
    }
}
