/*
 * Shows an order's support status as text, with a loader over it, fed by a view model scoped to
 * this fragment. onViewCreated wires the view model's action and status observers, loads the page
 * if needed, then subscribes to crystal page refreshes; onDestroyView undoes the subscription and
 * drops the view references. reloadPage shows the loader, and the next status the view model posts
 * hides it again.
 */
package com.zomato.crystal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.refreshAction.data.RefreshCrystalPageData
import com.zomato.commons.events.EventBus
import com.zomato.crystal.viewmodel.CrystalSupportPageViewModel

/**
 * The support page of the order [ARG_TAB_ID]: its status. A crystal page refresh on the event bus
 * either runs the actions it brings or loads the page again.
 */
class CrystalSupportPageFragment : Fragment() {
    var viewModel: CrystalSupportPageViewModel? = null
    var loaderView: View? = null
    var statusText: TextView? = null
    private val refreshObserver = SwitchingObserver(this, 10)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            statusText = TextView(context).also { addView(it) }
            loaderView = ProgressBar(context).apply { visibility = View.GONE }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CrystalSupportPageViewModel::class.java].also { vm ->
            vm.actionLD.observe(viewLifecycleOwner) { action -> context?.let { ActionItemResolver.resolveAction(action, it) } }
            vm.orderStatus.observe(viewLifecycleOwner) { status ->
                loaderView?.visibility = View.GONE
                // A null status stands for a failed load, so the failure text is shown in place of
                // a status.
                statusText?.text = status ?: getString(R.string.h7_payments_load_failed)
            }
        }
        // The view model outlives a configuration change, so after a rotation that already holds a
        // status, nothing is loaded again; a first creation, or a restored view model with no
        // status yet, loads behind the loader.
        if (savedInstanceState == null || viewModel?.orderStatus?.value == null) reloadPage(true)
        EventBus.subscribe(RefreshCrystalPageData, refreshObserver)
    }

    override fun onDestroyView() {
        // Each onViewCreated subscribes again, so unsubscribing here keeps one subscription per
        // view.
        EventBus.unsubscribe(RefreshCrystalPageData, refreshObserver)
        // Nulled so the fragment keeps no destroyed view; reloadPage and the status observer use
        // safe calls and skip them.
        loaderView = null
        statusText = null
        super.onDestroyView()
    }

    /** Loads the page again, behind the loader when [showLoader]. */
    fun reloadPage(showLoader: Boolean) {
        loaderView?.visibility = if (showLoader) View.VISIBLE else View.GONE
        // Missing arguments or a missing tab id pass null to loadPage.
        viewModel?.loadPage(arguments?.getString(ARG_TAB_ID))
    }

    companion object {
        const val ARG_TAB_ID = "tab_id"
    }
}
