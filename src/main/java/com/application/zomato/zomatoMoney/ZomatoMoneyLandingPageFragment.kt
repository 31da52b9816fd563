/*
 * Hosts the money landing page: it finds its views, builds a repository and view model, sets up a
 * grid recycler view with a universal adapter and decorations, and observes the view model's item,
 * header, event, overlay and action-item live data before asking it to load. An event bus listener
 * is active between attach and detach. Start and stop times in seconds decide whether resuming
 * reloads with a full-screen overlay. The status bar style also picks the back arrow colour.
 */
package com.application.zomato.zomatoMoney

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.math.a_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.aibot.view.ActionItemObserver
import com.application.zomato.brandreferral.view.RvItemsObserver
import com.application.zomato.feedingindia.cartPage.domain.OverlayObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.library.zomato.ordering.home.MoneyV2HomeSpacingConfiguration
import com.library.zomato.ordering.home.getRendererList
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.appEventKey
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeLiveData
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import com.zomato.ui.lib.organisms.snippets.interactions.ToolbarTintListener
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import payments.zomato.paymentkit.common.userId

class ZomatoMoneyLandingPageFragment : BaseFragment(), ToolbarTintListener {
    /**
     * Resolved once when the fragment is constructed, not each time a view is created.
     */
    val transparentColor = ResourceUtils.getColor(R.color.color_transparent)
    val whiteColor = ResourceUtils.getColor(R.color.sushi_white)
    var appBarLayout: AppBarLayout? = null
    var recyclerView: RecyclerView? = null
    var toolbar: Toolbar? = null
    var backArrow: ZIconFontTextView? = null
    var topContainer: FrameLayout? = null
    var headerSnippet: GenericHeaderSnippet? = null
    var titleView: ZTextView? = null
    var overlay: NitroOverlay<NitroOverlayData>? = null
    var toolbarItemContainer: View? = null
    var toolbarButton: ZButton? = null
    var toolbarIcon: ZIconFontTextView? = null
    var adapter: UniversalAdapter? = null
    var colorAnimator: ObjectAnimator? = null
    var viewModel: ZomatoMoneyLandingVM? = null
    var initModel: ZomatoMoneyLandingPageActivity.InitModel? = null
    /**
     * Wall-clock seconds stamped by onStart and onStop; zero means no stamp since the last reload
     * check.
     */
    var startTime: Long = 0
    var stopTime: Long = 0
    val appBarListener = AppBarListener(this)
    val rgbEvaluator by lazy { ArgbEvaluator() }
    /**
     * Defaults to IDLE before any app bar state is recorded.
     */
    var scrollState: AppBarStateChangeListener.State =
        AppBarStateChangeListener.State.IDLE
    /**
     * App-wide bus listener kept for the fragment's attached lifetime; a separate handler built
     * with 0 observes the view model's events.
     */
    val eventListener = LandingEventHandler(this, 1)

    companion object {}
    /**
     * Tints only the toolbar background; the collapsing header is not touched.
     */
    override fun setToolbarTint(color: Int) {
        toolbar?.setBackgroundColor(color)
    }

