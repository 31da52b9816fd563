/*
 * Runs once the customisation recycler view is ready. If the expand flag is true, it caps the
 * sheet container height and animates the bottom sheet peek height up to that cap. It then pins
 * the list's minimum height and, when all layouts exist, installs a keyboard listener. The minimum
 * height is guarded by a flag on the fragment, so it is set only on the first call.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.tabbed.fragment.SwitchingAnimatorListener
import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.utils.ViewUtils
import kotlin.jvm.internal.Lambda

internal class RecyclerViewReadyListener(private val fragment: BaseMenuCustomizationFragment) :
    Lambda<Unit>(1), Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        if (fragment.getCustomizationViewModel()?.getExpandSheetLiveData()?.value == true) {
            val useBiggerSheet =
                fragment.getCustomisationData().customisationConfig?.shouldIncreaseSheetHeight ?: false
            // The target is the full screen height when the config asks for a bigger sheet, else
            // 90% of it; for example, a 2000 px screen gives 1800 px.
            var newHeight =
                ((if (useBiggerSheet) 1.0 else 0.9) * ViewUtils.getScreenHeight()).toInt()

            val currentHeight = fragment.getSheetContainer().height
            // The container is only ever shrunk. If it is already shorter than the target, its
            // current height becomes the animation target.
            if (currentHeight > newHeight) {
                ViewUtils.setViewHeight(
                    fragment.getSheetContainer(), newHeight
                )
            } else {
                newHeight = currentHeight
            }

            val child = fragment.getSheetContainer()
            // The behavior is taken from the container's parent, so that parent must be a View
            // that carries a bottom sheet behavior.
            val parent = child.parent as View

            val bottomSheetBehavior = BottomSheetBehavior.from(
                parent
            )
            // Animates from the current peek height to the target over 600 ms, feeding each value
            // to the update listener.
            val toSmoothScroll = ValueAnimator.ofInt(bottomSheetBehavior.peekHeight, newHeight)
            toSmoothScroll.setDuration(600)

            toSmoothScroll.addUpdateListener(
                SwitchingAnimatorListener(
                    1,
                    bottomSheetBehavior,
                    fragment
                )
            )
            toSmoothScroll.start()
        }
        // Pins the minimum height to the first measured height, so later content changes cannot
        // make the list shorter than that.
        if (!fragment.isMinimumHeightSet) {
            fragment.getRecyclerView().minimumHeight = fragment.getRecyclerView().measuredHeight
            fragment.isMinimumHeightSet = true
        }

        // The keyboard listener is installed only when the container, content and footer layouts
        // are all present.
        if (fragment.containerLayout != null && fragment.contentLayout != null && fragment.footerLayout != null) {
            fragment.setKeyboardListener(
                com.google.android.play.core.appupdate.CustomizationKeyboardListener(
                    fragment
                )
            )
        }
    }
}
