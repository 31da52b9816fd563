package com.zomato.dining.search.filters

import android.os.Bundle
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

    /** The sheet's height: [SHEET_HEIGHT_RATIO] of the screen. */
    fun getSheetHeight(): Int = (resources.displayMetrics.heightPixels * SHEET_HEIGHT_RATIO).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(inflater.context).apply {
                setText(R.string.form_pick)
                setOnClickListener(StoryClickListener(this@DiningFilterFragment, 23))
            })
            addView(Button(inflater.context).apply {
                setText(R.string.dining_filters_clear_all)
                setOnClickListener(ClickDispatchListener(this@DiningFilterFragment, 29))
            })
            recyclerView = RecyclerView(inflater.context).also { addView(it) }
            bottomContainer = FrameLayout(inflater.context).also { addView(it) }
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
    }
}
