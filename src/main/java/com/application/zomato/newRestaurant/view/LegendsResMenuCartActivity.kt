/*
 * Runs a menu screen variant whose page header holds a collapsible top snippet with three
 * positions: onboarding (app bar fully open), expanded (header snippet list scrolled away) and
 * closed (app bar collapsed under the menu's rounded top). bindPageHeader inflates and fills the
 * snippet header once, picks the starting state from saved preferences, and after the header list
 * lays out registers the app bar listeners and sizes the background. animateToState animates the
 * app bar behaviour's offset toward a state and stores it in currentSnippetState, which the FAB,
 * toolbar and visibility logic read. Touches pass through dispatchTouchEvent into touchState,
 * whose observer snaps to the nearest state on release and stops running motion on press.
 * onDestroy cancels all four animators.
 */
package com.application.zomato.newRestaurant.view

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.newRestaurant.uiHelpers.ResMenuActivityItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.data.PageHeaderData
import com.library.zomato.ordering.data.TopSnippetState
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.getSnippetRenderers
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.searchv14.source.curators.SnippetCurator
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.observeLiveData
import com.zomato.performance.monitoring.TrackPerformance
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.applyRoundedOutline
import com.zomato.ui.atomiclib.utils.clipToRoundedCorners
import com.zomato.ui.atomiclib.utils.doAfterLayout
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.getTextType
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setImageAspectRatio
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setMarginValues
import com.zomato.ui.atomiclib.utils.setPaddingValues
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.lib.utils.setViewHeight
import java.util.concurrent.TimeUnit

/**
 * Jank reporting for this screen is switched on through the annotation; the rest of the behaviour
 * is inherited from ResMenuCartActivity and changed only by the overrides below.
 */
@TrackPerformance(reportJank = true)
class LegendsResMenuCartActivity : ResMenuCartActivity() {

    /**
     * Built in init with this activity and 0. It is added to the app bar only inside the
     * doAfterLayout block of bindPageHeader, after the header list has been laid out.
     */
    val appBarStateListener: LegendsAppBarStateListener

    /**
     * Found in the inflated snippet header stub. It stays null until the first bindPageHeader call
     * that carries topSnippetData, so every use below goes through a safe call.
     */
    private var headerImage: ZRoundedImageView? = null
    var headerText: StaticTextView? = null
    /**
     * Shows the curated onboarding items. Its measured height sets the expanded offset in
     * animateToState and the snap thresholds in the touch observer.
     */
    private var headerRecyclerView: ZTouchInterceptRecyclerView? = null
    var headerBottomContainer: LinearLayout? = null
    var headerTitle: StaticTextView? = null
    var headerButton: ZButton? = null

    /**
     * Each animator field holds the running animation so that the next request, or onDestroy, can
     * cancel it before starting a new one.
     */
    private var headerTextAnimator: ValueAnimator? = null
    private var headerImageAnimator: ValueAnimator? = null
    private var footerAnimator: ValueAnimator? = null

    /**
     * Store the visibility most recently requested through animateHeaderText and
     * animateHeaderImage. They are set when the animation starts, not when it ends.
     */
    private var headerTextVisible: Boolean = false
    private var headerImageVisible: Boolean = false

    /**
     * Moves the app bar offset in animateToState. It is cancelled on touch down, at the start of
     * each new animateToState call, and in onDestroy.
     */
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Null until the first bind that has topSnippetData. After that it is kept across rebinds, so
     * a later bindPageHeader reuses the current state instead of recomputing the default.
     */
    private var currentSnippetState: TopSnippetState? = null
    var headerAdapter: UniversalAdapter? = null
    /**
     * Makes sure the header image's top margin is set from the toolbar bottom only on the first
     * layout pass, even when the header is bound again.
     */
    private var headerOffsetsSet = false
    /**
     * Stops a second bindPageHeader call from attaching another touchState observer, which would
     * make each release snap twice.
     */
    private var touchObserverAdded = false

    /**
     * dispatchTouchEvent posts true on ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL, but
     * only while no menu overlay is showing.
     */
    val touchState = MutableLiveData<Boolean>()

    /**
     * Height of the collapsed snippet band. It is used in the closed background height
     * (baseSpacing * 2 plus this) and in toolBarHeight.
     */
    private val topSnippetSectionHeight by lazy {
        ResourceUtils.getDimensionPixelSize(R.dimen.size_56)
    }

