/*
 * Builds the v3 order tracking page's views in code: a scrolling top with the mast head over the
 * header, a tooltip container, a bottom sheet, a footer pinned to the bottom and a placeholder.
 * These views sit in nullable fields that other classes of the page read, such as
 * CrystalV3Runnable and TooltipDismissCallbackV3. The view model is made from the tab id argument,
 * and the page follows its response from onCreate. Polling starts in onResume and stops in
 * onPause, so it runs only while the page is resumed. onDestroyView drops pending handler work and
 * most view references, so deferred work that reads them later finds null.
 */
package com.zomato.crystal.v3.views

import com.zomato.crystal.data.HeaderData
import android.os.Bundle
import android.transition.AutoTransition
import com.google.android.exoplayer2.video.spherical.g_2
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.subscription.view.ResultDispatcher
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import java.io.File

/** The order tracking page of the order in argument [ARG_TAB_ID]; it polls while shown. */
class CrystalFragmentV3 : Fragment() {
    /**
     * Built lazily on first use, which is in onCreate; requireArguments throws if the fragment has
     * no arguments, and a missing tab id becomes an empty string. The factory runs only when the
     * provider holds no model for this fragment yet, so later lookups reuse the same model.
     */
    val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CrystalFragmentV2VMImpl(
                requireArguments().getString(ARG_TAB_ID).orEmpty(), File(requireContext().filesDir, "rider_assets")
            ) as T
        })[CrystalFragmentV2VMImpl::class.java]
    }

    /** The header the page shows. */
    var header: HeaderData? = null

    /**
     * The page's views: the scrolling top (the mast head over the header), the sheet, the footer,
     * and the container a tooltip over the header shows in.
     */
    var nestedScrollView: NestedScrollView? = null
    var mastHeadView: View? = null
    var crystalHeaderView: CrystalHeaderView? = null
    var footerLayout: View? = null
    var tooltipAnchorView: View? = null
    var tooltipContainer: FrameLayout? = null
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /** The page's root, and the overlay that dims it while it changes. */
    lateinit var rootLayout: CoordinatorLayout
    var overlayView: View? = null

    /** What shows in the page's place until its content is laid out. */
    var placeholderView: View? = null
    /**
     * Main-thread handler; all its pending callbacks are removed in onDestroyView.
     */
    val handler = Handler(Looper.getMainLooper())

    /** How far the sheet's peek is moved, and the collapsed header's height once worked out. */
    var peekHeightOffset: Int? = null
    var collapsedHeaderHeight: Int? = null

    /**
     * Returns 0 whenever the behavior is null, which is before the view is created and after it is
     * destroyed.
     */
    fun getBottomSheetPeekHeight(): Int = bottomSheetBehavior?.peekHeight ?: 0

    /**
     * Children are added in order, and by default later children draw over earlier ones, so the
     * placeholder, added last, covers the rest until it is changed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = CoordinatorLayout(context).also { rootLayout = it }
        nestedScrollView = NestedScrollView(context).also { scroll ->
            scroll.addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                mastHeadView = FrameLayout(context).also { addView(it) }
                crystalHeaderView = CrystalHeaderView(context).also { addView(it) }
            })
            root.addView(scroll, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // The header doubles as the tooltip's anchor; the container starts GONE and
        // TooltipDismissCallbackV3 sets it back to GONE when a tooltip goes away.
        tooltipAnchorView = crystalHeaderView
        tooltipContainer = FrameLayout(context).apply { visibility = View.GONE }.also { root.addView(it) }
        val sheet = FrameLayout(context)
        val behavior = BottomSheetBehavior<View>()
        // CoordinatorLayout finds the behavior through the child's layout params; the same
        // instance is kept in bottomSheetBehavior so the peek height can be read.
        root.addView(sheet, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            this.behavior = behavior
        })
        bottomSheetBehavior = behavior
        footerLayout = FrameLayout(context).also {
            root.addView(it, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            })
        }
        placeholderView = FrameLayout(context).also { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both are posted, so they run on the main thread after this method returns and the view
        // is attached, not during view creation.
        view.post(TaggedRunnable(20, this, null))
        view.post(g_2(26, this, AutoTransition()))
    }

    override fun onDestroyView() {
        // Queued callbacks go first so none runs against the views nulled below; the views are
        // released because the fragment can outlive its view.
        handler.removeCallbacksAndMessages(null)
        nestedScrollView = null
        mastHeadView = null
        crystalHeaderView = null
        footerLayout = null
        tooltipAnchorView = null
        tooltipContainer = null
        bottomSheetBehavior = null
        super.onDestroyView()
    }

    fun showHeader(data: HeaderData?) {
        header = data
    }

    /** A tap on the header switches the page to the first other running order it lists. */
    fun onHeaderClicked(data: HeaderData?) {
        val current = requireArguments().getString(ARG_TAB_ID)
        // With current "A" and active orders [A, null, B, C], entries with a null or current tab
        // id are skipped and B is chosen; with no such entry nothing happens.
        val next = data?.activeOrders?.firstOrNull { it.tabId != null && it.tabId != current }?.tabId ?: return
        // Replacing in this fragment's own container id puts the new page in this one's place, and
        // its model is built for the new tab id.
        parentFragmentManager.beginTransaction()
            .replace(id, CrystalFragmentV3().apply { arguments = bundleOf(ARG_TAB_ID to next) })
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment's lifecycle rather than the view's, so it stays registered
        // while the view is recreated.
        viewModel.crystalResponseLD.observe(this, ResultDispatcher(4))
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopPolling in onPause, so polling runs only while resumed, and each resume
        // starts it again with source "page_load".
        viewModel.startPolling("page_load")
    }

    override fun onPause() {
        viewModel.stopPolling()
        super.onPause()
    }

    companion object {
        const val ARG_TAB_ID = "tab_id"
    }
}
