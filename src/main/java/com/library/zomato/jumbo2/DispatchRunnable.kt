/*
 * Runs one UI or bookkeeping action, posted for later, on an object whose type depends on caseId.
 * run() chooses a branch by caseId and casts target to the type that branch expects. Each caseId
 * must therefore be paired with a matching target, or the cast throws ClassCastException. Any
 * caseId outside 0 to 28 falls to the final branch, which casts target to LocationSearchActivity.
 * The object keeps no state of its own beyond the two constructor values.
 */
package com.library.zomato.jumbo2

import android.animation.AnimatorSet
import android.app.AlertDialog
import android.graphics.Rect
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.application.zomato.R
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentActivity
import com.library.zomato.ordering.data.MenuPromoV4Data
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectView
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldFabController
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationCarouselVH
import com.library.zomato.ordering.menucart.rv.viewholders.PromoCarouselViewHolder
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.menucart.views.FloatingViewType1
import com.library.zomato.ordering.menucart.views.OfferItemSelectionSheetFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.locationkit.ui.CustomMapView
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleController
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zmediakit.photos.photos.view.CameraHostFragment
import com.zomato.android.zmediakit.photos.photos.view.FlashController
import com.zomato.android.zmediakit.photos.photos.view.PhotoZoomGestureListener
import com.zomato.android.zmediakit.photos.photos.view.PreviewLayoutListener
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.commons.helpers.KeyboardUtils
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCMultiPlayRepo
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.address.v2.repo.SaveAddressRepo
import com.zomato.library.locations.address.v2.rv.AddressSelectionHolder
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.lib.utils.ImageScaleMapper
import payments.zomato.paymentkit.common.NoCvvFlowUtils

