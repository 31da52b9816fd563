/*
 * Runs one of thirty unrelated jobs chosen by the integer tag [a], each casting the captured [b]
 * and [c] to the exact types that branch needs, so whoever posts this must pair the tag with
 * matching objects or the cast throws ClassCastException. Tags 0 to 4 do background library work:
 * swapping a surface texture, forcing a transport send before a latch is released, running a
 * queued task before a semaphore-style release, collecting a gauge metric and forwarding a
 * rollouts state. Tags 5 to 28 update screens, and many first check that the fragment is added and
 * its activity is neither finishing nor destroyed. Every tag outside 0 to 28 falls through to the
 * dining range bar setup. The object holds no state beyond its three fields, so each run depends
 * only on what was captured.
 */
package com.google.android.exoplayer2.video.spherical

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryClickListener
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.q
import com.google.android.datatransport.runtime.s
import com.google.firebase.firestore.util.BackgroundQueue
import com.google.firebase.perf.util.Timer
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowInitModel
import com.library.zomato.ordering.menucart.rv.viewholders.MenuFilterTooltip
import com.library.zomato.ordering.menucart.rv.viewholders.MenuFilterTooltipLayoutListener
import com.library.zomato.ordering.menucart.rv.viewholders.MenuFilterTooltipTouchListener
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.library.zomato.ordering.preferences.view.UserPreferenceBottomSheetFragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14RangeListener
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageFragment
import com.library.zomato.ordering.zomatoAwards.data.VoteRestaurantAnimationActionData
import com.pelnenix.pineperks.screens.components.CardNumberTextView
import com.pelnenix.pineperks.utils.ScreenUtility
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipArrowDrawable
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.v3.views.CrystalMapFragmentV3
import com.zomato.crystal.view.OfferSnippetCallback
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.filters.DiningFilterRangeListener
import com.zomato.sushilib.utils.color.ColorResolver
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.ImageScaleMapper
import com.zomato.ui.lib.utils.ProgressBarAnimation
import com.zomato.ui.lib.utils.SnippetAnimationHelper
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several posted tasks, chosen by [a], on the captured values [b] and [c].
 */