    private val toolbarSpacing by lazy {
        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18)
    }
    /**
     * Twice baseSpacing. animateToState adds it back to the closed target offset so the menu's
     * rounded top stays in view.
     */
    private val menuTopCornerRadius by lazy { baseSpacing * 2 }

    /** The menu's rounded top rises this far over the header's bottom container. */
    val bottomMenuExtraHeight by lazy { menuTopCornerRadius }

    /**
     * The toolbar is resized to this value (dimen_18 plus the snippet section height) once the
     * header list has laid out.
     */
    private val toolBarHeight by lazy {
        val sectionHeight = topSnippetSectionHeight
        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18) + sectionHeight
    }

    /**
     * Passing this from init hands the listener an activity whose views are not yet created, so
     * the listener can only be attached later, when the app bar exists.
     */
    init {
        appBarStateListener = LegendsAppBarStateListener(this, 0)
    }

    /**
     * Lays out the header in two modes. With topSnippetData it sets up the collapsible snippet
     * header, the saved start state and touch snapping. Without it, only background colours and
     * padding are set. Both paths then apply the corner rounding and the app bar background.
     */
    override fun bindPageHeader(pageHeaderData: PageHeaderData?) {

        // A negative bottom margin equal to bottomOffset dp pulls the content below up over the
        // header background by that amount. Nothing changes when bottomOffset is null.
        pageHeaderData?.bottomOffset?.let { offset ->
            getHeaderBgView(pageHeaderData.bottomOffset, pageHeaderData.bgMedia)?.run {
                setMarginValues(bottom = dpToPx(offset.toInt()) * -1)
            }
        }

        loadImageData(binding?.topImage, pageHeaderData?.topImageData, null)
        // Raised above its siblings so the top image draws over the header views placed after it.
        binding?.topImage?.bringToFront()

        headerView?.visibility = View.GONE

        setupToolbar()
        setupStatusBar()
        // Everything through the touch observer below runs only when the header carries top
        // snippet data.
        if (pageHeaderData?.topSnippetData != null) {
            // Used unless the preference checks below decide onboarding should be shown.
            var defaultState = TopSnippetState.EXPANDED
            if ((initData as? MenuCartInitModel)?.isLegendsFlow() == true) {
                binding?.topSnippetBackground?.visibility = View.VISIBLE
                // The starting background height depends on the state kept from an earlier bind.
                // Closed uses a short band, expanded uses a fixed dimension, and null or
                // onboarding fill the parent. The exact height is set again once the header list
                // has laid out.
                when (currentSnippetState) {
                    TopSnippetState.CLOSED -> {
                        binding?.topSnippetBackground?.let {
                            setViewHeight(it, baseSpacing * 2 + topSnippetSectionHeight)
                        }
                    }
                    TopSnippetState.EXPANDED -> {
                        binding?.topSnippetBackground?.let {
                            setViewHeight(
                                it,
                                resources.getDimensionPixelOffset(R.dimen.size_243)
                            )
                        }
                    }
                    else -> {
                        binding?.topSnippetBackground?.let { setViewHeight(it, ViewGroup.LayoutParams.MATCH_PARENT) }
                    }
                }
                // The toolbar title and button start transparent. In the legends flow they are
                // revealed later through refreshHeaderVisibility or toggleCustom2ToolbarState.
                binding?.topSnippetOverlay?.visibility = View.VISIBLE
                binding?.toolbarTitle?.alpha = 0f
                binding?.toolbarButton?.alpha = 0f
            }

            // The onboarding state is shown a limited number of times per onboarding version,
            // or once in total when no version is configured.
            try {
                // When a version key is set, the stored int under that key counts how many times
                // onboarding has been shown. For example, with onboardingStatecount 3 the stored
                // values go from absent to 1, 2 and 3, so onboarding shows three times; with no
                // count set it shows once.
                if (
                    pageHeaderData.topSnippetData?.onboardingStateConfig?.onboardingStateVersion
                        ?.isNotEmpty() == true
                ) {
                    // Int.MIN_VALUE marks a key that has never been written.
                    val savedVersion = BasePreferencesManager.getInt(
                        pageHeaderData?.topSnippetData
                            ?.onboardingStateConfig?.onboardingStateVersion,
                        Int.MIN_VALUE
                    )

                    // On the first visit for this version, the count starts at 1 and onboarding is
                    // shown.
                    if (savedVersion == Int.MIN_VALUE) {
                        BasePreferencesManager.putInt(
                            1,
                            pageHeaderData?.topSnippetData?.onboardingStateConfig
                                ?.onboardingStateVersion
                        )
                        defaultState = TopSnippetState.ONBOARDING
                    } else if ((pageHeaderData?.topSnippetData?.onboardingStateConfig
                            ?.onboardingStatecount ?: 1) >
                        savedVersion
                    ) {
                        // Increments the stored count before onboarding is shown, so this visit is
                        // already counted.
                        BasePreferencesManager.putInt(
                            savedVersion + 1,
                            pageHeaderData?.topSnippetData?.onboardingStateConfig
                                ?.onboardingStateVersion
                        )
                        defaultState = TopSnippetState.ONBOARDING
                    }
                } else {
                    // Without a version, a single boolean flag allows onboarding only on the first
                    // visit.
                    if (!BasePreferencesManager.getBoolean("LEGENDS_ONBOARDED", false)) {
                        BasePreferencesManager.putBoolean("LEGENDS_ONBOARDED", true)
                        defaultState = TopSnippetState.ONBOARDING
                    }
                }
            } catch (e: Throwable) {
                // A preference failure is logged and does not stop binding; defaultState keeps
                // whatever value it had reached.
                AtomicLibInit.logException(e)
            }

            // A state kept from an earlier bind wins over the computed default. savedState is the
            // state the header animates to after layout.
            val initialState = currentSnippetState ?: defaultState
            val finalSnippetState = initialState
            val savedState = finalSnippetState
            currentSnippetState = savedState
            val topSnippetDataLocal = pageHeaderData?.topSnippetData
            val bgColor = pageHeaderData?.bgColor
            val bgGradient = pageHeaderData?.bgGradient
            val bgPrimary = getColorFromData(
                context = this,
                colorModel = bgColor
            )

            // A gradient, when present, takes priority over the flat background colour, and
            // indigo_050 is the fallback when no colour is given.
            bgGradient?.let { gradient ->
                binding?.rootLayout?.let {
                    it.setGradientBackground(gradient)
                }
            } ?: run {
                binding?.rootLayout?.setBackgroundColor(
                    bgPrimary
                        ?: ResourceUtils.getColor(R.color.sushi_indigo_050)
                )
            }

            val gravity = Gravity.CENTER_HORIZONTAL

            // All four header and toolbar backgrounds use topSnippetBgColor so that they read as
            // one surface while the app bar scrolls.
            val bottomStrokeColor = topSnippetBgColor

            binding?.headerBackground?.setBackgroundColor(bottomStrokeColor)
            binding?.toolbar?.setBackgroundColor(bottomStrokeColor)
            binding?.toolbarBackground?.setBackgroundColor(bottomStrokeColor)
            binding?.appBarBackground?.setBackgroundColor(bottomStrokeColor)

            binding?.topSnippetContainer?.visibility = View.VISIBLE

            // The stub is inflated only once. Later binds reuse the same views and adapter and
            // only refresh their data.
            if (binding?.snippetHeaderStub?.isInflated == false) {

                val snippetHeader: View? = binding?.snippetHeaderStub?.viewStub?.inflate()

                headerImage = snippetHeader?.findViewById(R.id.snippets_header_image)
                headerText = snippetHeader?.findViewById(R.id.snippets_header_text)
                headerRecyclerView = snippetHeader?.findViewById(R.id.header_rv)
                headerBottomContainer = snippetHeader?.findViewById(R.id.header_bottom_container)
                headerTitle = headerBottomContainer?.findViewById(R.id.header_title)
                headerButton = headerBottomContainer?.findViewById(R.id.header_button)

                // The cast assumes the view model implements BaseSnippetInteractionProvider; if it
                // does not, binding throws here.
                val interactionProvider = viewModel as BaseSnippetInteractionProvider
                val initialList = getSnippetRenderers(interactionProvider)
                headerAdapter = UniversalAdapter(initialList)
                headerRecyclerView?.adapter = headerAdapter
                // The grid span of each header snippet comes from
                // HeaderSnippetsSpanLayoutConfigProvider.
                headerRecyclerView?.setLayoutManager(
                    SpanLayoutConfigGridLayoutManager(
                        context = this,
                        spanLayoutConfigProvider = HeaderSnippetsSpanLayoutConfigProvider(this)
                    )
                )
                headerRecyclerView?.addItemDecoration(ResMenuActivityItemDecoration())
            }

            val topSnippetTopText: TextData? =
                topSnippetDataLocal?.states?.firstOrNull { it.state === TopSnippetState.EXPANDED }?.topText

            val snippetData =
                topSnippetDataLocal?.states?.firstOrNull { it.state === TopSnippetState.ONBOARDING }

            // Uses the configured image width converted from dp, or the screen width, and passes
            // that width divided by the aspect ratio, with 1 when missing. For example, 1080 px at
            // ratio 1.5 gives 720.
            headerImage?.run {
                setImageAspectRatio(
                    this,
                    snippetData?.topImage?.aspectRatio ?: 1f,
                    (snippetData?.topImage?.width?.let { dpToPx(it) }
                        ?: getScreenWidth(AtomicLibInit.context)).toFloat()
                            / (snippetData?.topImage?.aspectRatio ?: 1f)
                )
            }

            headerImage?.run {
                loadImageData(
                    this,
                    snippetData?.topImage,
                    null
                )
            }

            headerText?.run {
                setStaticTextData(
                    ZTextData.Companion.create(
                        12,
                        topSnippetTopText ?: snippetData?.topText
                    )
                )
            }

            // Replaces the header list with the onboarding items after SnippetCurator has turned
            // them into rows.
            headerAdapter?.updateItems(
                SnippetCurator
                    .curateItems(snippetData?.items)
                    .toMutableList()
            )

            val bottomContainerData = snippetData?.bottomContainerData

            // Only the first four of the eight radii values are non-zero. In Android's x/y
            // corner-pair order these are the top-left and top-right corners, so the bottom
            // container is rounded on top only.
            val cornerRadii = FloatArray(8) { 0f }
            val radius = (baseSpacing * 2).toFloat()
            cornerRadii[0] = radius
            cornerRadii[1] = radius
            cornerRadii[2] = radius
            cornerRadii[3] = radius

            val bottomBgColor = getColorFromData(
                context = this,
                colorModel = bottomContainerData?.bgColor
            )
            headerBottomContainer?.let {
                setRoundedBackground(
                    it,
                    bottomBgColor ?: resources.getColor(R.color.sushi_white),
                    cornerRadii
                )
            }
            // Tapping anywhere on the bottom container uses MultiActionClickListener with index 0
            // and the container's data.
            headerBottomContainer?.setOnClickListener(MultiActionClickListener(0, bottomContainerData, this))

            // The menu list is given a rounded outline with a radius of five times baseSpacing.
            val outlineRadius = 5 * baseSpacing.toFloat()
            applyRoundedOutline(outlineRadius, 0, recyclerView)

            headerTitle?.run {
                setStaticTextData(
                    ZTextData.Companion.create(
                        37,
                        bottomContainerData?.titleData
                    )
                )
            }

            // The button's text size and weight come from its font data through getTextType. When
            // no font is given, the fixed text-type codes below are used instead.
            headerButton?.setButtonData(
                bottomContainerData?.buttonData,
                R.dimen.sushi_spacing_nano
            )

            headerButton?.let {
                it.setTextSize(
                    0,
                    ResourceUtils.getDimensionPixelSize(
                        ZTextView.getTextSizeDimen(
                            bottomContainerData?.buttonData?.font?.let { font ->
                                getTextType(font)
                            } ?: 34
                        )
                    ).toFloat()
                )
            }

            headerButton?.let {
                it.setTextFontWeight(
                    ZTextView.getFontWeight(
                        bottomContainerData?.buttonData?.font?.let { font ->
                            getTextType(font)
                        } ?: 32
                    )
                )
            }

            // The button and the title both track a click on the button data and run the same
            // click action, so either one can be tapped.
            headerButton?.let {
                setClickListenerWithTracking(
                    it,
                    { bottomContainerData?.buttonData },
                    { bottomContainerData?.buttonData?.clickAction?.let { action -> handleClickAction(action) } }
                )
            }

            headerTitle?.let {
                setClickListenerWithTracking(
                    it,
                    { bottomContainerData?.buttonData },
                    { bottomContainerData?.buttonData?.clickAction?.let { action -> handleClickAction(action) } }
                )
            }

            // Heights are only known after the header list has laid out, so listener registration,
            // toolbar sizing and the starting animation all wait for that.
            headerRecyclerView?.let { headerRv ->
                doAfterLayout(headerRv) {
                    binding?.appBar?.addOnOffsetChangedListener(appBarOffsetListener)
                    binding?.appBar?.addOnOffsetChangedListener(appBarStateListener)
                    // The toolbar grows to toolBarHeight so the collapsed snippet band fits inside
                    // it.
                    binding?.toolbar?.let { setViewHeight(it, toolBarHeight) }
                    // Tells the custom app bar behaviour that a top snippet is present. A
                    // different behaviour type gives null here and the flag is skipped.
                    val behaviour = (binding?.appBar?.layoutParams as? CoordinatorLayout.LayoutParams)
                        ?.behavior as? ResMenuAppbarLayoutBehaviour
                    behaviour?.isTopSnippetEnabled = true

                    // The layout callback can arrive after the activity starts finishing, so the
                    // background sizing runs only while it is alive.
                    this@LegendsResMenuCartActivity
                        .takeIf { !it.isFinishing and !it.isDestroyed }
                        ?.let { safeActivity ->
                            val rvHeight = headerRecyclerView?.height ?: 0
                            val rvTopMargin =
                                (headerRecyclerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                            // The background must cover the list including its top margin. For
                            // example, a 300 px list with a 24 px margin adds 324 to the image,
                            // text and bottom container heights.
                            val rvTotalHeight = rvHeight + rvTopMargin
                            var imageHeight = 0
                            var textHeight = 0
                            // The header image is placed below the toolbar only once.
                            if (!headerOffsetsSet) {
                                headerImage?.setMarginValues(top = binding?.toolbar?.bottom ?: 0)
                                headerOffsetsSet = true
                            }
                            // Each height is captured in its own posted callback. The final sum is
                            // applied in a later callback on the menu list, after a second check
                            // that the activity is still alive.
                            headerImage?.post { imageHeight = headerImage?.height ?: 0 }
                            headerText?.post { textHeight = headerText?.height ?: 0 }
                            var bottomContainerHeight = 0
                            headerBottomContainer?.post {
                                bottomContainerHeight = headerBottomContainer?.height ?: 0
                            }
                            recyclerView?.post {
                                if (!safeActivity.isFinishing && !safeActivity.isDestroyed) {
                                    safeActivity.binding?.topSnippetBackground?.let {
                                        setViewHeight(
                                            it,
                                            rvTotalHeight + imageHeight + textHeight + bottomContainerHeight
                                        )
                                    }
                                }
                            }
                        }

                    // Posted so the app bar has applied the new toolbar height before the
                    // animation starts from offset 0.
                    binding?.appBar?.post { animateToState(this, savedState, 0) }

                    // While onboarding, the FAB is hidden and a delayed callback moves to expanded
                    // after the configured number of seconds, or 1 second by default.
                    if (savedState == TopSnippetState.ONBOARDING) {
                        getMenuFragment()?.setFabVisibility(false, true)
                        val visibilityConfig = topSnippetDataLocal?.states
                            ?.firstOrNull { it.state == TopSnippetState.ONBOARDING }
                            ?.topSnippetVisibilityConfig
                        // Leaves the onboarding state after the configured number of seconds.
                        mainHandler?.postDelayed(
                            {
                                // The user may already have scrolled to another state, and touch
                                // down clears pending callbacks. The delayed move applies only if
                                // the header is still onboarding.
                                if (currentSnippetState == TopSnippetState.ONBOARDING) {
                                    animateToState(this, TopSnippetState.EXPANDED, 0)
                                }
                            },
                            TimeUnit.SECONDS.toMillis(visibilityConfig?.duration ?: 1L)
                        )
                    }
                }
            }

            binding?.toolbarTitle?.gravity = gravity
            binding?.toolbarDivider?.run { visibility = View.GONE }
            // 1 is Gravity.CENTER_HORIZONTAL, which matches the title gravity set just above.
            binding?.toolbarSubtitle?.run { setGravity(1) }

            // The observer is registered only on the first bind with snippet data and is tied to
            // this activity's lifecycle.
            if (!touchObserverAdded) touchState.run {
                touchObserverAdded = true
                observeLiveData(
                    this,
                    this@LegendsResMenuCartActivity,
                    Observer<Boolean> { touched ->
                        if (!touched) {
                            // On release, snap to the state closest to the current scroll position.
                            val behaviour = (binding?.appBar?.layoutParams as? CoordinatorLayout.LayoutParams)
                                ?.behavior as? ResMenuAppbarLayoutBehaviour
                            // Scrolled distance is the negated app bar offset, with 0 when no
                            // ResMenuAppbarLayoutBehaviour is attached.
                            val currentOffset = behaviour?.getCurrentOffset() ?: 0
                            val scrolledBy = -currentOffset
                            // For example, with a 400 px image and a 300 px list: scrolling 500 or
                            // more closes; 60 to 499 while scrolling in direction -1 from expanded
                            // goes back to onboarding; 60 to 499 otherwise expands; under 60
                            // returns to onboarding.
                            val state = if (scrolledBy >= (headerImage?.height ?: 0) / 2 +
                                (headerRecyclerView?.height ?: 0)
                            ) {
                                TopSnippetState.CLOSED
                            } else if (scrolledBy >= (headerRecyclerView?.height ?: 0) / 5 &&
                                behaviour != null && behaviour.lastScrollDirection == -1 &&
                                currentSnippetState == TopSnippetState.EXPANDED
                            ) {
                                TopSnippetState.ONBOARDING
                            } else if (scrolledBy >= (headerRecyclerView?.height ?: 0) / 5) {
                                TopSnippetState.EXPANDED
                            } else {
                                TopSnippetState.ONBOARDING
                            }
                            // Posted so the snap starts after the release has been handled,
                            // animating from the current offset.
                            binding?.appBar?.post {
                                animateToState(this@LegendsResMenuCartActivity, state, currentOffset)
                            }
                        } else {
                            // On press, every pending callback on mainHandler, including the
                            // onboarding timeout, is removed and the running snap is stopped, so
                            // the user's drag takes over.
                            mainHandler.removeCallbacksAndMessages(null)
                            scrollAnimator?.cancel()
                        }
                    }
                )
            }

        } else {
            // Without snippet data, the menu flow with a visible toolbar uses indigo_050 for the
            // header surfaces, and any other case uses defaultBgColor.
            if (resMenuInitModel?.flow === ResMenuInitModel.Flow.MENU &&
                binding?.toolbar?.visibility == View.VISIBLE
            ) {
                binding?.headerBackground?.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_indigo_050))
                binding?.toolbar?.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_indigo_050))
                binding?.toolbarBackground?.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_indigo_050))
            } else {
                binding?.headerBackground?.setBackgroundColor(defaultBgColor)
                binding?.toolbar?.setBackgroundColor(defaultBgColor)
                binding?.toolbarBackground?.setBackgroundColor(defaultBgColor)
            }
            binding?.headerDivider?.setVisibility(View.GONE)
            binding?.headerLoader?.visibility = View.GONE
            binding?.headerLoader?.clearAnimation()
            recyclerView?.setBackgroundColor(defaultBgColor)
            // Only the menu flow pads the list by baseSpacing at the start, top and end, with no
            // bottom padding.
            if (resMenuInitModel?.flow === ResMenuInitModel.Flow.MENU) {
                recyclerView?.let { setPaddingValues(it, baseSpacing, baseSpacing, baseSpacing, 0) }
            }
        }
        // This colour is used as the app bar background below only when there is neither a top
        // video nor top snippet data.
        var color = ResourceUtils.getColor(R.color.sushi_indigo_050)
        // Rounded header corners are clipped to size24. Otherwise the outline is cleared and the
        // plain default colour is used.
        if (pageHeaderData?.shouldRoundCornerInHeader == true && binding?.headerBackground != null) {
            val bg = getHeaderBgView(pageHeaderData?.bottomOffset, pageHeaderData?.bgMedia)
            bg?.let { clipToRoundedCorners(it, ResourceUtils.getDimensionPixelSize(R.dimen.size24)) }
        } else {
            getHeaderBgView(pageHeaderData?.bottomOffset, pageHeaderData?.bgMedia)?.outlineProvider = null
            color = defaultBgColor
        }
        val topVideoData = pageHeaderData?.topVideoData

        if (topVideoData == null &&
            pageHeaderData?.topSnippetData == null
        ) {
            binding?.appBarBackground?.setBackgroundColor(color)
        }
    }

    /**
     * Lets other code listen to app bar offset changes; does nothing if the binding has no app
     * bar.
     */
    fun attachAppBarListener(listener: AppBarLayout.OnOffsetChangedListener) {
        binding?.appBar?.addOnOffsetChangedListener(listener)
    }

    /**
     * Sets the shimmer layout, hides the snippet container (8 is View.GONE) and the toolbar title
     * and button, and makes the footer transparent. The shimmer itself is visible only when
     * display is true.
     */
    override fun showShimmer(display: Boolean) {
        binding?.shimmerView?.run { setShimmerLayout(R.layout.shimmer_intercity_header) }
        binding?.appBar?.addOnOffsetChangedListener(appBarOffsetListener)
        binding?.topSnippetContainer?.setVisibility(8)
        binding?.footerView?.setAlpha(0.0f)
        binding?.shimmerView?.run { visibility = if (display) View.VISIBLE else View.GONE }
        binding?.toolbarTitle?.run { visibility = View.GONE }
        binding?.toolbarButton?.run { visibility = View.GONE }
    }

    /**
     * Only the legends flow is affected. It hides the snippet background and overlay, and shows
     * the toolbar title and button only while the snippet is closed.
     */
    override fun refreshHeaderVisibility() {
        if ((initData as? MenuCartInitModel)?.isLegendsFlow() == true) {
            // The menu header is hidden unless the app bar is collapsed.
            if (appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                getMenuFragment()?.setMenuHeaderVisibility(false)
            }
            binding?.topSnippetBackground?.visibility = View.GONE
            binding?.topSnippetOverlay?.visibility = View.GONE
            if (currentSnippetState == TopSnippetState.CLOSED) {
                binding?.toolbarTitle?.visibility = View.VISIBLE
                binding?.toolbarButton?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * During onboarding the FAB stays hidden unless the snippet reports itself visible. Otherwise
     * the FAB is shown only when the menu's overlay view is not VISIBLE (0).
     */
    override fun onSnippetVisibilityChanged(visibility: Boolean?) {
        if (currentSnippetState == TopSnippetState.ONBOARDING && visibility != true) {
            getMenuFragment()?.setFabVisibility(false, true)
        } else {
            var shouldShowFooter = true
            getMenuFragment()?.getOverlayView()?.let { view ->
                if (view.visibility == 0) {
                    shouldShowFooter = false
                }
            }
            if (shouldShowFooter) {
                getMenuFragment()?.showFab()
            }
        }
    }

    /**
     * Fades the header image from its current alpha to 1 or 0 over 150 ms. It starts from the
     * current alpha so an interrupted fade continues smoothly.
     */
    fun animateHeaderImage(show: Boolean) {
        headerImageAnimator?.cancel()
        headerImageAnimator = ValueAnimator.ofFloat(headerImage?.alpha ?: 0f, if (show) 1f else 0f)
        headerImageAnimator?.duration = 150
        headerImageAnimator?.addUpdateListener({ animator ->
            val alpha =
                (animator as ValueAnimator).animatedValue as? Float ?: run { return@run 0
                    .toFloat() }
            headerImage?.alpha = alpha
        })
        headerImageVisible = show
        headerImageAnimator?.start()
    }

    /**
     * Every event is still passed on to super. Touch state is recorded only when no overlay is
     * showing, so touches on an overlay never trigger snapping.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val fragment = getMenuFragment()
        if (fragment == null || !fragment.isOverlayShowing()) {
            val action = event?.action
            if (action == MotionEvent.ACTION_DOWN) {
                touchState.value = true
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchState.value = false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Same as animateHeaderImage, but the fade takes 700 ms.
     */
    fun animateHeaderText(show: Boolean) {
        headerTextAnimator?.cancel()
        val v = headerText?.alpha ?: 0f
        headerTextAnimator = ValueAnimator.ofFloat(v, if (show) 1f else 0f)
        headerTextAnimator?.duration = 700
        headerTextAnimator?.addUpdateListener({ animator ->
            val alpha = (animator as ValueAnimator).animatedValue as? Float ?: run { return@run 0.toFloat() }
            headerText?.alpha = alpha
        })
        headerTextVisible = show
        headerTextAnimator?.start()
    }

    /**
     * Fades the footer over 150 ms. It starts from 0 when there is no footer view.
     */
    fun animateFooter(show: Boolean) {
        footerAnimator?.cancel()
        footerAnimator =
            ValueAnimator.ofFloat(if (binding?.footerView != null) binding?.footerView?.alpha ?: 0f else 0f, if (show) 1f else 0f)
        footerAnimator?.duration = 150
        footerAnimator?.addUpdateListener({ animator ->
            val alpha =
                (animator as ValueAnimator).animatedValue as? Float ?: run { return@run 0.toFloat() }
            binding?.footerView?.alpha = alpha
        })
        footerAnimator?.start()
    }

    /**
     * When the app bar is expanded, the toolbar title, action button, cart and FAB are hidden.
     * Otherwise they are shown and filled from the closed state's bottom container data.
     */
    fun toggleCustom2ToolbarState() {
        val bottomContainerData =
            viewModel?.pageHeader?.value?.topSnippetData?.states?.
                firstOrNull { it.state === TopSnippetState.CLOSED }?.bottomContainerData

        // Pending toolbar animations are cancelled first in either branch so the new show or hide
        // does not conflict with them.
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            val helper = getToolbarSectionHelper()
            helper.cancelAnimations()
            helper.hideAndTranslateViews(helper.titleView, helper.actionButton, helper.cartView, helper.fabView)
        } else {
            val helper = getToolbarSectionHelper()
            val title = bottomContainerData?.titleData
            val buttonData = bottomContainerData?.buttonData
            // The title and the action button share this action, which tracks a click on the
            // button data and then runs its click action.
            val clickAction = {
                AtomicLibInit.provider?.getTrackingProvider()?.trackClick(bottomContainerData?.buttonData)
                bottomContainerData?.buttonData?.clickAction?.let { handleClickAction(it) }
            }
            val menuFragment = helper.menuFragment
            // The full toolbar is used when there is a title, when there is no menu fragment, or
            // when the fragment asks for a toolbar title. Otherwise the plain toolbar title and
            // button are simply made visible.
            val shouldExpandToolbar = !title?.text.isNullOrEmpty() || menuFragment == null ||
                    menuFragment.shouldShowToolbarTitle()

            if (shouldExpandToolbar) {
                helper.cancelAnimations()
                // The cart is animated in only when the search view is GONE; otherwise null is
                // passed in its place.
                val cartViewContainer =
                    if (helper.searchView?.visibility == View.GONE) helper.cartView else null
                // The menu FAB is included only while the fragment reports it as enabled.
                val menuButton = menuFragment?.getMenuFab()?.takeIf { menuFragment.isMenuFabEnabled() }
                val titleView = helper.titleView
                helper.showAndTranslateViews(
                    titleView,
                    helper.actionButton,
                    cartViewContainer,
                    menuButton
                )

                // An empty or missing title leaves the title view's current text unchanged.
                title?.takeIf { !it.text.isNullOrEmpty() }?.let { titleData ->
                    titleView?.setTextDataAndVisibility(
                        ZTextData.Companion.create(
                            34,
                            titleData
                        )
                    )
                }

                // Button data with empty text is skipped, so the button, its click handlers and
                // its font are left as they were.
                buttonData?.takeIf { !it.text.isNullOrEmpty() }?.let {
                    helper.actionButton?.setButtonData(it, R.dimen.sushi_spacing_nano)
                    helper.actionButton?.setOnClickListener { clickAction() }
                    titleView?.isClickable = true
                    titleView?.setOnClickListener { clickAction() }

                    helper.actionButton?.setTextSize(
                        0,
                        ResourceUtils.getDimensionPixelSize(
                            ZTextView.getTextSizeDimen(
                                it.font?.let { fontData ->
                                    getTextType(fontData)
                                } ?: 34
                            )
                        ).toFloat()
                    )
                    helper.actionButton?.setTextFontWeight(
                        ZTextView.getFontWeight(
                            it.font?.let { fontData ->
                                getTextType(fontData)
                            } ?: 32
                        )
                    )
                }

                titleView?.setMarginDimens(
                    start = R.dimen.sushi_spacing_base,
                    end = R.dimen.sushi_spacing_femto
                )

                (titleView?.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 0.15f
                // Sets the title's start and end margins and its horizontal bias of 0.15, which
                // pulls the title toward the start, and gives the button a top margin.
                helper.actionButton?.setMarginDimens(top = R.dimen.sushi_spacing_nano)
            } else {
                binding?.toolbarTitle?.run { visibility = View.VISIBLE; alpha = 1f }
                binding?.toolbarButton?.run { visibility = View.VISIBLE; alpha = 1f }
            }
        }
    }

    /**
     * Cancels the animators so their update listeners stop writing to views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        headerTextAnimator?.cancel()
        scrollAnimator?.cancel()
        headerImageAnimator?.cancel()
        footerAnimator?.cancel()
    }

    companion object {
        /**
         * Animates the app bar behaviour's offset from currentOffset to the state's target over
         * 300 ms, runs the FAB, header image and tracking side effects for that state, and records
         * it as currentSnippetState.
         */
        @JvmStatic
        fun animateToState(
            activity: LegendsResMenuCartActivity,
            state: TopSnippetState,
            currentOffset: Int
        ) {

            var defaultIndex = DEFAULT_INDEX

            // Does nothing once the activity is finishing or destroyed.
            if (activity.isFinishing or activity.isDestroyed) {
                return
            }

            // Stops any snap still running so that two animators never write the offset at once.
            activity.scrollAnimator?.cancel()

            val params =
                activity.binding?.appBar?.layoutParams as? CoordinatorLayout.LayoutParams
            // Null when the app bar has no AppBarLayout.Behavior. In that case the animator still
            // runs, but its updates only request layout.
            val behavior = params?.behavior as? AppBarLayout.Behavior

            val targetOffset: Int

            if (state == TopSnippetState.ONBOARDING) {
                activity.getMenuFragment()?.setFabVisibility(false, true)
                activity.animateHeaderImage(true)

                // The onboarding impression is tracked only when entering onboarding from another
                // state, not when it is applied again.
                if (activity.currentSnippetState != TopSnippetState.ONBOARDING) {
                    AtomicLibInit.provider?.getTrackingProvider()?.trackImpression(
                        activity.viewModel?.pageHeader?.value?.topSnippetData?.states
                            ?.firstOrNull { it.state === TopSnippetState.ONBOARDING }
                    )
                }

                // Offset 0 leaves the app bar fully open, showing the image, the header list and
                // the bottom container.
                targetOffset = defaultIndex
                activity.scrollAnimator = ValueAnimator.ofInt(
                    currentOffset,
                    targetOffset
                )

            } else if (state == TopSnippetState.EXPANDED) {

                // Leaving onboarding brings back the FAB that onboarding hid.
                if (activity.currentSnippetState == TopSnippetState.ONBOARDING) {
                    activity.getMenuFragment()?.showFab()
                }

                activity.animateHeaderImage(true)
                // Scrolls just the header list out of view. For example, a 300 px list gives -300.
                targetOffset = -(activity.headerRecyclerView?.height ?: 0)
                activity.scrollAnimator =
                    ValueAnimator.ofInt(
                        currentOffset,
                        targetOffset
                    )
            } else {
                if (activity.currentSnippetState == TopSnippetState.ONBOARDING) {
                    activity.getMenuFragment()?.showFab()
                }
                activity.animateHeaderImage(false)
                // The target is past the full scroll range by baseSpacing plus 1 dp, and
                // menuTopCornerRadius (2 × baseSpacing) is added back. For example, a range of
                // 900, baseSpacing 16 and 1 dp of 3 px gives -900 - 16 - 3 + 32 = -887.
                targetOffset = -(activity.binding?.appBar?.totalScrollRange ?: 0) -
                        activity.baseSpacing -
                        floatDpToPx(1.0f)
                activity.scrollAnimator = ValueAnimator.ofInt(
                    currentOffset,
                    targetOffset + activity.menuTopCornerRadius
                )
            }

            // The state is recorded before the animation runs, so the touch observer and the
            // delayed onboarding check already see the new state.
            activity.currentSnippetState = state
            activity.scrollAnimator?.duration = 300

            // Each frame writes the offset and requests layout so the app bar redraws at the new
            // position.
            activity.scrollAnimator?.addUpdateListener {
                behavior?.topAndBottomOffset = (it.animatedValue as Int)
                activity.binding?.appBar?.requestLayout()
            }
            activity.scrollAnimator?.start()
        }

        /**
         * Target offset for onboarding, where the app bar is not scrolled at all.
         */
        private const val DEFAULT_INDEX = 0
    }
}
