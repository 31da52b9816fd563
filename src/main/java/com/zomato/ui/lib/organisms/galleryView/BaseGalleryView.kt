/*
 * Shows a horizontal ViewPager2 carousel that puts the entries of BaseGalleryData into a
 * UniversalAdapter, sizes itself from the first item's type and can attach a page indicator.
 * setData builds the adapter and indicator and then selects index 0. Each later page change,
 * whether from a swipe or from auto-scroll, goes through the OnPageChangeCallback into
 * setViewPagerItem, which reports the view to the interaction and tells nearby SnippetViews they
 * were attached or detached. Lifecycle events from the host reach only the current page's view,
 * and ON_RESUME starts an auto-scroll loop on scrollHandler that schedules itself again after each
 * step. Call setBaseGalleryInteraction before setData, because the renderer list takes the
 * interaction when setData runs.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.application.zomato.R
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapterUtils
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetView
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.viewpager2.ViewPager2Utils
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.MaxCountIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

class BaseGalleryView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<BaseGalleryData>,
    LifecycleStateListenerView {
    companion object {
        const val INITIAL_INDEX = 0

        /** Tells [view]'s current page that it is resumed. */
        @JvmStatic
        fun triggerLifecycleResume(view: BaseGalleryView) = view.dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME)

        /**
         * Moves one page at once and starts the repeating loop, without waiting for the initial
         * delay that ON_RESUME uses.
         */
        @JvmStatic
        fun triggerAutoScroll(view: BaseGalleryView) = view.scheduleAutoScroll()
    }

    /**
     * Delays in milliseconds, used when the layout data gives no value of its own.
     */
    private val DEFAULT_INITIAL_AUTO_SCROLL_DELAY = 5000L
    private val DEFAULT_AUTO_SCROLL_DELAY = 5000L

    private val viewPager: ViewPager2
    private val indicatorContainer: FrameLayout

    /**
     * Stays at the last value passed to setData, including null, even though a null leaves the old
     * adapter in place.
     */
    private var currentData: BaseGalleryData? = null
    private var viewPagerAdapter: UniversalAdapter? = null
    private var indicatorView: ViewPager2OverflowIndicator? = null
    private var defaultInteraction: BaseGalleryInteraction? = null
    /**
     * Page index when the last drag began; used both to resume a page after a cancelled swipe and
     * to work out the swipe direction.
     */
    private var lastSelectedIndex: Int? = null
    private var pageChangeCallback: OnPageChangeCallback
    /**
     * Every path that schedules a step first clears all of this handler's callbacks, so at most
     * one auto-scroll step is waiting at a time.
     */
    private val scrollHandler = Handler()

    init {
        inflate(getContext(), R.layout.layout_base_gallery, this@BaseGalleryView)
        viewPager = findViewById(R.id.pager)
        indicatorContainer = findViewById(R.id.indicator_container)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The callback must exist before it is registered two lines below, which is why it is
        // built here and not inline.
        pageChangeCallback = getPageChangeCallBack()
        ViewPager2Utils.getRecyclerView(viewPager)?.addItemDecoration(BaseGalleryItemDecoration())
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun getCurrentGalleryItemData(): BaseGalleryItemData? {
        return currentData?.data?.getOrNull(viewPager.currentItem)
    }

    private fun getPageChangeCallBack(): OnPageChangeCallback {
        return object : OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // A drag pauses the current page and records where the drag started.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        lastSelectedIndex = viewPager.currentItem
                        dispatchLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    }

                    // Resumes the page only when the pager settles on the page where the drag
                    // began, as after a cancelled swipe; a real page change gets no ON_RESUME from
                    // here.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val scrollEndIndex = viewPager.currentItem
                        val lastIndex = lastSelectedIndex
                        if (lastIndex != null && lastIndex == scrollEndIndex) {
                            dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                setViewPagerItem(position)
            }
        }
    }


    private fun getRendererList(): ArrayList<Any> {
        return BaseGalleryRenderers.createRendererList(defaultInteraction)
    }

    /**
     * Returns early when there is no adapter yet or it holds no items, so the position lookups
     * below always have something to index into.
     */
    private fun setViewPagerItem(position: Int) {
        if (viewPagerAdapter?.itemCount == null || viewPagerAdapter?.itemCount == 0) {
            return
        }

        viewPager.setCurrentItem(
            position
        )

        (viewPagerAdapter?.items?.getOrNull(position) as? BaseTrackingData)?.let { trackingData ->
            defaultInteraction?.onBaseGalleryItemViewed(
                data = trackingData,
                swipeDirection = when (lastSelectedIndex) {
                    // Example: a drag began on page 2 and the pager lands on 3, so
                    // lastSelectedIndex equals position - 1 and gives RIGHT; landing on 1 gives
                    // LEFT. Auto-scroll does not update lastSelectedIndex, so a jump or the first
                    // selection gives null.
                    position - 1 -> SwipeDirection.RIGHT
                    position + 1 -> SwipeDirection.LEFT
                    else -> {
                        null
                    }
                }
            )
        }

        (ViewPager2Utils.getRecyclerView(viewPager)?.findViewHolderForAdapterPosition(position)?.itemView as? SnippetView)?.onAttachToWindow()

        // Neighbours are only told to detach if their view holders are currently bound; this check
        // keeps position - 1 from going below zero.
        if (position != 0) {
            (ViewPager2Utils.getRecyclerView(viewPager)?.findViewHolderForAdapterPosition(position - 1)?.itemView as? SnippetView)?.onDetachFromWindow()
        }

        // The same check for the right neighbour, so the last page never looks up position
        // itemCount.
        if (position != viewPagerAdapter?.itemCount!! - 1) {
            (ViewPager2Utils.getRecyclerView(viewPager)?.findViewHolderForAdapterPosition(position + 1)?.itemView as? SnippetView)?.onDetachFromWindow()
        }

        // Posts a ViewActionRunnable built with this view, to run 150 ms after the page is set.
        postDelayed(
            com.library.zomato.ordering.utils.ViewActionRunnable(this, 25),
            150
        )

    }

    /**
     * Returns when there is no adapter or only one item, since there would be nothing to scroll
     * to.
     */
    fun scheduleAutoScroll() {
        if (viewPagerAdapter?.itemCount == null || viewPagerAdapter?.itemCount == 1) {
            return
        }

        // Wraps round: with 4 items, index 3 goes to 0 and any lower index moves forward by one.
        if (viewPager.currentItem < viewPagerAdapter?.itemCount!! - 1) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        } else {
            viewPager.setCurrentItem(0, true)
        }

        scrollHandler.removeCallbacksAndMessages(null)

        // The delay is taken for the page just reached. With autoScrollDurationList [3000, 8000],
        // page 1 waits 8000 ms; page 2 has no entry, so it falls back to autoScrollDuration and
        // then to 5000.
        scrollHandler.postDelayed(
            { scheduleAutoScroll() },
            currentData
                ?.layoutData
                ?.autoScrollDurationList
                ?.getOrNull(viewPager.currentItem)
                ?: currentData?.layoutData?.autoScrollDuration?.toLong()
                ?: DEFAULT_AUTO_SCROLL_DELAY
        )

    }

    /**
     * Goes through every adapter position but sends the event only to the current page, and only
     * if that page's holder is bound and its view implements LifecycleStateListenerView.
     */
    fun dispatchLifecycleEvent(
        lifecycleEvent: Lifecycle.Event
    ) {
        if (viewPagerAdapter?.itemCount == 0) {
            return
        }
        if (viewPagerAdapter?.itemCount == null) {
            return
        }
        for (index in 0..viewPagerAdapter?.itemCount!! - 1) {
            val snippetHolder = ViewPager2Utils.getRecyclerView(viewPager)?.findViewHolderForAdapterPosition(index)
            val lifeCycleUtil = snippetHolder?.itemView
            if (lifeCycleUtil is LifecycleStateListenerView &&
                viewPager.currentItem == index
            ) {
                lifeCycleUtil.onLifecycleEventChanged(lifecycleEvent)
            }
        }
    }

    /**
     * Any touch that reaches interception, even a tap, writes false into the shared layout data.
     * Auto-scroll then stays off, and a later ON_RESUME will not start it again. The indicator's
     * own auto-scroll stops too, and interception itself keeps the default behaviour.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        currentData?.layoutData?.shouldAutoScroll = false
        scrollHandler.removeCallbacksAndMessages(null)
        indicatorView?.stopAutoScroll()
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The current page gets the event first, then the auto-scroll timer is handled: ON_PAUSE only
     * cancels it, and ON_RESUME restarts it after initialAutoScrollDelay if auto-scroll is still
     * on.
     */
    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        dispatchLifecycleEvent(lifeCycleEvent)
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_PAUSE -> {
                scrollHandler.removeCallbacksAndMessages(null)
            }

            Lifecycle.Event.ON_RESUME -> {
                scrollHandler.removeCallbacksAndMessages(null)

                if (currentData?.layoutData?.shouldAutoScroll == true) {
                    scrollHandler.postDelayed(
                        { scheduleAutoScroll() },
                        currentData?.layoutData?.initialAutoScrollDelay?.toLong()
                            ?: DEFAULT_INITIAL_AUTO_SCROLL_DELAY
                    )
                }

            }

            else -> Unit
        }
    }

    fun setBaseGalleryInteraction(interaction: BaseGalleryInteraction) {
        this.defaultInteraction = interaction
    }

    /**
     * Moves the indicator by the offset and, if the adapter has an item at the current page, sends
     * the offset payload to every item, because the predicate always returns true.
     */
    fun updateBaseGalleryOffset(offset: Int) {
        indicatorContainer.translationY = offset.toFloat()
        viewPagerAdapter?.let {
            val currentData = it.getItem(viewPager.currentItem) as? UniversalRvData
            if (currentData != null) {
                updateItem(BaseGalleryOffsetPayload(offset)) { true }
            }
        }
    }

    /**
     * Does nothing before setData has created an adapter.
     */
    fun updateItem(payload: Any, predicate: (UniversalRvData) -> Boolean) {
        viewPagerAdapter?.let { adapter ->
            UniversalAdapterUtils.updateItemsWithPayload(adapter, payload) { predicate(it) }
        }
    }

    override fun setData(data: BaseGalleryData?) {
        currentData = data
        if (data == null) return
        // Each call builds a new adapter with renderers tied to the interaction set at this
        // moment.
        viewPagerAdapter = UniversalAdapter(getRendererList())
        viewPager.adapter = viewPagerAdapter
        // Entries with null itemData are dropped, so adapter positions can differ from indices in
        // currentData.data, which getCurrentGalleryItemData reads from.
        viewPagerAdapter?.setItems(ArrayList(currentData?.data?.mapNotNull { it.itemData }.orEmpty()))

        val galleryItem = getCurrentGalleryItemData()
        // Masthead snippets keep a fixed width-to-height ratio of 0.781
        val staticHeight = (ViewUtils2.getDeviceWidth() / 0.781F).toInt()
        // Example: on a device 1080 px wide the masthead types get 1080 / 0.781 ≈ 1382 px; every
        // other type wraps its content.
        val viewPagerHeight = when (galleryItem?.type) {
            "masthead_video_snippet_1",
            "masthead_story_snippet_1",
            "masthead_image_snippet_1",
            "masthead_scratch_card_snippet_1" -> {
                staticHeight
            }

            else -> LayoutParams.WRAP_CONTENT
        }

        // Needs the view to already have layout params from its parent before setData is called.
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = viewPagerHeight

        viewPager.layoutParams.width = LayoutParams.MATCH_PARENT
        viewPager.layoutParams.height = viewPagerHeight

        // Removes any indicator left from an earlier setData.
        indicatorContainer.removeAllViews()

        when (currentData?.layoutData?.pagingConfig?.indicatorType) {
            // With no indicator type, the indicator setup is skipped and the container keeps its
            // current visibility.
            null -> Unit
            else -> {
                // 4 shows a capped number of indicators, 0 the overflow dots; anything else hides them
                when (currentData?.layoutData?.pagingConfig?.let { PagingConfigUtils.getIndicatorTypeId(it) }) {
                    4 -> {
                        indicatorView =
                            MaxCountIndicator(context).apply {
                                // Shows at most 12 indicators when the paging config gives no
                                // limit.
                                maxIndicatorShownCount =
                                    currentData?.layoutData?.pagingConfig?.maxIndicatorVisibleCount
                                        ?: 12
                                attachTo(viewPager)
                            }
                    }

                    0 -> {
                        indicatorView =
                            ViewPager2OverflowIndicator(getContext()).apply {
                                attachTo(viewPager)
                            }
                    }

                    else -> {
                        // Hides the container and selects the first page, then returns early, so
                        // bottom margins are not applied.
                        indicatorContainer.visibility = GONE
                        setViewPagerItem(INITIAL_INDEX)
                        return
                    }
                }

                // Setup shared by both kinds of indicator once one has been created.
                indicatorView?.apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    indicatorContainer.visibility = VISIBLE
                    visibility = VISIBLE
                    indicatorContainer.addView(indicatorView)
                    // Places the indicator at bottom centre when the paging config gives no
                    // gravity.
                    val indicatorGravity = currentData?.layoutData?.pagingConfig?.let { PagingConfigUtils.getIndicatorGravity(it) } ?: (Gravity.CENTER or Gravity.BOTTOM)
                    ViewUtils2.setLayoutGravity(view = this, gravity = indicatorGravity)
                    setIndicatorConfig(
                        IndicatorConfig(
                            autoScrollType = currentData?.layoutData?.pagingConfig?.let {
                                // Uses the same type id as the branch above, with 0 when the
                                // config is missing.
                                PagingConfigUtils.getIndicatorTypeId(it)
                            } ?: 0,
                            interval = currentData?.layoutData?.autoScrollDuration?.toLong()
                                ?: DEFAULT_AUTO_SCROLL_DELAY,
                            playlist = currentData?.layoutData?.autoScrollDurationList
                        )
                    )
                    // The count comes from the adapter, so entries dropped for null itemData are
                    // not counted.
                    setCount(viewPagerAdapter?.itemCount ?: 0)

                    // Colours from the paging config, each with its own grey from the resources
                    // when missing.
                    setSelectedIndicatorColor(
                        ViewUtils2.getColorFromData(
                            context,
                            currentData?.layoutData?.pagingConfig?.selectedColor
                        ) ?: resources.getColor(R.color.sushi_grey_050)
                    )
                    setDefaultIndicatorColor(
                        ViewUtils2.getColorFromData(
                            context,
                            currentData?.layoutData?.pagingConfig?.unSelectedColor
                        ) ?: resources.getColor(R.color.sushi_grey_400)
                    )
                    setSelectedStateBorderColor(
                        ViewUtils2.getColorFromData(
                            context,
                            currentData?.layoutData?.pagingConfig?.selectedStateBorderColor
                        ) ?: resources.getColor(R.color.sushi_grey_500)
                    )
                }

                // Uses the layout config's bottom margin resource, or page-side spacing when that
                // config is null.
                currentData?.indicatorLayoutConfig?.let {
                    ViewUtils2.setMargins(
                        view = indicatorContainer,
                        bottomMarginResValue = it.marginBottom
                    )
                }
                    ?: ViewUtils2.setMargins(
                        view = indicatorContainer,
                        bottomMarginResValue = R.dimen.sushi_spacing_page_side
                    )
            }
        }

        // Selecting index 0 fires the first view event and the attach and detach calls for the
        // first page.
        setViewPagerItem(INITIAL_INDEX)
    }
}
