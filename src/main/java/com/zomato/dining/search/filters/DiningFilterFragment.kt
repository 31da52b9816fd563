package com.zomato.dining.search.filters

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.molecules.ZRangeBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import com.zomato.android.zcommons.filters.interfaces.FilterItemsProvider
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.dining.search.tracking.DiningFilterTracker

/** The dining filters; applying them is tracked and handed to the screen that opened them. */
class DiningFilterFragment : DialogFragment() {
    /** The filters applied, shared with the page when it holds them, else the sheet's own. */
    var filterItemsProvider: FilterItemsProvider? = null

    /** The filter model the sheet shows (argument [ARG_MODEL_ID]). */
    class FilterContainer(val modelID: String?)

    var filterContainer: FilterContainer? = null
    val defaultModelId: String = DEFAULT_MODEL_ID
    val filterListener: FilterListener? get() = (parentFragment ?: activity) as? FilterListener

    /** Told the filters to apply; null when none changed. */
    interface FilterListener {
        fun applyFilterItems(items: List<String>?)
    }

    /** Whether clearing the filters also clears them in the page's provider (argument [ARG_SYNC]). */
    fun shouldSyncWithProvider(): Boolean = arguments?.getBoolean(ARG_SYNC, true) ?: true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterItemsProvider = (parentFragment ?: activity) as? FilterItemsProvider ?: DiningAppliedFilters()
        filterContainer = FilterContainer(arguments?.getString(ARG_MODEL_ID))
    }

    val filterInteraction: FilterInteraction? get() = (parentFragment ?: activity) as? FilterInteraction

    interface FilterInteraction {
        fun onApplyFilters()
    }

    /** The list of filters, and the container under it. */
    var recyclerView: RecyclerView? = null
    var bottomContainer: View? = null
    /** The sheet's content. */
    var containerView: View? = null

    /** The sheet's height: [SHEET_HEIGHT_RATIO] of the screen. */
    fun getSheetHeight(): Int = (resources.displayMetrics.heightPixels * SHEET_HEIGHT_RATIO).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            containerView = this
            addView(Button(inflater.context).apply {
                setText(R.string.form_pick)
                setOnClickListener(StoryClickListener(this@DiningFilterFragment, 23))
            })
            addView(Button(inflater.context).apply {
                setText(R.string.dining_filters_clear_all)
                setOnClickListener(ClickDispatchListener(this@DiningFilterFragment, 29))
            })
            rangeContainer = LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                visibility = View.GONE
                titleText = TextView(inflater.context).also { addView(it) }
                rangeBar = ZRangeBar(inflater.context).also { addView(it) }
                rangeValueText = TextView(inflater.context).also { addView(it) }
            }.also { addView(it) }
            recyclerView = RecyclerView(inflater.context).also { addView(it) }
            bottomContainer = FrameLayout(inflater.context).also { addView(it) }
        }

    /** The range filter (argument [ARG_RANGE_FILTER]): its title, bar and the picked range's text. */
    var rangeContainer: View? = null
    var titleText: TextView? = null
    var rangeBar: ZRangeBar? = null
    var rangeValueText: TextView? = null
    val typeface: Typeface? get() = titleText?.typeface
    val rangeBarContainer: View? get() = rangeContainer
    val titleTextView: TextView? get() = titleText
    val selectedRangeTextView: TextView? get() = rangeValueText

    /** The range picked, as 1-based steps; 0 until one is picked. */
    var rangeStart = 0
    var rangeEnd = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ARG_RANGE_FILTER) as? FilterObject.FilterContainer)?.let {
            view.post(DeferredTaskRunnable(24, this, it))
        }
    }

    override fun onDestroyView() {
        recyclerView = null
        bottomContainer = null
        super.onDestroyView()
    }

    fun trackFilterAction(action: DiningFilterTracker.FilterAction) {
        DiningFilterTracker.trackFilterAction(action, arguments?.getString(ARG_SOURCE))
    }

    companion object {
        const val ARG_SOURCE = "source"
        const val ARG_MODEL_ID = "model_id"
        const val ARG_SYNC = "sync_with_provider"
        const val DEFAULT_MODEL_ID = "dining_filters"
        const val SHEET_HEIGHT_RATIO = 0.7f
        const val ARG_RANGE_FILTER = "range_filter"

        /** The text of the range ending on step [end] (0-based) of [items], [count] steps in all. */
        @JvmStatic
        fun getRangeText(items: List<FilterObject.FilterItem>?, end: Int, count: Int): String {
            if (count <= 0) return ""
            return items?.getOrNull(end.coerceIn(0, count - 1))?.textData?.text.orEmpty()
        }
    }
}
