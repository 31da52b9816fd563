/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor captures an integer
 * selector and two untyped values. run() switches on the selector, casts both values to the types
 * that branch expects, and does the work. Each branch reads only its own pair of values, so a
 * caller must pair a kind with arguments of matching types, or the casts throw ClassCastException.
 * Kinds 0 through 16 have dedicated branches, and every other value, including negatives, falls
 * into the location tooltip branch; kind 12 delegates to provideOnce, which changes provider state
 * under a lock.
 */
package androidx.asynclayoutinflater.view

import android.content.Context
import android.hardware.SensorEvent
import android.util.SparseArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.g_2
import androidx.media3.exoplayer.source.t
import androidx.media3.exoplayer.video.k_2
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.u
import androidx.work.impl.utils.futures.AbstractFuture

import com.application.zomato.R
import com.application.zomato.databinding.HomePipBinding
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomePipLifecycleObserver
import com.application.zomato.tabbed.home.`HomePipLifecycleObserver$onCreate$1$a`
import com.application.zomato.tabbed.home.SlideDownAnimatorListener
import com.appsflyer.internal.AFi1iSDK
import com.appsflyer.internal.AFj1wSDK
import com.google.firebase.components.o
import com.google.firebase.firestore.local.b0
import com.google.firebase.firestore.util.Assert
import com.google.protobuf.ByteString
import com.library.zomato.ordering.data.CartCacheConfig
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldFabData
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.library.zomato.ordering.menucart.gold.helpers.GoldFabTextHelper
import com.library.zomato.ordering.menucart.gold.views.GoldFabViewHelper
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.tabbed.location.LocationTooltipData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.StringHelper
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.fragment.LocationFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.lib.data.video.NetworkVideoData

import kotlin.Unit
import kotlin.jvm.functions.Function0

