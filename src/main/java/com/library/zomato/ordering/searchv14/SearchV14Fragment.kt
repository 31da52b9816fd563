package com.library.zomato.ordering.searchv14

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.getSnippetRenderers
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.interfaces.ActionItemHandler
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.launch

/**
 * The search results page: its header (app bar, billboard, sticky snippet) and results list follow
 * what [viewModel] holds.
 */
class SearchV14Fragment : Fragment(R.layout.fragment_search_v14), BaseSnippetInteractionProvider {
    lateinit var viewModel: SearchV14ViewModel
    val universalAdapter = UniversalAdapter(getSnippetRenderers(this))

    /** The sticky header's list adapter, made when the header first shows. */
    val adapterLazy: Lazy<RecyclerView.Adapter<*>> = lazy { UniversalAdapter(getSnippetRenderers(this)) }

    var appBarLayout: AppBarLayout? = null
    var appBarElevation = 0f
    var billboardContainer: FrameLayout? = null
    var gradientOverlayView: View? = null
    var resultsView: RecyclerView? = null
    var stickyHeaderOuter: View? = null
    var stickyHeaderInner: RecyclerView? = null
    var stickyHeaderBackground: View? = null
    var stickyHeaderFooter: View? = null
    var stickyHeaderExtra: View? = null
    var stickyBackgroundColor = 0

    /** The container at the page's foot, and its inner row. */
    var bottomContainerRoot: View? = null
    var bottomContainer: View? = null

    /** The view under the app bar that scrolling moves away; a scroll-to-top tag hides it. */
    var view_to_shift_on_scroll: View? = null

    private val actionHandler = ActionItemHandler { action -> action?.let { ActionItemResolver.resolveAction(it, requireContext()) } }

    /** Carries out the click actions of the page's snippets. */
    fun getActionHandler(): ActionItemHandler = actionHandler

    fun getSearchViewModel(): SearchV14ViewModel = viewModel

    /** The tracking data the page was opened with (argument "tracking_data"). */
    fun getTrackingData(): String? = arguments?.getString("tracking_data")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SearchV14ViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(R.id.search_app_bar)
        appBarElevation = resources.getDimension(R.dimen.elevation_big)
        billboardContainer = view.findViewById(R.id.billboard_container)
        gradientOverlayView = view.findViewById(R.id.gradient_overlay)
        view_to_shift_on_scroll = view.findViewById(R.id.view_to_shift_on_scroll)
        bottomContainerRoot = view.findViewById(R.id.bottom_container_root)
        bottomContainer = view.findViewById(R.id.bottom_container)
        stickyHeaderOuter = view.findViewById(R.id.sticky_header_outer)
        stickyHeaderBackground = view.findViewById(R.id.sticky_header_background)
        stickyHeaderFooter = view.findViewById(R.id.sticky_header_footer)
        stickyHeaderExtra = view.findViewById(R.id.sticky_header_extra)
        stickyBackgroundColor = ContextCompat.getColor(view.context, R.color.sushi_white)
        stickyHeaderInner = view.findViewById<RecyclerView>(R.id.sticky_header_inner).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = adapterLazy.value
        }
        resultsView = view.findViewById<RecyclerView>(R.id.search_results).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = universalAdapter
        }
        val owner = viewLifecycleOwner
        viewModel.actionItemLiveData.observe(owner) { actionHandler.handleClickAction(it) }
        viewModel.colorLdAppBar.observe(owner, Observer(ColorLdAppBarObserver(this)))
        viewModel.billboardData.observe(owner, Observer(BillboardDataObserver(this)))
        viewModel.colorLdBottomContainer.observe(owner, Observer(ColorLdBottomContainerObserver(this)))
        viewModel.colorLdContainer.observe(owner, Observer(ColorLdContainerObserver(this)))
        viewModel.colorLdOverlay.observe(owner, Observer(ColorLdOverlayObserver(this)))
        viewModel.colorLdBookmark.observe(owner, Observer(ColorLdBookmarkObserver(this)))
        viewModel.stickyGenericHeaderData.observe(owner, Observer(StickyGenericHeaderObserver(this)))
        owner.lifecycleScope.launch { observeAccordionSnippetActionDataChannel() }
    }

    /** A tapped result is scrolled fully into view. */
    override fun onSnippetClicked(item: UniversalRvData) {
        universalAdapter.items.indexOf(item).takeIf { it >= 0 }?.let { resultsView?.smoothScrollToPosition(it) }
    }
}
