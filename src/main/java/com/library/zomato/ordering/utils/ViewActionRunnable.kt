/*
 * Carries out one deferred action, picked by the integer kind from 0 to 28, on a target object
 * that is cast to the type that kind expects. The caller must pair each kind with a target of the
 * matching type, because each branch uses an unchecked cast that throws ClassCastException on a
 * mismatch. Kinds 4, 12 and 17 first check that the screen is still alive and skip their work
 * otherwise. Kind 17 also schedules a further runnable half a second later.
 */
package com.library.zomato.ordering.utils

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.r
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.R
import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.tables.AppEventTable
import com.library.zomato.ordering.db.SavedCartEntity
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardAnimatorListener
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zmediakit.photos.photos.view.CameraHostFragment
import com.zomato.android.zmediakit.utils.MediaViewUtils
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.snippets.ChatUiSnippet
import com.zomato.commons.helpers.ActivityHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.smartView.SmartViewArHelper
import com.zomato.gamification.handcricket.gameplay.HCMultiPlayRepo
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import com.zomato.notifications.NotificationGsonConfig
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.rv.RvUpdateHelper
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.PressableViewHolder
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownInputHelper
import com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillView
import payments.zomato.paymentkit.common.NoCvvFlowHelper

/** Runs one of several posted UI actions on [target], selected by [kind]. */
class ViewActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // A kind with no branch is not ignored: it falls to else and the target is cast to
        // FloatingPillView.
        when (kind) {
            // Only the cart's identifier is passed on, and nothing happens when r.a is null.
            0 -> (target as SavedCartEntity).also {
                r.a?.onSavedCartUpdated(it.identifier)
            }
            1 -> (target as BaseActivity).also {
                // The extra is set before recreate so that the recreated activity's intent carries
                // the flag.
                it.intent.putExtra("recreated_for_theme_switch", true)
                it.recreate()
            }
            2 -> (target as CoordinatorLayout).also {
                // The layout's parent is laid out again, not the layout itself; if the layout has
                // no parent this call throws.
                it.parent.requestLayout()
            }
            3 -> (target as BaseGenericBottomSheet).also {
                it.performDeferredAction()
            }
            4 -> (target as GenericListingFragment).also { gLF ->
                val genericListingFragment = if (gLF.isAdded) {
                    gLF
                } else {
                    null
                }
                if (genericListingFragment?.activity != null &&
                    !(genericListingFragment.activity?.isFinishing!! or genericListingFragment.activity?.isDestroyed!!)
                ) {
                    gLF.viewModel?.reload()
                }
            }
            5 -> (target as DetailedScratchCardActivity).also { activity ->
                AnimatorUtil
                    .createAnimator(
                        activity.binding.cardView,
                        350,
                        1.1F,
                    ).apply {
                        // The listener and interpolator are set before start so they apply from
                        // the first frame.
                        addListener(ScratchCardAnimatorListener(activity))
                        interpolator = AccelerateDecelerateInterpolator()
                    }.start()
            }
            6 -> (target as ZStoryFragmentType1).also {
                // Nothing happens when the fragment has no animator.
                it.animator?.start()
            }
            7 -> (target as CameraHostFragment).also {
                // The overlay becomes INVISIBLE, so it keeps its layout space, and the content
                // view is shown only if it exists.
                it.overlayView.visibility = View.INVISIBLE
                it.contentView?.visibility = View.VISIBLE
            }
            8 -> (target as ZomatoVideoPlayerView).also {
                // The controls are hidden only while the video is playing; 8 is the value of
                // View.GONE.
                if (it.viewModel.isPlaying()) {
                    it.controlsView?.let { view ->
                        MediaViewUtils.applyVisibility(view, 8)
                    }
                }
            }
            9 -> (target as BaseCartFragment).also {
                // A missing bottom view gives 0, and a bottom view that has not been measured yet
                // also reports 0.
                it.setBottomViewHeight(
                    it.bottomView?.measuredHeight ?: 0,
                )
            }
            10 -> (target as GenericCartFragment).also {
                NoCvvFlowHelper.setup(it, it.childFragmentManager, R.id.noCvvFlowContainer)
            }
            11 -> (target as ChatUiSnippet).also {
                ChatUiSnippet.handlePostedAction(it)
            }
            12 -> (target as DiningMapsFragment).also { diningMaps ->
                diningMaps.activity?.also {
                    // The loader is hidden only for a live activity, and the branch does nothing
                    // if the fragment has no activity.
                    if (!(it.isFinishing or it.isDestroyed)) {
                        diningMaps.loaderView?.setVisibility(View.GONE)
                    }
                }
            }
            13 -> (target as SmartViewArHelper).also {
                it.sceneController.refresh()
            }
            14 -> (target as HCMultiPlayRepo).also {
                // The pending value is published before event "0" is sent, and a null pending
                // value is posted as it is.
                it.gameState.postValue(it.pendingState.value)
                it.sendEvent("0", false)
            }
            15 -> (target as TriviaQuizViewModel).also {
                // The animation is built and started in one step, and no reference to it is kept
                // here.
                it.buildAnimation(true).start()
            }
            16 -> (target as ConfirmLocationRepo).also {
                // The value is assigned directly here, while kind 14 posts its value.
                it.loadState.value = LoadState.LOADED
            }
            17 -> (target as LocationSearchActivity).also {
                (if (!it.isFinishing and !it.isDestroyed) it else null)?.also { _locationSearchActivity ->
                    with(_locationSearchActivity.binding) {
                        // A back press is triggered only while the progress bar is visible.
                        if (includeProgressBar.visibility == View.VISIBLE) {
                            _locationSearchActivity.onBackPressed()
                        }
                    }

                    // A LocationSearchProgressRunnable with kind 9 and false is queued on the
                    // binding root after 500 ms; it and _locationSearchActivity are the same
                    // object here, so the activity is passed twice.
                    ViewUtils.getBindingRoot(_locationSearchActivity.binding)
                        .postDelayed(androidx.work.impl.foreground.LocationSearchProgressRunnable(it, 9, _locationSearchActivity, false), 500L)
                }
            }
            18 -> (target as WriteReviewFragment).also {
                // getActivity() returns null for a detached fragment, and that null is passed on
                // unchanged.
                ActivityHelper.onActivityReady(it.getActivity())
            }
            19 -> (target as TagInputLayout).also {
                // performClick runs the view's click listener as if the user had tapped it.
                it.performClick()
            }
            20 -> (target as RemoteMessage).also {
                AppEventTable.Builder().
                apply {
                    eventName = "NOTIFICATION_RECIEVED_IN_SERVICE"
                    // The message's data map is turned into JSON by the Gson that BaseGsonParser
                    // returns for the APP adapter type and the notification config key; it becomes
                    // the payload before track() records the event.
                    payload = BaseGsonParser.getGson(AdapterFactoryTypes.APP, NotificationGsonConfig.getGsonKey()).toJson(it.data)
                }.track()
            }
            21 -> (target as ExpandablePageLayout).also {
                // Kinds 21, 22, 25, 26 and 27 only defer a call that the target's own type carries
                // out.
                it.pageController.update()
            }
            22 -> (target as RvUpdateHelper).also {
                it.applyUpdate()
            }
            23 -> (target as PressableViewHolder).also {
                // The pressed state is cleared, which ends the pressed look set on the view
                // earlier.
                it.pressableView.isPressed = false
            }
            24 -> (target as ZTextInputField).also {
                // Focus is requested first because the soft keyboard opens only for a focused
                // view; SHOW_IMPLICIT makes the request a hint rather than a forced display.
                it.editText.requestFocus()
                (
                    it.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                ).showSoftInput(
                    it.editText,
                    InputMethodManager.SHOW_IMPLICIT,
                )
            }


            25 -> (target as BaseGalleryView).also {
                BaseGalleryView.triggerLifecycleResume(it)
            }

            26 -> (target as MastHeadScratchCardType1VH).also {
                MastHeadScratchCardType1VH.updateScratchCardState(it)
            }

            27 -> (target as CrystalVideoSnippetType1).also {
                CrystalVideoSnippetType1.updateVideoState(it)
            }

            28 -> (target as DropdownInputHelper).also {
                // Only the layout is checked here; focus is then requested and the keyboard shown,
                // in the same order as kind 24.
                if (it.textInputLayout != null) {
                    it.textInputLayout?.editText?.requestFocus()
                    val context = it.textInputLayout?.editText?.context
                    val keyboard = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.showSoftInput(it.textInputLayout?.editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            else -> {
                // Every kind outside 0 to 28 lands here, so a target that is not a
                // FloatingPillView throws on this cast.
                FloatingPillView.refreshPill(target as FloatingPillView)
            }
        }
    }
}