/** Runs one of several deferred actions, chosen by [kind], on the two captured values. */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    // Hands the delegate to the optional provider once and notifies the pending handler.
    private fun provideOnce() {
        // The provider comes from first and the delegate from second; the nullable cast lets a
        // null delegate through, and it is stored as given.
        val optionalProvider = first as o<Any?>
        val delegate = second as com.google.firebase.inject.b_2<Any?>?
        if (optionalProvider.b !== o.d) {
            // Field b holds o.d until the delegate is written below. A second kind-12 run on the
            // same provider therefore finds a different value and fails here, even when the stored
            // delegate was null.
            throw IllegalStateException("provide() can be called only once.")
        }
        // The pending handler is taken and the delegate installed under the provider's monitor, so
        // both writes happen together for any code that also locks this provider. The handler is
        // returned from the block so that it can be called after the lock is released.
        val handler = synchronized(optionalProvider) {
            val pending = optionalProvider.a
            // Clearing a means the provider no longer holds the handler once this call has taken
            // it.
            optionalProvider.a = null
            optionalProvider.b = delegate
            pending
        }
        // The handler is invoked outside the lock, with the same delegate that was just stored in
        // b.
        handler.j(delegate)
    }

    override fun run() {
        // Values 0 to 16 each have their own case; any other value reaches the final else branch.
        when (kind) {
            0 -> {
                // Reads c from the outer instance reachable through first, then passes it with
                // second to the static c_2.a.
                val dispatcher = (first as c_2.a).`this$0`.c
                c_2.a(second as c_2.c_3, dispatcher)
            }

            1 -> {
                val eventDispatcher = first as g_2.a_2
                eventDispatcher.b.y(second as String?)
            }

            2 -> {
                val mediaPeriod = first as t
                val icyHeaders: IcyHeaders? = mediaPeriod.r
                val seekMap = second as u
                // When mediaPeriod.r holds no headers, the given seek map is kept. Otherwise it is
                // replaced by one built by u.b_2 from the constant -9223372036854775807L. z and
                // the duration flag below are still read from the original seekMap, not from y.
                mediaPeriod.y = if (icyHeaders == null) seekMap else u.b_2(-9223372036854775807L)
                mediaPeriod.z = seekMap.f()
                // Set only when F is false and the original map's f() equals that same constant.
                // For example, F false with f() returning the constant gives A = true and B = 7;
                // any other f() gives A = false and B = 1.
                val unknownDuration = !mediaPeriod.F && seekMap.f() == -9223372036854775807L
                mediaPeriod.A = unknownDuration
                mediaPeriod.B = if (unknownDuration) 7 else 1
                (mediaPeriod.g as androidx.media3.exoplayer.source.u).r(mediaPeriod.z, seekMap.d(), mediaPeriod.A)
                // w() is called only while v_2 is false.
                if (!mediaPeriod.v_2) {
                    mediaPeriod.w()
                }
            }

            3 -> {
                val eventDispatcher = first as k_2.a_2
                val counters = second as DecoderCounters
                // Makes the counter values written on other threads visible here.
                synchronized(counters) {}
                eventDispatcher.b.B3(counters)
            }

            4 -> {
                val scheduler = first as androidx.work.impl.background.greedy.d_2
                val token = second as androidx.work.impl.u
                // Calls c on first's b with the token from second and the fixed argument 3.
                scheduler.b.c(token, 3)
            }

            5 -> {
                val workRunnable = first as androidx.work.impl.utils.u
                val future = second as androidx.work.impl.utils.futures.a_2<Any?>
                // If the a field inside first's a is not an AbstractFuture.b_2, the future is
                // completed through k with the result of d.a(). Otherwise it is cancelled with
                // interruption allowed.
                if (workRunnable.a.a !is AbstractFuture.b_2) {
                    future.k(workRunnable.d.a())
                } else {
                    future.cancel(true)
                }
            }

            6 -> {
                // With a null callback this branch does nothing, and the resource in second is not
                // read.
                val callback = first as ResponseCallback<Any?>?
                if (callback != null) {
                    var selectedTabData: Any? = null
                    // A null response, missing tab metadata, missing tabs, or no selected tab all
                    // lead to onSuccess(null).
                    val response = (second as NetworkResource<*>).data as MasterApiResponseData?
                    if (response != null) {
                        val tabs = response.tabsMetadata?.tabs
                        if (tabs != null) {
                            // The first tab whose isSelected is exactly true wins, while null and
                            // false are skipped. With flags [false, null, true, true], the third
                            // tab's data is used.
                            val selectedTab = tabs.firstOrNull { it.isSelected == true }
                            if (selectedTab != null) {
                                selectedTabData = selectedTab.tabData
                            }
                        }
                    }
                    // onSuccess is called once whenever the callback is non-null, even when no tab
                    // data was found.
                    callback.onSuccess(selectedTabData)
                }
            }

            7 -> {
                val fragment = second as TabsFragment
                // Records whether the snippet was styled; if it stays false, the default location
                // header is applied instead.
                var handled = false
                val locationHeaderData = (first as SearchHeaderData).locationHeaderData
                if (locationHeaderData != null) {
                    val snippet: LocationSnippet? = fragment.locationSnippet
                    if (snippet != null) {
                        val context = fragment.context
                        // Without an attached context, the title colour stays null.
                        val titleColor: Int? = if (context != null) {
                            context.resolveColor(locationHeaderData.title?.color)
                        } else {
                            null
                        }
                        var subtitleColor: Int? = null
                        val subtitleContext = fragment.context
                        if (subtitleContext != null) {
                            subtitleColor = subtitleContext.resolveColor(locationHeaderData.subtitle?.color)
                        }
                        val leftImage = locationHeaderData.leftImage
                        // These setters receive null colours as they are when no context was
                        // available.
                        snippet.setTitleColor(titleColor)
                        snippet.setSubtitleColor(subtitleColor)
                        snippet.setLeftImage(leftImage)
                        // Action colours follow the title colour. When that colour could not be
                        // resolved, the three setters are not called at all.
                        if (titleColor != null) {
                            snippet.setFirstActionColor(titleColor)
                            snippet.setSecondActionColor(titleColor)
                            snippet.setThirdActionColor(titleColor)
                        }
                        // Becomes true once header data and a snippet both exist, even if every
                        // colour resolved to null.
                        handled = true
                    }
                }
                if (!handled) {
                    // Reached when the search header has no location header data or the fragment
                    // has no location snippet.
                    fragment.applyDefaultLocationHeader()
                }
            }

            8 -> {
                val container = first as ConstraintLayout
                val activity = second as HomeActivity
                // Slides the container down by its full current height over 150 ms on a
                // fast-out-slow-in curve. SlideDownAnimatorListener receives the activity for the
                // animation callbacks.
                container.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(150L)
                    .translationY(container.height.toFloat()).setListener(SlideDownAnimatorListener(activity))
            }

            9 -> {
                val observer = first as HomePipLifecycleObserver
                val homeActivity = observer.homeActivity
                if (homeActivity != null) {
                    var activity: HomeActivity? = null
                    // Only an activity that is neither destroyed nor finishing is used for
                    // playback.
                    val notFinishing = !homeActivity.isFinishing
                    if (!homeActivity.isDestroyed and notFinishing) {
                        activity = homeActivity
                    }
                    if (activity != null) {
                        // Reads the binding through the observer's activity, then builds the PiP
                        // starter from the observer, the checked activity and the video data in
                        // second.
                        val binding: HomePipBinding = observer.homeActivity!!.getBinding()
                        val playPip = `HomePipLifecycleObserver$onCreate$1$a`(
                            observer,
                            activity,
                            second as NetworkVideoData?
                        )
                        // Posting defers the starter to the container's message queue, so it runs
                        // after this run() returns rather than inside it.
                        binding.pipContainer.post(playPip)
                    }
                }
            }

            10 -> {
                // Passes both values straight to the static AFi1iSDK.a; the nullable casts let
                // nulls through unchanged.
                AFi1iSDK.a(first as AFi1iSDK?, second as Context?)
            }

            11 -> {
                AFj1wSDK.a(first as AFj1wSDK?, second as SensorEvent?)
            }

            12 -> {
                // Kind 12 keeps its logic in provideOnce because it needs both a lock and an early
                // failure.
                provideOnce()
            }

            13 -> {
                (first as com.google.firebase.firestore.local.g_2).c.i(second as ByteString?)
            }

            14 -> {
                val localStore = first as com.google.firebase.firestore.local.g_2
                // Each entry in second is applied in list order against the same local store.
                for (viewChanges in second as List<com.google.firebase.firestore.local.h_2>) {
                    val targetId = viewChanges.d()
                    val added = viewChanges.b()
                    val referenceSet = localStore.h
                    // Each added key becomes a reference of (key, targetId). It is inserted into
                    // both a and b of the reference set, and each collection is replaced by the
                    // result of b rather than changed in place.
                    val addedIterator = added.iterator()
                    while (addedIterator.hasNext()) {
                        val docKey = addedIterator.next()
                        val reference = com.google.firebase.firestore.local.b_2(docKey, targetId)
                        referenceSet.a = referenceSet.a.b(reference)
                        referenceSet.b = referenceSet.b.b(reference)
                    }
                    val removed = viewChanges.c()
                    val removedIterator = removed.iterator()
                    // Every removed key is passed to o on the store's a.e() before any of its
                    // references are dropped by the next loop.
                    while (removedIterator.hasNext()) {
                        val docKey = removedIterator.next()
                        localStore.a.e().o(docKey)
                    }
                    // A fresh iterator walks the removed keys a second time and removes the
                    // reference (key, targetId) from a and b through e.
                    val removedIterator1 = removed.iterator()
                    while (removedIterator1.hasNext()) {
                        val docKey = removedIterator1.next()
                        val reference = com.google.firebase.firestore.local.b_2(docKey, targetId)
                        referenceSet.a = referenceSet.a.e(reference)
                        referenceSet.b = referenceSet.b.e(reference)
                    }
                    // When e() is false, the target's stored data is refreshed. For example,
                    // target 4 must already be in j; its entry is replaced with
                    // queryData.j(queryData.f()), and the replacement reaches i.e only when g_2.d
                    // returns true for the old and new data.
                    if (!viewChanges.e()) {
                        val targets: SparseArray<b0> = localStore.j
                        val queryData = targets.get(targetId)
                        // targetId fills the %s in the message when no data is stored for the
                        // target.
                        Assert.b(queryData != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId)
                        val newQueryData = queryData.j(queryData.f())
                        targets.put(targetId, newQueryData)
                        if (com.google.firebase.firestore.local.g_2.d(queryData, newQueryData, null)) {
                            localStore.i.e(newQueryData)
                        }
                    }
                }
            }

            15 -> {
                // The lambda runs first; only afterwards is the cache limit read and decremented.
                val calculateCartLambda = first as Function0<kotlin.Unit>
                val repo = second as CartRepoImpl
                calculateCartLambda.invoke()
                val cartCacheConfig: CartCacheConfig? = repo.cartData.cartCacheConfig
                if (cartCacheConfig != null) {
                    val maxCount = repo.cartData.cartCacheConfig?.maxCount
                    // Decrements maxCount in place, so 3 becomes 2 and null stays null; both reads
                    // happen after the lambda has run.
                    cartCacheConfig.maxCount = if (maxCount != null) maxCount - 1 else null
                }
            }

            16 -> {
                val fragment = first as MenuFragment
                val goldFab: GoldFabViewHelper? = fragment.goldFabHelper
                if (goldFab != null) {
                    val goldElementData = second as GoldElementData?
                    val stateData: OrderGoldStateData? = if (goldElementData != null && goldElementData.showFab) {
                        goldElementData.stateData
                    } else {
                        null
                    }
                    goldFab.fabData = stateData?.stateData?.fabData
                    goldFab.savePrice = stateData?.stateData?.savePrice
                    val fabData: GoldFabData? = goldFab.fabData
                    if (fabData != null) {
                        val titleView: ZTextView? = goldFab.titleView
                        if (titleView != null) {
                            // Pink is the fallback for the text, stroke and border colours and for
                            // the drawable tint. It is a var because a resolved icon colour
                            // replaces it at the end.
                            var defaultColor = ResourceUtils.getColor(R.color.sushi_pink_400)
                            val titleData = fabData.titleData
                            if (titleData != null) {
                                val tagText = titleData.tagText
                                // The title combines the tag text with savePrice formatted for
                                // display by StringHelper.
                                titleView.setText(
                                    GoldFabTextHelper.getTitleText(
                                        tagText?.text,
                                        StringHelper.toDisplayText(goldFab.savePrice)
                                    )
                                )
                                val fabView = goldFab.fabView
                                val context = fabView.context
                                val textColor = if (context != null) {
                                    context.resolveColor(titleData.tagText?.color) ?: defaultColor
                                } else {
                                    defaultColor
                                }
                                titleView.setTextColor(textColor)
                                val titleContext = titleView.context
                                // The background falls back to white both when the title view has
                                // no context and when tagColorData does not resolve.
                                val backgroundColor = if (titleContext != null) {
                                    titleContext.resolveColor(titleData.tagColorData)
                                        ?: ResourceUtils.getColor(R.color.sushi_white)
                                } else {
                                    ResourceUtils.getColor(R.color.sushi_white)
                                }
                                val cornerRadius = ResourceUtils.getDimension(R.dimen.menu_fab_corner_radius)
                                val strokeContext = fabView.context
                                val strokeColor = if (strokeContext != null) {
                                    strokeContext.resolveColor(titleData.tagText?.color) ?: defaultColor
                                } else {
                                    defaultColor
                                }
                                val borderContext = fabView.context
                                val borderColor = if (borderContext != null) {
                                    borderContext.resolveColor(titleData.borderColor) ?: defaultColor
                                } else {
                                    defaultColor
                                }
                                ViewUtils.setRoundedBackground(cornerRadius, backgroundColor, strokeColor, borderColor, titleView)
                                titleView.setTextDrawableStart(titleData.tagText?.prefixIcon?.code)
                                titleView.setTextDrawableEnd(titleData.tagText?.suffixIcon?.code)
                                // The prefix icon's colour is preferred; the suffix icon's colour
                                // is used only when the prefix has none.
                                var iconColor: ColorData? = titleData.tagText?.prefixIcon?.color
                                if (iconColor == null) {
                                    iconColor = titleData.tagText?.suffixIcon?.color
                                }
                                titleView.setCompoundDrawablePadding(
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
                                )
                                val iconContext = fabView.context
                                if (iconContext != null) {
                                    val resolvedIconColor = iconContext.resolveColor(iconColor)
                                    if (resolvedIconColor != null) {
                                        // defaultColor is no longer needed for the other colours
                                        // here, so it is reused to hold the tint passed below.
                                        defaultColor = resolvedIconColor
                                    }
                                }
                                titleView.setCompoundDrawableColor(defaultColor)
                            }
                        }
                        // The FAB is shown whenever fab data exists, even if titleView or
                        // titleData is missing and no text was set.
                        goldFab.setFabVisible(true)
                    } else {
                        goldFab.setFabVisible(false)
                    }
                }
            }

            else -> {
                // Reached for any kind not listed above, so first must be a LocationFragment.
                val fragment = first as LocationFragment
                if (fragment.canShowTooltip()) {
                    val headerView = fragment.getLocationHeaderView()
                    // Both views are looked up by id in the current header view; a missing header
                    // leaves them null.
                    var anchor: View? = headerView?.findViewById(R.id.location_subtitle)
                    var titleView: View? = null
                    val headerView1 = fragment.getLocationHeaderView()
                    if (headerView1 != null) {
                        titleView = headerView1.findViewById(R.id.location_title)
                    }
                    // Prefer the subtitle as anchor; fall back to the title when it is missing or hidden.
                    if (anchor == null || anchor.visibility != View.VISIBLE) {
                        anchor = titleView
                    }
                    // No tooltip is shown when the subtitle is missing or hidden and no title view
                    // exists either.
                    if (anchor != null) {
                        val layoutConfigData = LayoutConfigData(
                            paddingStart = R.dimen.size_12,
                            paddingEnd = R.dimen.size_12,
                            paddingTop = R.dimen.sushi_spacing_extra,
                            paddingBottom = R.dimen.sushi_spacing_extra
                        )
                        // The tooltip gets size_12 horizontal and sushi_spacing_extra vertical
                        // padding, plus the data in second, which may be null.
                        fragment.showTooltip(anchor, second as LocationTooltipData?, layoutConfigData)
                    }
                }
            }
        }
    }
}
