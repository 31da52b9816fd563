/*
 * Routes each ValueAnimator frame to one of many unrelated targets, picked by the integer kind
 * fixed at construction. The target is stored as Any? and cast only inside the matching branch, so
 * a kind paired with the wrong target type fails with a ClassCastException on the first frame
 * rather than when the dispatcher is built. Each branch reads animatedValue as the type its
 * animator must produce: Float for alpha, text size, translation, rotation and progress fraction,
 * Int for heights, widths, colors, frame counters and percentages. It writes that value to views,
 * layout params, a bottom sheet or map polylines, calling requestLayout where a size changed. Any
 * kind other than 0 to 16 falls through to the ZAnimatedTagView branch.
 */
package com.application.zomato.newRestaurant.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.application.zomato.R
import com.application.zomato.databinding.HomePipBinding
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippet
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomePipLifecycleObserver
import com.calvizo.calvizoCommonsKit.base.gms.PolylineHolder
import com.google.android.gms.maps.model.LatLng
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.CrystalFragmentV2
import com.zomato.android.zcommons.aerobar.AeroBarItemHolder
import com.zomato.android.zcommons.aerobar.V2AeroBarItemViewWrapper
import com.zomato.chatsdk.chatuikit.atoms.LoadingDots
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.CrystalPolylineHolder
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.organisms.snippets.accordion.type13.ZAccordionSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.snippets.ZAnimatedTagView

/**
 * Shared animator update listener; [kind] selects which screen or view the update is applied to.
 */
