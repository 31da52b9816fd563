package com.application.zomato.tabbed.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ActionRunnable
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.V
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.application.zomato.R
import com.application.zomato.app.HomeLocationCallback
import com.application.zomato.tabbed.data.TabsData
import com.application.zomato.login.LoginActionClickListener
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.ui.atomiclib.data.image.ImageData
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.home.MoneyV2HomeListFragment
import com.library.zomato.ordering.uikit.CurtainVisualFilterHelper
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.android.zcommons.tabbed.data.CurtainData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.library.locations.fragment.LocationFragment
import androidx.asynclayoutinflater.view.DispatchRunnable
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.baseClasses.StatusBarConfigProvider
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.interfaces.DismissListener
import com.zomato.ui.lib.utils.SwipeRefreshLayout

/**
 * A tab of the home screen: a header (location, banner, collapsing app bar) over a pager of
 * pages, with the curtain that can rise over its bottom. The header follows the home data.
 */
open class TabsFragment : LocationFragment() {
    open val layoutResourceId: Int
        get() = R.layout.fragment_tabs

    val tabId: String get() = arguments?.getString(ARG_ID).orEmpty()

    val tabsData: TabsData? get() = activity as? TabsData

    val isDarkTheme: Boolean get() = arguments?.getBoolean(ARG_FORCE_NIGHT_MODE) == true

    var appBarLayout: AppBarLayout? = null
    var bannerImageView: ImageView? = null
    var bannerLottieView: ZLottieAnimationView? = null
    var progressView: View? = null
    var pagerAdapter: TabsPagerAdapter? = null
    var searchHeaderData: SearchHeaderData? = null

    /** Banner sizes in pixels (width, height) from the last header data. */
    var imagePair: Pair<Int, Int>? = null
    var animationSize: Pair<Int, Int>? = null
        private set

    var curtainContainer: View? = null
    var curtainAnimationView: ZLottieAnimationView? = null
    var curtainAnimatorSet: AnimatorSet? = null
    val curtainHandler = Handler(Looper.getMainLooper())
    var curtainDistanceFromBottom = 0

    /** True when the screen is restored: a curtain then shows without its entry animation. */
    var skipCurtainEntry = false

    /** True from a curtain request until its outcome is handled. */
    var isCurtainRequestPending = false
        private set

    /** The strip of sub-tabs, and the height it last reported, never below [getMinTabsHeight]. */
    var tabsRecyclerView: RecyclerView? = null
    @get:JvmName("getReportedTabsHeight")
    var tabsHeight = 0

    /** The cover over the tab while its sub-tab strip first grows in, and that growth. */
    var overlayView: View? = null
    var overlayAnimator: ValueAnimator? = null
    var hasAnimatedTabs = false

