/*
 * Typed references to the location search page: its LinearLayout root, search bar and list,
 * obtained by inflate or bind.
 */
package com.zomato.library.locations.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.molecules.VSearchBar

/** View binding for R.layout.fragment_location_search. */
class FragmentLocationSearchBinding private constructor(
    val root: LinearLayout,
    val searchBar: VSearchBar,
    val recyclerView: ZTouchInterceptRecyclerView
) {
    companion object {
        /**
         * Inflates without attaching, then adds the view itself when attachToParent is true; a
         * null parent leaves the view unattached even then.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLocationSearchBinding =
            bind(inflater.inflate(R.layout.fragment_location_search, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentLocationSearchBinding =
            FragmentLocationSearchBinding(rootView as LinearLayout, rootView.findViewById(R.id.search_bar),
                rootView.findViewById(R.id.recycler_view))
    }
}
