/*
 * Runs one small deferred action chosen by an integer code: run() switches on actionType, casts
 * target to the type that code expects, and acts on it. The pairing of code and target type is the
 * only contract. A mismatched pair fails with a cast exception only when run() executes, and every
 * code except 5 needs a non-null target. Codes 0 to 28 each have their own branch, and any other
 * value, negatives included, reaches the SmartView3dHelper branch. Several branches first check
 * that the view, fragment or activity is still usable, because the runnable may run after that
 * state has changed.
 */
package com.google.android.exoplayer2.source.dash

import android.content.res.Resources
import android.view.View
import android.webkit.PermissionRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.source.hls.l_2
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.sceneform.rendering.n
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.remote.s
import com.google.firebase.firestore.util.Assert
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet.GenericBottomSheet
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldElementListener
import com.library.zomato.ordering.menucart.gold.views.GoldStateCardView
import com.library.zomato.ordering.menucart.rv.viewholders.AutoScrollPagerViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ScheduledUpdateViewHolder
import com.library.zomato.ordering.views.InputTextBottomSheet
import com.panoramagl.w
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleView
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zmediakit.photos.photos.view.CameraHostFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.smartView.SmartView3dHelper
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ListUtils2
import java.util.Locale

/**
 * Runs one of several posted actions on [target], picked by [actionType].
 */