    /** Ends the sub-tabs' first growth: the cover goes. */
    class TabsAnimatorListener(private val fragment: TabsFragment) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            fragment.hasAnimatedTabs = true
            fragment.overlayView?.visibility = View.GONE
        }
    }

    /** True once the location pill's tooltip was closed with its cross button. */
    var isLocationTooltipClosed = false

    /** Shows the location header pill's tooltip by [pillContainer] once the header is laid out. */
    fun showLocationPillTooltip(data: LocationHeaderPillData?, pillContainer: FrameLayout?) {
        view?.post(V(this, 2, data, pillContainer))
    }

    class TooltipListener(private val fragment: TabsFragment) : DismissListener {
        override fun onDismissed(fromCrossButton: Boolean) {
            if (fromCrossButton) fragment.isLocationTooltipClosed = true
        }
    }

    fun getMinTabsHeight(): Int = resources.getDimensionPixelSize(R.dimen.size_56)

    /** Keeps the pages clear of a sub-tab strip [height] pixels tall. */
    fun onTabsHeightChanged(height: Int) {
        view?.findViewById<View>(R.id.view_pager)?.let { it.setPadding(it.paddingLeft, height, it.paddingRight, it.paddingBottom) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getLayoutBinding(inflater.inflate(layoutResourceId, container, false)).root

    open fun getLayoutBinding(inflatedView: View): ViewBinding = ViewBinding { inflatedView }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInflated(view, savedInstanceState)
    }

    open fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        skipCurtainEntry = savedInstanceState != null
        locationSnippet = view.findViewById(R.id.location_snippet)
        bannerImageView = view.findViewById(R.id.banner_image)
        bannerLottieView = view.findViewById(R.id.banner_lottie)
        progressView = view.findViewById(R.id.progress)
        curtainContainer = view.findViewById(R.id.curtain_container)
        curtainAnimationView = view.findViewById(R.id.curtain_animation_view)
        overlayView = view.findViewById(R.id.tabs_overlay)
        if (!hasAnimatedTabs) view.post(ActionRunnable(this, 4))
        view.findViewById<View>(R.id.language_prompt)?.let { it.setOnClickListener(LoginActionClickListener(1, it, this)) }
        bindCollapsedViews()
        refreshAppBarListener()
        pagerAdapter = TabsPagerAdapter(childFragmentManager, if (tabId == MONEY_TAB_ID) listOf(MoneyV2HomeListFragment()) else emptyList())
        view.findViewById<ViewPager>(R.id.view_pager)?.adapter = pagerAdapter
        val repo = HomeRepoProvider.getRepo()
        repo.homeResource.observe(viewLifecycleOwner) { resource ->
            bindSearchHeader(resource.data?.searchHeaderData) { repo.fetchHome(HomeLocationCallback()) }
        }
    }

    /** A tap on the collapsed header opens the header again. */
    fun handleHeaderClick(view: View?) {
        appBarLayout?.setExpanded(true, true)
    }

    open fun bindCollapsedViews() {
        appBarLayout = view?.findViewById(R.id.app_bar_layout)
    }

    /** Tabs without a collapsing header react to no app bar offset. */
    open fun refreshAppBarListener() = Unit

    /**
     * Binds the header, which ends the tab's progress: pull to refresh runs
     * [pullToRefreshListener], the banner sizes are kept for when the banner shows, and a curtain
     * in the data is requested.
     */
    open fun bindSearchHeader(data: SearchHeaderData?, pullToRefreshListener: () -> Unit) {
        searchHeaderData = data
        progressView?.visibility = View.GONE
        (view as? SwipeRefreshLayout)?.setOnRefreshListener {
            (view as? SwipeRefreshLayout)?.isRefreshing = false
            pullToRefreshListener()
        }
        val banner = data?.bannerData?.banner
        val size = if (banner?.width != null && banner.height != null) banner.width to banner.height else null
        if (banner?.type == "image") imagePair = size else if (banner?.type == "lottie") animationSize = size
        // An image banner's tap is carried out by the home screen.
        (banner?.mediaData as? ImageData)?.let { image ->
            (activity as? HomeActivity)?.let { bannerImageView?.setOnClickListener(LoginActionClickListener(2, image, it)) }
        }
        data?.curtainData?.let { showCurtain(it) }
        refreshStatusBarColor()
        // The location row takes the header's colours now, so a tab that sets its own after this keeps them.
        if (data != null) DispatchRunnable(7, data, this).run() else applyDefaultLocationHeader()
        data?.locationHeaderData?.tooltipData?.let { postLocationTooltip(it) }
    }

    /** The location row without a header of its own: the texts' own colours and no left image. */
    fun applyDefaultLocationHeader() {
        val snippet = locationSnippet ?: return
        snippet.setTitleColor(null)
        snippet.setSubtitleColor(null)
        snippet.setLeftImage(null)
    }

    /** A tooltip closed with its cross button is not shown again. */
    override fun canShowTooltip(): Boolean = super.canShowTooltip() && !isLocationTooltipClosed

    fun setSize(size: Pair<Int, Int>) = setViewSize(bannerImageView, size)

    fun setAnimationSize(size: Pair<Int, Int>) = setViewSize(bannerLottieView, size)

    private fun setViewSize(view: View?, size: Pair<Int, Int>) {
        view?.layoutParams?.let {
            it.width = size.first
            it.height = size.second
            view.layoutParams = it
        }
    }

    /** Keeps the header clear of the status bar. */
    fun setTopInset(inset: Int) {
        appBarLayout?.let { it.setPadding(it.paddingLeft, inset, it.paddingRight, it.paddingBottom) }
    }

    override fun onResume() {
        super.onResume()
        if (isTabActiveAndVisible()) restoreTabStatusBarColor()
    }

    open fun isTabActiveAndVisible(): Boolean = isVisible && tabsData?.isTabsScreenVisible() == true

    open fun refreshStatusBarColor() {
        if (tabsData?.getSelectedTab()?.id == tabId) {
            val type = if (isDarkTheme) StatusBarConfig.StatusBarColorType.DARK else StatusBarConfig.StatusBarColorType.LIGHT
            getFromParent<StatusBarConfigProvider>(StatusBarConfigProvider::class.java)
                ?.applyStatusBarConfig(StatusBarConfig(true, type, 0))
        }
    }

    open fun restoreTabStatusBarColor() = refreshStatusBarColor()

    /** The nearest parent fragment, or else the activity, that is a [T]. */
    fun <T> getFromParent(clazz: Class<T>): T? {
        var parent = parentFragment
        while (parent != null) {
            if (clazz.isInstance(parent)) return clazz.cast(parent)
            parent = parent.parentFragment
        }
        return activity?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }

    /**
     * Requests [curtainData]'s curtain: on the main thread it is shown with the curtain view and
     * the divisor of the device height it takes, and the outcome, a failure included, is handed on.
     */
    fun showCurtain(curtainData: CurtainData) {
        val onShown = TabsFragmentShowCurtain1(this, curtainData)
        val onCompleted = TabsFragmentShowCurtain2(this)
        isCurtainRequestPending = true
        curtainAnimatorSet = AnimatorSet()
        curtainHandler.post {
            val divisor = curtainData.config?.heightDivisor ?: DEFAULT_CURTAIN_HEIGHT_DIVISOR
            onCompleted(runCatching { onShown(curtainAnimationView, divisor) }.exceptionOrNull(), false)
        }
    }

    fun onCurtainRequestCompleted() {
        isCurtainRequestPending = false
    }

    fun getTabsHeight(): Int = view?.findViewById<View>(R.id.tab_layout)?.height ?: 0

    fun getCurtainCollapseOffset(): Int = resources.getDimensionPixelOffset(R.dimen.curtain_collapse_offset)

    fun getCurtainExpandedOffset(): Int = resources.getDimensionPixelOffset(R.dimen.curtain_expanded_offset)

    /** Keeps the curtain above the screen's other views and lays it out anew. */
    fun updateCurtainLayout() {
        curtainContainer?.bringToFront()
        curtainContainer?.requestLayout()
    }

    /** Raises the curtain [distance] pixels from where its margins put it. */
    fun updateCurtainPosition(distance: Int) {
        curtainContainer?.translationY = -distance.toFloat()
    }

    fun hideCurtain() {
        curtainHandler.removeCallbacksAndMessages(null)
        curtainAnimatorSet?.cancel()
        curtainAnimatorSet = null
        curtainContainer?.visibility = View.GONE
    }

    fun dismissCurtain(curtainData: CurtainData, isDismissedFromUser: Boolean) {
        if (isDismissedFromUser) CurtainVisualFilterHelper.fireTrackerEvent(curtainData, "dismiss", null, null, null)
        hideCurtain()
    }

    override fun onDestroyView() {
        hideCurtain()
        super.onDestroyView()
    }

    companion object {
        const val ARG_ID = "id"
        const val ARG_FORCE_NIGHT_MODE = "force_night_mode"
        const val MONEY_TAB_ID = "money"
        const val DEFAULT_CURTAIN_HEIGHT_DIVISOR = 2f
    }
}
