package com.zomato.library.locations.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

/** View binding for R.layout.fragment_location_search. */
class FragmentLocationSearchBinding private constructor(
    val root: FrameLayout,
    val recyclerView: ZTouchInterceptRecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLocationSearchBinding =
            bind(inflater.inflate(R.layout.fragment_location_search, parent, attachToParent))

        @JvmStatic
        fun bind(rootView: View): FragmentLocationSearchBinding =
            FragmentLocationSearchBinding(rootView as FrameLayout, rootView.findViewById(R.id.recycler_view))
    }
}
