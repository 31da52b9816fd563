/*
 * Carries out one deferred UI or cleanup step, picked by an integer tag, on a target object with
 * an argument. Each branch casts target and argument to the types it expects. Between them the
 * branches size bottom sheets, swap fragments, scroll lists, run item animations, load images and
 * free buffers. Every tag from 0 to 15 has its own branch, and any other tag falls to the last
 * one. No state is kept between branches, and a mismatched tag, target and argument throws on the
 * cast.
 */
package com.zomato.library.locations.fragment

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchStarterConfigUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.model.SearchViewModel2
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.reviewsFeed.obp.ObpListRunnable
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimatorListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.lib.atom.ZScratchViewV2
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetHolder74
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.utils.ImageScaleMapper
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.zimageloader.ImageRequestManager
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import java.nio.ByteBuffer

// Runs one of several deferred UI actions, selected by tag, on target with argument.
class DispatchRunnable(
    val tag: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * The casts are unchecked, so the caller must pair each tag with the target and argument types
     * its branch reads, or a ClassCastException is thrown.
     */
    override fun run() {
        when (tag) {
            0 -> {
                // Tag 0 sets a bottom sheet's peek height to the cross button container height
                // plus the constraint layout height. For example, 48 + 400 gives 448 px, and the
                // sheet view gets the same height so it opens fully at peek. Both heights must
                // already be measured.
                val fragment = target as UpdateLocationPromptFragment
                val view = argument as View
                // This branch and tag 4 do nothing once the fragment is detached or its activity
                // is finishing or destroyed.
                if (fragment.isAdded) {
                    fragment.activity?.let { activity ->
                        if (activity.run { !(isFinishing || isDestroyed) }) {
                            val bottomSheetHeight = fragment.crossButtonContainer.measuredHeight +
                                    fragment.constraintLayout.measuredHeight
                            // BottomSheetBehavior.from throws unless the view's parent carries a
                            // BottomSheetBehavior in its layout params.
                            BottomSheetBehavior.from(view.parent as View)
                                .setPeekHeight(bottomSheetHeight, false)
                            ViewUtils.setViewHeight(view, bottomSheetHeight)
                        }
                    }
                }
            }
            1 -> {
                val viewModel = target as SearchViewModel2
                val item = argument as LocationItemData
                // Tag 1 only assigns the item to the view model's loader value.
                viewModel.loader.value = item
            }
            2 -> {
                val storage = target as LocationSearchActivity
                val config = argument as LocationSearchActivityStarterConfig
                storage.binding.apply {

                    // Tag 2 raises the main container by the femto spacing dimension before the
                    // search fragment is swapped in.
                    mainViewContainer.translationZ = ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)

                    // The config travels as a bundle in the fragment's arguments, so
                    // LocationSearchFragment reads it from there.
                    val bundle = LocationSearchStarterConfigUtils.toBundle(config)
                    val fragment = LocationSearchFragment()
                    fragment.arguments = bundle
                    ActivityUtils.replaceFragment(
                        fragment,
                        changeLocationContainer.id,
                        storage.supportFragmentManager,
                        "ChangeLocationFragment"
                    )

                    // The transition pairs the change location container with the save address
                    // container only when that container is VISIBLE. When it is INVISIBLE or GONE,
                    // the add address container is used.
                    when (saveAddressContainer.visibility) {
                        FrameLayout.VISIBLE -> storage.apply {
                            transitionContainers(
                                changeLocationContainer,
                                saveAddressContainer,
                                config
                            )
                        }
                        else -> storage.apply {
                            transitionContainers(
                                changeLocationContainer,
                                addAddressContainer,
                                config
                            )
                        }
                    }

                    storage.setSearchVisible(true)

                    // Full-screen mode follows the config, after search has been made visible.
                    storage.setFullScreen(
                        config
                            .isLocationFullScreen()
                    )
                }
            }
            3 -> {
                val viewModel = target as LocationSearchViewModel
                val query = argument as String
                // Tag 3 starts a search for the query, then resets mLastVisiblePosition to 0 for
                // the new result set.
                viewModel.eventBackend.search(query)
                viewModel.mLastVisiblePosition = 0
            }
            4 -> {
                val fragment = target as FeedbackFragment
                val pos = argument as Int
                if (fragment.isAdded) {
                    fragment.activity?.let { activity ->
                        if (activity.run { !(isFinishing || isDestroyed) }) {
                            // Tag 4 smooth scrolls the feedback list to the given position.
                            fragment.recyclerView.smoothScrollToPosition(pos)
                        }
                    }
                }
            }
            5 -> {
                val context = target as Context
                // Tag 5 dismisses the dialog only when ListUtils2 does not report the context's
                // activity as invalid. A null dialog or one not showing is left alone.
                if (!ListUtils2.isActivityInvalid(ViewUtils2.getActivity(context))) {
                    val dialog = argument as AlertDialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            6 -> {
                // Tag 6 starts a pending batch of moves. Each item view animates its translation
                // back to 0, but only on axes it moved along. For example, fromX 100 and toX 40
                // give deltaX -60 and deltaY 0, so only translationX animates.
                val moves = target as ArrayList<SqueezeItemAnimator.MoveInfo>
                val animator = argument as SqueezeItemAnimator
                for (moveInfo in moves) {
                    val holder = moveInfo.holder
                    val view = holder.itemView
                    val fromX = moveInfo.fromX
                    val deltaX = moveInfo.toX - fromX
                    val deltaY = moveInfo.toY - moveInfo.fromY

                    if (deltaX != 0) {
                        view.animate().translationX(0f)
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0f)
                    }

                    view.animate().apply {
                        // The holder is recorded in moveAnimations and the view is marked
                        // transient before the animation starts. The listener gets both deltas and
                        // the animator.
                        animator.moveAnimations.add(holder)
                        view.setHasTransientState(true)
                        setDuration(animator.moveDuration)
                            .setListener(
                                SqueezeItemAnimatorListener(
                                    animator,
                                    holder,
                                    deltaX,
                                    view,
                                    deltaY,
                                    this
                                )
                            ).start()
                    }
                }
                // After every move has started, the batch is emptied and removed from the
                // animator's movesList.
                moves.clear()
                animator.movesList.remove(moves)
            }
            7 -> {
                val animator = target as ZBaseItemAnimator
                val changes = argument as ArrayList<ZBaseItemAnimator.ChangeInfo>

                // Tag 7 animates a batch of changes only if it was still in changesList. A batch
                // already taken out is skipped, so its changes are not animated twice.
                if (animator.changesList.remove(changes)) {
                    changes.forEach { change ->
                        animator.animateChangeImpl(change)
                    }
                    changes.clear()
                }
            }
            8 -> {
                val zScratchViewV2 = this.target as ZScratchViewV2
                // Tag 8 hands the bitmap, possibly null, to the scratch view.
                zScratchViewV2.setScratchBitmap(this.argument as Bitmap?)
            }
            9 -> {
                val holder = this.target as ZImageTextSnippetType12.Holder
                // Tag 9 sizes the Lottie view. Width is container width times the animation width
                // ratio, and height is that width divided by heightRatio, each ratio defaulting to
                // 1. For example, 300 × 0.5 gives 150, and 150 / 1.5 gives 100.
                val containerWidth = holder.containerView.width.toFloat()
                val data = argument as ImageData?
                val widthRatio = data?.animationData?.width?.toFloat() ?: 1.0f
                val lottieWidth = (containerWidth * widthRatio).toInt()
                val lottieHeight = lottieWidth.toFloat() / (data?.animationData?.heightRatio ?: 1.0f)
                val lp = holder.lottieView?.layoutParams as? ConstraintLayout.LayoutParams
                lp?.width = lottieWidth
                // The height is truncated to an int, and the new params are applied before
                // playback starts.
                lp?.height = lottieHeight.toInt()
                holder.lottieView?.layoutParams = lp
                // Playback starts after the resize, so the animation plays at the new size.
                holder.lottieView?.playAnimation()
            }
            10 -> {
                val type14 = target as ZImageTextSnippetType14
                // Tag 10 reads the new left margin from the IntRef. Top and bottom are kept, and
                // the right side takes the current marginEnd.
                val ref = argument as Ref.IntRef
                val image = type14.imageContainer?.layoutParams as? ViewGroup.MarginLayoutParams
                if (image != null) {
                    image.setMargins(ref.element, image.topMargin, image.marginEnd, image.bottomMargin)
                    // The params are assigned back to the image container.
                    type14.imageContainer?.layoutParams = image
                }
            }
            11 -> {
                // Tag 11 works only when the snippet view's context resolves to an activity that
                // ListUtils2 does not report as invalid.
                val holder = target as V2ImageTextSnippetHolder74
                holder.snippetView?.context?.let { context ->
                    ViewUtils2.getActivity(context)?.let { activity ->
                        if (!ListUtils2.isActivityInvalid(activity)) {
                            // Glide is bound to the application context, not to the activity.
                            val imageLoader = Glide.with(activity.applicationContext) as ImageRequestManager

                            // The URL is the first image of the top container, or null when that
                            // list is missing or empty.
                            val request = imageLoader
                                .load(ListUtils2.getOrNull(0, holder.currentData?.topContainer?.images)?.url)
                                .i0()
                            // The callback gets the holder and the snippet data, which may be
                            // null.
                            request.into(
                                V2ImageTextSnippetHolder74.Callback(holder,
                                    argument as V2ImageTextSnippetDataType74?)
                            )
                        }
                    }
                }
            }
            12 -> {
                val rv74 = target as ZRadioButtonSnippetType7
                // Tag 12 reads the last checked position from the IntRef.
                val lastCheckedPosition = argument as Ref.IntRef
                val recyclerView = rv74.recyclerView
                // Scrolling and notifying run only when the recycler view is null or not computing
                // a layout. With a null recycler view the scroll is skipped but the notify still
                // runs.
                if (recyclerView == null || !recyclerView.isComputingLayout) {
                    // The recycler view is read again for the scroll, which happens only when its
                    // layout manager is a SpanLayoutConfigGridLayoutManager.
                    val currentRecyclerView = rv74.recyclerView
                    (currentRecyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager)?.let {
                        it.smoothScrollToPosition(currentRecyclerView, null, lastCheckedPosition.element)
                    }
                    // The SelectSnippetPayload(true) payload is passed with the change notice for
                    // that position.
                    rv74.adapter?.notifyItemChanged(lastCheckedPosition.element, SelectSnippetPayload(true))
                }
            }
            13 -> {
                val pagerSnippetView = target as BaseViewPagerSnippet
                val data = argument as BaseViewPagerSnippetData
                // Tag 13 hands the work to ObpListRunnable with tag 12, posted on the view pager,
                // so it runs in a later pass of that view's queue.
                pagerSnippetView.viewPager.post(ObpListRunnable(12, pagerSnippetView, data))
            }
            14 -> {
                val fragment = target as GiftCartFragment
                // Tag 14 hides the overlay, then passes the response's success action and true to
                // the view model. A null response gives a null action.
                fragment.overlayView?.visibility = View.GONE
                fragment.viewModel?.handleAction(
                    (argument as GiftCartPaymentStatusResponse?)?.successAction,
                    true
                )
            }
            15 -> {
                // Tag 15 closes the image and clears the buffer. ByteBuffer.clear resets position
                // and limit but leaves the bytes in place.
                val image = this.target as Image
                image.close()
                (this.argument as ByteBuffer).clear()
            }
            else -> {
                // Any tag above 15 sizes this fragment's bottom sheet. Unlike tag 0, it does not
                // check isAdded.
                val fragment = target as MultipleEligibleFragment
                val view = argument as View
                fragment.activity?.let { activity ->
                    if (activity.run { !(isFinishing || isDestroyed) }) {
                        // Height is heightRatio (default 0.75) times screen height, plus the
                        // footer's measured height (0 when absent). For example, 0.75 × 2000 + 120
                        // = 1620.
                        val bottomSheetHeight =
                            ((fragment.bottomSheetData?.heightRatio ?: 0.75) * activity.resources.displayMetrics.heightPixels).toInt() +
                                    (fragment.footerView?.measuredHeight ?: 0)
                        val behavior = BottomSheetBehavior.from(view.parent as View)
                        behavior.setPeekHeight(bottomSheetHeight, false)
                        view.layoutParams?.let {
                            // The layout params are reassigned only when the height differs.
                            if (it.height != bottomSheetHeight) {
                                it.height = bottomSheetHeight
                                view.layoutParams = it
                            }
                        }
                    }
                }
            }

        }
    }
}
