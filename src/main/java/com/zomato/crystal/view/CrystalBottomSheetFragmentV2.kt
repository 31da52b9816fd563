/*
 * Shows a bottom sheet dialog whose layout holds a list backed by a UniversalAdapter, and mirrors
 * the sheet's behavior state into its view model's sheetState, which this fragment also observes.
 * The state callback is added in onStart and removed in onStop, so states are recorded only while
 * the fragment is started. updateItem posts its redraw to the view, so the update is lost when no
 * view exists. Adapter and root are cleared in onDestroyView.
 */
package com.zomato.crystal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.x
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.crystal.viewmodel.CrystalBottomSheetViewModel
import com.zomato.crystal.data.CrystalDataProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The order tracking page's bottom sheet: its snippets in a list. */
class CrystalBottomSheetFragmentV2 : BottomSheetDialogFragment(), CrystalDataProvider {
    var adapter: UniversalAdapter? = null
    var viewModel: CrystalBottomSheetViewModel? = null
    var rootLayout: ViewGroup? = null

    /** The list's adapter, while the sheet's view exists. */
    val helperAdapter: UniversalAdapter? get() = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_crystal_bottom_sheet_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view as ViewGroup
        // Scoped to this fragment; sheetState is observed with the view's lifecycle, so its
        // observer goes away with the view.
        viewModel = ViewModelProvider(this)[CrystalBottomSheetViewModel::class.java].also {
            it.sheetState.observe(viewLifecycleOwner, SwitchingObserver(this, 9))
        }
        val list = view.findViewById<RecyclerView>(R.id.crystal_sheet_list)
        list.layoutManager = LinearLayoutManager(context)
        // Built with an empty renderer list, the same constructor argument CrystalFragmentV2 fills
        // with its row renderers.
        adapter = UniversalAdapter(emptyList()).also { list.adapter = it }
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Each new behavior state is written to sheetState, which reaches the observer
            // registered in onViewCreated.
            viewModel?.sheetState?.value = newState
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun onStart() {
        // The dialog exists by onStart; if it is not a BottomSheetDialog the cast gives null and
        // no callback is added.
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(sheetCallback)
    }

    override fun onStop() {
        (dialog as? BottomSheetDialog)?.behavior?.removeBottomSheetCallback(sheetCallback)
        super.onStop()
    }

    override fun onDestroyView() {
        adapter = null
        rootLayout = null
        super.onDestroyView()
    }

    /**
     * Redraws the snippet at [position] once the sheet's list has settled: new row data takes the
     * row's place, any other payload redraws the row in part.
     */
    fun updateItem(position: Int, payload: Any?) {
        // view?.post skips the update when there is no view; otherwise the runnable runs on the
        // main thread after this call returns.
        if (payload is UniversalRvData) {
            view?.post(com.application.zomato.app.orderkit.DispatchRunnable(this, 6, position, payload))
        } else {
            view?.post(x(this, position, payload, 6))
        }
    }
}
