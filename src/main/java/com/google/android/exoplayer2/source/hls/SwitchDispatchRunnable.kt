/*
 * Runs one deferred UI or bookkeeping task, chosen by kind, against the stored target, which each
 * branch casts to the type it needs. The numbered branches (0 through 28) are independent and
 * share no state. Most of them read or adjust view sizes, scroll positions, bottom-sheet heights
 * or listeners, so the measured sizes they read are only useful once layout has happened. A few
 * branches send analytics events or close resources instead. Any kind without its own branch,
 * including a negative one, falls to the dining-search submit, so the target must then be a
 * DiningSearchV14Fragment or the cast throws ClassCastException.
 */
package com.google.android.exoplayer2.source.hls

import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.utilities.AndroidPreconditions
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.messaging.E
import com.google.firebase.messaging.u
import com.daldelia.quickdelivery.common.custom.ZoomHelper
import com.daldelia.quickdelivery.common.helpers.setupInformationStrip
import com.daldelia.quickdelivery.ui.screens.feed.views.FeedFragment
import com.daldelia.quickdelivery.ui.utils.FeedCartButtonHelper
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.paymentStatus.view.TopLottieAnimatorListener
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2ViewHolder
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.MenuActionRunnable
import com.library.zomato.ordering.menucart.views.MenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.MenuStoriesFragment
import com.library.zomato.ordering.menucart.views.OfferItemSelectionSheetFragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.legacyViews.IconFontTextViewWithCountBadgeVH
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.InformationStripHost
import com.zomato.ui.lib.utils.UiViewUtils
import payments.zomato.paymentkit.common.NoCvvFlowHelper

import java.io.Closeable
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Runs one of several posted UI callbacks on [target], chosen by [kind].
 */
class SwitchDispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Each branch uses an unchecked cast, so pairing a kind with the wrong target type throws
        // ClassCastException when run() executes, not when the runnable is built.
        when (kind) {
            0 -> {
                (target as l_2.a_2 as i_2).s()
            }
            1 -> {
                (target as com.google.android.exoplayer2.ui.e_2).f(false)
            }
            2 -> {
                val renderable = target as ViewRenderable
                AndroidPreconditions.a()
                val attached = renderable.k
                // k is read once into a local, and when it is set, r is removed from k.a.f and k
                // is cleared, so a second run sees null and does nothing.
                if (attached != null) {
                    attached.a.f.remove(renderable.r)
                    renderable.k = null
                }
                return
            }
            3 -> {
                val closeable = target as Closeable
                // Only IOException and RuntimeException are caught. Both are logged at WARNING
                // under the ClosingFuture logger name and swallowed, while an Error still
                // propagates out of run().
                try {
                    closeable.close()
                    return
                } catch (e: IOException) {
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                    return
                } catch (e: RuntimeException) {
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                    return
                }
            }
            4 -> {
                val queue = target as u
                // The join runs while holding d's monitor, so any code that also locks d cannot
                // change it partway through the loop.
                synchronized(queue.d) {
                    val editor = queue.a.edit()
                    val key = queue.b
                    val builder = StringBuilder()
                    // Every element, including the last, is followed by c, so elements x and y
                    // with c as a comma are stored as "x,y,". An empty d stores an empty string
                    // under key b.
                    for (item in queue.d) {
                        builder.append(item)
                        builder.append(queue.c)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            5 -> {
                val context = target as E.a_2
                context.a.action
                // Completes b with a null result.
                context.b.trySetResult(null)
            }
            6 -> {
                val helper = target as ZoomHelper
                val zoomedView = helper.zoomableView
                // The zoomed view is put back only while it still has a parent, and dismissZoom()
                // runs in both cases.
                if (zoomedView != null && zoomedView.parent != null) {
                    (helper.zoomableView?.parent as ViewGroup).removeView(helper.zoomableView)
                    val parentView = helper.parentOfZoomableView
                    if (parentView != null) {
                        // The saved index is used when present, otherwise 0 (the front), and the
                        // saved layout params are restored with it.
                        parentView.addView(helper.zoomableView, helper.viewIndex ?: 0, helper.zoomableViewLayoutParams)
                        helper.parentOfZoomableView?.removeView(helper.placeholderView)
                    }
                    helper.dismissZoom()
                } else {
                    helper.dismissZoom()
                }
            }
            7 -> {
                val fragment = target as FeedFragment
                val cartButton = fragment.cartButtonBinding
                // Each binding is set up only when it is non-null, so a fragment without one of
                // these bindings skips that part.
                if (cartButton != null) {
                    FeedCartButtonHelper.bindCartButton(
                        cartButton, fragment, null, fragment.getViewModel().universalListUpdateEvent, 18
                    )
                }
                val informationStrip = fragment.informationStripBinding
                if (informationStrip != null) {
                    // The safe cast passes null when the host activity does not implement
                    // InformationStripHost.
                    setupInformationStrip(informationStrip, fragment, fragment.activity as? InformationStripHost)
                }
            }
            8 -> {
                val metrics = target as AppOrderTransactionMetrics
                // Every Throwable from building or sending the payload is caught and handed to
                // Jumbo.logException, so an analytics failure never escapes run().
                try {
                    Jumbo.sendEvent(
                        "app_order_transaction_metrics", null,
                        JumboHelper.toAppOrderTransactionPayload(metrics, Jumbo.session)
                    )
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            9 -> {
                val metrics = target as OTPLoginMetrics
                try {
                    // Same handling as the transaction metrics branch: any failure is logged
                    // rather than thrown.
                    Jumbo.sendEvent("app_login_metrics", null, JumboHelper.toOtpLoginPayload(metrics))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            10 -> {
                val sheet = target as TipsCartBottomSheet
                val childFragmentManager = sheet.childFragmentManager
                // Attaches the no-CVV flow into the sheet's own container through its child
                // fragment manager.
                NoCvvFlowHelper.setup(sheet, childFragmentManager, R.id.no_cvv_flow_container)
            }
            11 -> {
                val fragment = target as DinePaymentStatusFragment
                val lottieView = fragment.topContainerLottieView
                // Existing listeners are cleared first, so running this again does not stack a
                // second TopLottieAnimatorListener before replay.
                lottieView.removeAllAnimatorListeners()
                lottieView.addAnimatorListener(TopLottieAnimatorListener(fragment))
                lottieView.playAnimation()
            }
            12 -> {
                BounceBackManagerImpl.handleBounceBack(target as BounceBackManagerImpl)
            }
            13 -> {
                val fragment = target as LeaderBoardFragment
                // A headerHeight below 1 means "not measured yet". The container height is used,
                // or 1 if any view in the chain is missing. A measured height of 0 stores 0, so a
                // later run measures again.
                if (fragment.headerHeight < 1.0f) {
                    fragment.headerHeight = fragment.binding?.llUserInfo?.llTopContainer
                        ?.clUserTopContainer?.height?.toFloat() ?: 1.0f
                }
            }
            14 -> {
                val holder = target as MenuPromoV2ViewHolder
                val imageContainer = holder.promoData?.promo?.imageContainer
                if (imageContainer != null) {
                    // A null play count becomes 1, otherwise it grows by one, for example 2
                    // becomes 3.
                    imageContainer.animationPlayedCurrentCount =
                        holder.promoData?.promo?.imageContainer?.animationPlayedCurrentCount?.plus(1) ?: 1
                }
                // A null current position gives 0 rather than 1, so the first image is picked.
                val nextPosition =
                    holder.promoData?.promo?.imageContainer?.animationCurrentImagePosition?.plus(1) ?: 0
                val nextImage: ImageData? = holder.promoData?.promo?.imageContainer?.images
                    ?.let { ListUtils2.getItemAt(nextPosition, it) }
                // Example with 3 images and current position 2: nextPosition is 3, no image is
                // returned, and the else branch binds image 0 with position 0.
                if (nextImage != null) {
                    holder.bindImage(nextImage, nextPosition)
                } else {
                    // Past the last image: start over from the first one
                    holder.bindImage(
                        holder.promoData?.promo?.imageContainer?.images?.let { ListUtils2.getItemAt(0, it) }, 0
                    )
                }
                // The next animation starts after the bind, so it runs on whichever image was just
                // shown.
                holder.startNextAnimation()
            }
            15 -> {
                val fragment = target as AddOnRecommendationFragment
                val height = fragment.view?.height ?: 0
                // Example with screen 2000 and heightRatio 0.8: the cap is 1600, while a
                // full-height sheet is capped at the whole screen height.
                val maxHeight = if (!fragment.isFullHeight()) {
                    (ViewUtils.getScreenHeight() * fragment.heightRatio).toInt()
                } else {
                    ViewUtils.getScreenHeight()
                }
                // A full-height sheet skips the size checks. Its bottom-sheet behavior, taken from
                // the fragment view's parent, is set to state 3 (expanded).
                if (fragment.isFullHeight()) {
                    val view = fragment.view
                    if (view != null) {
                        val behavior = BottomSheetBehavior.from(view.parent as View)
                        behavior.setState(3)
                        // This evaluates to false here while isFullHeight() stays true, so the
                        // full-height sheet cannot be hidden.
                        behavior.isHideable = !fragment.isFullHeight()
                    }
                } else if (height > maxHeight) {
                    fragment.updateSheetHeight(maxHeight)
                    ViewUtils.setHeight(fragment.view, maxHeight)
                } else {
                    // When the content fits, a follow-up DispatchRunnable of kind 6 is posted to
                    // the container, and the view and sheet keep the measured height.
                    fragment.containerView?.post(DispatchRunnable(fragment, 6))
                    ViewUtils.setHeight(fragment.view, height)
                    fragment.updateSheetHeight(height)
                }
            }
            16 -> {
                val fragment = target as MenuCustomizationFragment
                val value = fragment.getFirstErrorItem()
                if (value != null) {
                    // Nothing scrolls when no item is in error. Otherwise the scroll goes to the
                    // index of the first item in error.
                    fragment.getScrollHelper().scrollToPosition(value.index)
                }
            }
            17 -> {
                val fragment = target as MenuStoriesFragment
                // translationYBy is relative, so this flag keeps repeated runs from sliding the
                // bottom view down another 100 pixels each time.
                if (!fragment.isBottomViewAnimated) {
                    fragment.bottomView?.animate()?.translationYBy(100.0f)?.setDuration(300L)
                        ?.withEndAction(MenuActionRunnable(fragment, 6))
                    fragment.isBottomViewAnimated = true
                }
            }
            18 -> {
                val fragment = target as OfferItemSelectionSheetFragment
                val height = fragment.view?.height ?: 0
                // Unlike the add-on sheet, there is no full-height case. Example with screen 2400
                // and ratio 0.6: the cap is 1440.
                val maxHeight = (ViewUtils.getScreenHeight() * fragment.heightRatio).toInt()
                // Content taller than the cap is clamped to it. Otherwise a kind 9 follow-up is
                // posted and the measured height is kept.
                if (height > maxHeight) {
                    val view = fragment.view
                    if (view != null) {
                        androidx.camera.core.internal.d_2.z(view.parent as View, "from(...)", maxHeight, false)
                    }
                    ViewUtils.setHeight(fragment.view, maxHeight)
                } else {
                    fragment.containerView?.post(DispatchRunnable(fragment, 9))
                    ViewUtils.setHeight(fragment.view, height)
                    val view = fragment.view
                    if (view != null) {
                        androidx.camera.core.internal.d_2.z(view.parent as View, "from(...)", height, false)
                    }
                }
            }
            19 -> {
                val holder = target as IconFontTextViewWithCountBadgeVH
                // Visibility 8 is View.GONE, so the badge is hidden and takes no space.
                holder.countBadge.visibility = 8
            }
            20 -> {
                val fragment = target as GenericSnippetDialogFragment
                val height = fragment.view?.height ?: 0
                val screenHeight = ViewUtils2.getScreenHeight()
                // Without dialogData the threshold ratio is 0.5, but the new list height below
                // uses 0.3. Example with screen 2000: content taller than 1000 shrinks the list to
                // 600.
                if (height > (screenHeight * (fragment.dialogData?.dialogHeightRatio ?: 0.5f)).toInt()) {
                    val layoutParams = fragment.recyclerView.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height =
                            (ViewUtils2.getScreenHeight() * (fragment.dialogData?.dialogHeightRatio ?: 0.3f)).toInt()
                    }
                    // The params are reassigned so the view picks up the height change made on the
                    // object.
                    fragment.recyclerView.layoutParams = layoutParams
                    fragment.recyclerView.isVerticalScrollBarEnabled = true
                    val context = fragment.context
                    // The footer gets an elevation only while the fragment is attached to a
                    // context, otherwise 0.
                    fragment.footerContainer.elevation = if (context != null) {
                        ViewUtils2.getDimensionInPx(R.dimen.sushi_spacing_mini, context).toFloat()
                    } else {
                        0.0f
                    }
                }
            }
            21 -> {
                val activity = target as DetailedScratchCardActivity
                // The binding is left alone once the activity is finishing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.binding.overlayView.visibility = 8
                }
            }
            22 -> {
                val activity = target as DetailedScratchCardActivityV2
                val binding = activity.getViewBinding()
                // The overlay is sized to the card container's current width and height, so this
                // must run after the card has been measured.
                val layoutParams = ConstraintLayout.LayoutParams(
                    activity.getViewBinding().cardContainer.width,
                    activity.getViewBinding().cardContainer.height
                )
                binding.overlayContainer.layoutParams = layoutParams
            }
            23 -> {
                val fragment = target as V2FiltersBottomSheetFragment
                // Nothing is resized until rootContainer exists.
                val root = fragment.rootContainer
                if (root != null) {
                    val measuredHeight = root.measuredHeight
                    val headerHeight = fragment.headerContainer
                        ?.let { V2FiltersBottomSheetFragment.getHeightWithMargins(it) } ?: 0
                    val chipsHeight = fragment.chipsContainer
                        ?.let { V2FiltersBottomSheetFragment.getHeightWithMargins(it) } ?: 0
                    val dividerHeight = fragment.dividerView
                        ?.let { V2FiltersBottomSheetFragment.getHeightWithMargins(it) } ?: 0
                    val footerHeight = fragment.footerView
                        ?.let { V2FiltersBottomSheetFragment.getHeightWithMargins(it) } ?: 0
                    // Space for the content is the root height minus the header, chips, divider
                    // and footer (each counted with margins, 0 when missing), minus two page-side
                    // spacings and the apply button. Example: 1800-120-80-2-150-(32+96+32) = 1288.
                    val availableHeight = measuredHeight - headerHeight - chipsHeight - dividerHeight - footerHeight -
                        (ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side) +
                            (fragment.applyButton?.let { V2FiltersBottomSheetFragment.getHeightWithMargins(it) } ?: 0) +
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side))
                    com.zomato.android.zcommons.legacyViews.utils.ViewUtils.setViewHeight(
                        fragment.contentContainer, availableHeight
                    )
                }
            }
            24 -> {
                val fragment = target as ZPLWebFragment
                // Denies any waiting permission request. When there is none, nothing happens.
                fragment.pendingPermissionRequest?.deny()
            }
            25 -> {
                val fragment = target as BaseCartFragment
                val childFragmentManager = fragment.childFragmentManager
                // Same no-CVV setup as the tips sheet, using the cart's own container id.
                NoCvvFlowHelper.setup(fragment, childFragmentManager, R.id.noCvvFlowContainer)
            }
            26 -> {
                val fragment = target as GenericCartFragment
                val binding = fragment.binding
                if (binding != null) {
                    val list = binding.recyclerView
                    if (list != null) {
                        // Only the change in footer height is added to the padding, so repeated
                        // runs do not pile up. Example: base 16, old offset 100, new 140 gives
                        // padding 116 → 156.
                        val previousOffset = fragment.bottomOffset
                        // The new offset is the measured height of footerContainer's rootView, or
                        // 0 when the footer is missing.
                        fragment.bottomOffset = binding.footerContainer?.rootView?.measuredHeight ?: 0
                        list.setPadding(
                            list.paddingStart, list.paddingTop, list.paddingEnd,
                            list.paddingBottom + fragment.bottomOffset - previousOffset
                        )
                    }
                }
            }
            27 -> {
                val window = target as ChatWindow
                // Nothing scrolls while auto-scroll is off. A pending position wins over the
                // smooth scroll to the bottom.
                if (window.isAutoScrollEnabled) {
                    val position = window.pendingScrollPosition
                    if (position != null) {
                        ViewUtils2.scrollToPosition(position.toInt(), window)
                    } else {
                        window.scrollToBottom(ScrollType.SMOOTH)
                    }
                }
            }
            28 -> {
                val fragment = target as DiningFilterFragment
                val container = fragment.containerView
                // The sheet height is the smaller of the container height and getSheetHeight().
                // With no container the comparison is false, and the result is null.
                val sheetHeight: Int? = if ((container?.height ?: 0) > fragment.getSheetHeight()) {
                    fragment.getSheetHeight()
                } else {
                    fragment.containerView?.height
                }
                // A null height skips resizing, while the bottom paddings below are still reset.
                if (sheetHeight != null) {
                    val view = fragment.containerView
                    if (view != null) {
                        androidx.camera.core.internal.d_2.z(view.parent as View, "from(...)", sheetHeight, false)
                    }
                    com.zomato.android.zcommons.legacyViews.utils.ViewUtils.setViewHeight(fragment.containerView, sheetHeight)
                }
                // Both the list and the bottom container get zero bottom padding on every run,
                // whatever the height outcome.
                fragment.recyclerView?.let { UiViewUtils.setBottomPadding(it, 0) }
                fragment.bottomContainer?.let { UiViewUtils.setBottomPadding(it, 0) }
            }
            else -> {
                val fragment = target as DiningSearchV14Fragment
                val searchBarData = fragment.searchBarData
                // The search is resubmitted with the search bar's action item and tracking data,
                // which are null when searchBarData is null, along with the view model's
                // auto-complete flag.
                fragment.submitSearch(
                    searchBarData?.actionItemData,
                    fragment.searchBarData?.trackingDataList,
                    null,
                    fragment.searchViewModel.enableAutoComplete
                )
            }
        }
    }
}
