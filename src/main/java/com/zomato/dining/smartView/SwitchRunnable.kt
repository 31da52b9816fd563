/*
 * Runs one of 29 deferred UI or state actions, chosen by an integer kind and applied to a target
 * object. Each branch casts target to the one type it expects and then changes that object, for
 * example by hiding views, starting animators, setting pressed state, sending an analytics event
 * or pushing a LiveData value. Several branches just hand the target to that type's
 * handlePostedAction. Any kind outside 0 to 28, including negative values, falls through to the
 * MultiAutoCompleteTextView branch. The target and kind pairing is fixed at construction, so a
 * mismatch only shows up as a ClassCastException when run executes.
 */
package com.zomato.dining.smartView

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTableEvent
import com.zomato.commons.logging.Logger2
import com.zomato.commons.network.LoadState
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.gamification.handcricket.gameplay.HCGameDemoRepo
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.handcricket.lobby.LobbyAnimatorListener
import com.zomato.gamification.trivia.TriviaUtils
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackViewHolder
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.android.tour.SpotlightView
import com.zomato.ui.atomiclib.data.overflowindicator.DashLongIndicatorProvider
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionType12Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagType5Runnable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2Type57Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.ImageTextType6AnimatorListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.ImageTextType6ViewHolder
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.V2Type15CarouselViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2Type16Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoViewRenderer
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import com.zomato.ui.lib.utils.ImageScaleMapper
import com.zomato.ui.lib.utils.MultiAutoCompleteTextView

/**
 * target is typed Any because each kind casts it differently; callers must pass the matching type
 * for the kind they choose.
 */
class SwitchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val arHelper = target as SmartViewArHelper
                arHelper.statusHandler.refresh()
            }
            1 -> {
                val fragment = target as ZPayDiningStatusFragment
                // INVISIBLE keeps the content's layout space, and the follow-up action is posted
                // to the animation view so it runs on a later message rather than inside this one;
                // nothing is posted if animationView is null.
                fragment.contentView?.visibility = View.INVISIBLE
                fragment.animationView?.post(PageActionRunnable(fragment, 0))
            }
            2 -> {
                val repo = target as HCGameDemoRepo
                repo.playNextStep()
            }
            3 -> {
                val lobbyFragment = target as HCLobbyFragment
                // Only animate while the fragment is attached to a live activity
                if (lobbyFragment.isAdded) {
                    val activity = lobbyFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        lobbyFragment.rootLayout?.let { layout ->
                            val animator = AnimatorUtil.getVisibilityAnimator(layout, show = true)
                            // The listener is added before start so it receives the start callback
                            // too.
                            animator.addListener(LobbyAnimatorListener(lobbyFragment))
                            animator.start()
                        }
                    }
                }
            }
            4 -> {
                val quizViewModel = target as TriviaQuizViewModel
                val eventBuilder = JumboTableEvent.Builder()
                eventBuilder.eventName = "trivia_low_internet_config_shown"
                eventBuilder.eventValue = "lic_source_buffering"
                // The analytics event is sent before the state change, so it fires even when
                // progressData is null.
                Jumbo.sendEvent(eventBuilder.build())
                TriviaUtils.trackImpression(quizViewModel.progressData?.videoConfig?.lowInternetConfig, null)
                // When progressData is null the flag is not set and setData receives null.
                quizViewModel.progressData?.shouldShowLowInternetConfig = true
                quizViewModel.setData(quizViewModel.progressData)
            }
            5 -> {
                val repo = target as ConfirmLocationRepo
                // LiveData.setValue must run on the main thread, so this kind is only valid when
                // run there.
                repo.loadStateLiveData.setValue(LoadState.FAILED)
            }
            6 -> {
                val activity = target as LocationSearchActivity
                val binding2 = activity.binding
                // 0 is View.VISIBLE, so back is triggered only while the primary overlay is
                // showing.
                if (binding2.primaryOverlay.getVisibility() == 0) {
                    activity.onBackPressed()
                }
            }
            7 -> {
                val activity = target as RestaurantActivity
                // hide shimmer
                val shimmer = activity.findViewById<ShimmerView>(R.id.res_shimmer_layout)
                // findViewById returns null when the layout has no such id, and then nothing is
                // hidden.
                shimmer?.setVisibility(View.GONE)
            }
            8 -> {
                val activity = target as ReviewActivity
                val shimmer = activity.findViewById<ShimmerView>(R.id.res_shimmer_layout)
                shimmer?.setVisibility(View.GONE)
            }
            9 -> {
                val holder = target as FeedbackViewHolder
                try {
                    val tv = holder.textView
                    // Measuring with UNSPECIFIED specs gives the text's natural width, which is
                    // compared with its laid-out width.
                    tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    val measureWidth = tv.measuredWidth
                    val width = tv.width
                    val shouldBeGreaterParent = measureWidth >= width
        
                    // Example: text needing 300px in a 200px view takes the dimen_0 width with
                    // weight 1, so it shares the row's leftover space instead of overflowing; text
                    // needing 150px gets WRAP_CONTENT (-2) with weight 0.
                    val width2 = if (!shouldBeGreaterParent) -2 else ViewUtils2.getDimenPixelSize(R.dimen.dimen_0, holder.containerView.context)
                    val weight = if (!shouldBeGreaterParent) 0f else 1f
        
                    val lp = tv.layoutParams
                    lp.width = width2
                    lp.height = -2
        
                    // Weight only means something to LinearLayout params, so any other parent type
                    // keeps just the new width and height.
                    if (lp is LinearLayout.LayoutParams) {
                        (lp as? LinearLayout.LayoutParams)?.weight = weight
                    }
                    // Reassigning the params is what makes the view request a new layout with the
                    // changed values.
                    tv.layoutParams = lp
                } catch (e: Exception) {
                    // Any failure here, such as absent layout params, is logged and the layout is
                    // left as it was.
                    Logger2.logException(e)
                }
            }
            10 -> {
                val pageLayout = target as ExpandablePageLayout
                // activePage is shared across all instances, so this page is only promoted when no
                // page is currently active.
                if (ExpandablePageLayout.activePage == null) {
                    ExpandablePageLayout.updatePage(pageLayout, false)
                }
            }
            11 -> {
                val spotlightView = target as SpotlightView
                spotlightView.setDisableTouch(false)
            }
            12 -> {
                val dashIndicatorProvider = target as DashLongIndicatorProvider
                dashIndicatorProvider.indicatorView?.invalidate()
            }
            13 -> {
                val backGroundColorsDrawable = target as Drawable
                (backGroundColorsDrawable as RippleDrawable).setState(intArrayOf())
            }
            14 -> {
                val view = target as AccordionType12Snippet
                AccordionType12Snippet.handlePostedAction(view)
            }
            15 -> {
                val view = target as CrystalOfferSnippet
                CrystalOfferSnippet.handlePostedAction(view)
            }
            16 -> {
                val view = target as ZV2ImageTextSnippetType44
                ZV2ImageTextSnippetType44.handlePostedAction(view)
            }
            17 -> {
                val view = target as V2Type57Snippet
                view.containerLayout.setPressed(true)
            }
            18 -> {
                val vh = target as ImageTextType6ViewHolder
                // The shine view is made visible and given its gradient before the animator moves
                // it.
                vh.shineView.visibility = View.VISIBLE
                ImageScaleMapper.setGradientBackground(vh.shineView, vh.shineColors, 0, 0, GradientDrawable.Orientation.LEFT_RIGHT, null, null, null)
                vh.shineAnimator = ObjectAnimator.ofFloat(
                    vh.shineView,
                    View.TRANSLATION_X,
                    0f,
                    vh.contentLayout.measuredWidth - vh.getContext().resources.getDimensionPixelOffset(R.dimen.size_25).toFloat()
                ).apply {
                    duration = 1500
                    // Two repeats mean three runs of 1500 ms, 4500 ms in all; a null interpolator
                    // makes ValueAnimator run linearly.
                    repeatCount = 2
                    interpolator = null 
                    addListener(ImageTextType6AnimatorListener(vh))
                }
                // The animator is stored on the holder first, so the holder can reach it later.
                vh.shineAnimator?.start()
            }
            19 -> {
                val infoRail = target as ZInfoRailType13
                ZInfoRailType13.handlePostedAction(infoRail)
            }
            20 -> {
                val type3ViewHolder = target as ZInputType3VH
                ImageScaleMapper.showKeyboard(type3ViewHolder.context, type3ViewHolder)
            }
            21 -> {
                val type4 = target as ZInputTextType4
                // A ViewPropertyAnimator starts by itself on the next frame with no start call; it
                // halves the label's scale and shifts it down by a fifth of its height, for
                // example 10px for a 50px label, after a 450 ms delay over 700 ms; a null label
                // does nothing.
                type4.labelView?.animate()?.scaleX(0.5f)?.scaleY(0.5f)
                    ?.translationY(
                        type4.labelView?.height?.div(5)?.toFloat() ?: 0f
                    )?.setDuration(700)
                    ?.setInterpolator(DecelerateInterpolator())
                    ?.setStartDelay(450)
                    ?.withStartAction(TaskDispatchRunnable(type4, 17))
                    ?.withEndAction(TagType5Runnable(type4, 5))
            }
            22 -> {
                val view = target as RatingSnippetType1
                RatingSnippetType1.handlePostedAction(view)
            }
            23 -> {
                val carouselLayout = target as V2Type15CarouselViewHolder
                carouselLayout.setPressed(true)
            }
            24 -> {
                val snippet = target as V2Type16Snippet
                V2Type16Snippet.handlePostedAction(snippet)
            }
            25 -> {
                val view = target as ZV2RestaurantCardType4
                ZV2RestaurantCardType4.handlePostedAction(view)
            }
            26 -> {
                val view = target as SnackbarSnippetType3
                SnackbarSnippetType3.handlePostedAction(view)
            }
            27 -> {
                val viewModel = target as VideoViewRenderer
                viewModel.hideControls()
            }
            28 -> {
                val viewPager2OverflowIndicator = target as ViewPager2OverflowIndicator
                val userDefaultRadius = viewPager2OverflowIndicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // Half the height gives a pill shape, for example a radius of 12 for a 24px-tall
                // indicator; before layout the height is 0, so takeIf rejects it and the dimension
                // resource is used instead.
                val effectiveRadius = (viewPager2OverflowIndicator.height / 2)
                    .toFloat()
                    .takeIf { it > 0 } ?: userDefaultRadius
                ViewUtils2.setRoundedBackground(effectiveRadius, viewPager2OverflowIndicator.indicatorColor, viewPager2OverflowIndicator)
            }
            else -> {
                // Any kind not listed above reaches here, so target must then be a
                // MultiAutoCompleteTextView or the cast throws.
                MultiAutoCompleteTextView.handlePostedAction(target as MultiAutoCompleteTextView)
            }
        }
    }
}
