/*
 * Packs many small deferred UI actions into one Runnable: the caller passes a target object and an
 * integer action id, and run() casts the target to the type that id expects and performs that
 * single step. The branches share no state beyond the two constructor values. Nothing happens at
 * construction, so a target whose type does not match the id only fails with a ClassCastException
 * when run() executes.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayRepo
import com.zomato.gamification.trivia.quiz.TriviaQuizFragment
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownInputView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2Type32Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2Type67Snippet
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardType16Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3
import com.zomato.ui.lib.organisms.snippets.textfield.type3.TextFieldType3
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.MaxCountIndicator
import com.zomato.ui.lib.utils.InstantAutoCompleteTextView
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

/**
 * Runs one of several posted actions on [target], selected by [actionId].
 */
class PageActionRunnable(val target: Any?, val actionId: Int) : Runnable {

    /**
     * Fixes the action id at 20 for a text field; the string argument is not kept.
     */
    constructor(textField: TextFieldType3, value: String) : this(textField, 20)

    override fun run() {
        // Any id outside 0 to 23, negatives included, falls to the else branch, which expects a
        // NativeOTPActivity.
        when(actionId) {
            0 -> {
                with(target as ZPayDiningStatusFragment) {
                    // The current offset is read first so the slide is relative: from translationY
                    // 0 the view moves to minus one sushi_spacing_alone dimension, and a second
                    // run moves it up by that amount again.
                    val oldTranslationY = slideUpView?.translationY ?: 0f
                    // The view is made visible before the animation starts, so the slide is shown
                    // on screen.
                    slideUpView?.visibility = View.VISIBLE
                    slideUpView?.animate()
                        ?.translationY(oldTranslationY - ResourceUtils.getDimension(R.dimen.sushi_spacing_alone))
                        ?.setDuration(200)
                        ?.setInterpolator(LinearInterpolator())
                        ?.start()
                }

            }
            1 -> {
                with(target as HCGamePlayFragment) {
                    // Resumes the player only while the fragment is added and its activity is
                    // neither finishing nor destroyed; if either check fails, the block is skipped
                    // without error.
                    this?.takeIf { isAdded }?.takeIf { activity?.let { !it.isFinishing and !it.isDestroyed } == true }?.apply {
                        playHelper?.player?.resume()
                    }
                }

            }
            2 -> {
                with(target as HCGamePlayRepo) {
                    // Republishes the current source value to the output through postValue, which
                    // may be called off the main thread and delivers later on it, then processNext
                    // moves on.
                    outputLiveData().postValue(sourceLiveData().value)
                    processNext()
                }
            }
            3 -> {
                with(target as TriviaQuizViewModel) {
                    // Logs the low-internet analytics event before the flag is changed and pushed
                    // through setData.
                    val jumboBuilder = EventTable.builder()
                    jumboBuilder.eventName = "trivia_low_internet_config_shown"
                    jumboBuilder.source = "lic_source_player_error"
                    Jumbo.logEvent(jumboBuilder.build())
                    // If progressData is null the flag is not set, but setData still receives
                    // null.
                    progressData?.shouldShowLowInternetConfig = true
                    setData(progressData)
                }
            }
            4 -> {
                with(target as TriviaQuizFragment) {
                    // Uses the same lifecycle guard as case 1: the quiz view model resumes first,
                    // then the page view model is told the quiz resumed.
                    this?.takeIf { isAdded }?.takeIf { activity?.let { !it.isFinishing and !it.isDestroyed } == true }?.apply {
                        quizViewModel?.resumeQuiz()
                        quizPageViewModel().onQuizResumed()
                    }
                }
            }
            5 -> {
                with(target as ConfirmLocationRepo) {
                    // reset runs before reload, so the reload starts from cleared state.
                    reset(); reload()
                }
            }
            6 -> {
                with(target as LocationSearchActivity) {
                    // Goes back first, then posts SwitchRunnable id 6 on the root view 500 ms
                    // later, still bound to this activity.
                    onBackPressed()
                    ViewUtils.getRootView(binding).postDelayed(SwitchRunnable(this, 6), 500)
                }
            }
            7 -> {
                with(target as HorizontalPillView) {
                    // Scrolls only when attached, and even then defers to a further post so the
                    // scroll runs on a later pass of the message loop.
                    if (isAttachedToWindow)
                        post { fullyScrollToPillAtIndex() }
                }
            }
            8 -> {
                with(target as StateListDrawable) {
                    // An empty state array returns the drawable to the item that matches no
                    // pressed or focused state.
                    state = intArrayOf()
                }
            }
            9 -> {
                with(target as BaseGalleryView) {
                    scheduleAutoScroll()
                }
            }
            10 -> {
                with(target as DropdownInputView) {
                    textInputLayout?.let {
                        // The edit text and its context must be present, because the cast to
                        // InputMethodManager is not nullable.
                        val inputMethodManager = it.editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                        inputMethodManager.showSoftInput(textInputLayout?.editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            11 -> {
                // The nullable cast makes a null target a no-op.
                with(target as Container?) { this?.K0() }
            }
            12 -> {
                // Cases 12, 13, 18 and 23 pass the target to a helper on its own class, so their
                // behaviour is defined there.
                CarouselGalleryView.runPendingUpdate(target as CarouselGalleryView)
            }
            13 -> {
                V2Type32Snippet.onLayoutReady(target as V2Type32Snippet)
            }
            // Turns the pressed state on; this branch never clears it.
            14 -> {
                (target as V2Type67Snippet).isPressed = true
            }
            15 -> {
                (target as PopupWindow).dismiss()
            }
            16 -> {
                with(target as ZInputTextType4) {
                    // The target offset is the container height plus extraTranslation: for
                    // example, height 120 and extra 30 gives 150f, reached over 700 ms after a 450
                    // ms delay. A null container gives 0f.
                    pADContainer?.animate()
                        ?.translationY(pADContainer?.let { (it.height + extraTranslation).toFloat() } ?: 0f)
                        ?.setDuration(700)
                        ?.setStartDelay(450)
                        ?.setInterpolator(DecelerateInterpolator())
                }
            }
            17 -> {
                with(target as ZV2ResCardType13) {
                    // prepareAnimator runs before start so the animator exists; if it is still
                    // null, start is skipped.
                    prepareAnimator()
                    animator?.start()
                }
            }
            18 -> {
                ResCardType16Snippet.runPostedBind(target as ResCardType16Snippet)
            }
            19 -> {
                (target as ZV2ResCardCarouselType3).isPressed = true
            }
            // Only checks the type; any other target throws here.
            20 -> {
                // Nothing to run beyond the type check.
                target as TextFieldType3
            }
            21 -> {
                val vm = target as BaseVideoVM

                val builder = ZExoPlayerViewHelper.Builder()
                // The helper gets the view model's player type, and a thumbnail Uri only when the
                // video URL is non-null.
                builder.playerType = vm.playerType
                vm.videoData?.url?.let { builder.videoThumbnail = Uri.parse(it) }
                vm.videoData?.snippetVideoConfig
                val helper = builder.build()

                // Attaches only a helper that was actually built.
                helper?.let { vm.attachPlayerHelper(it) }
            }
            22 -> {
                val indicator = target as MaxCountIndicator

                val indicatorRadius: Float = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // Uses half the height for a pill shape. Integer division means a height of 25
                // gives 12f. Before layout the height is 0, so the large corner radius dimension
                // is used.
                val viewRadius: Float = (indicator.height / 2).toFloat()

                ViewUtils2.applyRoundedBackground((if (viewRadius > 0F) viewRadius else indicatorRadius), indicator.bgColor, indicator)
            }
            23 -> {
                InstantAutoCompleteTextView.showPendingDropDown(target as InstantAutoCompleteTextView)
            }
            else -> {
                // Finishes the OTP activity only if it is not already finishing or destroyed.
                with(target as NativeOTPActivity) { if (!isFinishing && !isDestroyed) finish() }
            }
        }
    }
}