class c_2(val target: Any?, val actionType: Int) : Runnable {
    override fun run() {
        // Each branch ends the call by returning, throwing or being the last statement of the
        // when, so a single run performs exactly one action.
        when (actionType) {
            0 -> {
                (target as DashMediaSource).e()
                return
            }

            1 -> {
                (target as l_2).also {
                    // The field is assigned before the call on the next line, so that call already
                    // sees it set to true.
                    it.B = true
                    it.B()
                }
                return
            }

            2 -> {
                (target as SsMediaSource).b()
                return
            }

            // d is added to b only when d has no parent, because addView throws for a child that
            // already has one, and only while a is attached to a window. Otherwise nothing
            // happens.
            3 -> {
                (target as n).let { nodeHolder ->
                    if (nodeHolder.d.parent == null && nodeHolder.a.isAttachedToWindow) nodeHolder.b
                        .addView(nodeHolder.d, nodeHolder.c)
                }
                return
            }

            // c is cleared first. The condition passed to Assert.b then requires the state to
            // still be UNKNOWN, and only after that is the state moved to OFFLINE.
            4 -> {
                (target as s).let { sVar ->
                    sVar.c = null
                    Assert.b(
                        sVar.a == OnlineState.UNKNOWN,
                        "Timer should be canceled if we transitioned to a different state."
                    )
                    // Locale.ENGLISH keeps the formatted number in ASCII digits whatever the
                    // device locale, so the text always reads "within 10 seconds".
                    sVar.a(
                        String.format(
                            Locale.ENGLISH,
                            "Backend didn't respond within %d seconds\n",
                            10
                        )
                    )
                    sVar.b(OnlineState.OFFLINE)
                }
                return
            }

            //To throw
            5 -> {
                (target as Throwable?).let {
                    // An OutOfMemoryError is rethrown as a new OutOfMemoryError carrying a fixed
                    // message, so the error type is kept. Any other value, including null, becomes
                    // a RuntimeException.
                    if (it is OutOfMemoryError) {
                        val outOfMemoryError =
                            OutOfMemoryError(
                                "Firestore (24.11.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data."
                            )
                        // initCause works here because the freshly built error has no cause yet,
                        // and it keeps the original error in the stack trace.
                        outOfMemoryError.initCause(it)
                        throw outOfMemoryError
                    }
                    // When target is null, the RuntimeException gets a null cause.
                    throw RuntimeException(
                        "Internal error in Cloud Firestore (24.11.0).",
                        it
                    )
                }
            }

            6 -> {
                (target as GenericBottomSheet).let {
                    // Nothing happens if the fragment has no view, for example before its view is
                    // created or after it is destroyed.
                    val view = it.view ?: return
                    var finalHeight = view.height
                    // The peek height is clamped to a share of the physical screen height. With a
                    // 2000 px screen and maxHeightRatio 0.8, the cap is 1600, so a 1800 px view is
                    // set to 1600 and a 1200 px view stays 1200.
                    val maxHeight =
                        (Resources.getSystem().displayMetrics.heightPixels * it.maxHeightRatio).toInt()
                    if (finalHeight > maxHeight) finalHeight = maxHeight
                    // The parent view must carry a BottomSheetBehavior, or from() throws
                    // IllegalArgumentException. Passing false applies the peek height without
                    // animating.
                    BottomSheetBehavior.from(view.parent as View).setPeekHeight(
                        finalHeight,
                        false
                    )
                    val layoutParams = view.layoutParams
                    // The layout params are reassigned only when the height actually changes,
                    // which skips a needless layout request. A view without params is left alone.
                    if (layoutParams != null && layoutParams.height != finalHeight) {
                        layoutParams.height = finalHeight
                        view.layoutParams = layoutParams
                    }
                }
                return
            }

            7 -> {
                (target as View).let {
                    // The sheet takes 60% of the screen height
                    val sheetHeight = (ViewUtils.getScreenHeight() * 0.6).toInt()
                    // With a 2400 px screen, both the peek height and the view height become 1440.
                    BottomSheetBehavior.from(it.parent as View).setPeekHeight(sheetHeight, false)
                    ViewUtils.setViewHeight(it, sheetHeight)
                }

                return
            }

            8 -> {
                (target as BounceBackManagerImpl).let { BounceBackManagerImpl.handleDelayedRun(it) }
                return
            }

            9 -> {
                (target as GoldStateCardView).let {
                    // If any link in the chain is null, handleClickAction receives null.
                    it.handleClickAction(it.goldStateData?.stateData?.cardData?.clickAction)
                }
                return
            }

            10 -> {
                (target as GoldElementListener).let {
                    // When actionListener is null, no GoldActionData is built and nothing happens.
                    // A missing button gives a null click action.
                    it.actionListener?.onGoldActionButtonClicked(
                        GoldActionData(
                            it.snackBarData?.button?.clickAction,
                            it.position,
                            ObjectUtils.stringify(
                                it.trackingData
                            )
                        )
                    )
                }
                return
            }

            // animationPlayedCurrentCount goes up by one on each run and starts at 1 when it was
            // unset. No count is kept when imageContainer is null.
            11 -> {
                (target as MenuPromoV3ViewHolder).let { viewHolder ->
                    viewHolder.promoData?.promo?.imageContainer?.let { imageContainer ->
                        imageContainer.animationPlayedCurrentCount =
                            viewHolder.promoData?.promo?.imageContainer?.animationPlayedCurrentCount?.plus(
                                1
                            ) ?: 1
                    }
                    // The next index is the current one plus one, or 0 when unset. With 3 images
                    // and current position 2, next is 3, which is out of range, so image 0 is
                    // shown at position 0.
                    val nextPosition =
                        viewHolder.promoData?.promo?.imageContainer?.animationCurrentImagePosition?.plus(
                            1
                        ) ?: 0
                    // Falls back to the first image once the next position is out of range
                    viewHolder.promoData?.promo?.imageContainer?.images?.let {
                        ListUtils2.getSafely(nextPosition, it)
                    }?.let { nextImage ->
                        viewHolder.setImage(nextImage, nextPosition)
                        // Yielding Unit makes this let non-null whatever setImage returns, so the
                        // elvis fallback below runs only when no next image was found.
                        Unit
                    }
                        ?: viewHolder.setImage(
                            viewHolder.promoData?.promo?.imageContainer?.images?.let {
                                ListUtils2.getSafely(0, it)
                            },
                            0
                        )
                    // Rescheduling on every run keeps the slideshow cycling, even after the
                    // fallback to the first image.
                    viewHolder.scheduleNextImage()
                }
                return
            }

            12 -> {
                ScheduledUpdateViewHolder.runScheduledUpdate(target as ScheduledUpdateViewHolder)
                return
            }

            13 -> {
                (target as AutoScrollPagerViewHolder).let {
                    // currentPage advances only when a viewPager exists. It wraps at 1000, so 999
                    // becomes 1000, is reset to 0, and the pager smooth-scrolls to item 0.
                    it.viewPager?.also { viewPager ->
                        it.currentPage++
                        if (it.currentPage == 1000) it.currentPage = 0
                        viewPager.setCurrentItem(it.currentPage, true)
                    }
                }
                return
            }

            14 -> {
                (target as InputTextBottomSheet).let { inputBottomSheet ->
                    inputBottomSheet.inputViewHolder?.let {
                        // Focus is requested only when both the holder and its input view exist.
                        it.inputView?.requestFocus()
                    }
                }
                return
            }

            15 -> {
                // Only reads the GL handle
                (target as w).d
                return
            }

            16 -> {
                (target as FullPageAnimationActivity).let {
                    // finish() is skipped when the activity is already finishing or destroyed.
                    if (!it.isFinishing && !it.isDestroyed) {
                        it.finish()
                    }
                }
                return
            }

            17 -> {
                (target as GenericFormBottomSheet).let {
                    GenericFormBottomSheet.runPendingAction(it)
                }
                return
            }

            18 -> {
                (target as DetailedScratchCardActivity).let {
                    // The overlay takes the card's current measured size. Because a new
                    // LayoutParams object is assigned, constraints held by the overlay's previous
                    // params are not carried over.
                    it.binding.overlayView.layoutParams =
                        ConstraintLayout.LayoutParams(
                            it.binding.cardView.width,
                            it.binding.cardView.height
                        )
                }
                return
            }

            19 -> {
                (target as GoldToggleView).let {
                    // Both fades to transparent last 500 ms. A ViewPropertyAnimator starts on its
                    // own, so no start() call is needed.
                    it.primaryView.animate().alpha(0.0f).setDuration(500)
                    it.secondaryView.animate().alpha(0.0f).setDuration(500)
                }
                return
            }

            20 -> {
                (target as AudioPlayerViewModel).let {
                    // The playing position is set to -1 through value, which replaces whatever
                    // index was stored.
                    it.playingPosition.value = -1
                }
                return
            }

            // Only RESOURCE_AUDIO_CAPTURE is granted, whatever the pending request asked for. With
            // no pending request, nothing happens.
            21 -> {
                (target as ZPLWebFragment).let { zplWebFragment ->
                    zplWebFragment.pendingPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                }
                return
            }

            22 -> {
                (target as ZStoryFragmentType3).let {
                    // The progress animator starts only if one exists.
                    it.progressAnimator?.start()
                }
                return
            }

            23 -> {
                (target as ZStoryFragmentType4).let { storyFragment ->

                    storyFragment.progressAnimator?.start()
                    // The animator has already started before this line. The !! throws if binding
                    // is null, so the listener is attached only while the binding exists.
                    storyFragment.binding!!.progressView.setZProgressChangeListener(
                        ZStoryFragmentType4.ProgressChangeListener(
                            storyFragment
                        )
                    )
                }
                return
            }

            24 -> {
                (target as CameraHostFragment).let {
                    // Hiding the preview uses GONE, so it also stops taking layout space.
                    it.previewImageView?.visibility = View.GONE
                }
                return
            }

            25 -> {
                (target as GenericCartFragment).let { fragment ->
                    val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            fragment.binding?.let { binding ->
                                binding.contentContainer?.let { container ->
                                    val footerHeight = binding.footerView?.height ?: 0
                                    // The bottom padding adds offset, footer height and inset. For
                                    // example, 16 + 120 + 48 gives 184, and a missing footer
                                    // counts as 0. The other three sides all use defaultPadding.
                                    val bottomPadding =
                                        fragment.bottomOffset + footerHeight + fragment.bottomInset
                                    val padding = fragment.defaultPadding
                                    container.setPadding(
                                        padding,
                                        padding,
                                        padding,
                                        bottomPadding
                                    )
                                }
                            }
                        }
                    }
                }
                return
            }

            26 -> {
                (target as BaseMessageInputSnippet<*, *>).let {
                    // GONE hides the overlay and frees its layout space. A null overlay is
                    // skipped.
                    it.overlayView?.visibility = View.GONE
                }
            }

            // The loader is hidden by writing false to loaderVisible.
            27 -> {
                (target as CrystalFragmentV2VMImpl).let { crystalFragmentV2VMImpl ->
                    crystalFragmentV2VMImpl.loaderVisible.value = false
                }
                return
            }

            28 -> {
                (target as DiningMapsFragment).let {
                    val activity = it.activity
                    // The current marker is removed only while the host activity is alive, and
                    // only if a marker exists.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        it.currentMarker?.remove()
                    }
                }
            }

            else -> (target as SmartView3dHelper).apply {
                // Any code outside 0 to 28 reaches here, so an unknown code with a target of
                // another type fails with a cast exception.
                sceneView.f()
            }
        }
    }
}
