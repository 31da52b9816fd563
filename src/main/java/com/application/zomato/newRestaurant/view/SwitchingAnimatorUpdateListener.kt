/*
 * Applies each animation frame to one of thirteen targets chosen by kind, with the target cast to
 * the type that kind expects. Most branches read the animated value as a Float or Int and write it
 * to alpha, scale, translation, a layout height or width, a peek height or an angle. They then
 * request a layout or a redraw. The ExpandCollapseViewUtil constructor fixes kind at 4. Branches
 * that use a safe cast on the value skip frames whose value has another type, while the other
 * branches expect the matching type.
 */
package com.application.zomato.newRestaurant.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.application.zomato.tabbed.home.HomePipLifecycleObserver
import com.application.zomato.tabbed.showcase.ShowcaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.fab.FabMenu
import com.library.zomato.ordering.home.animation.ExpandCollapseViewUtil
import com.library.zomato.ordering.menucart.rv.viewholders.AnimatedHeightViewHolder
import com.zomato.android.zcommons.aerobar.AerobarHeightAnimator
import com.zomato.android.zcommons.aerobar.AerobarSwipeHandler
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.utils.ImageScaleMapper

class SwitchingAnimatorUpdateListener(
    val target: Any?,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    // The kind argument is ignored; this constructor always selects the ExpandCollapseViewUtil branch.
    constructor(util: ExpandCollapseViewUtil, kind: Int) : this(util as Any, 4)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val alphaValue = animator.animatedValue as Float
                (target as LegendsResMenuCartActivity).headerText?.alpha = alphaValue
            }
            1 -> (target as HomePipLifecycleObserver).let {
                it.bindingProvider.getPipBinding().pipContainer.alpha = animator.animatedValue as Float
                it.bindingProvider.getPipBinding().pipContainer.requestLayout()
            }
            // The same value scales both axes, which keeps the view's aspect ratio.
            2 -> (target as ShowcaseActivity).apply {
                showcaseView?.scaleX = animator.animatedValue as Float
                showcaseView?.scaleY = animator.animatedValue as Float
            }
            3 -> (target as FabMenu.ExpandableItem).apply {
                (animator.animatedValue as? Int)?.run {
                    // The params are reassigned so the new height takes effect; non-Int values
                    // leave the view unchanged.
                    val params = expandableView.layoutParams
                    params.height = this
                    expandableView.layoutParams = params
                }
            }
            4 -> {
                target as ExpandCollapseViewUtil
                // The animated value is only inspected; nothing is applied to the view
                val isLayoutTwo = (animator as? ObjectAnimator)?.animatedValue is Float
            }
            // The height is changed on the existing params object, so requestLayout is what makes
            // it apply.
            5 -> (target as AnimatedHeightViewHolder).apply {
                animatedView.layoutParams.height = animator.animatedValue as Int
                animatedView.requestLayout()
            }

            6 -> { (target as AerobarSwipeHandler).run {
                (animator.animatedValue as? Float)?.run {
                    // translation is stored before progress is computed, because the calculator
                    // reads the new value.
                    translation = this
                    swipeView.translationX = this
                    swipeProgress = progressCalculator.calculate(translation)
                }
            } }
            7 -> { (target as AerobarHeightAnimator).run {
                (animator.animatedValue as? Float)?.run {
                    // Float heights are truncated, so 120.7 becomes 120. A null view or null
                    // params does nothing.
                    animatedView?.layoutParams?.height = this.toInt()
                    animatedView?.requestLayout()
                }
            } }
            // false is passed as setPeekHeight's animate flag, so each frame sets the height
            // directly without starting a nested animation.
            8 -> (target as BottomSheetBehavior<*>).setPeekHeight(animator.animatedValue as Int, false)
            9 -> {
                (animator.animatedValue as? Float)?.run {
                    // Width changes only when both the view and its layout params exist; otherwise
                    // the frame is ignored.
                    val view = target as PinnedInnerLocationItemView?
                    if (view != null) {
                        val params = view.layoutParams
                        if (params != null) {
                            params.width = this.toInt()
                            view.requestLayout()
                        }
                    }
                }
            }
            10 -> (target as ProgressiveImageView).run {
                // Outside creation mode, the angle is shifted down by a full turn, so a value of
                // 90 gives -270.
                currentAngle = if (creationMode) animator.animatedValue as Float else animator.animatedValue as Float - 360
                postInvalidate()
            }
            11 -> (target as SnackbarSnippetType3).run {
                (animator.animatedValue as? Int)?.run {
                    val expnadedStates = currentData?.expandedState
                    applyExpandedState(this, expnadedStates, true)
                    layoutParams.height = this
                    requestLayout()
                }
            }
            else -> (target as LinearProgressBar).run {
                val containerWidth = containerView.measuredWidth
                val animatedValue = animator.animatedValue
                if (animatedValue is Int) {
                    // Width is the value's share of maxProgress applied to the container's
                    // measured width. For example, a value of 50 with maxProgress 100 and a 400 px
                    // container gives 200 px.
                    val updatedWidth = ((animatedValue.toFloat()/maxProgress) * containerWidth).toInt()
                    progressView.layoutParams?.width = updatedWidth
                    progressView.requestLayout()

                    // The gradient is reapplied on each frame. It uses the data's corner radius
                    // converted from dp to px, or defaultCornerRadius when no radius is set.
                    ImageScaleMapper.setGradientBackground(progressView,
                        GradientColorData(progressData?.progressColors),
                        progressData?.cornerRadius?.run {
                            ViewUtils2.dpToPx(this)
                        } ?: defaultCornerRadius
                    )

                    // update progress UI elements on progress has changed
                    progressData?.setProgress(animatedValue/100)
                }
            }
        }
    }
}
