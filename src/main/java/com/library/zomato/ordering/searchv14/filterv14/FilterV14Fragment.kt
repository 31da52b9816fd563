package com.library.zomato.ordering.searchv14.filterv14

import android.os.Bundle
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.molecules.ZRangeBar
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeTouchListener
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker
import com.zomato.ui.android.utils.ViewUtils

/**
 * The search filters' sheet; once laid out, its close area is capped at [min] and the sheet peeks
 * that high. Its apply button tells [listener] (the page or activity that opened it) that the
 * filters were applied.
 */
class FilterV14Fragment : Fragment(R.layout.fragment_filter_v14) {
    var closeContainer: View? = null
    var topImage: View? = null
    var bottomImage: View? = null
    var listener: UpdatedPrefsBridge? = null

    /** The range filter (argument [ARG_RANGE_FILTER] or [ARG_SINGLE_RANGE_FILTER]): its title, bar and picked range's text. */
    var rangeContainer: View? = null
    var rangeBar: ZRangeBar? = null
    var titleView: TextView? = null
    var rangeTextView: TextView? = null
    var titleText: TextView?
        get() = titleView
        set(value) {
            titleView = value
        }
    var rangeValueText: TextView?
        get() = rangeTextView
        set(value) {
            rangeTextView = value
        }

    var rangeBarContainer: View?
        get() = rangeContainer
        set(value) {
            rangeContainer = value
        }
    var titleTextView: TextView?
        get() = titleView
        set(value) {
            titleView = value
        }
    var selectedRangeTextView: TextView?
        get() = rangeTextView
        set(value) {
            rangeTextView = value
        }

    /** The list of the sheet's filters. */
    var recyclerView: RecyclerView? = null

    /** The step picked on a one-thumb range filter. */
    var selectedItem: FilterObject.FilterItem? = null

    /** The range picked, as 1-based steps; 0 until one is picked. */
    var startIndex = 0
    var endIndex = 0
    var rangeStart: Int
        get() = startIndex
        set(value) {
            startIndex = value
        }
    var rangeEnd: Int
        get() = endIndex
        set(value) {
            endIndex = value
        }
    val typeface: Typeface? get() = titleView?.typeface

    /** Who hears that the filters were applied. */
    interface UpdatedPrefsBridge {
        fun onFiltersApplied()
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        listener = parentFragment as? UpdatedPrefsBridge ?: context as? UpdatedPrefsBridge
    }

    fun trackFilterAction(action: FilterV14Tracker.FilterAction) {
        FilterV14Tracker.trackFilterAction(action, "filter_v14")
    }

    /** The tallest the close area may be: half the screen. */
    fun min(): Int = ViewUtils.getScreenHeight() / 2

    /** The sheet's height: the screen less the close area over it. */
    fun getBottomSheetHeight(): Int = ViewUtils.getScreenHeight() - (closeContainer?.height ?: 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeContainer = view.findViewById(R.id.close_container)
        topImage = view.findViewById(R.id.top_image)
        bottomImage = view.findViewById(R.id.bottom_image)
        view.setOnTouchListener(HomeTouchListener(5))
        view.findViewById<View>(R.id.filter_apply_button).setOnClickListener(DispatchingClickListener(this, 11))
        view.post(DispatchRunnable(this, 10))
        rangeContainer = view.findViewById(R.id.range_container)
        rangeBar = view.findViewById(R.id.range_bar)
        titleView = view.findViewById(R.id.range_title)
        rangeTextView = view.findViewById(R.id.range_text)
        recyclerView = view.findViewById(R.id.filter_list)
        (arguments?.getSerializable(ARG_RANGE_FILTER) as? FilterObject.FilterContainer)?.let {
            view.post(TaggedRunnable(8, this, it))
        }
        (arguments?.getSerializable(ARG_SINGLE_RANGE_FILTER) as? FilterObject.FilterContainer)?.let {
            view.post(DeferredTaskRunnable(9, this, it))
        }
    }

    companion object {
        const val ARG_RANGE_FILTER = "range_filter"

        /** A range filter of one thumb: the step picked and those above it (a least rating...). */
        const val ARG_SINGLE_RANGE_FILTER = "single_range_filter"

        /** "first – last" of the steps of [items] at [start] and [end] (0-based); one where they are the same. */
        @JvmStatic
        fun getRangeText(items: List<FilterObject.FilterItem>?, start: Int, end: Int): String {
            items ?: return ""
            val first = items.getOrNull(start)?.textData?.text.orEmpty()
            val last = items.getOrNull(end)?.textData?.text.orEmpty()
            return if (start == end) first else "$first – $last"
        }
    }
}
