/*
 * Tab fragment whose collapsing app bar fades in a colored collapsed header as the user scrolls
 * up. bindSearchHeader stores the collapsed-header data, background color and corner radius,
 * whitens the location row and shows the banner. appBarListener, attached by
 * refreshAppBarListener, reads that shared state on every offset change to set the title's
 * visibility and the container's alpha and background. appBarState is written by the listener and
 * read by bindSearchHeader, so a rebind keeps the title matched to the current scroll. The status
 * bar follows isDarkTheme only while this tab is the selected one on a visible tabs screen.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.application.zomato.R
import com.application.zomato.databinding.BannerLottieContainerBinding
import com.application.zomato.databinding.FragmentMoneyTabsV2Binding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.library.zomato.commonskit.GsonProvider
import com.library.zomato.ordering.home.BounceBackHelper
import com.library.zomato.ordering.home.MoneyV2HomeListFragment
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager
import com.zomato.android.zcommons.tabbed.data.SearchCollapsedNavigationHeaderData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.baseClasses.StatusBarConfigProvider
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy.ZTabsLayoutWithLottei
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import kotlin.math.abs

class MoneyTabsFragmentV2 : TabsFragment() {
    /**
     * Looked up in bindCollapsedViews and null until then, so every use goes through a safe call.
     */
    private var collapsedContainer: View? = null
    private var collapsedTitle: ZTextView? = null
    /**
     * Set by bindSearchHeader; the app bar listener re-reads its bgColor on every offset change.
     */
    private var collapsedNavigationHeaderData: SearchCollapsedNavigationHeaderData? = null

    private val rgbEvaluator by lazy {
        ArgbEvaluator()
    }
    private val transparentColor = ResourceUtils.getColor(R.color.color_transparent)
    /**
     * Starts as sushi_indigo_900 and is replaced by the header's bgColor, both in bindSearchHeader
     * and in the listener, each falling back to sushi_indigo_900 when no color resolves.
     */
    private var backgroundColor: Int = ResourceUtils.getColor(R.color.sushi_indigo_900)
    /**
     * Last state the app bar listener computed; IDLE until the first offset change arrives.
     */
    private var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.IDLE
    /**
     * Stays sushi_spacing_extra unless the header data supplies cornerRadius in dp.
     */
    private var cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)

    /**
     * bindSearchHeader styles the collapsed title and container only if this has already run;
     * otherwise they are still null there.
     */
    override fun bindCollapsedViews() {
        super.bindCollapsedViews()
        collapsedContainer = view?.findViewById(R.id.collapsed_container)
        collapsedContainer?.setOnClickListener(com.application.zomato.newRestaurant.view.DispatchClickListener(this, 1))
        collapsedTitle = view?.findViewById(R.id.collapsed_title)
        view?.findViewById<ZSeparator>(R.id.separator)
    }

    override fun refreshStatusBarColor() {
        // Only the selected tab on a visible tabs screen sets the status bar; in every other case
        // the call does nothing.
        if (tabsData?.isTabsScreenVisible() == true && tabsData?.getSelectedTab()?.id == tabId) {
            if(isDarkTheme){
                setStatusBarColor(StatusBarConfig.StatusBarColorType.DARK)
            }
            else{
                setStatusBarColor(StatusBarConfig.StatusBarColorType.LIGHT)
            }
        }
    }

    override fun restoreTabStatusBarColor() {
        if (tabsData?.isTabsScreenVisible() == true && tabsData?.getSelectedTab()?.id == tabId) {
            // Same rule as refreshStatusBarColor, but the change runs inside lifecycleScope.launchWhenStarted
            // instead of immediately.
            lifecycleScope.launchWhenStarted {
                if (isDarkTheme) {
                    setStatusBarColor(StatusBarConfig.StatusBarColorType.DARK)
                } else {
                    setStatusBarColor(StatusBarConfig.StatusBarColorType.LIGHT)
                }
            }
        }
    }

    private val appBarListener =
        AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val totalScrollRange = layout.totalScrollRange
            // verticalOffset is 0 when fully expanded and negative while scrolling up; with
            // totalScrollRange 200, offset -200 gives COLLAPSED, -50 gives IDLE and 0 gives
            // EXPANDED.
            val state = when {
                verticalOffset == 0 -> AppBarStateChangeListener.State.EXPANDED
                abs(verticalOffset) >= totalScrollRange -> AppBarStateChangeListener.State.COLLAPSED
                else -> AppBarStateChangeListener.State.IDLE
            }
            appBarState = state
            if (state == AppBarStateChangeListener.State.COLLAPSED) {
                collapsedTitle?.visibility = View.VISIBLE
            } else {
                collapsedTitle?.visibility = View.INVISIBLE
            }
            // Title visibility is updated above this return, so it still changes when the fragment
            // has no context.
            val context = context ?: return@OnOffsetChangedListener
            val headerData = this.collapsedNavigationHeaderData?.bgColor
            val bgColor = ViewUtils2.getColorFromData(context, headerData)
            val transparent = transparentColor
            // Recomputed on every offset change so a new bgColor from bindSearchHeader takes
            // effect on the next scroll.
            this.backgroundColor = bgColor
                ?: ContextCompat.getColor((context), R.color.sushi_indigo_900)
            when (state) {
                AppBarStateChangeListener.State.COLLAPSED -> {
                    collapsedContainer?.setBackgroundColor(backgroundColor)
                    collapsedContainer?.alpha = 1f
                }

                AppBarStateChangeListener.State.IDLE -> {
                    // Example: offset -50 over range 200 gives 0.25, so the container gets alpha
                    // 0.25 and a color a quarter of the way from transparent to backgroundColor.
                    val fraction = abs(verticalOffset) / totalScrollRange.toFloat()
                    if(fraction==1f){
                        collapsedContainer?.alpha = 0f
                        collapsedContainer?.setBackgroundColor(transparent)
                    }
                    else{
                        collapsedContainer?.alpha = fraction
                        collapsedContainer?.setBackgroundColor(
                            rgbEvaluator.evaluate(
                                fraction, transparent,
                                backgroundColor
                            ) as Int
                        )
                    }
                }

                // Fully expanded hides the collapsed container completely.
                AppBarStateChangeListener.State.EXPANDED -> {
                    collapsedContainer?.alpha = 0f
                    collapsedContainer?.setBackgroundColor(transparent)
                }
            }
        }

    override fun refreshAppBarListener() {
        // Removing before adding ensures repeated calls never register the listener twice.
        appBarLayout?.removeOnOffsetChangedListener(appBarListener)
        appBarLayout?.addOnOffsetChangedListener(appBarListener)
    }

    override fun bindSearchHeader(data: SearchHeaderData?, pullToRefreshListener: () -> Unit) {
        super.bindSearchHeader(data, pullToRefreshListener)
        // The location row is forced to white text and icons whatever the header data says.
        locationSnippet?.let {
            it.setTitleColor(Color.WHITE)
            it.setSubtitleColor(Color.WHITE)
            it.setLeftImage(data?.locationHeaderData?.leftImage)
            it.setFirstActionColor(Color.WHITE)
            it.setSecondActionColor(Color.WHITE)
            it.setThirdActionColor(Color.WHITE)
        }
        // Without a context, the collapsed title, colors, radius, app bar background and banner
        // steps are all skipped.
        val context = context ?: return
        collapsedTitle?.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.create(
                    46,
                    data?.collapsedNavigationHeaderData?.titleData,
                    textColorRes = R.color.sushi_white
                )
            )
        }
        // Stored so the offset listener can re-resolve bgColor later.
        collapsedNavigationHeaderData = data?.collapsedNavigationHeaderData
        backgroundColor = ViewUtils2.getColorFromData(
            context,
            data?.collapsedNavigationHeaderData?.bgColor
        )
            ?: ContextCompat.getColor((context), R.color.sushi_indigo_900)
        // The listener only updates the title on the next offset change, so it is matched here to
        // the last state the listener saw.
        if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
            collapsedTitle?.visibility = View.VISIBLE
        } else {
            collapsedTitle?.visibility = View.INVISIBLE
        }
        data?.collapsedNavigationHeaderData?.cornerRadius?.let {
            // cornerRadius arrives in dp and is converted to pixels before use.
            cornerRadius = ViewUtils2.dpToPx(it.toFloat())
        }
        collapsedContainer?.let {
            ViewUtils2.setCornerRadius(it, cornerRadius)
        }

        appBarLayout?.apply {
            val bgColor = ContextCompat.getColor(context, R.color.sushi_indigo_050)
            setBackgroundColor(bgColor)
        }

        // Only "image" and "lottie" show a banner view; any other type, or no banner, leaves both
        // views as they are.
        val bannerType = data?.bannerData?.banner?.type
        if (bannerType == "image") {
            // Deferred with post, so sizing and showing run later on the UI thread rather than
            // during this bind.
            bannerImageView?.post {
                imagePair?.let { setSize(it) }
                bannerImageView?.visibility = View.VISIBLE
            }
        } else if (bannerType == "lottie") {
            bannerLottieView?.post {
                animationSize?.let { setAnimationSize(it) }
                bannerLottieView?.visibility = View.VISIBLE
            }
            bannerLottieView?.post(androidx.camera.camera2.internal.compat.C(this, 22))
        }
    }

    override val layoutResourceId: Int
        get() = R.layout.fragment_money_tabs_v2

    /** The banner's lottie view and the animation the header names for it. */
    val lottieView: ZLottieAnimationView? get() = bannerLottieView
    /**
     * Returns mediaData unchanged when it is null or already AnimationData; any other type is
     * converted by writing it to a Gson JSON tree and reading that back as AnimationData.
     */
    val lottieAnimationData: AnimationData?
        get() = when (val media = searchHeaderData?.bannerData?.banner?.mediaData) {
            null, is AnimationData -> media as AnimationData?
            else -> GsonProvider.getGson().let { it.fromJson(it.toJsonTree(media), AnimationData::class.java) }
        }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewInflated(view, savedInstanceState)
        // Top inset falls back to 0 when tabsData or its inset is null.
        setTopInset(tabsData?.getTopInset()?:0)
        progressView?.visibility = View.GONE
    }

    /**
     * When this tab becomes visible, each MoneyV2HomeListFragment page is checked and refreshed if
     * it was away long enough.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val count = pagerAdapter?.getCount() ?: 0
            for (i in 0 until count) {
                val fragment = pagerAdapter?.getFragmentAt(i) as? MoneyV2HomeListFragment
                // Example: lastHiddenTime 100 and lastVisibleTime 110 differ by 10, which is over
                // 5, so the page refreshes; both are then reset to 0, so it won't refresh again
                // until they are set anew.
                if (fragment != null && fragment.lastVisibleTime - fragment.lastHiddenTime > 5L) {
                    fragment.getViewModel().onPullToRefresh()
                    fragment.lastHiddenTime = 0L
                    fragment.lastVisibleTime = 0L
                }
            }
        }
    }

    companion object {
        /**
         * Builds the arguments Bundle; force_night_mode is always false and sub_tab_track_id is
         * written only when non-null.
         */
        fun newInstance(
            id: String,
            trackId: String,
            subTabTrackId: String?
        ): MoneyTabsFragmentV2 {
            val fragment = MoneyTabsFragmentV2()
            val args = Bundle()
            args.putString("id", id)
            args.putString("track_id", trackId)
            args.putBoolean("force_night_mode", false)
            if (subTabTrackId != null) {
                args.putString("sub_tab_track_id", subTabTrackId)
            }
            fragment.arguments = args
            return fragment
        }

    }
    /**
     * Each required child is checked first, throwing NullPointerException with the missing view's
     * resource name; only the root is passed to the binding.
     */
    override fun getLayoutBinding(inflatedView: View): ViewBinding {
        ViewBindings.findChildViewById<AppBarLayout>(inflatedView, R.id.app_bar_layout)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.app_bar_layout)}")
        val bannerLottieContainer = ViewBindings.findChildViewById<View>(inflatedView, R.id.banner_lottie_container)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.banner_lottie_container)}")
        BannerLottieContainerBinding.bind(bannerLottieContainer)
        ViewBindings.findChildViewById<Toolbar>(inflatedView, R.id.collapsed_container)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.collapsed_container)}")
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.collapsed_title)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.collapsed_title)}")
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.location_container)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.location_container)}")
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.location_search_root)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.location_search_root)}")
        ViewBindings.findChildViewById<VSearchBar>(inflatedView, R.id.search_edit_text)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.search_edit_text)}")
        ViewBindings.findChildViewById<ConstraintLayout>(inflatedView, R.id.search_edit_text_container)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.search_edit_text_container)}")
        ViewBindings.findChildViewById<VSearchBar>(inflatedView, R.id.search_edit_text_dummy)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.search_edit_text_dummy)}")
        ViewBindings.findChildViewById<ShimmerView>(inflatedView, R.id.shimmerView)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.shimmerView)}")
        // The inflated root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
        val layout = inflatedView as SwipeRefreshLayout
        ViewBindings.findChildViewById<CoordinatorLayout>(inflatedView, R.id.tab_coordinator_layout)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.tab_coordinator_layout)}")
        ViewBindings.findChildViewById<ZTabsLayoutWithLottei>(inflatedView, R.id.tab_layout)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.tab_layout)}")
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(inflatedView, R.id.tab_layout_container)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.tab_layout_container)}")
        ViewBindings.findChildViewById<BaseTabSnippetView>(inflatedView, R.id.tab_layout_v2)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.tab_layout_v2)}")
        ViewBindings.findChildViewById<NoSwipeViewPager>(inflatedView, R.id.view_pager)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                R.id.view_pager)}")
        return FragmentMoneyTabsV2Binding(layout)
    }

    /**
     * Applies the color through the nearest StatusBarConfigProvider found in the parent chain;
     * with none found, nothing happens.
     */
    fun setStatusBarColor(type: StatusBarConfig.StatusBarColorType) {
        val listener = getFromParent<StatusBarConfigProvider>(StatusBarConfigProvider::class.java)
        listener?.applyStatusBarConfig(StatusBarConfig(true, type, 0))
    }

    /**
     * tabActive may be null when tabsData is missing; BounceBackHelper decides from the three
     * values.
     */
    override fun isTabActiveAndVisible(): Boolean {
        val visible = isVisible
        val tabActive = tabsData?.isTabsScreenVisible()
        val tabActiveAndVisible = tabsData?.getSelectedTab()?.id == tabId
        return BounceBackHelper.isTabActiveAndVisible(visible, tabActive, tabActiveAndVisible)
    }
}
