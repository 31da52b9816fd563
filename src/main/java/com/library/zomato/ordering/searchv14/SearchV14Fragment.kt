package com.library.zomato.ordering.searchv14

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.application.zomato.appicon.ActionClickListener
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.getSnippetRenderers
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemHandler
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.setZIconData
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.launch

/**
 * The search results page of the query [ARG_QUERY]: its header (app bar, billboard, banner, sticky
 * snippet) and results list follow what [viewModel] holds, loaded when the page opens.
 */
class SearchV14Fragment : Fragment(R.layout.fragment_search_v14), BaseSnippetInteractionProvider,
    FilterV14Fragment.UpdatedPrefsBridge {
    lateinit var viewModel: SearchV14ViewModel

    /** The page's search bar (argument [ARG_SEARCH_BAR]). */
    var searchBarData: SearchBarData? = null
    val universalAdapter = UniversalAdapter(getSnippetRenderers(this))

    /** The sticky header's list adapter, made when the header first shows. */
    val adapterLazy: Lazy<RecyclerView.Adapter<*>> = lazy { UniversalAdapter(getSnippetRenderers(this)) }

    var appBarLayout: AppBarLayout? = null
    var appBarElevation = 0f
    var billboardContainer: FrameLayout? = null
    var gradientOverlayView: View? = null

    /** The banner at the page's top, its header snippet, and the banner data it last showed. */
    var bannerFrame: FrameLayout? = null
    var bannerHeaderSnippet: GenericHeaderSnippet? = null
    var lastBannerData: SnippetResponseData? = null

    /** The status bar's height, kept free at the banner's top. */
    var bannerInsetHeight = 0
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

    fun getSearchAdapter(): UniversalAdapter = universalAdapter

    fun getAdapter(): UniversalAdapter = universalAdapter

    fun getSearchViewModel(): SearchV14ViewModel = viewModel

    /** The model the page's filter pills and filter icon report to. */
    fun getFilterViewModel(): SearchV14ViewModel = viewModel

    /** The page's view model, as its search bar reads it (the JVM name of [viewModel]'s getter is taken). */
    @JvmName("searchBarViewModel")
    fun getViewModel(): SearchV14ViewModel = viewModel

    /**
     * Opens the search page that [action] names (the app's own when it names none) with [query]
     * typed, suggesting as the user types when [autoComplete]; the tap is logged under
     * [trackingDataList].
     */
    fun openSearch(action: ActionItemData?, trackingDataList: List<TrackingData>?, query: String?, autoComplete: Boolean) {
        io.valnetra.c_2.g?.getTrackingProvider()?.trackClick(BaseTrackingData.fromTrackingDataList(trackingDataList))
        val url = (action?.actionData as? OpenSearchClickActionData)?.searchPageUrl ?: SEARCH_PAGE_URL
        val uri = Uri.parse(url).buildUpon().apply { if (!query.isNullOrEmpty()) appendQueryParameter("q", query) }
            .appendQueryParameter("auto_complete", autoComplete.toString()).build()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** The tracking data the page was opened with (argument "tracking_data"). */
    fun getTrackingData(): String? = arguments?.getString("tracking_data")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SearchV14ViewModel::class.java]
        searchBarData = arguments?.getSerializable(ARG_SEARCH_BAR) as? SearchBarData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(R.id.search_app_bar)
        view.findViewById<View>(R.id.search_bar).setOnClickListener(MultiActionClickListener(8, this, null))
        val trailingIcon = view.findViewById<ZIconFontTextView>(R.id.search_bar_trailing_icon)
        searchBarData?.let { bar ->
            val icon = bar.trailingIconData ?: return@let
            trailingIcon.setZIconData(icon)
            trailingIcon.setOnClickListener(ActionClickListener(bar, 3, this, icon.clickAction?.actionData as? FilterActionData))
        }
        appBarElevation = resources.getDimension(R.dimen.elevation_big)
        billboardContainer = view.findViewById(R.id.billboard_container)
        gradientOverlayView = view.findViewById(R.id.gradient_overlay)
        bannerFrame = view.findViewById(R.id.banner_frame)
        bannerHeaderSnippet = view.findViewById(R.id.banner_generic_header_snippet)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            bannerInsetHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            bannerHeaderSnippet?.setInsetHeight(bannerInsetHeight)
            insets
        }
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
        viewModel.openFilterSheetEvent.observe(owner) { openFilterSheet(it) }
        viewModel.colorLdAppBar.observe(owner, Observer(ColorLdAppBarObserver(this)))
        viewModel.billboardData.observe(owner, Observer(BillboardDataObserver(this)))
        viewModel.colorLdBottomContainer.observe(owner, Observer(ColorLdBottomContainerObserver(this)))
        viewModel.colorLdContainer.observe(owner, Observer(ColorLdContainerObserver(this)))
        viewModel.colorLdOverlay.observe(owner, Observer(ColorLdOverlayObserver(this)))
        viewModel.colorLdBookmark.observe(owner, Observer(ColorLdBookmarkObserver(this)))
        viewModel.stickyGenericHeaderData.observe(owner, Observer(StickyGenericHeaderObserver(this)))
        viewModel.bannerSnippetData.observe(owner, Observer(BannerSnippetDataObserver(this)))
        viewModel.resultsLiveData.observe(owner) { universalAdapter.updateItems(it) }
        if (savedInstanceState == null || viewModel.resultsLiveData.value == null) viewModel.loadPage(arguments?.getString(ARG_QUERY))
        owner.lifecycleScope.launch { observeAccordionSnippetActionDataChannel() }
    }

    /**
     * Opens the filters sheet over the results; [modalKey] names the modal it was asked for. A modal
     * of the page's filter sections opens them in the sections' sheet, whose apply loads the page
     * again with the filters picked.
     */
    private fun openFilterSheet(modalKey: String?) {
        viewModel.filterModals[modalKey]?.let { initModel ->
            if (childFragmentManager.findFragmentByTag(V2_FILTERS_TAG) != null) return
            val sheetModel = V2FiltersBottomSheetFragment.ViewModel(initModel)
            sheetModel.appliedLD.observe(viewLifecycleOwner) { if (it) viewModel.loadPage(viewModel.query, sheetModel.pickedKeys()) }
            V2FiltersBottomSheetFragment().apply { viewModel = sheetModel }.show(childFragmentManager, V2_FILTERS_TAG)
            return
        }
        if (childFragmentManager.fragments.any { it is FilterV14Fragment }) return
        val sheet = FilterV14Fragment().apply { arguments = Bundle().apply { putString(ARG_FILTER_MODAL_KEY, modalKey) } }
        childFragmentManager.beginTransaction().add(R.id.search_results_container, sheet).commitNow()
    }

    /** A tapped result is scrolled fully into view. */
    override fun onSnippetClicked(item: UniversalRvData) {
        universalAdapter.items.indexOf(item).takeIf { it >= 0 }?.let { resultsView?.smoothScrollToPosition(it) }
    }

    /** A list's background button was tapped: the page's view model takes its action. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) = viewModel.onBGActionButtonClicked(clickAction)

    /** The filters sheet opened over the page was applied: it closes and the results show from the top. */
    override fun onFiltersApplied() {
        val sheets = childFragmentManager.fragments.filterIsInstance<FilterV14Fragment>()
        if (sheets.isNotEmpty()) childFragmentManager.beginTransaction().apply { sheets.forEach { remove(it) } }.commitNow()
        resultsView?.scrollToPosition(0)
    }

    companion object {
        const val ARG_SEARCH_BAR = "search_bar"
        const val ARG_FILTER_MODAL_KEY = "filter_modal_key"
        const val ARG_QUERY = "q"
        const val V2_FILTERS_TAG = "v2_filters"
        const val SEARCH_PAGE_URL = "tastebud://search"
    }
}