/** Runs one of several posted UI actions on [target], selected by [caseId]. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                // Any failure while building or sending the tracking payload is caught and logged,
                // so a tracking error never escapes run().
                val table = target as PremiumCheckoutTracking
                try {
                    Jumbo.sendTableEvent("premium_checkout_tracking", null, JumboHelper.toTablePayload(table, Jumbo.serializer))
                } catch (ignore: Throwable) {
                    Jumbo.logException(ignore)
                }

            }
            1 -> {
                // The action goes ahead only if the activity is neither finishing nor destroyed;
                // otherwise the null from the if-expression skips the whole let block.
                with(target as PostOrderPaymentActivity) {
                    val fm = supportFragmentManager

                    if (isFinishing or isDestroyed) {
                        null
                    } else {
                        this
                    }?.let { activity ->
                        fm.findFragmentByTag("NoCvvFragment")?.let { fragment ->
                            activity.findViewById<FrameLayout>(R.id.no_cvv_flow_container)?.visibility = View.GONE
                            // The container is hidden and the transaction is built only when a
                            // fragment tagged NoCvvFragment is found; with no such fragment the
                            // container keeps its current visibility.
                            val transaction = androidx.fragment.app.a_2(fm)
                            transaction.i(fragment)
                            transaction.n(true)
                        }
                    }
                }
            }
            2 -> {
                with(target as DineButtonOptionsSingleSelectView) {
                    divider.visibility = View.GONE
                }
            }

            3 -> {
                with(target as GoldFabController) {
                    // Nothing happens without a listener; a null goldFabData gives a null
                    // clickAction, which is still passed on.
                    listener?.let {
                        val clickAction = goldFabData?.clickAction
                        it.onGoldActionButtonClicked(
                                GoldActionData(clickAction, 0, ObjectUtils.asString(source)))
                    }
                }
            }

            4 -> {
                with(target as MenuCustomisationCarouselVH) {
                    if (viewModel != null) {
                        // A missing carousel gives itemCount 0, so the step below always lands on
                        // index 0.
                        val itemCount = viewModel?.carouselData?.itemCount ?: 0
                        val item = (viewModel?.currentPosition ?: 0) + 1
                        // Wraps back to the first item after the last one
                        val nextItem = if (item < itemCount) {
                            item
                        } else {
                            0
                        }

                        binding.viewPager.setCurrentItem(nextItem, true)
                        // The stored position is updated after the scroll so the next tick starts
                        // from the item now shown.
                        viewModel?.currentPosition = nextItem

                        // Pending callbacks are cleared before the next one is posted, so only one
                        // auto-advance is queued at a time.
                        timerHandler.removeCallbacksAndMessages(null)
                        timerHandler.postDelayed(shiftItemRunnable, delay)
                    }
                }
            }

            5 -> {
                with(target as PromoCarouselViewHolder) {
                    val data = viewModel

                    if (data != null) {
                        with(data.items) {
                            if (this != null) {
                                // Only the first promo is checked, and only once: isTracked is set
                                // after the first impression, so later runs skip it.
                                val promoItem = ObjectUtils.getItem(0, this) as MenuPromoV4Data?
                                if (promoItem != null) {
                                    val promo = promoItem.promo
                                    if (promo != null && !promo.isTracked) {
                                        trackPromoImpression(0)
                                        promoItem.promo?.isTracked = true
                                    }
                                }
                            }
                        }
                    }
                }
            }

            6 -> {
                with(target as AddOnRecommendationFragment) {
                    // An empty or missing list counts as size 0.
                    val itemsListSize: Int = listAdapter?.itemList?.size ?: 0
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView?.getLayoutManager()

                    // Grid mode accepts only a GridLayoutManager and list mode any
                    // LinearLayoutManager; any other manager gives null, so both visible positions
                    // fall back to 0.
                    val manager: LinearLayoutManager? = if (isGridLayout()) {
                        if (layoutManager is GridLayoutManager) {
                            layoutManager
                        } else {
                            null
                        }
                    } else {
                        if (layoutManager is LinearLayoutManager) {
                            layoutManager
                        } else {
                            null
                        }
                    }

                    var firstItemVisiblePosition: Int = manager?.findFirstVisibleItemPosition() ?: 0
                    val lastItemVisiblePosition: Int = manager?.findLastVisibleItemPosition() ?: 0
                    // With no items and the first visible position at 0, padding is left as it is.
                    if (itemsListSize != 0 || firstItemVisiblePosition != 0) {
                        val lastVisibleItem: View? = manager?.findViewByPosition(lastItemVisiblePosition)
                        // When the first and last visible positions match, the rectangle test is
                        // skipped and the first position is kept.
                        if (firstItemVisiblePosition != lastItemVisiblePosition) {
                            val lastItemRect = Rect()
                            lastVisibleItem?.getGlobalVisibleRect(lastItemRect)
                            val buttonContainerRect = Rect()
                            buttonContainer?.getGlobalVisibleRect(buttonContainerRect)

                            // If the last visible item ends above the top of the button container,
                            // that item is treated as the first visible one in the padding test
                            // below.
                            if (lastItemRect.bottom < buttonContainerRect.top) {
                                firstItemVisiblePosition = lastItemVisiblePosition
                            }
                        }

                        // Extra bottom padding keeps the last items clear of the bottom containers
                        if (itemsListSize <= firstItemVisiblePosition + 1) {
                            // All items fit, so the bottom padding is removed. For example, 3
                            // items with the adjusted first position at 2 give 3 <= 3.
                            recyclerView?.setPadding(
                                recyclerView?.getPaddingLeft() ?: 0,
                                recyclerView?.getPaddingTop() ?: 0,
                                recyclerView?.getPaddingRight() ?: 0,
                                0)
                        } else {
                            // Other padding sides are kept. For example, a base spacing of 8 px, a
                            // 100 px button container and a 60 px carousel give (8 * 4 + 100 + 60)
                            // * 2 = 384 px at the bottom.
                            recyclerView?.setPadding(
                                recyclerView?.getPaddingLeft() ?: 0,
                                recyclerView?.getPaddingTop() ?: 0,
                                recyclerView?.getPaddingRight() ?: 0,
                                ((ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 4 + (buttonContainer?.getHeight()
                                    ?: 0) + (addOnCarouselContainer?.getHeight()
                                    ?: 0)) * 2))
                        }
                    }
                }
            }

            7 -> {
                with(target as BaseCartFragment) {
                    getPresenter()?.updateAndroidxUI()
                }
            }

            8 -> {
                FloatingViewType1.runPendingAction(target as FloatingViewType1)
            }

            9 -> {
                with(target as OfferItemSelectionSheetFragment) {
                    // Same padding rules as the add-on branch, but this branch has no grid mode:
                    // only a LinearLayoutManager is used, and anything else gives positions of 0.
                    val itemsListSize: Int = listAdapter?.itemList?.size ?: 0
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView?.getLayoutManager()
                    val manager: LinearLayoutManager? =
                        if (layoutManager is LinearLayoutManager) {
                            layoutManager
                        } else {
                            null
                        }
                    var firstItemVisiblePosition: Int = manager?.findFirstVisibleItemPosition() ?: 0
                    val lastItemVisiblePosition: Int = manager?.findLastVisibleItemPosition() ?: 0
                    // No items and a first visible position of 0 leave the padding untouched.
                    if (itemsListSize != 0 || firstItemVisiblePosition != 0) {
                        val lastVisibleItem: View? = manager?.findViewByPosition(lastItemVisiblePosition)
                        if (firstItemVisiblePosition != lastItemVisiblePosition) {
                            val lastItemRect = Rect()
                            lastVisibleItem?.getGlobalVisibleRect(lastItemRect)
                            val buttonContainerRect = Rect()
                            buttonContainer?.getGlobalVisibleRect(buttonContainerRect)
                            // A last item that ends above the button container counts as the first
                            // visible position for the test below.
                            if (lastItemRect.bottom < buttonContainerRect.top) {
                                firstItemVisiblePosition = lastItemVisiblePosition
                            }
                        }
                        // Bottom padding is cleared when every item fits, and is otherwise set to
                        // twice the sum of four base spacings and the two container heights.
                        if (itemsListSize <= firstItemVisiblePosition + 1) {
                            recyclerView?.setPadding(
                                recyclerView?.getPaddingLeft() ?: 0,
                                recyclerView?.getPaddingTop() ?: 0,
                                recyclerView?.getPaddingRight() ?: 0,
                                0)
                        } else {
                            recyclerView?.setPadding(
                                recyclerView?.getPaddingLeft() ?: 0,
                                recyclerView?.getPaddingTop() ?: 0,
                                recyclerView?.getPaddingRight() ?: 0,
                                ((ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 4 + (buttonContainer?.getHeight()
                                    ?: 0) + (addOnCarouselContainer?.getHeight()
                                    ?: 0)) * 2))
                        }
                    }
                }
            }

            10 -> {
                with(target as FilterV14Fragment) {
                    // Caps the container height at min()
                    if ((closeContainer?.getHeight()
                            ?: 0) > min()) {
                        // A missing closeContainer gives height 0 in the test, and then the null
                        // from the else branch skips the let block.
                        min()
                    } else {
                        closeContainer?.getHeight()
                    }?.let { height ->
                        closeContainer?.let { container ->
                            BottomSheetBehavior.from(container.parent as View).setPeekHeight(height, false)
                        }
                        ViewUtils.setViewHeight(closeContainer, height)
                    }

                    // Both image bottom margins are reset to 0 whether or not a height was
                    // applied.
                    topImage?.let { ImageScaleMapper.setBottomMargin(it, 0) }
                    bottomImage?.let { ImageScaleMapper.setBottomMargin(it, 0) }
                }
            }

            11 -> {
                with(target as com.panoramagl.downloaders.a_2) {
                    this.p1()
                }
            }

            12 -> {
                // The camera is started on the view held by the click handler, using the lens
                // facing that view reports.
                val view: SelfieValidationView = (target as SelfieValidationView.SelfieValidationClickHandler).selfieValidationView
                SelfieValidationView.callStartCamera(view, SelfieValidationView.getLensFacing(view))
            }

            13 -> {
                (target as CustomMapView).map.uiSettings.setAllGesturesEnabled(true)
            }

            14 -> {
                (target as AeroBarManager).update()
            }

            15 -> {
                with(target as ZBlurDialogFragment) {
                    // For example, a 2000 px screen gives a cap of 1200 px.
                    val maxHeight: Int = (ViewUtils.getScreenHeight() * 0.6).toInt()

                    // The list is only ever shrunk here; a list shorter than the cap keeps its
                    // layout height.
                    if (rv.measuredHeight > maxHeight) {
                        val layoutParams = rv.layoutParams
                        layoutParams.height = maxHeight
                        rv.layoutParams = layoutParams
                    }
                }
            }

            16 -> {
                with(target as AnimatorSet) {
                    this.start()
                }
            }

            17 -> {
                with(target as GoldToggleController) {
                    // The switch is only unchecked here; whatever reacts to the change runs
                    // through the switch itself.
                    toggleSwitch.isChecked = false
                }
            }

            18 -> {
                with(target as AlertDialog) {
                    // Dismissal happens only while the dialog is showing, so running this after it
                    // has closed does nothing.
                    if (isShowing) {
                        dismiss()
                    }
                }
            }

            19 -> {
                (target as ZStoryFragmentType2).progressBar?.start()
            }

            20 -> {
                with(target as CameraHostFragment) {
                    // The zoom detector is built around this fragment's listener and is handed to
                    // the layout listener below, which receives the preview view and the fragment.
                    val simpleScaleGestureListener = PhotoZoomGestureListener(this)
                    val scaleGestureDetector = ScaleGestureDetector(viewContext, simpleScaleGestureListener)

                    cameraPreview?.apply {
                        // The listener is registered only when cameraPreview exists; inside apply,
                        // this is the preview and this@with is the fragment.
                        viewTreeObserver.addOnGlobalLayoutListener(PreviewLayoutListener(this, this@with, scaleGestureDetector))
                    }

                    // A FlashController is created only when a flash button exists, so
                    // flashController can stay unset otherwise.
                    if (flashBtn != null) {
                        flashController = FlashController()
                    }
                }
            }

            21 -> {
                with(target as ImagePreviewFragment) {
                    // The pager jumps to the selected position without animation.
                    viewPager.setCurrentItem(selectedPosition, false)
                }
            }


            22 -> {
                with(target as ZomatoPayV3CartFragment) {
                    // The no-CVV flow is hidden through the child fragment manager, using the same
                    // container id the activity branch uses.
                    NoCvvFlowUtils.hideNoCvvFlow(this, childFragmentManager, R.id.no_cvv_flow_container)
                }
            }

            23 -> {
                // The branch returns early when the fragment is not added or has no activity.
                val fragment = (target as HCGamePlayFragment).takeIf { it.isAdded } ?: return

                val activity = fragment.activity ?: return

                // `and` evaluates both checks; the repo is marked inactive only when the activity
                // is neither finishing nor destroyed.
                if (!activity.isFinishing and !activity.isDestroyed) {
                    fragment.viewModel?.repo?.setActive(false)
                }
            }

            24 -> {
                (target as HCMultiPlayRepo).apply {
                    // The current state is posted before processNext() runs; postValue delivers it
                    // to observers later on the main thread.
                    stateLiveData.postValue(currentState.value)
                    processNext()
                }
            }

            25 -> {
                with(target as ConfirmLocationRepo) {
                    // Both location repos are marked loaded in the same way.
                    loadState.value = LoadState.LOADED
                }
            }

            26 -> {
                with(target as SaveAddressRepo) {
                    loadState.value = LoadState.LOADED
                }
            }

            27 -> {
                with(target as AddressSelectionHolder) {
                    binding.editAddress.editText.run {
                        // Focus is requested before the keyboard is shown, so the keyboard opens
                        // on the edit-address field.
                        requestFocus()
                        KeyboardUtils.showKeyboard(this)
                    }
                }
            }

            28 -> {
                (target as LocationMapFragment).apply {
                    // The overlay is shown only while the fragment is added.
                    if (isAdded) {
                        binding.overlayView.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                with(target as LocationSearchActivity) {
                    // The three overlay checks are independent, so several visible overlays can
                    // trigger several onBackPressed() calls in one run.
                    if (binding.primaryOverlay.visibility == View.VISIBLE) {
                        onBackPressed()
                    }

                    if (binding.secondaryOverlay.visibility == View.VISIBLE) {
                        // closedFromOverlay is set before onBackPressed() so the back handling can
                        // see it; the primary overlay path does not set it.
                        closedFromOverlay = true
                        onBackPressed()
                    }

                    if (binding.bottomOverlay.visibility == View.VISIBLE) {
                        closedFromOverlay = true
                        onBackPressed()
                    }
                }
            }
        }
    }
}
