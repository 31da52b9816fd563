package com.zomato.library.locations.address.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.atomiclib.molecules.VSearchBar

/** A sheet to search a location in: its search bar takes focus and the keyboard once shown. */
class GenericLocationSearchBottomSheet : Fragment() {
    var searchBar: VSearchBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VSearchBar(inflater.context).also { searchBar = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(DispatchRunnable(3, this, view.context))
    }
}