class g_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    /**
     * Control comes here when the posting thread or handler executes the task. No branch catches a
     * bad cast, so a wrong tag or object pairing fails at the first cast in its branch.
     */
    override fun run() {
        when (a) {
            0 -> {
                // Both the old texture and the old surface are read before the fields are
                // overwritten, so they can still be released after the swap.
                val owner = b as h_2
                val oldTexture = owner.g
                val oldSurface = owner.h
                val texture = c as SurfaceTexture
                // The owner's fields are updated before any listener is called, so a listener that
                // reads back owner.g or owner.h already sees the new pair.
                val surface = Surface(texture)
                owner.g = texture
                owner.h = surface
                // Each listener in owner.a receives the new Surface through e, in iteration order.
                for (listener in owner.a) {
                    listener.e(surface)
                }
                // The old texture and surface are released only after every listener has been
                // handed the new surface. Both are null on the first swap, and the safe calls then
                // skip the release.
                oldTexture?.release()
                oldSurface?.release()
            }
            1 -> {
                // The task forces a send at HIGHEST priority and then counts the latch down, so a
                // thread waiting on it can continue.
                val sender = b as com.google.firebase.crashlytics.internal.send.c_2
                // Only SQLException is caught. The countDown after the try therefore runs after a
                // normal send or after that failure, but not after any other exception.
                try {
                    val transport = sender.h
                    val priority = Priority.HIGHEST
                    // A send happens only when the transport is a q. In every other case the code
                    // just checks whether logging is allowed and builds a message, and nothing is
                    // sent.
                    if (transport is q) {
                        val context = transport.a.e(priority)
                        // The context built from transport.a for HIGHEST priority is passed to
                        // s.a().d.a together with 1.
                        s.a().d.a(context, 1)
                    } else if (Log.isLoggable(com.google.android.datatransport.runtime.logging.a_2.b("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (e: SQLException) {
                    // Ignored; the latch is released below either way.
                }
                (c as CountDownLatch).countDown()
            }
            2 -> {
                // The wrapped task runs on this thread, and queue.a.release is called straight
                // after it. The release is not in a finally block, so it happens only when run
                // returns normally.
                val queue = b as BackgroundQueue
                (c as Runnable).run()
                queue.a.release()
            }
            3 -> {
                // The collector builds a metric for the given Timer. A null result is dropped, so
                // collector.a only ever receives non-null metrics.
                val collector = b as com.google.firebase.perf.session.gauges.a_2
                val metric = collector.f(c as Timer)
                if (metric != null) {
                    collector.a.add(metric)
                }
            }
            4 -> {
                // The state is cast to c_2 before it is handed to d_2.a, so the RolloutsState
                // passed in must actually be a c_2 instance.
                val state = c as RolloutsState
                (b as com.google.firebase.remoteconfig.interop.rollouts.d_2).a(state as com.google.firebase.remoteconfig.interop.rollouts.c_2)
            }
            5 -> {
                // The overlay is refreshed only when nitroOverlay exists, and the existing data
                // object is changed in place. onOverlayUpdated runs in both cases, including when
                // there is no overlay.
                val fragment = b as HomeListFragment
                val nitroOverlay = fragment.nitroOverlay
                if (nitroOverlay != null) {
                    val homeNitroOverlay = fragment.homeNitroOverlay
                    val data = homeNitroOverlay.data
                    if (data != null) {
                        data.overlayType = 1
                        data.sizeType = 5
                        // The no-content view data is built from c, which may be null, and it
                        // replaces any earlier no-content data on the same object.
                        data.noContentViewData = HomeListFragment.createNoContentViewData(c as String?)
                    }
                    nitroOverlay.setItem(data)
                }
                fragment.onOverlayUpdated()
            }
            6 -> {
                // The story is reset to UNCLICKED, keyed by the first element of the resource's
                // data pair. When the data is null, null is passed as the key.
                val fragment = b as HomeListFragment
                val storyResponsePair = c as Resource<*>
                val status = ProgressiveImageView.Status.UNCLICKED
                val pair = storyResponsePair.data as Pair<*, *>?
                fragment.updateStoryStatus(status, pair?.first as String?)
            }
            7 -> {
                // The view model receives the init model only if it exists, but bindInitModel runs
                // either way, so the views are bound even without a view model.
                val fragment = b as DelightFlowFragment
                val viewModel = fragment.viewModel
                val model = c as DelightFlowInitModel
                if (viewModel != null) {
                    viewModel.setInitModel(model)
                }
                fragment.bindInitModel(model)
            }
            8 -> {
                // The ProgressBarAnimation is started directly on the bar as a view animation. No
                // state check is made first.
                val progressBar: View = b as ProgressBar
                val animation = c as ProgressBarAnimation
                progressBar.startAnimation(animation)
            }
            9 -> {
                // The tooltip is built as a vertical stack with the arrow above a rounded bubble.
                // It is wrapped in a full-screen container that starts GONE and is attached to the
                // activity's decor view.
                val anchor = b as View
                val message = c as String
                val tooltip = MenuFilterTooltip(anchor, message)
                val anchorView = tooltip.anchorView
                val context = anchorView.context
                val arrowColor = context.resources.getColor(R.color.sushi_green_500)
                val arrowDrawable = TooltipArrowDrawable(arrowColor, 1)
                val arrowView = ZRoundedImageView(context)
                val arrowWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_14)
                val arrowHeight = context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
                arrowView.layoutParams = LinearLayout.LayoutParams(arrowWidth, arrowHeight)
                // The arrow is shifted right by size20, so it sits that far in from the bubble's
                // left edge instead of at the corner.
                arrowView.translationX = context.resources.getDimension(R.dimen.size20)
                arrowView.setImageDrawable(arrowDrawable)
                val tooltipView = View.inflate(context, R.layout.menu_filter_tooltip, null)
                val backgroundColor = context.resources.getColor(R.color.sushi_green_500)
                ViewUtils2.setBackgroundWithCornerRadius(context.resources.getDimension(R.dimen.sushi_spacing_mini), backgroundColor, tooltipView)
                val messageView: TextView = tooltipView.findViewById<ZTextView>(R.id.message)
                messageView.text = tooltip.message
                // The bubble's width is capped at a fraction of the screen width. For example, a
                // 1080 px screen with a fraction of 0.5 gives a 540 px maximum.
                messageView.maxWidth = (ViewUtils.getScreenWidth() * tooltip.maxWidthFraction).toInt()
                val tooltipLayout = LinearLayout(context)
                tooltipLayout.orientation = LinearLayout.VERTICAL
                // The arrow is added before the bubble, so in the vertical layout it is drawn
                // above the bubble.
                tooltipLayout.addView(arrowView)
                tooltipLayout.addView(tooltipView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                val activity = ImageScaleMapper.getActivityFromContext(context)
                val decorView = activity?.window?.decorView
                // When the context does not lead to an activity with a ViewGroup decor view,
                // rootView is null. In that case the container is never attached, but the
                // listeners below are still set.
                val rootView = decorView as? ViewGroup
                val container = FrameLayout(context)
                container.addView(tooltipLayout)
                container.visibility = View.GONE
                if (rootView != null) {
                    rootView.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                val layoutListener = MenuFilterTooltipLayoutListener(tooltip, tooltipLayout, container)
                // The touch handler and the click handler both receive the root, the container,
                // the tooltip and the same layoutListener instance that is registered on the
                // anchor below.
                container.setOnTouchListener(MenuFilterTooltipTouchListener(rootView, container, tooltip, layoutListener))
                tooltipView.setOnClickListener(CartDeliveryClickListener(rootView, container, tooltip, layoutListener, 1))
                // The global layout listener is registered last, after the container has been
                // attached, so its first callback runs with the whole tooltip already in the
                // hierarchy.
                anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
            10 -> {
                // The tab strip is scrolled so that the selected tab ends up near the left edge.
                // The target is the total measured width of all tabs before it, minus size50.
                val fragment = b as CartOosRecommendationFragment
                val selectedTabIndex = c as Ref.IntRef
                if (fragment.tabLayout != null) {
                    val selectedIndex = selectedTabIndex.element
                    var scrollX = 0
                    // As an example, tabs 120 and 150 px wide before a selected index of 2 give
                    // 270, and with a 50 px size50 the strip scrolls to 220. Tabs that are not
                    // measured count as 0, and index 0 gives a negative target.
                    for (index in 0 until selectedIndex) {
                        val measuredWidth = fragment.tabLayout?.getTabAt(index)?.view?.measuredWidth ?: 0
                        scrollX += measuredWidth
                    }
                    val scrollTarget = scrollX - fragment.resources.getDimensionPixelSize(R.dimen.size50)
                    val tabLayout = fragment.tabLayout
                    tabLayout?.scrollTo(scrollTarget, 0)
                }
            }
            11 -> {
                // The button is only touched while the fragment is added.
                val fragment = b as EDVFragment
                if (fragment.isAdded) {
                    val reviewButton = fragment.reviewButton
                    val text = c as String?
                    reviewButton.text = text
                    // The button is shown only for non-null text that has some non-whitespace
                    // character. Null, empty or blank text hides it with GONE.
                    reviewButton.visibility = if (text != null && !text.isBlank()) View.VISIBLE else View.GONE
                }
            }
            12 -> {
                // The sheet opens only if the fragment is added and its activity is alive. It is
                // shown on the child fragment manager under a fixed tag.
                val fragment = (b as MenuSearchFragment).takeIf { it.isAdded }
                val model = c as OpenAddOnRecommendationModel
                fragment?.activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        AddOnRecommendationFragment.newInstance(model).show(fragment!!.childFragmentManager, "AddOnRecommendationFragment")
                    }
                }
            }
            13 -> {
                // The view's height is capped at 60 percent of the screen. For example, on a 2000
                // px screen a 1400 px view is cut to 1200 px, while a 1000 px view is left alone.
                c as UserPreferenceBottomSheetFragment
                val view = b as View
                val height = view.height
                val maxHeight = (ViewUtils.getScreenHeight() * 0.6f).toInt()
                if (height > maxHeight) {
                    val parent = view.parent
                    // The parent and the capped height are passed to d_2.z before the view itself
                    // is resized.
                    androidx.camera.core.internal.d_2.z(parent as View, "from(...)", maxHeight, false)
                    ViewUtils.setViewHeight(view, maxHeight)
                }
            }
            14 -> {
                // Fresh search data is merged below a tab rail instead of replacing the whole
                // list, when a matching rail can be found.
                val fragment = b as SearchV14Fragment
                val data = c as List<UniversalRvData>
                val addedFragment = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // The first loop finds the position in data of a BaseTabSnippet whose
                        // tabId, as a string, equals the view model's tabLayoutId. It ends at -1
                        // when there is no match.
                        var tabIndex = 0
                        val iterator = data.iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                tabIndex = -1
                                break
                            }
                            val item = iterator.next()
                            if (item is BaseTabSnippet) {
                                val tabId = (item as? BaseTabSnippet)?.tabId
                                if (tabId?.toString() == fragment.getViewModel().tabLayoutId) break
                            }
                            tabIndex++
                        }
                        val tabItem = ListUtils2.getItemSafely(tabIndex, data)
                        val snippet = tabItem as? BaseTabSnippet
                        // The second loop finds the adapter position of a tab snippet with the
                        // same tabId whose config sets reloadDataBelowTabRail to true. It gives -1
                        // when there is none.
                        val adapterIterator = fragment.getAdapter().items.iterator()
                        var adapterTabIndex = 0
                        while (true) {
                            if (!adapterIterator.hasNext()) {
                                adapterTabIndex = -1
                                break
                            }
                            val item = adapterIterator.next()
                            val reloadsBelowTabRail = if (item is BaseTabSnippet && item.tabId == snippet?.tabId) {
                                item.tabConfig?.reloadDataBelowTabRail == true
                            } else {
                                false
                            }
                            if (reloadsBelowTabRail) {
                                break
                            }
                            adapterTabIndex++
                        }
                        // The adapter position is used only if it lies in 0 until d(). Otherwise
                        // number is null and the fallback below runs.
                        val number = if (0 <= adapterTabIndex && adapterTabIndex < fragment.getAdapter().d()) adapterTabIndex else null
                        if (number != null) {
                            val items = fragment.getAdapter().items
                            // Everything after the rail is replaced by the data that follows the
                            // tab. For example, with the rail at adapter index 3 of 10, indexes 4
                            // to 9 go out, data after tabIndex comes in, and k then receives 4 and
                            // the new count.
                            val subList = items.subList(number + 1, fragment.getAdapter().d())
                            items.removeAll(subList.toSet())
                            items.addAll(data.subList(tabIndex + 1, data.size))
                            fragment.getAdapter().k(number + 1, fragment.getAdapter().d())
                        } else {
                            // The fallback uses the last tab the user interacted with. If that
                            // item is a tab snippet that reloads below its rail, only the part
                            // after it is replaced.
                            val findLastInteractedTabPosotion = fragment.getViewModel().findLastInteractedTabPosotion(fragment.getAdapter().items)
                            val lastInteractedItem = ListUtils2.getItemSafely(findLastInteractedTabPosotion, fragment.getAdapter().items) as UniversalRvData?
                            var handled = false
                            if (lastInteractedItem is BaseTabSnippet) {
                                val reloadDataBelowTabRail = (lastInteractedItem as BaseTabSnippet).tabConfig?.reloadDataBelowTabRail
                                if (reloadDataBelowTabRail == true) {
                                    val items = fragment.getAdapter().items
                                    val subList = items.subList(findLastInteractedTabPosotion + 1, fragment.getAdapter().d())
                                    items.removeAll(subList.toSet())
                                    // A leading SnippetConfigSeparatorType in data is skipped, so
                                    // the separator is not added again under the existing rail.
                                    items.addAll(data.subList(if (data.firstOrNull() is SnippetConfigSeparatorType) 1 else 0, data.size))
                                    fragment.getAdapter().k(findLastInteractedTabPosotion + 1, fragment.getAdapter().d())
                                    handled = true
                                }
                            }
                            // When neither path matched, the adapter's whole list is replaced with
                            // data.
                            if (!handled) {
                                fragment.getAdapter().setItems(data)
                            }
                        }
                    }
                }
            }
            15 -> {
                // The bottom sheet height is applied to the view's parent and to the view, and
                // then the bottom margins of the list and the range container are cleared.
                val fragment = b as FilterV14Fragment
                val sheetHeight = fragment.getBottomSheetHeight()
                val view = c as View?
                if (view != null) {
                    val parent = view.parent
                    androidx.camera.core.internal.d_2.z(parent as View, "from(...)", sheetHeight, false)
                }
                // setViewHeight is called even when the view is null. Only the parent step above
                // is guarded.
                ViewUtils.setViewHeight(view, sheetHeight)
                val recyclerView = fragment.recyclerView
                if (recyclerView != null) {
                    ImageScaleMapper.setBottomMargin(recyclerView, 0)
                }
                val rangeBarContainer = fragment.rangeBarContainer
                if (rangeBarContainer != null) {
                    ImageScaleMapper.setBottomMargin(rangeBarContainer, 0)
                }
            }
            16 -> {
                // The range bar is built only for more than two filter items. With two or fewer,
                // or a null list, the range container is hidden.
                val fragment = b as FilterV14Fragment
                val container = c as FilterObject.FilterContainer
                val filterItemList = container.filterItemList
                val size = filterItemList?.size ?: 0
                if (size > 2) {
                    val rangeBar = fragment.rangeBar
                    if (rangeBar != null) {
                        rangeBar.reset()
                        rangeBar.drawRangeColors = true
                        rangeBar.invalidate()
                        rangeBar.setPitstopsEnabled(true)
                        rangeBar.setLineThickness(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
                        rangeBar.setThumbSize(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone))
                        rangeBar.setSnapEnabled(true)
                        rangeBar.setThumbColor(ResourceUtils.getColorFromAttr(R.attr.themeColor400))
                        rangeBar.setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                        rangeBar.setTypeFace(fragment.typeface)
                        rangeBar.setPitstopCount(size)
                        val labels = HashMap<Int, String>()
                        val colors = HashMap<Int, Int>()
                        var start = -1
                        var end = -1
                        // Positions are 1-based. The first applied item sets start and each later
                        // applied item moves end, so items applied at 2, 4 and 5 give a start of 2
                        // and an end of 5.
                        for (position in 1..size) {
                            val item = filterItemList?.get(position - 1)
                            if (item != null && item.isApplied) {
                                if (start == -1) {
                                    start = position
                                } else {
                                    end = position
                                }
                            }
                            // Labels and colors are keyed by the same 1-based positions. Missing
                            // text becomes an empty label, and a missing tint becomes 0.
                            labels[position] = item?.textData?.text ?: ""
                            val colorResolver = ColorResolver(fragment.requireContext())
                            val type = item?.activeColorData?.type
                            colorResolver.color = type ?: ""
                            val tint = item?.activeColorData?.tint?.toInt() ?: 0
                            colorResolver.tint = tint
                            colors[position] = colorResolver.resolve()
                        }
                        // With fewer than two applied items, end stays -1, and the range falls
                        // back to the full span from 1 to size.
                        if (start == -1 || end == -1 || start >= end) {
                            end = size
                            start = 1
                        }
                        // A positive rangeStart or rangeEnd already stored on the fragment wins
                        // over the derived values, so an earlier selection survives a rebind.
                        fragment.rangeStart = if (fragment.rangeStart > 0) fragment.rangeStart else start
                        fragment.rangeEnd = if (fragment.rangeEnd > 0) fragment.rangeEnd else end
                        rangeBar.setMinRestrictedValue(2)
                        rangeBar.setPitstopLabels(labels)
                        rangeBar.setRangeColor(colors)
                        rangeBar.setRange(fragment.rangeStart, fragment.rangeEnd)
                        val rangeTextView = fragment.selectedRangeTextView
                        if (rangeTextView != null) {
                            // This text is computed from rangeEnd, but the block further down sets
                            // it again from the bar's realEndValue minus 1, and that later value
                            // is the one left showing.
                            rangeTextView.text = FilterV14Fragment.getRangeText(filterItemList, fragment.rangeEnd, size)
                        }
                        // The listener keeps the fragment and the item list so it can react to
                        // later range changes.
                        rangeBar.setRangeListener(FilterV14RangeListener(fragment, filterItemList))
                    }
                    val titleTextView = fragment.titleTextView
                    if (titleTextView != null) {
                        // The title comes from the container's text, with an empty string when the
                        // text is missing.
                        titleTextView.text = container.textData?.text ?: ""
                    }
                    val currentRangeBar = fragment.rangeBar
                    if (currentRangeBar != null) {
                        val rangeTextView = fragment.selectedRangeTextView
                        if (rangeTextView != null) {
                            rangeTextView.text = FilterV14Fragment.getRangeText(filterItemList, currentRangeBar.realEndValue - 1, size)
                        }
                    }
                    val rangeBarContainer = fragment.rangeBarContainer
                    if (rangeBarContainer != null) {
                        rangeBarContainer.visibility = View.VISIBLE
                    }
                } else {
                    val rangeBarContainer = fragment.rangeBarContainer
                    if (rangeBarContainer != null) {
                        rangeBarContainer.visibility = View.GONE
                    }
                }
            }
            17 -> {
                (b as SmartMenuFragment).pendingKeys.remove(c as String)
            }
            18 -> {
                // The popup flag is cleared first and without any condition, so another popup can
                // be shown even when the activity has already gone.
                val dialog = c as androidx.appcompat.app.AlertDialog
                BaseAlertPopupUtils.isPopupShowing = false
                // The activity is held through a WeakReference, so this task does not keep it
                // alive. A collected, finishing or destroyed activity, or a dialog that is not
                // showing, skips the dismiss.
                val activity = (b as WeakReference<*>).get() as Activity?
                if (activity != null && !activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            19 -> {
                // The finish action runs first. Then touches on the animation container are turned
                // off and the container is faded out.
                val fragment = b as ZomatoAwardsResPageFragment
                val data = c as VoteRestaurantAnimationActionData
                val addedFragment = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        ActionItemResolver.resolve(
                            data.animationFinishAction,
                            addedFragment.activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                        val touchContainer = fragment.animationContainer
                        touchContainer?.setOnTouchListener(null)
                        val animatedContainer = fragment.animationContainer
                        // fadeAnimator is set to null when there is no container. Without an
                        // animator the container is hidden at once, and with one it is hidden only
                        // when the fade ends.
                        fragment.fadeAnimator = if (animatedContainer != null) {
                            AnimatorUtil.getFadeAnimator(animatedContainer, isFadeOut = true)
                        } else null
                        val hiddenContainer = fragment.animationContainer
                        val fadeAnimator = fragment.fadeAnimator
                        if (fadeAnimator == null) {
                            hiddenContainer?.visibility = View.GONE
                        }
                        fadeAnimator?.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                hiddenContainer?.visibility = View.GONE
                            }
                        })
                        fadeAnimator?.start()
                        // isAnimating is set to false straight after the fade starts, not when the
                        // fade ends.
                        fragment.isAnimating = false
                    }
                }
            }
            20 -> {
                // This branch only passes the view and the number string to
                // CardNumberTextView.setCardNumberText.
                CardNumberTextView.setCardNumberText(b as TextView, c as String)
            }
            21 -> {
                // This branch only passes the utility instance and the Context to
                // runDisableScreenShot.
                ScreenUtility.runDisableScreenShot(b as ScreenUtility, c as Context)
            }
            22 -> {
                val toolbar = b as GenericFaqToolbar
                // The given stepper data replaces whatever the toolbar's progress stepper showed
                // before.
                toolbar.progressStepper.setData(c as ZTimelineProgressStepperData)
            }
            23 -> {
                // The overlay is hidden by reversing the given animator and fading the header and
                // footer from fully opaque to clear.
                val storyFragment = b as ZStoryFragmentType4
                val addedFragment = if (storyFragment.isAdded) storyFragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val animator = c as ObjectAnimator
                        // binding must be non-null here, or the !! throws.
                        val binding = storyFragment.binding!!
                        animator.reverse()
                        val headerView = binding.headerView
                        headerView.alpha = 1f
                        // The header fades 50 ms shorter than animationDuration and the footer 100
                        // ms shorter. For example, 300 gives 250 and 200, so the footer disappears
                        // first.
                        headerView.animate().alpha(0f).setDuration((storyFragment.animationDuration - 50).toLong()).setListener(null)
                        val currentBinding = storyFragment.binding!!
                        val footerView = currentBinding.footerView
                        footerView.alpha = 1f
                        footerView.animate().alpha(0f).setDuration((storyFragment.animationDuration - 100).toLong()).setListener(null)
                        // isOverlayVisible turns false as soon as the fades start.
                        storyFragment.isOverlayVisible = false
                    }
                }
            }
            24 -> {
                // Padding is basePadding on three sides. The bottom is bottomPadding, plus the
                // footer's height when it is VISIBLE, plus bottomInset.
                val fragment = b as BaseCartFragment
                val contentContainer = fragment.contentContainer
                if (contentContainer != null) {
                    val footerTextView = c as ZTextView
                    val visibility = footerTextView.visibility
                    val bottomPadding = fragment.bottomPadding
                    // For example, a bottomPadding of 48, a visible 40 px footer and a 24 px inset
                    // give 112. With the footer hidden or GONE the bottom is 72.
                    val totalBottomPadding = (if (visibility == View.VISIBLE) bottomPadding + footerTextView.height else bottomPadding) + fragment.bottomInset
                    val basePadding = fragment.basePadding
                    contentContainer.setPadding(basePadding, basePadding, basePadding, totalBottomPadding)
                }
            }
            25 -> {
                // The padding rule is the same as for the base cart, but it is applied through the
                // binding. Nothing changes if the binding or its cartContainer is null.
                val fragment = b as GenericCartFragment
                val binding = fragment.binding
                if (binding != null) {
                    val cartContainer = binding.cartContainer
                    if (cartContainer != null) {
                        val footerTextView = c as ZTextView
                        val visibility = footerTextView.visibility
                        val bottomPadding = fragment.bottomPadding
                        val totalBottomPadding = (if (visibility == View.VISIBLE) bottomPadding + footerTextView.height else bottomPadding) + fragment.bottomInset
                        val basePadding = fragment.basePadding
                        cartContainer.setPadding(basePadding, basePadding, basePadding, totalBottomPadding)
                    }
                }
            }
            26 -> {
                // The placeholder is hidden, and then a delayed transition is started on
                // rootLayout with the given set. rootLayout must be non-null, or the !! throws.
                val fragment = b as CrystalFragmentV3
                val transitionSet = c as TransitionSet
                val placeholderView = fragment.placeholderView
                placeholderView?.visibility = View.GONE
                TransitionManager.beginDelayedTransition(fragment.rootLayout!!, transitionSet)
            }
            27 -> {
                // The runnable runs only while the activity is alive. The camera idle listener is
                // then removed, so later idle events do not call it again.
                val fragment = b as CrystalMapFragmentV3
                val runnable = c as Runnable
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    runnable.run()
                    val googleMap = fragment.googleMap
                    googleMap?.setOnCameraIdleListener(null)
                }
            }
            28 -> {
                // Each call creates a new SnippetAnimationHelper. The callback wraps both the view
                // holder and the runnable.
                val crystalOfferSnippetVH = b as CrystalOfferSnippetVH
                val animationHelper = SnippetAnimationHelper(null)
                val runnable = c as Runnable
                SnippetAnimationHelper.animate(animationHelper, crystalOfferSnippetVH, OfferSnippetCallback(crystalOfferSnippetVH, runnable))
            }
            else -> {
                // The dining range bar is set up much like tag 16. The differences are that item
                // texts go to bubble labels, only the two ends get pitstop labels, there are no
                // range colors, and no minimum restricted value is set.
                val fragment = b as DiningFilterFragment
                val container = c as FilterObject.FilterContainer
                val filterItemList = container.filterItemList
                if ((filterItemList?.size ?: 0) > 2) {
                    val size = filterItemList?.size ?: 0
                    val rangeBar = fragment.rangeBar
                    if (rangeBar != null) {
                        rangeBar.reset()
                        rangeBar.drawBubbleLabels = true
                        rangeBar.invalidate()
                        rangeBar.setLineThickness(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
                        rangeBar.setThumbSize(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone))
                        rangeBar.setPitstopsEnabled(true)
                        rangeBar.setPitstopTextSize(ResourceUtils.getDimensionPixelOffset(R.dimen.z_spacing_10))
                        rangeBar.setThumbColor(ResourceUtils.getColorFromAttr(R.attr.themeColor400))
                        rangeBar.setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                        rangeBar.setTypeFace(fragment.typeface)
                        rangeBar.setPitstopCount(size)
                        val bubbleLabels = HashMap<Int, String>()
                        val pitstopLabels = HashMap<Int, String>()
                        var start = -1
                        var end = -1
                        // With a size of 4, the pitstop labels become topLabel, an empty string,
                        // an empty string and bottomLabel, while every position gets its item text
                        // as a bubble label.
                        for (position in 1..size) {
                            val item = filterItemList?.get(position - 1)
                            bubbleLabels[position] = item?.textData?.text ?: ""
                            if (item != null && item.isApplied) {
                                if (start == -1) {
                                    start = position
                                } else {
                                    end = position
                                }
                            }
                            if (position == 1) {
                                pitstopLabels[position] = container.topLabel ?: ""
                            } else if (position == size) {
                                pitstopLabels[position] = container.bottomLabel ?: ""
                            } else {
                                pitstopLabels[position] = ""
                            }
                        }
                        rangeBar.setBubbleLabels(bubbleLabels)
                        rangeBar.setPitstopLabels(pitstopLabels)
                        rangeBar.setRangeColor(null)
                        // The fallback to the full range and the rule that a positive stored range
                        // wins both work as in the FilterV14 branch.
                        if (start == -1 || end == -1 || start >= end) {
                            end = size
                            start = 1
                        }
                        fragment.rangeStart = if (fragment.rangeStart > 0) fragment.rangeStart else start
                        fragment.rangeEnd = if (fragment.rangeEnd > 0) fragment.rangeEnd else end
                        rangeBar.setRange(fragment.rangeStart, fragment.rangeEnd)
                        rangeBar.setRangeListener(DiningFilterRangeListener(fragment, filterItemList))
                    }
                    val titleTextView = fragment.titleTextView
                    if (titleTextView != null) {
                        titleTextView.text = container.textData?.text ?: ""
                    }
                    val currentRangeBar = fragment.rangeBar
                    if (currentRangeBar != null) {
                        val rangeTextView = fragment.selectedRangeTextView
                        if (rangeTextView != null) {
                            // Both real bar values are turned into 0-based indexes. For example, a
                            // bar set to 2 through 4 passes 1 and 3 to getRangeText.
                            rangeTextView.text = DiningFilterFragment.getRangeText(filterItemList, currentRangeBar.realStartValue - 1, currentRangeBar.realEndValue - 1)
                        }
                    }
                    val rangeBarContainer = fragment.rangeBarContainer
                    if (rangeBarContainer != null) {
                        rangeBarContainer.visibility = View.VISIBLE
                    }
                } else {
                    // With two or fewer items, the range container is hidden and the bar and title
                    // are left unchanged.
                    val rangeBarContainer = fragment.rangeBarContainer
                    if (rangeBarContainer != null) {
                        rangeBarContainer.visibility = View.GONE
                    }
                }
            }
        }
    }
}