class AnimatorUpdateDispatcher(val target: Any?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs once per frame and keeps no state of its own; everything it needs is read from target
     * on each call.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
       when (kind) {
           0 -> {
               val ani: LegendsResMenuCartActivity = target as LegendsResMenuCartActivity
               val alpha: Float = animator.animatedValue as Float
               // Cross-fade: the container takes the animated alpha while title and button take
               // its complement, so at 0.3 the container shows at 0.3 and both header views at
               // 0.7.
               ani.binding?.headerContainer?.setAlpha(alpha)

               if (ani.headerTitle != null) {

                   ani.headerTitle?.setAlpha(1.0f - alpha)

               }

               if (ani.headerButton != null) {

                   ani.headerButton?.setAlpha(1.0f - alpha)

               }
           }
           1 -> {
               val snippet: AssistedBuyingSnippet = target as AssistedBuyingSnippet
               // The Int is applied as a text color as it stands, so the animator for this kind
               // has to emit color ints.
               snippet.icon.setTextColor(animator.animatedValue as Int)
           }
           2 -> {
               val tabsContainer = target as TabsFragment
               val value: Int? = animator.animatedValue as? Int
               // The view gets the raw animated height, with no minimum applied.
               tabsContainer.tabsRecyclerView?.layoutParams?.height = value!!
               tabsContainer.tabsRecyclerView?.requestLayout()
               // Only the stored height is clamped to the minimum; with a frame value of 20 and a
               // minimum of 48 the list is laid out 20 px tall while tabsHeight and the callback
               // report 48.
               val maxOf: Int = java.lang.Math.max(value ?: 0, tabsContainer.getMinTabsHeight())
               tabsContainer.tabsHeight = maxOf
               tabsContainer.onTabsHeightChanged(tabsContainer.tabsHeight)
           }
           3 -> {
               val binding: HomePipBinding = (target as HomePipLifecycleObserver).host.getBinding()
               val alpha: Float = animator.animatedValue as Float
               // The fade is applied to the binding fetched from the host, and the same container
               // is then asked to re-layout.
               binding.pipContainer.setAlpha(alpha)

               target.host.getBinding().pipContainer.requestLayout()
           }
           4 -> {
               val holder: PolylineHolder = target as PolylineHolder
               val points: MutableList<LatLng> = holder.sourcePolyline.points
               // The animated Int is a percentage of the route already travelled: with 200 points
               // and a value of 25, 25 / 100 * 200 = 50, so the first 50 points are dropped and
               // 150 remain drawn; a value of 100 clears the line.
               points.subList(0, ((animator.animatedValue as Int) / 100.0f * points.size.toFloat()).toInt()).clear()
               holder.animatedPolyline.points = points
           }
           5 -> {
               val holder: CrystalFragmentV2 = target as CrystalFragmentV2
               // The second argument turns off BottomSheetBehavior's own peek animation, since
               // this animator already steps the height frame by frame.
               holder.bottomSheetBehavior?.setPeekHeight(animator.animatedValue as Int, false)
           }
           6 -> {
               val findViewById: ZTextView = target as ZTextView
               // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the animated Float is a size in pixels,
               // not sp.
               findViewById.setTextSize(0, animator.animatedValue as Float)
           }
           7 -> {
               // Frames whose value is not a Float, and a null target, leave translationX as it
               // was.
               val value: Float? = animator.animatedValue as? Float
               if (value != null) {
                   (target as V2AeroBarItemViewWrapper?)?.translationX = value
               }
           }
           8 -> {
               val applyLayout: AeroBarItemHolder = target as AeroBarItemHolder
               val frameLayout: FrameLayout? = applyLayout.container
               // The background is only rebuilt while the holder has a container.
               if (frameLayout != null) {

                   val intValue: Int = animator.animatedValue as Int
                   val borderColor: Int = ResourceUtils.getColor(R.color.sushi_indigo_050)
                   val strokeWidth: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                   // Each frame makes a new rounded background whose fill is the animated color
                   // int, keeping the holder's corner radius and a fixed indigo border of femto
                   // spacing width.
                   ViewUtils2.setRoundedBackgroundWithStroke(frameLayout, intValue, applyLayout.cornerRadius, borderColor, strokeWidth)
               }
           }
           9 -> {
               val holder: LoadingDots = target as LoadingDots
               // With no dot views the count falls back to dotCount; lookups then give null and no
               // translation is applied.
               val dotCount: Int = holder.dotViews?.size ?: holder.dotCount

               val intValue: Int = (animator.animatedValue as? Int) ?: 0
               // Before startFrame every dot stays where it is, rather than being reset to zero.
               if (intValue >= holder.startFrame) {

                   var dotIndex: Int = 0
                   while (dotIndex < dotCount) {
                       val dotView: View? = holder.dotViews?.let { list ->
                           ListUtils2.safeGet<View>(dotIndex, list)
                       }
                       // Each dot runs a triangle from its riseStart frame up to its peak frame
                       // and back down by its fallEnd frame; a missing entry in any of these lists
                       // is read as frame 0.
                       val riseStart: Int = holder.riseStartFrames?.getOrNull(dotIndex) ?: 0
                       val transform: Float = if (intValue >= riseStart) {

                           val peak: Int = holder.peakFrames?.getOrNull(dotIndex) ?: 0
                           if (intValue < peak) {

                               (intValue - riseStart).toFloat() / holder.halfJumpFrames
                           } else {

                               val fallEnd: Int = holder.fallEndFrames?.getOrNull(dotIndex) ?: 0
                               if (intValue < fallEnd) {

                                   val halfJump: Int = holder.halfJumpFrames
                                   // The fall is measured from riseStart + halfJumpFrames, so it
                                   // only meets the rise at 1 when the dot's peak equals that
                                   // frame. Example: riseStart 10 and halfJump 5 give 2 / 5 = 0.4
                                   // at frame 12, and 1 - (17 - 10 - 5) / 5 = 0.6 at frame 17.
                                   1 - (intValue - riseStart - halfJump).toFloat() / halfJump
                               } else {

                                   0.0f
                               }
                           }
                       } else {

                           0.0f
                       }

                       // Negated because screen Y grows downward: a jumpHeight of 12 at transform
                       // 0.4 moves the dot up by 4.8 px.
                       val translation: Float = -holder.jumpHeight.toFloat() * transform
                       dotView?.setTranslationY(translation)
                       dotIndex++
                   }
               }
           }
           10 -> {
               val holder: CrystalPolylineHolder = target as CrystalPolylineHolder
               val points: MutableList<LatLng> = holder.sourcePolyline.points
               // Same percentage trimming as kind 4, applied to this holder's polylines.
               points.subList(0, ((animator.animatedValue as Int) / 100.0f * points.size.toFloat()).toInt()).clear()
               holder.animatedPolyline.points = points
           }
           11 -> {
               val value: Float? = animator.animatedValue as? Float
               if (value != null) {
                   val itemView: PinnedInnerLocationItemView? = target as PinnedInnerLocationItemView?
                   if (itemView != null) {
                       val layoutParams: ViewGroup.LayoutParams? = itemView.layoutParams

                       if (layoutParams != null) {
                           // The Float width is truncated toward zero, so 120.9 becomes 120 px; a
                           // view without layout params is skipped.
                           layoutParams.width = value.toInt()
                           itemView.requestLayout()
                       }
                   }
               }
           }
           12 -> {
               val progressButton: ZUnlockButton = target as ZUnlockButton
               val progress: Int? = animator.animatedValue as? Int
               if (progress != null) {

                   // The Int progress is used directly as the fill width in pixels.
                   progressButton.binding.progressView.layoutParams.width = progress
                   progressButton.binding.progressView.requestLayout()
               }
           }
           13 -> {
               val holder: ZAccordionSnippetType13 = target as ZAccordionSnippetType13
               // Values that are not Floats reset the arrow to 0 degrees rather than leaving it
               // unchanged.
               val value: Float = animator.animatedValue as? Float ?: 0.0f
               holder.arrowView?.rotation = value
           }
           14 -> {
               val snippet = target as InteractiveSnippetType1
               val data: InteractiveSnippetDataType1? = snippet.currentData
               val list: List<Int>? = data?.progressList
               // A 0 to 1 fraction becomes an integer percent, such as 0.357 to 35, and is matched
               // exactly against the milestones in progressList.
               val animatedValue: Int? = (animator.animatedValue as? Float)?.let { value ->
                   (value * 100.0f).toInt()
               }
               // Matching is by equality, so a step runs on each frame whose percent truncates to
               // its milestone, which may be several frames or none.
               val isFirstStep: Boolean = animatedValue == ListUtils2.safeGet<Int>(0, list)
               val slidingView: View = snippet.slidingView
               val anchorView: View = snippet.anchorView
               if (isFirstStep) {

                   val translation: Float = -snippet.getWidth().toFloat()
                   val divisor: Float = 2f
                   // Offset = anchorWidth / 2 - snippetWidth / 2; an anchor of 200 px and a
                   // snippet of 600 px place the sliding view at -200.
                   slidingView.setTranslationX(anchorView.getWidth() / divisor + translation / divisor)
               } else if (animatedValue == ListUtils2.safeGet<Int>(1, list)) {

                   val interpolator: DecelerateInterpolator = AnimatorUtil.decelerateInterpolator
                   val translation: Float = -snippet.getWidth().toFloat()
                   val divisor: Float = 2f
                   // The second milestone slides the view from that same offset back to 0 over 700
                   // ms with deceleration.
                   AnimatorUtil.Companion.getTranslationXAnimator(slidingView, 700L, interpolator, anchorView.getWidth() / divisor + translation / divisor, 0.0f).start()
               } else if (animatedValue == ListUtils2.safeGet<Int>(2, list)) {

                   if (snippet.currentData?.titleData != null) {
                       // Later milestones fade in title, subtitle and button one at a time over
                       // 1000 ms, each only when the current data has that part.
                       AnimatorUtil.Companion.getFadeInAnimator(snippet.titleView, 1000L).start()
                   }
               } else if (animatedValue == ListUtils2.safeGet<Int>(3, list)) {

                   if (snippet.currentData?.subtitleData != null) {
                       AnimatorUtil.Companion.getFadeInAnimator(snippet.subtitleView, 1000L).start()
                   }
               } else if (animatedValue == ListUtils2.safeGet<Int>(4, list)) {

                   if (snippet.currentData?.defaultButton != null) {
                       val button = snippet.button
                       AnimatorUtil.Companion.getFadeInAnimator(button, 1000L).start()
                   }
               }
           }
           15 -> {
               val lPadding: ZInputTextType4 = target as ZInputTextType4
               val findViewById: Int = animator.animatedValue as Int
               // The Int is set as the input's height in pixels, then re-laid out.
               lPadding.getLayoutParams().height = findViewById
               lPadding.requestLayout()
           }
           16 -> {
               val type3: SnackbarSnippetType3 = target as SnackbarSnippetType3
               val value: Int? = animator.animatedValue as? Int
               if (value != null) {
                   // Listeners get the new height first, and the snippet's own layout height is
                   // updated after.
                   type3.onHeightChanged(value, type3.contentView, false)
                   val partialColor: ViewGroup.LayoutParams = type3.getLayoutParams()
                   partialColor.height = value
                   type3.requestLayout()
               }
           }
           else -> {
               // Reached by every kind not handled above, not only by one reserved value.
               val defaultTextView: ZAnimatedTagView = target as ZAnimatedTagView
               val animatedValue: Int? = animator.animatedValue as? Int
               if (animatedValue != null) {

                   val layoutParams: ViewGroup.LayoutParams? = defaultTextView.text.layoutParams

                   if (layoutParams != null) {
                       // Only the inner text view's width is animated, and a re-layout is
                       // requested even when it has no layout params.
                       layoutParams.width = animatedValue
                   }
                   defaultTextView.text.requestLayout()
               }
           }
       }
    }
}
