/*
 * Runnable that carries a task code and three untyped values, and in run casts those values to the
 * types the code expects before doing one of nine unrelated jobs. The jobs are: passing a built
 * list to a listener, forwarding an event with a dispatcher's two fields, showing a location
 * tooltip on a tabs fragment, calling a gauge routine, logging an analytics event, appending a
 * timed log line, animating snackbar text, recoloring a tab item's title and tag, and scrolling a
 * horizontal list. Whoever creates an instance must pair the code with values of matching types.
 * No state is shared between the branches.
 */
package androidx.media3.exoplayer

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.n
import androidx.media3.exoplayer.source.p
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TabsFragment
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.library.locations.utils.TooltipManager
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarType4Controller
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.TextColorAnimatorListener
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetItemDataType7
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.utils.CenterZoomLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.DelayedPositionRunnable
import org.json.JSONObject

/**
 * Runnable that performs one of several posted tasks, chosen by [a], on the captured values [b], [c] and [d].
 */
class V(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {
    /**
     * Every cast here is an unchecked as, so values of the wrong type throw ClassCastException
     * when the task runs. Casts to nullable types let null through, and casts to non-null types
     * throw on null.
     */
    public override fun run() {
        when (this.a) {
            // Code 0 turns the collected builder into an immutable list and passes it to Mk on W's
            // field c, together with d, which may be null.
            0 -> {
                (this.b as W).c.Mk(
                    (this.c as ImmutableList.Builder<p.b_2>).build(),
                    this.d as p.b_2?
                )
            }
            1 -> {
                // Code 1 reads the dispatcher's fields a and b and passes them, with the possibly
                // null n from d, to e on the listener held in c.
                val dispatcher = this.b as MediaSourceEventListener.EventDispatcher
                (this.c as MediaSourceEventListener).e(
                    dispatcher.a,
                    dispatcher.b,
                    this.d as n?
                )
            }
            2 -> {
                // Code 2 continues only while the fragment is attached. Every null check from here
                // down ends the task silently, so a missing activity, pill data, container or
                // tooltip data shows nothing.
                val tabsFragment = this.b as TabsFragment
                val fragment: Fragment? = if (tabsFragment.isAdded) tabsFragment else null

                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        var fragmentActivity1: FragmentActivity? = activity
                        // Only show the tooltip while the activity is still alive
                        if (activity.isFinishing || activity.isDestroyed) {
                            fragmentActivity1 = null
                        }
                        if (fragmentActivity1 != null) {
                            val data = this.c as LocationHeaderPillData?
                            if (data != null) {
                                val tooltipDataContainer = data.rightPillContainer
                                if (tooltipDataContainer != null) {
                                    val data2 = tooltipDataContainer.tooltipDataContainer
                                    if (data2 != null) {
                                        // The activity is looked up again from the fragment's
                                        // context, and showTooltip runs only when that lookup
                                        // yields a FragmentActivity.
                                        val a = ViewUtils2.getActivityFromContext(fragment.context)
                                        val fragmentActivity2 = a as? FragmentActivity
                                        if (fragmentActivity2 != null) {
                                            val tooltipData = data2.tooltipData
                                            val data3 = tooltipData?.data
                                            if (data3 != null) {
                                                // Replaces any existing layout config on the tooltip
                                                // content with size_12 padding on all four sides.
                                                // This changes the data object passed in c, so other
                                                // holders of that object see the change too.
                                                data3.layoutConfigData = LayoutConfigData(
                                                    topPadding = R.dimen.size_12,
                                                    rightPadding = R.dimen.size_12,
                                                    bottomPadding = R.dimen.size_12,
                                                    leftPadding = R.dimen.size_12
                                                )
                                            }
                                            val frameLayout = this.d as FrameLayout?
                                            var moduleId: String? = null
                                            // moduleId is the container's view id as a decimal
                                            // string, for example id 42 gives "42". It stays null
                                            // when no container was captured in d.
                                            if (frameLayout != null) {
                                                moduleId = frameLayout.id.toString()
                                            }
                                            // The listener wraps the same tabsFragment, so tooltip
                                            // callbacks reach that fragment.
                                            TooltipManager.showTooltip(
                                                fragmentActivity2,
                                                moduleId,
                                                frameLayout,
                                                data2,
                                                TabsFragment.TooltipListener(tabsFragment),
                                                fragment
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                // Code 3 does no checks of its own and hands all three nullable values to the
                // static GaugeManager.d.
                val gaugeManager = this.b as GaugeManager?
                val str = this.c as String?
                val processState = this.d as ApplicationProcessState?
                GaugeManager.d(gaugeManager, str, processState)
            }
            4 -> {
                // Code 4 builds a JSONObject from the map. Any Throwable from building it or from
                // logEvent is caught and passed to Jumbo.logException, so it does not leave run.
                val map = this.b as Map<Any?, Any?>?
                val str2 = this.c as String?
                val str3 = this.d as String?
                try {
                    Jumbo.logEvent(str2, str3, JSONObject(map))
                } catch (th: Throwable) {
                    Jumbo.logException(th)
                }
            }
            5 -> {
                val uiType = this.b as UI_TYPE?
                val uiEventType = this.c as UI_EVENT_TYPE?
                val traceName = this.d as String?
                val logKey = "%s | %s | %s".format(uiType, uiEventType, traceName)
                // Nothing is logged when traceName is null or empty.
                if (!TextUtils.isEmpty(traceName)) {
                    // Append the message to the Crashlytics log with the time elapsed since start
                    val crashlyticsCore = com.google.firebase.crashlytics.e_2.a().a
                    val currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.d
                    val controller = crashlyticsCore.g
                    // Wraps the controller, the elapsed time and logKey in a u instance and hands
                    // it to a on the controller's field e, instead of writing the log line in this
                    // method.
                    controller.e.a(
                        com.google.firebase.crashlytics.internal.common.u(controller, currentTimeMillis, logKey)
                    )
                }
            }
            6 -> {
                val type4ItemView = this.b as SnackbarType4Controller
                val startTextColorData = this.c as ColorData
                val endTextColorData = this.d as ColorData
                // Code 6 does nothing when the switcher is null. Otherwise it scales the switcher
                // to 1.1 over 400 ms, and the listener receives the start and end colors to use
                // during the animation.
                type4ItemView.textSwitcher?.let {
                    AnimatorUtil.getScaleAnimator(it, 400L, 1.1f).apply {
                        addListener(TextColorAnimatorListener(type4ItemView, startTextColorData, endTextColorData))
                    }.start()
                }
            }
            7 -> {
                val view = this.b as View
                val zTabSnippetType7 = this.d as ZTabSnippetType7
                val textView = view.findViewById<ZTextView>(R.id.title)
                val tabSnippetItemDataType7 = this.c as TabSnippetItemDataType7?
                val intValue = if (tabSnippetItemDataType7?.isSelected == true) {
                    val textColorData = zTabSnippetType7.currentData?.tabConfig?.selectedTextColor
                    ViewUtils2.getColorFromData(zTabSnippetType7.context, textColorData)
                        ?: ContextCompat.getColor(
                            zTabSnippetType7.context,
                            (R.color.sushi_white)
                        )
                } else {
                    val textColorData2 = zTabSnippetType7.currentData?.tabConfig?.unselectedTextColor
                    ViewUtils2.getColorFromData(zTabSnippetType7.context, textColorData2)
                        ?: ContextCompat.getColor(
                            zTabSnippetType7.context,
                            (R.color.sushi_grey_900)
                        )
                }
                textView?.setTextColor(intValue)
                val zTag = view.findViewById<ZTag>(R.id.tag)
                // The tag data follows the same selected or unselected choice as the title color.
                val tagData = if (tabSnippetItemDataType7?.isSelected == true) {
                    tabSnippetItemDataType7?.selectedTagData
                } else {
                    tabSnippetItemDataType7?.unSelectedTagData
                }
                // With no tag color, -1 is passed, which as an ARGB int is opaque white
                // (0xFFFFFFFF).
                zTag?.setTagColor(
                    tagData?.tagColorData
                        ?.let { ViewUtils2.getColorFromData(zTabSnippetType7.context, it) }
                        ?: -1)
                // The border falls back to sushi_grey_200 when no border color is given.
                zTag?.setBorderColor(
                    tagData?.borderColor
                        ?.let { ViewUtils2.getColorFromData(zTabSnippetType7.context, it) }
                        ?: ContextCompat.getColor(
                            zTabSnippetType7.context,
                            (R.color.sushi_grey_200)
                        )
                )
                // The tag text falls back to sushi_green_600 when its color is missing or cannot
                // be resolved.
                zTag?.setTextColor(
                    ViewUtils2.getColorFromData(zTabSnippetType7.context, tagData?.tagText?.color)
                        ?: ContextCompat.getColor(
                            zTabSnippetType7.context,
                            (R.color.sushi_green_600)
                        )
                )
                zTag?.let {
                    // Reapplies the tag's padding from dimension ids each time the task runs, with
                    // the bottom padding passed by name.
                    ViewUtils2.setPaddingWithDimensionIds(
                        it,
                        (R.dimen.sushi_spacing_micro),
                        (R.dimen.dimen_one_point_five),
                        bottomDimenId = (R.dimen.dimen_one_point_five)
                    )
                }
            }
            else -> {
                // Any other code scrolls the horizontal list.
                val baseHorizontalSnapRvData = this.b as BaseHorizontalSnapRvData
                val baseHorizontalListSnapViewHolder = this.c as BaseHorizontalListSnapViewHolder
                val sushiRecyclerView = this.d as SushiRecyclerView
                val scrollData = baseHorizontalSnapRvData.scrollData
                val scrollToPos = scrollData.scrollToPos
                // Trace: if shouldResetScroll is true, the value is null, the flag is cleared and
                // run returns without scrolling. If the flag is false and scrollToPos is null, run
                // also returns. If the flag is false and scrollToPos is 5, the task continues with
                // 5. The return inside run exits the whole run method, not just the lambda.
                val intValue2 = (if (scrollData.shouldResetScroll) {
                    null
                } else {
                    scrollToPos
                }) ?: run {
                    scrollData.shouldResetScroll = false
                    return
                }
                val intValue3 = intValue2.toInt()
                val linearLayoutManager = sushiRecyclerView.layoutManager as? LinearLayoutManager
                // Without a LinearLayoutManager both bounds are 0, so any target other than 0
                // counts as off screen. An empty list reports RecyclerView.NO_POSITION (-1) for
                // both bounds.
                val firstPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                val lastPosition = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                // Scroll only when the target position is outside the visible range
                if (intValue3 < firstPosition || intValue3 > lastPosition) {
                    // Example: with items 2 to 5 visible, a target of 7 scrolls smoothly and a
                    // target of 4 does nothing.
                    sushiRecyclerView.smoothScrollToPosition(intValue3)
                }
                // This check does not depend on whether a scroll started. For a center zoom layout
                // with target 0, a DelayedPositionRunnable is posted after 150 ms. It receives the
                // possibly null LinearLayoutManager from the list and position 0.
                if (baseHorizontalListSnapViewHolder.layoutManager is CenterZoomLayoutManager && intValue3 == 0) {
                    baseHorizontalListSnapViewHolder.recyclerView.postDelayed(
                        DelayedPositionRunnable(linearLayoutManager, intValue3),
                        150L
                    )
                }
            }
        }
    }
}
