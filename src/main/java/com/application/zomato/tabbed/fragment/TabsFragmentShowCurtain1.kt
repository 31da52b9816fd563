/*
 * Lays out and reveals a curtain panel on a TabsFragment when it is invoked with the curtain view
 * and a divisor for the device height. It sets up the anchor triangle from anchorData, or hides it
 * when there is none. It sizes the curtain and pushes its container below the collapse line. It
 * then either jumps the curtain to its expanded position or slides and fades it in through
 * curtainAnimatorSet. Finally it arranges dismissal, either on a timer or when the animation view
 * ends, and fires one impression event per CurtainData.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.library.zomato.ordering.uikit.CurtainVisualFilterHelper
import com.zomato.android.zcommons.tabbed.data.CurtainData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Two-argument function object taking a nullable curtain view and the divisor f; every piece of
 * state it reads or writes belongs to the given TabsFragment or CurtainData.
 */
internal class TabsFragmentShowCurtain1(
    private val tabsFragment: TabsFragment,
    private val curtainData: CurtainData
) : Lambda<Unit>(2), Function2<View?, Float, Unit> {
    override fun invoke(view: View?, f: Float) {
        with(tabsFragment) {
            val banner1 = this.curtainContainer?.findViewById<ZTriangle>(R.id.banner_anchor_view)
            // Falls back to 0 when the banner media is not AnimationData or has no repeat count.
            curtainAnimationView?.repeatCount = (curtainData.banner?.mediaData as? AnimationData)?.getRepeatCount()
                ?: 0
            // With anchor data the triangle points south and is made visible; without it, the run
            // branch sets it to GONE.
            curtainData.anchorData?.let {
                banner1?.setDirection(ZTriangle.Direction.SOUTH)
                with(context) {
                    if (this != null) {
                        // Uses sushi_night_100 when the anchor color cannot be resolved to a
                        // color.
                        banner1?.setColor(ViewUtils2.getColor(this, it.color) ?: ContextCompat.getColor(this, R.color.sushi_night_100))
                        if (banner1 != null) {
                            // Explicit width and height go through convertPxToDpInt; a missing
                            // value falls back to dimen_18 for width or dimen_16 for height.
                            ViewUtils2.setViewSize(
                                banner1,
                                it.width?.let { width-> ViewUtils2.convertPxToDpInt(width) } ?: ViewUtils2.getCorrectedDimen(R.dimen.dimen_18, this),
                                it.height?.let { height-> ViewUtils2.convertPxToDpInt(height) }  ?: ViewUtils2.getCorrectedDimen(R.dimen.dimen_16, this)
                            )
                        }
                        // Must follow the sizing call, because the margin reads
                        // layoutParams.width; with a null width the size30 offset is used
                        // unreduced.
                        if (banner1 != null) {
                            // Centers the anchor triangle on the size30 offset from the end
                            ViewUtils2.setMargins(
                                banner1,
                                end = ResourceUtils.getDimensionPixelOffset(R.dimen.size30) - (banner1.layoutParams?.width?.div(2) ?: 0)
                            )
                        }
                    }
                }
                banner1?.visibility = View.VISIBLE
            } ?: run {
                banner1?.visibility = View.GONE
            }
            curtainContainer?.visibility = View.VISIBLE
            updateCurtainLayout()
            curtainContainer?.elevation = ResourceUtils.getDimensionPixelOffset(R.dimen.elevation_big).toFloat()
            // With a collapse offset of 40 and tabs of 56, the threshold is 96, and the
            // container's bottom margin becomes -96.
            val curtainAndTabsCollapseThreshold = (getCurtainCollapseOffset() + getTabsHeight())
            ViewUtils2.setMargins(curtainContainer, bottom = curtainAndTabsCollapseThreshold * -1)
            val curtainHeight =
                context?.let {
                    // The curtain height is the device height divided by f and rounded, so 2400 /
                    // 1.5 gives 1600; a non-positive result or a missing context gives 0.
                    ViewUtils2.getDeviceHeight(it).div(f).roundToInt().takeIf { height -> height > 0 }
                } ?: 0
            view?.layoutParams?.height =
                curtainHeight
            view?.requestLayout()
            // When the entry is skipped, no position update or animation runs, but the dismissal
            // and tracking below still do.
            if (!skipCurtainEntry) {
                if (view != null && view.visibility == View.VISIBLE) {
                    // An already visible curtain goes straight to its final distance: 1600 + 56 -
                    // 96 = 1560, plus expanded 100 minus collapse 40, gives 1620.
                    curtainDistanceFromBottom = (curtainHeight + getTabsHeight() - curtainAndTabsCollapseThreshold)
                        .plus(getCurtainExpandedOffset() - getCurtainCollapseOffset())
                    updateCurtainPosition(curtainDistanceFromBottom)
                } else {
                    view?.alpha = 1f
                    view?.visibility = View.VISIBLE
                    val startingCurtainDistanceFromBottom =
                        (curtainHeight + getTabsHeight() - curtainAndTabsCollapseThreshold)
                    val endingCurtainDistanceFromBottom =
                        getCurtainExpandedOffset() - getCurtainCollapseOffset()
                    // Animates from the starting distance down to zero; the listener maps it onto the ending distance
                    val valueAnimator =
                        ValueAnimator.ofInt(
                            startingCurtainDistanceFromBottom,
                            0
                        )
                    // The listener gets the start and end distances so it can map the animated
                    // value onto the final position.
                    valueAnimator.addUpdateListener(
                        CurtainAnimationUpdateListener(
                            tabsFragment,
                            startingCurtainDistanceFromBottom,
                            endingCurtainDistanceFromBottom
                        )
                    )
                    // The fade runs alongside the slide, with deceleration.
                    val objAnimset =
                        ObjectAnimator.ofFloat(curtainContainer, View.ALPHA, 0f, 1f)
                            .apply { interpolator = DecelerateInterpolator() }
                    curtainAnimatorSet?.apply {
                        // The duration comes from searchHeaderData's curtain config rather than
                        // this curtainData, and defaults to 500 ms; the set applies it to both
                        // animators.
                        duration = searchHeaderData?.curtainData?.config?.entryAnimationDuration ?: 500L
                        playTogether(valueAnimator, objAnimset)
                        start()
                    }
                }
            }
            // A configured autoDismissTime posts hideCurtain after that many milliseconds;
            // otherwise the curtain is dismissed when the animation view finishes.
            curtainData.config?.autoDismissTime?.let {
                curtainHandler.postDelayed(
                    { hideCurtain() },
                    it.toLong()
                )

            } ?: run {
                curtainAnimationView?.apply {
                    // Clears earlier animator listeners so that only this end listener stays
                    // attached.
                    removeAllAnimatorListeners()
                    setAnimationEndListener {
                        dismissCurtain(curtainData, false)
                    }
                }
            }
            // Sets isTracked after firing, so the impression is sent at most once per CurtainData
            // instance.
            if (!curtainData.isTracked) {
                with(curtainData) {
                    CurtainVisualFilterHelper.fireTrackerEvent(this, "impression", null, null, null)
                    this.isTracked = true
                }
            }
        }
    }

}