    /**
     * Subscribing here and unsubscribing in onDetach ties the bus registration of this listener
     * instance to the fragment's attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(appEventKey, eventListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_money_landing_page, container, false)
    }

    /**
     * Unsubscribes before super, so the listener stops receiving bus events before the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        EventBus.unsubscribe(appEventKey, eventListener)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Reload only when the page is user-visible and was stopped more than five seconds before
        // the latest start; e.g. stop at 100 and start at 107 gives 7, so data reloads with a
        // full-screen overlay, while a first launch has stopTime 0 and skips it.
        if(userVisibleHint && (stopTime != 0L && (startTime - stopTime) > 5L)){
            viewModel?.loadData(showFullScreenOverlay = true)
            // Clearing both stamps means the next reload needs a fresh stop and start pair.
            stopTime = 0
            startTime = 0
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs before onResume, so the comparison there sees the current start in whole seconds.
        startTime = System.currentTimeMillis() / 1000
    }

    override fun onStop() {
        super.onStop()
        // Seconds, matching startTime, so their difference in onResume is a gap in seconds.
        stopTime = System.currentTimeMillis() / 1000
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UI Setup
        headerSnippet = view.findViewById(R.id.banner_generic_header_snippet)
        val collapsingToolbar: CollapsingToolbarLayout? =
            view.findViewById(R.id.collapsingLayout)
        val contentLayout: FrameLayout? = view.findViewById(R.id.content_container_layout)
        recyclerView = view.findViewById(R.id.content_recyclerview)
        toolbar = view.findViewById(R.id.toolbar_landing_page)
        appBarLayout = view.findViewById(R.id.landing_appbar_layout)
        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        topContainer = view.findViewById(R.id.top_container)
        titleView = view.findViewById(R.id.pageTitle)
        val bottomTitle: ZTextView? = view.findViewById(R.id.bottom_title)
        toolbarItemContainer = view.findViewById(R.id.toolbar_item_container)
        overlay = view.findViewById(R.id.overlay)
        toolbarButton = view.findViewById(R.id.toolbar_button)
        toolbarIcon = view.findViewById(R.id.toolbar_icon)

        // as? yields null for a missing or differently typed argument, and that null is handed on
        // to the view model factory.
        initModel = arguments?.getSerializable("init_model") as? ZomatoMoneyLandingPageActivity.InitModel

        appBarLayout?.addOnOffsetChangedListener(appBarListener)

        backArrow?.setOnClickListener {
            // Closes the whole hosting activity, not just this fragment.
            activity?.finish()
        }

        // Throws if the communicator has not been initialised yet
        a_2.communicator

        // Service and repository are built on every view creation, but ViewModelProvider only uses
        // the factory when no view model exists yet for this fragment.
        val zomatoMoneyService: ZomatoMoneyService = RetrofitHelper.createService(ZomatoMoneyService::class.java,"Zomato")

        val zomatoMoneyRepository =
            ZomatoMoneyRepository(zomatoMoneyService)

        // Scoped to this fragment, so it outlives view recreation; userId is null when the
        // fragment has no context.
        viewModel =
            ViewModelProvider(
                this,
                ZomatoMoneyLandingVMImpl.Factory(
                    zomatoMoneyRepository,
                    context?.let { userId(it) },
                    initModel
                )
            )
                .get(
                    ZomatoMoneyLandingVMImpl::class.java
                )


        // Adapter setup
        activity?.let { mActivity ->
            adapter = UniversalAdapter(
                getRendererList(
                    AdapterSetupCallback(
                        mActivity
                    ),
                    listOf(EmptySnippetVR())
                )
            )
        }
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context,
            spanLayoutConfigProvider = SpanConfigProvider(this)
        )
        recyclerView?.adapter = adapter
        // Plays the fall animation as the recycler view lays out its items.
        LayoutAnimationHelper.startLayoutAnimation(R.anim.layout_animation_fall, recyclerView)


        adapter?.let { adapter: UniversalAdapter ->

            recyclerView?.addItemDecoration(SpacingItemDecoration(MoneyV2HomeSpacingConfiguration(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side), adapter)))
            // Spacing uses the page side margin, while the snippet decoration consults the adapter
            // through AdapterInteractionHandler.
            recyclerView?.addItemDecoration(SnippetItemDecoration(AdapterInteractionHandler(adapter,this)))

        }

        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onViewCreated instead of piling up.
        viewModel?.rvItemsLD?.observeLiveData(viewLifecycleOwner, RvItemsObserver(this, 16))
        viewModel?.headerData()?.observeLiveData(viewLifecycleOwner, HeaderDataObserver(this))
        viewModel?.events()?.observeLiveData(viewLifecycleOwner,LandingEventHandler(this,0))
        viewModel?.overlayLD?.observeLiveData(viewLifecycleOwner, OverlayObserver(OverlayCallback(this), 21))
        viewModel?.actionItemDataLD?.observeLiveData(viewLifecycleOwner,ActionItemObserver(ActionItemCallback(this), 23))
        // The initial load uses default arguments, unlike the resume reload, which asks for a
        // full-screen overlay.
        viewModel?.loadData()
    }

    fun setStatusBarStyle(statusBarStyle: CurrentStatusBar?) {
        // Status bar changes need an attached fragment and a live activity; otherwise only the
        // back arrow colour below is updated.
        if (isAdded) {
            activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    if (statusBarStyle == CurrentStatusBar.LIGHT)
                        StatusBarUtils.applyLightStatusBar(it)
                    else
                        StatusBarUtils.applyDarkStatusBar(it)
                }
            }
        }
        // DARK gives a white arrow; LIGHT and null both fall through to black.
        if (statusBarStyle == CurrentStatusBar.DARK) {
            backArrow?.setTextColor(ResourceUtils.getColor(R.color.sushi_white))
        }else {
            backArrow?.setTextColor(ResourceUtils.getColor(R.color.sushi_black))
        }
    }
}
