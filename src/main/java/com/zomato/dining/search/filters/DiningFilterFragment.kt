package com.zomato.dining.search.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.dining.search.tracking.DiningFilterTracker

/** The dining filters; applying them is tracked and handed to the screen that opened them. */
class DiningFilterFragment : Fragment() {
    val filterInteraction: FilterInteraction? get() = (parentFragment ?: activity) as? FilterInteraction

    interface FilterInteraction {
        fun onApplyFilters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.form_pick)
            setOnClickListener(StoryClickListener(this@DiningFilterFragment, 23))
        }

    fun trackFilterAction(action: DiningFilterTracker.FilterAction) {
        DiningFilterTracker.trackFilterAction(action, arguments?.getString(ARG_SOURCE))
    }

    companion object {
        const val ARG_SOURCE = "source"
    }
}
