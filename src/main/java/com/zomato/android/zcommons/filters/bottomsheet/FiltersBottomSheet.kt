/*
 * Shows the filters passed in its arguments as pills in a list, between a close button and a
 * bottom button. onCreateView copies the container, source and tracking id from the arguments into
 * this fragment's view model and turns the filter items into pill data for a UniversalAdapter. It
 * then builds the layout, whose buttons get listeners made with this fragment. onViewCreated then
 * watches the view model's cleared position and redraws that row of the list.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A sheet listing the filters of argument [ARG_FILTERS] (a list of filter items) as pills; its
 * close button closes it. Its bottom button runs the filter bar's ([ARG_CONTAINER]) button action
 * or, when the bar has none, clears every filter applied; either way the sheet then closes.
 */
class FiltersBottomSheet : BottomSheetDialogFragment() {
    var adapter: UniversalAdapter? = null
    var tracker: FiltersBottomSheetTracker? = FiltersBottomSheetTracker()

    /**
     * ViewModelProvider(this) returns the same instance on every call for this fragment, so
     * onCreateView and onViewCreated share its state.
     */
    fun getViewModel(): FiltersBottomSheetViewModel = ViewModelProvider(this)[FiltersBottomSheetViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val viewModel = getViewModel().apply {
            filterContainer = arguments?.getSerializable(ARG_CONTAINER) as? FilterObject.FilterContainer
            source = arguments?.getString(ARG_SOURCE)
            trackingId = arguments?.getString(ARG_TRACKING_ID)
        }
        // Anything that is not a FilterItem is dropped, and a missing or wrongly typed argument
        // gives an empty list; e.g. three items with one String among them give two pills.
        val pills = (arguments?.getSerializable(ARG_FILTERS) as? ArrayList<*>)?.filterIsInstance<FilterObject.FilterItem>()
            ?.map { PillRenderer.PillData(it) }.orEmpty()
        val listAdapter = UniversalAdapter(listOf(PillRenderer())).apply { updateItems(pills) }
        adapter = listAdapter
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(SwitchingClickListener(this@FiltersBottomSheet, 0))
            })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            })
            addView(Button(context).apply {
                // The bar's own button text wins; with no container, no button or no text, the
                // label falls back to the clear-all string.
                text = viewModel.filterContainer?.actionButton?.text ?: context.getString(R.string.filters_clear_all)
                setOnClickListener(DispatchingClickListener(this@FiltersBottomSheet, 20))
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once laid out, the sheet (the dialog's frame around the content) peeks at its full height.
        (view.parent as? FrameLayout)?.let { view.post(TaggedRunnable(12, this, it)) }
        // Only the pair's first value, the row, is redrawn; observing with the view's lifecycle
        // stops the updates once the view is destroyed.
        getViewModel().clearedFilterPosition.observe(viewLifecycleOwner) { adapter?.notifyItemChanged(it.first) }
    }

    companion object {
        const val ARG_FILTERS = "filters"
        const val ARG_CONTAINER = "filter_container"
        const val ARG_SOURCE = "source"
        const val ARG_TRACKING_ID = "tracking_id"
    }
}
